/*
 * Builds a full-width dialog listing the launchable, non-system apps. onCreate asks the package
 * manager for launcher activities, keeps those whose application lacks the system flag, and gives
 * the package names to an AppListAdapter. Tapping a row goes to AddAppItemClickListener, which
 * stores the app and reports it through the static callback. The add button's listener deletes all
 * blocked entries and closes the dialog. The constructor keeps the context that onCreate queries.
 */
package app.preventer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.zenlenor.quithub.R;

import app.ui.AppListAdapter;
import app.model.BlockedAppEntry;

import java.util.ArrayList;

public class AddAppDialog extends Dialog {

    public Context context;
    public Button addButton;
    public ListView appList;
    /**
     * Static, so one callback is shared by all instances and outlives any single dialog;
     * AddAppItemClickListener checks it for null before use.
     */
    public static AddAppCallback callback;
    public AppListAdapter adapter;

    public interface AddAppCallback{
        void onAppAdded(int position, BlockedAppEntry appEntry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.add_app_dialog);

        //collect launchable apps that are not system apps
        ArrayList<String> packageNames = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // A package with several launcher activities returns several ResolveInfo entries and so is
        // listed once per activity.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            if ((activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNames.add(activityInfo.applicationInfo.packageName);
            }
        }
        adapter = new AppListAdapter(context, packageNames);

        addButton = findViewById(R.id.add_btn);
        addButton.setOnClickListener(new ClearBlockedAppsClickListener(this));

        appList = findViewById(R.id.app_list);
        appList.setOnItemClickListener(new AddAppItemClickListener(this));

        appList.setAdapter(adapter);


    }

    public int uiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN;

    public AddAppDialog(Context context) {
        super(context);
        this.context = context;


    }

}
