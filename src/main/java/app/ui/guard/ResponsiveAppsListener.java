/*
 * Acts as WebsiteDialog's static callback and holds the prevent-apps fragment; it declares no
 * methods of its own.
 */
package app.ui.guard;

import app.preventer.dialogs.WebsiteDialog;

public class ResponsiveAppsListener implements WebsiteDialog.WebsiteCallback {
    public final PreventAppsFragment fragment;

    public ResponsiveAppsListener(PreventAppsFragment fragment1) {
          fragment = fragment1;
    }

}
