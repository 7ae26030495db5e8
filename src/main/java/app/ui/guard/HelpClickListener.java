/*
 * Opens a new WebsiteDialog on each tap of the help button; the dialog reports back through the
 * static WebsiteDialog callback that PreventAppsFragment installs.
 */
package app.ui.guard;

import android.view.View;

import app.preventer.dialogs.WebsiteDialog;

public class HelpClickListener implements View.OnClickListener {

    public final PreventAppsFragment fragment;

    @Override
    public void onClick(View v) {
        WebsiteDialog dialog = new WebsiteDialog(fragment.getContext());
        dialog.show();
    }
    public HelpClickListener(PreventAppsFragment fragment1) {

        fragment = fragment1;

    }
}
