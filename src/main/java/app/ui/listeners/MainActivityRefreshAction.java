package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MainActivityRefreshAction extends b.f.b.b.a.b_2 {
    public final MainActivity activity;

    public MainActivityRefreshAction(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls c() on a_5 of the fifth interstitial ad every time, without the a() check the toggle
     * listeners use.
     */
    @Override
    public void d() {
        MainActivity.getFifthInterstitialAd(activity).a_5.c();
    }
}
