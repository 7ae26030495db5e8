/*
 * Shows a full-width dialog with a text field and an add button. Its listener,
 * WebsiteAddClickListener, gets the host from the text with extractHost and passes its first
 * dot-separated part to saveWebsite. saveWebsite inserts a website entry and, when the static
 * callback is set, rebuilds the list shown by that callback's fragment.
 */
package app.preventer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.dataBase.AppDatabase;

import app.database.PreventerDaoImpl;
import app.model.BlockedAppEntry;
import app.ui.guard.ResponsiveAppsListener;

public class WebsiteDialog extends Dialog {
    public Context context;
    public TextView addButton;
    public EditText urlInput;
    /**
     * Static and shared by all instances; saveWebsite casts it to ResponsiveAppsListener, so any
     * other implementation makes that cast throw.
     */
    public static WebsiteCallback callback;

    public interface WebsiteCallback{

    }

    public void saveWebsite(String url){
        BlockedAppEntry appEntry = new BlockedAppEntry();
        // Only the name and the website type are set; unlike app entries, no package name is
        // stored.
        appEntry.preventerName = url;
        appEntry.app = getContext().getResources().getString(R.string.Preventer_website);
        AppDatabase appDatabase = AppDatabase.getInstance(context);
        PreventerDaoImpl dao = (PreventerDaoImpl) appDatabase.getPreventerDao();
        dao.insert(appEntry);
        if(callback != null){
            WebsiteCallback call = callback;
            ResponsiveAppsListener listener = (ResponsiveAppsListener) call;
            // reload the list and refresh its adapter
            listener.fragment.appList.clear();
            listener.fragment.loadApps();
            listener.fragment.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.website_dialogs);
        urlInput = findViewById(R.id.blocker_website_dialog_editText);
        addButton = findViewById(R.id.blocker_website_dialog_add);
        addButton.setOnClickListener(new WebsiteAddClickListener(this));
    }

    public int uiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN;

    public WebsiteDialog(Context context) {
        super(context);
        this.context = context;
    }

    public String extractHost(String text) {
        String url = new String(text);
        // strip the scheme
        int schemeIndex = url.indexOf("://");
        if (schemeIndex != -1) {
            schemeIndex += 3;
            url = url.substring(schemeIndex);
        }
        // strip the path and a leading www part
        int slashIndex = url.indexOf('/');
        return (slashIndex != -1 ? url.substring(0, slashIndex) : url).replaceFirst("^www.*?\\.", "");
    }

}
