/*
 * Turns device-admin rights for AdminstratorReciver on or off from the uninstall-prevention
 * switch. Turning the switch off removes the admin and stores false through ProtectionPrefs at
 * once. Turning it on only opens the system's add-admin screen with request code 100;
 * PreventUninstallFragment.onActivityResult stores true when that screen returns RESULT_OK.
 */
package app.ui.guard;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentHostCallback;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.background.AdminstratorReciver;

import app.protection.AdminComponentHolder;
import app.protection.ProtectionPrefs;

public class AdminSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PreventUninstallFragment fragment;

    public AdminSwitchListener(PreventUninstallFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Unchecking takes effect immediately, with no confirmation screen.
        if (!isChecked) {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) fragment.getContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
            ComponentName componentName = new ComponentName(fragment.getContext(), AdminstratorReciver.class);
            devicePolicyManager.removeActiveAdmin(componentName);
            ProtectionPrefs.getInstance().setBindAdmin(false);
        } else {
            AdminComponentHolder devicePolicyHelper = fragment.devicePolicyHelper;
            // If the admin is already active, nothing is launched and the stored flag is left as
            // it is.
            if (!devicePolicyHelper.devicePolicyManager.isAdminActive(devicePolicyHelper.adminComponent)) {
                Intent intent1 = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                intent1.putExtra("android.app.extra.DEVICE_ADMIN", fragment.adminComponent);
                intent1.putExtra("android.app.extra.ADD_EXPLANATION", fragment.getString(R.string.Preventer_permission_description));
                // start the activity for a result through the fragment's host
                FragmentHostCallback host = fragment.mHost;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                // Request code 100 must match the value PreventUninstallFragment.onActivityResult
                // checks, or the approval is never recorded.
                host.onStartActivityFromFragment(fragment, intent1, 100, null);
            }


        }

    }
}
