package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ThirdExpandingListener implements ExpandingItem.OnToggleListener {
    public final MainActivity activity;

    public ThirdExpandingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean expanded, ExpandingItem item) {
        // Runs on both expand and collapse. c() on a_5 is called only when a() on the third
        // interstitial ad returns true.
        if (MainActivity.getThirdInterstitialAd(activity).a())
            MainActivity.getThirdInterstitialAd(activity).a_5.c();
    }
}
