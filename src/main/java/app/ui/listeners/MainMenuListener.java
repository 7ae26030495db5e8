package app.ui.listeners;

import a.b.f.ca;

import android.view.MenuItem;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MainMenuListener implements ca.b_2 {
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true for the three handled items to mark the click as consumed. Any other id returns
     * false.
     */
    @Override
    public boolean a(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.support:
                activity.sendSupportEmail();
                return true;
            case R.id.rate_it:
                MainActivity.showRatingDialogFrom(activity);
                return true;
            case R.id.share:
                MainActivity.shareAppFrom(activity);
                return true;
        }
        return false;
    }
}
