// Stand-in for AppCompatActivity (shrunk name a.b.a.m), built on android.app.Activity.
package a.b.a;

import android.app.Activity;

import a.m.a.o;

public class m extends Activity {
    // The wrapper over getFragmentManager(), made on first use.
    public o fragmentManagerWrapper;

    // The fragment manager of this activity.
    public o g() {
        if (fragmentManagerWrapper == null) {
            fragmentManagerWrapper = new o(getFragmentManager());
        }
        return fragmentManagerWrapper;
    }
}
