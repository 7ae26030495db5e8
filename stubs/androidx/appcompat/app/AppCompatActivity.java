// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat), built on android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    // The wrapper over getFragmentManager(), made on first use.
    public FragmentManager fragmentManagerWrapper;

    // The fragment manager of this activity.
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManagerWrapper == null) {
            // Wraps the platform fragment manager; AppCompat's manager comes from the androidx
            // fragment library.
            fragmentManagerWrapper = new FragmentManager(getFragmentManager());
        }
        return fragmentManagerWrapper;
    }
}
