/*
 * Opens a new add-app dialog on each tap of the add button; the dialog reports back through the
 * static AddAppDialog callback that PreventAppsFragment installs.
 */
package app.ui.guard;

import android.view.View;

import app.preventer.dialogs.AddAppDialog;

public class AddAppsClickListener implements View.OnClickListener {
    public final PreventAppsFragment fragment;


    @Override
    public void onClick(View v) {
        AddAppDialog dialog = new AddAppDialog(fragment.getContext());
        dialog.show();
    }



    public AddAppsClickListener(PreventAppsFragment fragment1) {

        fragment = fragment1;

    }

}
