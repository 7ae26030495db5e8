package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class FourthExpandingListener implements ExpandingItem.OnToggleListener {
    public final MainActivity activity;

    public FourthExpandingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean expanded, ExpandingItem item) {
        // Runs on both expand and collapse. show() is called only when isLoaded() on the fourth
        // interstitial ad returns true.
        if (MainActivity.getFourthInterstitialAd(activity).isLoaded())
            MainActivity.getFourthInterstitialAd(activity).show();

    }
}
