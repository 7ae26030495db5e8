/*
 * Records that the first-launch tip was confirmed by committing "first_lunch" as true, which stops
 * BlockAdultStateListener from showing the tip again; the constructor ignores its listener.
 */
package app.ui.guard;

import app.protection.ProtectionPrefs;
import app.preventer.dialogs.MessageDialogFragment;

public class FirstLaunchCallback implements MessageDialogFragment.MessageDialogCallback {
    @Override
    public void onConfirm() {
        ProtectionPrefs protectionPrefs = ProtectionPrefs.getInstance();
        protectionPrefs.editor = protectionPrefs.prefs.edit();
        protectionPrefs.editor.putBoolean("first_lunch", true);
        protectionPrefs.editor.commit();
    }

    public FirstLaunchCallback(BlockAdultStateListener blockAdultStateListener) {

    }
}
