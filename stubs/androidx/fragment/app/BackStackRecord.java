// Stand-in for AndroidX BackStackRecord (androidx.fragment), the transaction the manager hands out.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(android.app.FragmentTransaction transaction) {
        super(transaction);
    }

    // commit, or commitAllowingStateLoss when allowStateLoss is true.
    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
