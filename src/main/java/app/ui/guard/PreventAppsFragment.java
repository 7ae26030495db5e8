/*
 * Lists the entries stored by the preventer DAO in a vertical RecyclerView, with one button that
 * adds an entry and one that opens a WebsiteDialog. loadApps turns each stored entry into an
 * AppItem and appends it to appList, the list passed to the adapter. When the add dialog reports
 * an entry, appList is cleared and reloaded from the database, and then the adapter is notified.
 */
package app.ui.guard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.dataBase.AppDatabase;

import app.ui.PreventerRecyclerAdapter;
import app.model.AppItem;
import app.model.BlockedAppEntry;
import app.preventer.dialogs.AddAppDialog;
import app.preventer.dialogs.WebsiteDialog;

import java.util.ArrayList;
import java.util.List;

public class PreventAppsFragment extends Fragment implements AddAppDialog.AddAppCallback {
    public PreventerRecyclerAdapter adapter;
    public List<AppItem> appList;

    public FloatingActionButton addAppsButton;
    public FloatingActionButton helpButton;
    public RecyclerView recyclerView;

    /**
     * Appends without clearing, so callers must clear appList first or every stored entry shows up
     * twice.
     */
    public void loadApps() {

        for (BlockedAppEntry entry : AppDatabase.getInstance(getContext()).getPreventerDao().getAll()) {
            // An entry whose app equals the Preventer_app string gets the mobile-app icon and any
            // other entry gets the responsive icon; every row gets the delete icon and a true
            // final flag.
            if (entry.app.equals(getString(R.string.Preventer_app))) {
                appList.add(new AppItem(R.drawable.ic_moblieapp, entry.preventerName, entry.app, R.drawable.ic_delete_black_24dp, true));
            } else {
                appList.add(new AppItem(R.drawable.ic_responsive, entry.preventerName, entry.app, R.drawable.ic_delete_black_24dp, true));

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prevent_apps, container, false);

        addAppsButton = view.findViewById(R.id.addAbs);
        helpButton = view.findViewById(R.id.floationgActionBar);
        recyclerView = view.findViewById(R.id.recycler_apps);
        appList = new ArrayList<>();

        adapter = new PreventerRecyclerAdapter(getContext(), appList);
        loadApps();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.listener = new AppsAdapterListener(this);
        // Both callbacks are static fields, so the fragment whose view was created last receives
        // the dialog results.
        AddAppDialog.callback = new PreventAppsUpdater(this);
        WebsiteDialog.callback = new ResponsiveAppsListener(this);
        addAppsButton.setOnClickListener(new AddAppsClickListener(this));
        helpButton.setOnClickListener(new HelpClickListener(this));

        return view;
    }

    @Override
    public void onAppAdded(int position, BlockedAppEntry entry) {
        // adapter is only set in onCreateView, so a call made before the view exists does nothing.
        if (adapter != null) {
            appList.clear();
            loadApps();
            adapter.notifyDataSetChanged();
        }


    }

}
