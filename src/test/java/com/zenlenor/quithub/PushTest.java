/*
 * Tests the push path: a message handed straight to the messaging service becomes a notification
 * whose tap intent opens the main screen, and the main screen acts on that intent's "type" extra.
 * push returns every notification posted so far, not just the new one. open sets up a returning
 * user whose start triggers no redirect, so the intents read afterward come from handling the
 * extra alone.
 */
package com.zenlenor.quithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.listeners.MainActivityRefreshAction;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.fcm.MyFirebase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {

    /**
     * Message template whose %s is the title; type "1" carries a link the main screen should open.
     */
    static final String DATA = "{\"title\":\"%s\",\"message\":\"Body\",\"type\":\"1\",\"link\":\"https://example.com\"}";

    // Hands a message with these extras to the messaging service.
    static List<Notification> push(String key, String value) {
        Intent message = new Intent();
        message.putExtra(key, value);
        // onStartCommand is called directly with the extras as the message, bypassing real
        // delivery.
        Robolectric.buildService(MyFirebase.class).create().get().onStartCommand(message, 0, 1);
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    // Opens the main screen as a returning user with this intent.
    static MainActivity open(Intent intent) {
        enableAccessibility();
        prefs().edit().putBoolean("FIRST_TIME_AGREE", true).putBoolean("feedback_given", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static Intent started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // Job 18: a push posts a notification; tapping it opens the main screen, which opens the link.
    @Test
    public void job18_pushNotificationOpensLink() {
        // The app must be subscribed to the topic before any message arrives.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("zenlenor"));
        List<Notification> posted = push("data", String.format(DATA, "Hi"));
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Body", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The channel id is compared as a string.
        assertEquals("10003", n.getChannelId());

        // The pending intent's saved intent is what a tap would launch.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("type"));
        // Opening the main screen with the tap intent makes it start a view intent for the
        // message's link.
        Intent view = started(open(tap));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com"), view.getData());
    }

    // Rules: an empty title shows the app name; a message without "data" posts nothing.
    @Test
    public void messageRules() {
        // A message with only a "message" extra and no "data" posts nothing; this runs first so
        // the list is still empty.
        assertTrue(push("message", "Body").isEmpty());
        Notification n = push("data", String.format(DATA, "")).get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                n.extras.getString(Notification.EXTRA_TITLE));
    }

    // Rules: type 2 opens the store page; type 4 goes through the ad and opens no page.
    @Test
    public void notificationTypes() {
        // The same intent is reused; putExtra replaces "type", so the second open sees "4" only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Intent store = started(open(intent.putExtra("type", "2")));
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zenlenor.quithub", store.getDataString());

        MainActivity main = open(intent.putExtra("type", "4"));
        // Type 4 starts nothing at once; instead the interstitial carries a listener that
        // refreshes the main screen.
        assertNull(started(main));
        assertTrue(main.fifthInterstitialAd.getAdListener() instanceof MainActivityRefreshAction);
    }
}
