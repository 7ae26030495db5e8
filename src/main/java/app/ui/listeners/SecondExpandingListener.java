package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class SecondExpandingListener implements ExpandingItem.OnToggleListener {
    public final MainActivity activity;

    public SecondExpandingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean expanded, ExpandingItem item) {
        // Runs on both expand and collapse. c() on a_5 is called only when a() on the second
        // interstitial ad returns true.
        if (MainActivity.getSecondInterstitialAd(activity).a())
            MainActivity.getSecondInterstitialAd(activity).a_5.c();
    }
}
