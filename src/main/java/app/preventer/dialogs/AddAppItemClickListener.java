/*
 * Handles a tap on a row of the add-app dialog. It reads the package name at that row, looks up
 * its label, and stores a new app entry unless one with that label exists. It then notifies the
 * dialog's static callback and closes the dialog. On a duplicate it shows a toast and leaves the
 * dialog open, so another app can be picked.
 */
package app.preventer.dialogs;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.dataBase.AppDatabase;

import app.database.PreventerDaoImpl;
import app.model.BlockedAppEntry;

public class AddAppItemClickListener implements AdapterView.OnItemClickListener {
    private final AddAppDialog dialog;

    public AddAppItemClickListener(AddAppDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int row, long id) {

        /**
         * add the app in the list if it does not exist in the blocked apps
         */
        String packagename = dialog.adapter.packageNames.get(row).toString();
        // If the package is gone by the time of the tap, nothing is stored.
        String applicationName = "";
        PackageManager packageManager = dialog.context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packagename, 0);
            if (info != null) {
                applicationName = packageManager.getApplicationLabel(info).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        PreventerDaoImpl dao = (PreventerDaoImpl) AppDatabase.getInstance(dialog.context).getPreventerDao();
        // Duplicates are found by label, not package name, so two packages sharing a label count
        // as one.
        BlockedAppEntry exist = dao.findByName(applicationName);
        if(exist == null){
            BlockedAppEntry appEntry = new BlockedAppEntry();
            // The Preventer_app string marks this as an app entry, set apart from the entries
            // WebsiteDialog saves with Preventer_website.
            appEntry.app = dialog.getContext().getResources().getString(R.string.Preventer_app);

            appEntry.preventerName = applicationName;
            appEntry.packageName = packagename;
            dao.insert(appEntry);
            if (AddAppDialog.callback != null) {
                AddAppDialog.AddAppCallback callback = AddAppDialog.callback;
                // The index passed is the tapped row in the adapter's package list, not a position
                // among stored entries.
                callback.onAppAdded(row, appEntry);

            }
            dialog.dismiss();

        }else{
            Toast.makeText(dialog.context, dialog.getContext().getResources().getString(R.string.add_app_already_exists), Toast.LENGTH_SHORT).show();
        }
    }
}
