// Stand-in for AndroidX DialogFragment (androidx.fragment), built on the Fragment stand-in.
// The dialog made by onCreateDialog is shown while the fragment is started; dismissing it removes the fragment.
// No field here may be named a or b (subclasses write package names).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    // True once show() was called by this fragment's owner.
    public boolean mShownByMe;
    // True once dismissed.
    public boolean mDismissed;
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
        if (mDismissed || currentDialog != null) {
            return;
        }
        Dialog dialog = onCreateDialog(savedState);
        if (dialog != null) {
            currentDialog = dialog;
            dialog.setOnDismissListener(this::dialogDismissed);
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping dismisses the dialog, and the next onStart makes a new one from onCreateDialog;
        // AndroidX only hides the dialog on stop and shows the same one again on start.
        closeDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeDialog();
    }

    // A plain dialog by default.
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    // Adds this fragment (no container) under the tag and commits.
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        BackStackRecord transaction = manager.beginTransaction();
        transaction.doAddOp(0, this, tag, 1);
        transaction.commit();
    }

    // Closes the dialog and removes this fragment.
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        mShownByMe = false;
        closeDialog();
        android.app.FragmentManager manager = getFragmentManager();
        if (manager != null && isAdded()) {
            android.app.FragmentTransaction transaction = manager.beginTransaction().remove(this);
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
            dismissInternal(true, true);
        }
    }
}
