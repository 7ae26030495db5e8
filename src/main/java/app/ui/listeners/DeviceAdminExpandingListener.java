package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class DeviceAdminExpandingListener implements ExpandingItem.OnToggleListener {
    public final MainActivity activity;

    public DeviceAdminExpandingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean expanded, ExpandingItem item) {
        // Runs on both expand and collapse. show() is called only when isLoaded() on the first
        // interstitial ad returns true.
        if (MainActivity.getFirstInterstitialAd(activity).isLoaded())
            MainActivity.getFirstInterstitialAd(activity).show();
    }
}
