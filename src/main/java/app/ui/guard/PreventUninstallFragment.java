/*
 * Shows the uninstall-prevention switch and keeps it in step with the "bind_admin" preference. The
 * saved value sets the switch before AdminSwitchListener is attached, so restoring it does not
 * trigger an admin request. Turning the switch on asks the system for admin rights with request
 * code 100. onActivityResult stores true only when that request comes back approved.
 */
package app.ui.guard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.background.AdminstratorReciver;

import app.protection.AdminComponentHolder;
import app.protection.ProtectionPrefs;

public class PreventUninstallFragment extends Fragment {
    public Switch toggleSwitch;
    public AdminComponentHolder devicePolicyHelper;
    public ComponentName adminComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prevent_unistall, container, false);
        devicePolicyHelper = new AdminComponentHolder(getContext());
        adminComponent = new ComponentName(getContext(), AdminstratorReciver.class);
        toggleSwitch = view.findViewById(R.id.switch_prevent_app_unistall);
        boolean isChecked = ProtectionPrefs.getInstance().prefs.getBoolean("bind_admin", false);
        if (isChecked) {
            toggleSwitch.setChecked(true);
        } else {
            toggleSwitch.setChecked(false);
            ProtectionPrefs.getInstance().setBindAdmin(false);
        }
        toggleSwitch.setOnCheckedChangeListener(new AdminSwitchListener(this));

        return view;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // A cancelled or denied request runs nothing here, so the switch stays as the user left it
        // and the stored flag is unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity.getSixthInterstitialAd().isLoaded()) {
                activity.getSixthInterstitialAd().show();
            }
            Toast.makeText(getContext(), getString(R.string.toast_prevent_uninstall), Toast.LENGTH_SHORT).show();
            // If the switch is already checked, setChecked(true) notifies no listener, so
            // AdminSwitchListener is not entered again.
            toggleSwitch.setChecked(true);
            ProtectionPrefs.getInstance().setBindAdmin(true);
        }
    }
}
