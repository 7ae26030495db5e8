/*
 * Dialog fragment base that tracks whether it is resumed and whether a show is pending.
 * onFragmentResume sets resumed, and onFragmentPause clears it. If a show was pending at pause, it
 * clears that flag and shows a fresh BaseDialogFragment through mFragmentManager with showDialog.
 * Both callbacks set mCalled to true.
 */
package app.preventer.dialogs;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragment extends DialogFragment{
    public boolean resumed = false;
    public boolean showPending = false;

    @Override
    public void onFragmentPause() {
        resumed = false;
        if (showPending) {
            showPending = false;
            if(resumed){
                showPending = true;
            }else{
                BaseDialogFragment fragment = new BaseDialogFragment();
                fragment.showDialog(mFragmentManager, "BaseDialogFragment");
            }
        }
        mCalled = true;
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        // Any Throwable from building or committing the transaction is caught and dropped, so a
        // failed show adds nothing and reports no error to the caller.
        try{
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.doAddOp(0, this,tag, 1);
            ((BackStackRecord) fragmentTransaction).commitInternal(true);
        } catch (Throwable exception) {
        }
    }

    @Override
    public void onFragmentResume() {
        mCalled = true;
        // onFragmentResume() marks the fragment as resumed.
        resumed = true;
    }
}
