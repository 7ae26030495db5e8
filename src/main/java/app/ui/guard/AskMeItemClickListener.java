/*
 * Closes the drawer, shows the fourth interstitial if it has loaded, opens expanding item 3 and
 * scrolls the main list to it; only the activity argument is kept.
 */
package app.ui.guard;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class AskMeItemClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        activity.closeDrawer();
        if (activity.getFourthInterstitialAd().isLoaded()) {
            activity.getFourthInterstitialAd().show();
        }
        ExpandingItem expandableItem=  activity.getExpandingItem(3);
        // expand() is skipped once getItemState() is true, so a repeated click doesn't call it again.
        if (!expandableItem.getItemState()) {
            expandableItem.expand();
        }
        // scrollTo is absolute, so an item whose top is 900 px inside its parent leaves the list
        // scrolled to 900.
        activity.getExpandingList().scrollTo(0, expandableItem.getTop());
    }

    public AskMeItemClickListener(SlideMenuFragment fragment, MainActivity mainActivity) {
        activity = mainActivity;
    }
}
