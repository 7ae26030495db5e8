/*
 * At construction, fetches the device policy service and the component name of the app's
 * device-admin receiver, so callers can pass them together to DevicePolicyManager calls; the
 * context is kept as well.
 */
package app.protection;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.zenlenor.quithub.background.AdminstratorReciver;

public class AdminComponentHolder {
    public DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;
    public Context context;

    public AdminComponentHolder(Context context) {
        this.context = context;
        devicePolicyManager = (DevicePolicyManager)
                context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The app's own device-admin receiver.
        adminComponent = new ComponentName(context, AdminstratorReciver.class);
    }
}
