package app.preventer.dialogs;

import a.m.a.D;
import a.m.a.a_2;
import a.m.a.e_2;
import a.m.a.o;

/**
 * Keeps a resumed flag and a pending-show flag next to the base fragment state.
 */
public class BaseDialogFragment extends e_2{
    public boolean resumed = false;
    public boolean showPending = false;

    @Override
    public void A() {
        // resumed is cleared before showPending is checked, so a pending show here always builds a
        // fresh BaseDialogFragment.
        resumed = false;
        if (showPending) {
            showPending = false;
            if(resumed){
                showPending = true;
            }else{
                BaseDialogFragment fragment = new BaseDialogFragment();
                fragment.showDialog(s_2, "BaseDialogFragment");
            }
        }
        F = true;
    }

    /**
     * Any failure during the transaction is swallowed, so a show that can't go through is dropped
     * without notice.
     */
    public void showDialog(o fragmentManager, String tag) {
        try{
            D fragmentTransaction = fragmentManager.a();
            fragmentTransaction.a(0, this,tag, 1);
            ((a_2) fragmentTransaction).a(true);
        } catch (Throwable exception) {
        }
    }

    @Override
    public void z() {
        F = true;
        // z() marks the fragment as resumed.
        resumed = true;
    }
}
