package com.zenlenor.quithub.background;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin receiver; while it is an active admin the app can't be uninstalled.
 */
public class AdminstratorReciver extends DeviceAdminReceiver {
}
