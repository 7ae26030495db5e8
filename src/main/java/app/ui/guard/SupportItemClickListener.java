/*
 * Closes the drawer, shows the third interstitial if it has loaded, opens expanding item 4 and
 * scrolls the main list to it; the fragment argument is ignored.
 */
package app.ui.guard;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class SupportItemClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        activity.closeDrawer();
        if (activity.getThirdInterstitialAd().isLoaded()) {
            activity.getThirdInterstitialAd().show();
        }
        // After the optional expand() call, the list scrolls vertically to this item's top offset.
        ExpandingItem expandableItem=  activity.getExpandingItem(4);
        // The guard skips expand() while getItemState() is true, so a second tap only scrolls.
        if (!expandableItem.getItemState()) {
            expandableItem.expand();
        }
        activity.getExpandingList().scrollTo(0, expandableItem.getTop());
    }

    public SupportItemClickListener(SlideMenuFragment fragment, MainActivity mainActivity) {
        activity = mainActivity;
    }
}
