// Stand-in for AndroidX DialogFragment (shrunk name a.m.a.e_2), built on the Fragment stand-in a.m.a.i.
// The dialog made by f(Bundle) is shown while the fragment is started; dismissing it removes the fragment.
// No field here may be named a or b (subclasses write package names).
package a.m.a;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;

public class e_2 extends i {
    // True once show() was called by this fragment's owner.
    public boolean ha;
    // True once dismissed.
    public boolean ga;
    // The dialog on screen, or null.
    public Dialog currentDialog;
    public Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (ga || currentDialog != null) {
            return;
        }
        Dialog dialog = f(savedState);
        if (dialog != null) {
            currentDialog = dialog;
            dialog.setOnDismissListener(this::dialogDismissed);
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        closeDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeDialog();
    }

    // onCreateDialog: a plain dialog by default.
    public Dialog f(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    // show: adds this fragment (no container) under the tag and commits.
    public void a(o manager, String tag) {
        ga = false;
        ha = true;
        a_2 transaction = manager.a();
        transaction.a(0, this, tag, 1);
        transaction.a();
    }

    // dismiss: closes the dialog and removes this fragment.
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (ga) {
            return;
        }
        ga = true;
        ha = false;
        closeDialog();
        FragmentManager manager = getFragmentManager();
        if (manager != null && isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction().remove(this);
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    // Dismisses the dialog without touching the fragment.
    void closeDialog() {
        Dialog dialog = currentDialog;
        currentDialog = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // The user (or the dialog's own code) closed the dialog: the fragment goes too.
    void dialogDismissed(DialogInterface dialog) {
        if (dialog == currentDialog) {
            currentDialog = null;
            a(true, true);
        }
    }
}
