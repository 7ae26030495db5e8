/*
 * Closes the drawer, shows the fifth interstitial if it has loaded, opens expanding item 2 and
 * scrolls the main list to it; the fragment argument is ignored.
 */
package app.ui.guard;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class BlockAppItemClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        activity.closeDrawer();
        if (activity.getFifthInterstitialAd().isLoaded()) {
            activity.getFifthInterstitialAd().show();
        }
        ExpandingItem expandableItem=  activity.getExpandingItem(2);
        // expand() runs only when getItemState() is false, so a second click doesn't call it again.
        if (!expandableItem.getItemState()) {
            expandableItem.expand();
        }
        // getTop() is measured inside the item's parent, so an item that starts 600 px down sets
        // the list's vertical scroll to 600.
        activity.getExpandingList().scrollTo(0, expandableItem.getTop());
    }

    public BlockAppItemClickListener(SlideMenuFragment fragment, MainActivity mainActivity) {
        activity = mainActivity;


    }
}
