package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MainActivityRefreshAction extends com.google.android.gms.ads.AdListener {
    public final MainActivity activity;

    public MainActivityRefreshAction(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls show() on the fifth interstitial ad every time, without the isLoaded() check the toggle
     * listeners use.
     */
    @Override
    public void onAdLoaded() {
        MainActivity.getFifthInterstitialAd(activity).show();
    }
}
