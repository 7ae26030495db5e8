// Stand-in for AndroidX BackStackRecord (shrunk name a.m.a.a_2), the transaction the manager hands out.
package a.m.a;

import android.app.FragmentTransaction;

public class a_2 extends D {
    public a_2(FragmentTransaction transaction) {
        super(transaction);
    }

    // commit, or commitAllowingStateLoss when allowStateLoss is true.
    public int a(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
