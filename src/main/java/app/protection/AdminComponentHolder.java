package app.protection;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

public class AdminComponentHolder {
    public DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;
    public Context context;

    public AdminComponentHolder(Context context) {
        this.context = context;
        devicePolicyManager = (DevicePolicyManager)
                context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // The receiver class name follows the package name: package p gives
        // p.SampleDeviceAdminReceiver.
        adminComponent = new ComponentName(context.getPackageName(),
                context.getPackageName() + ".SampleDeviceAdminReceiver");
    }
}
