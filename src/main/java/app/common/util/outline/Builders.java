/*
 * Returns a newly built AdRequest on every call, so no request object is ever shared between two
 * loads.
 */
package app.common.util.outline;

import com.google.android.gms.ads.AdRequest;

public final class Builders {
    /**
     * A fresh ad request for one banner or interstitial load.
     */
    public static AdRequest newAdRequest() {
        return new AdRequest();
    }
}
