// Stand-in for AndroidX FragmentTransaction (shrunk name a.m.a.D), wrapping android.app.FragmentTransaction.
package a.m.a;

import android.app.FragmentTransaction;

public class D {
    public FragmentTransaction transaction;

    public D(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    // add(containerId, fragment, tag).
    public D a(int containerId, i fragment, String tag) {
        return a(containerId, fragment, tag, 1);
    }

    // The op form: containerId 0 means no container view, op 1 means add.
    public D a(int containerId, i fragment, String tag, int op) {
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    // commit; the framework runs it later on the main thread.
    public int a() {
        return transaction.commit();
    }
}
