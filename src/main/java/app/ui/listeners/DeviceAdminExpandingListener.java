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
        // Runs on both expand and collapse. c() on a_5 is called only when a() on the first
        // interstitial ad returns true.
        if (MainActivity.getFirstInterstitialAd(activity).a())
            MainActivity.getFirstInterstitialAd(activity).a_5.c();
    }
}
