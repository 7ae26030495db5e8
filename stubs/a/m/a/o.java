// Stand-in for AndroidX FragmentManager (shrunk name a.m.a.o), wrapping android.app.FragmentManager.
package a.m.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class o {
    public FragmentManager manager;

    public o(FragmentManager manager) {
        this.manager = manager;
    }

    // findFragmentByTag: the fragment added under this tag, or null.
    public i a(String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        return found instanceof i ? (i) found : null;
    }

    // beginTransaction.
    public a_2 a() {
        return new a_2(manager.beginTransaction());
    }
}
