package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemListener implements ExpandingItem.OnToggleListener {
    public final MainActivity activity;

    public ExpandingItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean expanded, ExpandingItem item) {
        // Sends the support email on every toggle, expanded or collapsed. show() runs only
        // when isLoaded() on the fifth interstitial ad returns true.
        activity.sendSupportEmail();
        if (MainActivity.getFifthInterstitialAd(activity).isLoaded())
            MainActivity.getFifthInterstitialAd(activity).show();
    }
}
