package app.ui.listeners;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;

/**
 * Behaves like MainActivityClickListener: any click closes the drawer, whichever view was clicked.
 */
public class MainActivityButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeDrawer();
    }
}
