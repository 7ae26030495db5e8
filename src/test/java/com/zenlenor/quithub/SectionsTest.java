/*
 * Tests the security and prevent-uninstall sections of the main screen. Helpers find section
 * fragments by the tags the screen registers, read the first section's indicator colour and build
 * the device-admin component; the tests toggle controls, call idle so posted work and dialogs
 * settle, then check stored prefs, visible views and admin request intents. Prefs written before
 * startMain decide the state a fresh screen shows.
 */
package com.zenlenor.quithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.preventer.dialogs.MessageDialogFragment;
import app.ui.guard.PreventUninstallFragment;
import app.ui.guard.SecurityFragment;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.background.AdminstratorReciver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SectionsTest extends AppTest {

    static SecurityFragment security(MainActivity activity) {
        return (SecurityFragment) activity.getFragmentManager().findFragmentByTag("SecuirityFragment");
    }

    static PreventUninstallFragment prevent(MainActivity activity) {
        return (PreventUninstallFragment) activity.getFragmentManager().findFragmentByTag("PreventUnistallFragment");
    }

    static MessageDialogFragment message(MainActivity activity) {
        return (MessageDialogFragment) activity.getFragmentManager().findFragmentByTag("PopupDialogMessage");
    }

    static int indicatorColor(MainActivity activity) {
        // The indicator's background is a GradientDrawable, and its colour state list's default
        // colour is the one compared.
        return ((GradientDrawable) activity.getFirstExpandingItem().indicator.getBackground()).getColor().getDefaultColor();
    }

    static DevicePolicyManager dpm() {
        return (DevicePolicyManager) RuntimeEnvironment.getApplication().getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    static ComponentName admin() {
        // The admin component expected inside the add-admin request and given to the policy
        // manager shadow.
        return new ComponentName(RuntimeEnvironment.getApplication(), AdminstratorReciver.class);
    }

    // Job 10: the block-adult toggle on (first time: the message), OK, off, then on again.
    @Test
    public void job10_blockAdultToggle() {
        MainActivity activity = startMain();
        SecurityFragment f = security(activity);
        // First switch-on stores block_adult, swaps the icons, sets the status text, turns the
        // indicator green and, since first_lunch is not set yet, shows the message dialog.
        f.toggleButton.performClick();
        idle();
        assertTrue(prefs().getBoolean("block_adult", false));
        assertEquals(View.VISIBLE, f.securityIcon.getVisibility());
        assertEquals(View.INVISIBLE, f.unsecurityIcon.getVisibility());
        assertEquals(activity.getString(R.string.prevnter_status_on), f.statusText.getText().toString());
        assertEquals(activity.getColor(R.color.green), indicatorColor(activity));
        MessageDialogFragment m = message(activity);
        assertTrue(m.dialog.isShowing());
        assertEquals(activity.getString(R.string.for_better_berformnce), m.messageView.getText().toString());

        // OK stores first_lunch, closes the dialog and removes its fragment, so the tag lookup
        // returns null.
        m.dialog.findViewById(R.id.btn_dialog_sure_ok).performClick();
        idle();
        assertTrue(prefs().getBoolean("first_lunch", false));
        assertFalse(m.dialog.isShowing());
        assertNull(message(activity));

        f.toggleButton.performClick();
        idle();
        assertFalse(prefs().getBoolean("block_adult", true));
        assertEquals(View.INVISIBLE, f.securityIcon.getVisibility());
        assertEquals(View.VISIBLE, f.unsecurityIcon.getVisibility());
        assertEquals(activity.getString(R.string.Preventer_status_off), f.statusText.getText().toString());
        // Switching off turns the indicator back to colorAccent.
        assertEquals(activity.getColor(R.color.colorAccent), indicatorColor(activity));

        // on again: the message was confirmed, so none shows
        f.toggleButton.performClick();
        idle();
        assertTrue(prefs().getBoolean("block_adult", false));
        assertNull(message(activity));
    }

    // Job 10: a new main screen shows the stored state and the stored block count.
    @Test
    public void job10_reopenShowsStoredState() {
        // Written before the screen starts, so the section must read them on creation.
        prefs().edit().putBoolean("block_adult", true).putInt("block_count", 7).commit();
        SecurityFragment f = security(startMain());
        assertTrue(f.toggleButton.isChecked());
        assertEquals(View.VISIBLE, f.securityIcon.getVisibility());
        assertEquals(View.INVISIBLE, f.unsecurityIcon.getVisibility());
        assertEquals(f.getString(R.string.prevnter_status_on), f.statusText.getText().toString());
        assertEquals("7", f.blockedCountText.getText().toString());
    }

    // Job 11: switch on asks for admin rights; OK → toast, on, stored; off → admin removed.
    @Test
    public void job11_preventUninstall() {
        MainActivity activity = startMain();
        PreventUninstallFragment f = prevent(activity);
        // With no active admin, switching on starts the add-admin request for a result.
        f.toggleSwitch.performClick();
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin(), request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // RESULT_OK shows the toast, keeps the switch checked and stores bind_admin.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals(activity.getString(R.string.toast_prevent_uninstall), ShadowToast.getTextOfLatestToast());
        assertTrue(f.toggleSwitch.isChecked());
        assertTrue(prefs().getBoolean("bind_admin", false));

        // The result alone does not make the admin active in the shadow policy manager, so the
        // test sets it before switching off, which must then remove the admin and clear
        // bind_admin.
        shadowOf(dpm()).setActiveAdmin(admin());
        f.toggleSwitch.performClick();
        idle();
        assertFalse(dpm().isAdminActive(admin()));
        assertFalse(prefs().getBoolean("bind_admin", true));
    }

    // Job 11 rules: a cancelled request changes nothing; an active admin is not asked for again.
    @Test
    public void job11_cancelledAndAlreadyActive() {
        MainActivity activity = startMain();
        prevent(activity).toggleSwitch.performClick();
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled request shows no toast and leaves bind_admin false.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("bind_admin", true));

        // With the admin already active before the screen starts, switching on asks for nothing.
        shadowOf(dpm()).setActiveAdmin(admin());
        activity = startMain();
        prevent(activity).toggleSwitch.performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
