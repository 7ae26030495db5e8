/*
 * Routes popup-menu picks in MainActivity. Support sends the support email, rate shows the rating
 * dialog, and share shares the app.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MainMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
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
        // Any other item id returns false, leaving the click unhandled so other handlers can
        // process it.
        return false;
    }
}
