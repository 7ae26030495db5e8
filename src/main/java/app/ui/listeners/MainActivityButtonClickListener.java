package app.ui.listeners;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;

/**
 * The menu button opens the slide menu, whichever view was clicked.
 */
public class MainActivityButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openDrawer();
    }
}
