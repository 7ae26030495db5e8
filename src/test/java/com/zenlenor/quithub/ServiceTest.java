/*
 * Drives MyAccessibilityService with window-content events built by send and checks what it did:
 * the overlay views in the shadow window manager, the static isEnabled flag, the block_count
 * preference and its global actions. Entries go in through store before the event meant to match
 * them. close ends a block by clicking an overlay view, then checks that the overlay is gone, the
 * flag is restored and HOME is the latest action.
 */
package com.zenlenor.quithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import app.database.PreventerDaoImpl;
import app.model.BlockedAppEntry;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.dataBase.AppDatabase;
import com.zenlenor.quithub.service.MyAccessibilityService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class ServiceTest extends AppTest {

    MyAccessibilityService service;

    @Before
    public void startService() {
        // commit() writes synchronously, so the switch is on before the service is created and
        // before any event arrives.
        prefs().edit().putBoolean("block_adult", true).commit();
        service = Robolectric.setupService(MyAccessibilityService.class);
    }

    // An event whose source node shows text in a package.
    void send(String pkg, String text) {
        // Each call builds a fresh node and event; text may be null, which leaves only the package
        // to match.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName(pkg);
        node.setClassName("android.widget.TextView");
        node.setText(text);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        // An event made by obtain has no source, so the shadow attaches the node the service will
        // read.
        shadowOf(event).setSourceNode(node);
        service.onAccessibilityEvent(event);
    }

    /**
     * app holds the kind of entry these tests use, App or Website, and preventerName holds the
     * stored word.
     */
    void store(String app, String name) {
        BlockedAppEntry entry = new BlockedAppEntry();
        entry.app = app;
        entry.preventerName = name;
        ((PreventerDaoImpl) AppDatabase.getInstance(service).getPreventerDao()).insert(entry);
    }

    List<View> overlays() {
        // The shadow window manager lists views that were added and not yet removed, so an empty
        // list means no overlay is up.
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    // Closes the overlay through a view of it and checks what that leaves.
    void close(int id, int actions) {
        service.blockView.findViewById(id).performClick();
        assertTrue(overlays().isEmpty());
        assertTrue(MyAccessibilityService.isEnabled);
        // The shadow keeps every global action since the service was created, so actions is a
        // running total: the second close in job16_storedEntriesShowOverlay passes 2.
        assertEquals(actions, shadowOf(service).getGlobalActionsPerformed().size());
        assertEquals(AccessibilityService.GLOBAL_ACTION_HOME,
                (int) shadowOf(service).getGlobalActionsPerformed().get(actions - 1));
    }

    // Job 16: a word of the fixed list covers the screen once, even beside a stored word, and is
    // counted; the button closes it.
    @Test
    public void job16_blockedWordShowsOverlay() {
        store("App", "Chrome");
        send("org.mozilla.firefox", "Free PORN videos in Chrome");
        assertEquals(1, overlays().size());
        // The flag is static and goes false while the overlay is up; close checks that it comes
        // back true.
        assertFalse(MyAccessibilityService.isEnabled);
        assertEquals(service.getString(R.string.soory_you_cannot_do_this),
                ((TextView) service.blockView.findViewById(R.id.txt_prevner)).getText().toString());
        assertEquals(1, prefs().getInt("block_count", 0));
        close(R.id.prevner_btn, 1);
    }

    // Job 16: a stored website word in the text, then a stored app's package, each block once;
    // the animation closes the overlay like the button.
    @Test
    public void job16_storedEntriesShowOverlay() {
        store("Website", "example");
        store("App", "Chrome");
        // Matches the stored website word inside the URL text; the package is not the stored
        // app's.
        send("org.mozilla.firefox", "www.example.org");
        assertEquals(1, overlays().size());
        close(R.id.prevner_animtor, 1);
        // With null text only the package can match, so the stored Chrome entry alone must trigger
        // this block.
        send("com.android.chrome", null);
        assertEquals(1, overlays().size());
        assertEquals(2, prefs().getInt("block_count", 0));
        close(R.id.prevner_btn, 2);
    }

    // Rules: nothing is blocked with blocking off, from system UI, the launcher or the app
    // itself, nor while an overlay is already up.
    @Test
    public void skippedSources() {
        prefs().edit().putBoolean("block_adult", false).commit();
        send("org.mozilla.firefox", "porn");
        assertTrue(overlays().isEmpty());
        prefs().edit().putBoolean("block_adult", true).commit();
        send("com.android.systemui", "porn");
        send("com.google.android.apps.nexuslauncher", "porn");
        // A second event from the app skips the package check and reaches the text checks.
        send("com.zenlenor.quithub", "Preventer Porn");
        send("com.zenlenor.quithub", "Block porn sites");
        assertTrue(overlays().isEmpty());
        assertEquals(0, prefs().getInt("block_count", 0));

        // The first event shows the overlay; the second arrives while it is up and leaves the
        // count at 1.
        send("org.mozilla.firefox", "porn");
        send("org.mozilla.firefox", "more porn");
        assertEquals(1, overlays().size());
        assertEquals(1, prefs().getInt("block_count", 0));
    }

    // Job 17: connecting while the app is in the background opens the main screen, not otherwise.
    @Test
    public void job17_connectedInBackgroundOpensMain() {
        service.onServiceConnected();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The service reads this static flag on connecting; the call above ran before it was set
        // to true.
        MyApplication.appInBackground = true;
        service.onServiceConnected();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
