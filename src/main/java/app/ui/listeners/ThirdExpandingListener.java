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
        // Runs on both expand and collapse. show() is called only when isLoaded() on the third
        // interstitial ad returns true.
        if (MainActivity.getThirdInterstitialAd(activity).isLoaded())
            MainActivity.getThirdInterstitialAd(activity).show();
    }
}
