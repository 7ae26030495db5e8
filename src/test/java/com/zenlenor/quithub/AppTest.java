/*
 * Sets up every app test under Robolectric. Before each test, resetApp clears the static
 * singletons and flags and makes AsyncTask work run on the calling thread. idle advances the main
 * looper. startMain enables the accessibility service in secure settings, stores the
 * returning-user flags, then builds and settles MainActivity.
 */
package com.zenlenor.quithub;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import app.libversion.LibraryRegistry;
import app.preventer.dialogs.AddAppDialog;
import app.preventer.dialogs.WebsiteDialog;
import app.protection.ProtectionPrefs;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.dataBase.AppDatabase;
import com.zenlenor.quithub.service.MyAccessibilityService;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * What the tests share: the app's static state reset for each test, LoadTask's background work run
 * in place, and a main screen reached with the pattern and terms passed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetApp() {
        // Static fields keep their values between tests, so each is put back; a null
        // AppDatabase.instance makes getInstance build a new database object.
        AppDatabase.instance = null;
        MyAccessibilityService.isEnabled = true;
        MyApplication.appInBackground = false;
        AddAppDialog.callback = null;
        WebsiteDialog.callback = null;
        LibraryRegistry.instance = null;
        // Runs each AsyncTask's background work on the calling thread, so a load finishes inside
        // the call that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static SharedPreferences prefs() {
        return ProtectionPrefs.getInstance().prefs;
    }

    public static void idle() {
        // Advances the paused main looper by one second, running posted tasks and outlasting the
        // 300 ms section animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void enableAccessibility() {
        // The enabled-services setting lists components as package/class name, which is the form
        // built here.
        String service = RuntimeEnvironment.getApplication().getPackageName() + "/" + MyAccessibilityService.class.getName();
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service);
    }

    /**
     * The main screen as a returning user reaches it: service enabled, terms agreed, feedback given.
     */
    public static MainActivity startMain() {
        enableAccessibility();
        // commit writes synchronously, so both flags are stored before the activity reads them.
        prefs().edit().putBoolean("FIRST_TIME_AGREE", true).putBoolean("feedback_given", true).commit();
        // setup() takes the activity through create, start, post-create, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }
}
