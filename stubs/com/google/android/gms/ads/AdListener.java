// Stand-in for the Mobile Ads AdListener.
package com.google.android.gms.ads;

/**
 * The library's AdListener also has onAdFailedToLoad, which is missing here.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
