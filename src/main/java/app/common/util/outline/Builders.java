package app.common.util.outline;

import b.f.b.b.a.d_2;

public final class Builders {
    /**
     * A fresh ad request for one banner or interstitial load.
     */
    public static d_2 newAdRequest() {
        return new d_2();
    }
}
