/*
 * Closes MainActivity's drawer whichever view was clicked; it is the counterpart of the listener
 * that opens the drawer.
 */
package app.ui.listeners;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeDrawer();
    }
}
