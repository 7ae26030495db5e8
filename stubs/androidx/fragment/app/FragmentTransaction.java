// Stand-in for AndroidX FragmentTransaction (androidx.fragment), wrapping android.app.FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {
    public android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, 1);
        return this;
    }

    // containerViewId 0 means no container view, opcmd 1 means add.
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // opcmd is ignored and every call adds; AndroidX records the operation that opcmd names.
        if (containerViewId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    // The framework runs it later on the main thread.
    public int commit() {
        return transaction.commit();
    }
}
