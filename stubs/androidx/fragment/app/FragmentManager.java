// Stand-in for AndroidX FragmentManager (androidx.fragment), wrapping android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    // The fragment added under this tag, or null.
    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment found = manager.findFragmentByTag(tag);
        return found instanceof Fragment ? (Fragment) found : null;
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(manager.beginTransaction());
    }
}
