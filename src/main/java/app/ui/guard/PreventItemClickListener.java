/*
 * Closes the drawer, shows the second interstitial if it has loaded, opens expanding item 1 and
 * scrolls the main list to it; the fragment argument is ignored.
 */
package app.ui.guard;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class PreventItemClickListener implements View.OnClickListener{
 public final MainActivity activity;

    @Override
    public void onClick(View view) {

        activity.closeDrawer();
        if (activity.getSecondInterstitialAd().isLoaded()) {
            activity.getSecondInterstitialAd().show();
        }
        ExpandingItem expandableItem=  activity.getExpandingItem(1);
        // expand() runs only when getItemState() is false, so an item already in that state is left
        // alone.
        if (!expandableItem.getItemState()) {
            expandableItem.expand();
        }
        // The scroll is absolute: an item whose top is 300 px inside its parent leaves the list
        // scrolled to 300.
        activity.getExpandingList().scrollTo(0, expandableItem.getTop());
    }

    public PreventItemClickListener(SlideMenuFragment fragment, MainActivity mainActivity) {
        activity = mainActivity;

    }
}
