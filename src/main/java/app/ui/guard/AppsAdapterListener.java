/*
 * Acts as the recycler adapter's item listener and holds the prevent-apps fragment; it declares no
 * methods of its own.
 */
package app.ui.guard;

import app.ui.PreventerRecyclerAdapter;

public class AppsAdapterListener implements PreventerRecyclerAdapter.ItemListener {
    public final PreventAppsFragment fragment;

    public AppsAdapterListener(PreventAppsFragment fragment1) {
          fragment = fragment1;
    }

}
