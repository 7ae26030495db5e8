// Stand-in for the Mobile Ads InterstitialAd.
// There is no ad server: a load never succeeds, so isLoaded stays false and show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        // The id can be set again here, where the library throws IllegalStateException.
        this.adUnitId = adUnitId;
    }

    // Nothing ever loads.
    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    // No server answers, so it never loads.
    public void loadAd(AdRequest adRequest) {
    }

    // There is never a loaded ad to show.
    public void show() {
    }
}
