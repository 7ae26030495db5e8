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
        // Sends the support email on every toggle, expanded or collapsed. c() on a_5 runs only
        // when a() on the fifth interstitial ad returns true.
        activity.sendSupportEmail();
        if (MainActivity.getFifthInterstitialAd(activity).a())
            MainActivity.getFifthInterstitialAd(activity).a_5.c();
    }
}
