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
        // Runs on both expand and collapse. show() is called only when isLoaded() on the second
        // interstitial ad returns true.
        if (MainActivity.getSecondInterstitialAd(activity).isLoaded())
            MainActivity.getSecondInterstitialAd(activity).show();
    }
}
