/*
 * Refreshes the prevent-apps list when the add dialog reports an entry: appList is cleared,
 * reloaded from the database and the adapter notified, and the position and entry arguments go
 * unused.
 */
package app.ui.guard;

import app.model.BlockedAppEntry;
import app.preventer.dialogs.AddAppDialog;

public class PreventAppsUpdater implements AddAppDialog.AddAppCallback {
    public final PreventAppsFragment fragment;

    @Override
    public void onAppAdded(int position, BlockedAppEntry entry) {
        fragment.appList.clear();
        fragment.loadApps();
         fragment.adapter.notifyDataSetChanged();
    }

    public PreventAppsUpdater(PreventAppsFragment fragment1) {
        super();
 fragment = fragment1;

    }
}
