// Stand-in for the Mobile Ads AdRequest (shrunk name b.f.b.b.a.d_2).
package b.f.b.b.a;

import android.os.Bundle;

public class d_2 {
    // What the request carries (targeting extras); the interstitial's loader takes this.
    public final Bundle a;

    public d_2() {
        a = new Bundle();
    }
}
