/*
 * Applies the adult-content blocking toggle on SecurityFragment. Each state change first shows the
 * seventh interstitial if it has loaded; then RIGHT turns blocking on and LEFT turns it off. Both
 * branches write "block_adult" with a synchronous commit, recolour MainActivity's first expanding
 * item, swap the two security icons and set the status text. Turning blocking on also shows a tip
 * dialog until its confirm callback, FirstLaunchCallback, records "first_lunch".
 */
package app.ui.guard;

import android.view.View;

import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.nightonke.jellytogglebutton.State;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

import app.protection.ProtectionPrefs;
import app.preventer.dialogs.MessageDialogFragment;

public class BlockAdultStateListener implements JellyToggleButton.OnStateChangeListener {
    public final SecurityFragment fragment;

    @Override
    public void onStateChange(float process, State direction, JellyToggleButton jtb) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity.getSeventhInterstitialAd().isLoaded()) {
            activity.getSeventhInterstitialAd().show();
        }
        // Any other direction value changes no state, even though the ad check above has already
        // run.
        if (direction == State.RIGHT) {
            activity.getFirstExpandingItem().setIndicatorColorRes(R.color.green);
            ProtectionPrefs protectionPrefs = ProtectionPrefs.getInstance();
            protectionPrefs.editor = protectionPrefs.prefs.edit();
            protectionPrefs.editor.putBoolean("block_adult", true);
            protectionPrefs.editor.commit();
            fragment.unsecurityIcon.setVisibility(View.INVISIBLE);
            fragment.securityIcon.setVisibility(View.VISIBLE);
            fragment.statusText.setText(fragment.getString(R.string.prevnter_status_on));
            // The tip reappears on each switch-on until FirstLaunchCallback.onConfirm stores true.
            if (!ProtectionPrefs.getInstance().prefs.getBoolean("first_lunch", false)) {
                new MessageDialogFragment(fragment.getString(R.string.for_better_berformnce), new FirstLaunchCallback(this)).show(fragment.requireActivity().getSupportFragmentManager(), "PopupDialogMessage");            }



        } else if (direction == State.LEFT) {
            activity.getFirstExpandingItem().setIndicatorColorRes(R.color.colorAccent);
            ProtectionPrefs protectionPrefs = ProtectionPrefs.getInstance();
            protectionPrefs.editor = protectionPrefs.prefs.edit();
            protectionPrefs.editor.putBoolean("block_adult", false);
            protectionPrefs.editor.commit();
            fragment.unsecurityIcon.setVisibility(View.VISIBLE);
            fragment.securityIcon.setVisibility(View.INVISIBLE);
            fragment.statusText.setText(fragment.getString(R.string.Preventer_status_off));

        }
    }

    public BlockAdultStateListener(SecurityFragment f) {
        fragment = f;
    }
}
