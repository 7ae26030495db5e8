// Stand-in for the Mobile Ads InterstitialAd (shrunk name b.f.b.b.a.h_2).
// There is no ad server: a load never succeeds, so isLoaded stays false and show does nothing.
package b.f.b.b.a;

import android.content.Context;
import android.os.Bundle;

public class h_2 {
    public final Context context;
    // The inner ad that does the loading and showing.
    public final Loader a_5 = new Loader();

    public h_2(Context context) {
        this.context = context;
    }

    // setAdUnitId
    public void a(String unitId) {
        a_5.unitId = unitId;
    }

    // isLoaded: nothing ever loads
    public boolean a() {
        return false;
    }

    // setAdListener
    public void a(b_2 listener) {
        a_5.listener = listener;
    }

    public static class Loader {
        public String unitId;
        public b_2 listener;

        // loadAd: no server answers, so it never loads.
        public void a(Bundle request) {
        }

        // show: there is never a loaded ad to show.
        public void c() {
        }
    }
}
