/*
 * Closes the drawer, shows the first interstitial if it has loaded, opens expanding item 0 and
 * scrolls the main list to it; the fragment argument is ignored.
 */
package app.ui.guard;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class SecurityItemClickListener implements View.OnClickListener {
    public final MainActivity activity;


    @Override
    public void onClick(View view) {
        activity.closeDrawer();
        if (activity.getFirstInterstitialAd().isLoaded()) {
            activity.getFirstInterstitialAd().show();
        }
        ExpandingItem expandableItem=  activity.getExpandingItem(0);
        // expand() is only called while getItemState() is false, so a repeated click doesn't call it
        // again.
        if (!expandableItem.getItemState()) {
            expandableItem.expand();
        }
        // getTop() is the item's offset in its parent, so an item at 0 px scrolls the list back to
        // its very top.
        activity.getExpandingList().scrollTo(0, expandableItem.getTop());
    }

    public SecurityItemClickListener(SlideMenuFragment fragment, MainActivity mainActivity) {
         activity = mainActivity;



    }
}
