/*
 * Robolectric tests for the pattern lock flow: a first run asks for a pattern twice and stores it,
 * later runs compare the drawn pattern with the stored one, and the terms screen gates the main
 * screen. draw feeds synthetic touch events to the lock view, and next removes and names the next
 * started activity. Which screen follows a good pattern depends on FIRST_TIME_AGREE at the moment
 * the pattern completes, not when the activity started.
 */
package com.zenlenor.quithub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.expanding.listeners.LoadingDialog;

import com.andrognito.patternlockview.PatternLockView;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.Activities.PatternActivity;
import com.zenlenor.quithub.Views.Activities.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PatternTest extends AppTest {

    static PatternActivity startPattern() {
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        // Runs work posted during start before any drawing, so initial state is settled when the
        // test touches the view.
        idle();
        return activity;
    }

    // Draws the dots (id = row * 3 + column) with one finger: down, moves, up.
    static void draw(PatternActivity activity, int... dots) {
        PatternLockView view = activity.patternLockView;
        long down = SystemClock.uptimeMillis();
        // Runs dots.length + 1 times: DOWN on the first dot, MOVE through the rest, and a final UP
        // on the last dot, reached by clamping the index with Math.min; dots 0,1,2,5 give DOWN at
        // 0, MOVE at 1, 2, 5, UP at 5.
        for (int n = 0; n <= dots.length; n++) {
            int dot = dots[Math.min(n, dots.length - 1)];
            // Aims at the centre of the dot's cell; with width 300, dot 5 sits in column 2, so x =
            // 100 * 2 + 50 = 250, and row 1 gives y at half past the first third of the height.
            float x = (view.getWidth() / 3f) * (dot % 3) + view.getWidth() / 6f;
            float y = (view.getHeight() / 3f) * (dot / 3) + view.getHeight() / 6f;
            int action = n == 0 ? MotionEvent.ACTION_DOWN
                    : n == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Every event shares one down time with event times 10 ms apart, so the view reads
            // them as a single gesture.
            MotionEvent event = MotionEvent.obtain(down, down + n * 10, action, x, y, 0);
            view.dispatchTouchEvent(event);
            // The event is returned to its pool once dispatched, since obtain takes it from there.
            event.recycle();
        }
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, so tests can assert that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Job 2: first run, a pattern drawn twice is saved and the terms screen opens;
    // the loading dialog is gone once PatternInitListener has run.
    @Test
    public void job2FirstRunSavesPatternAndOpensTerms() {
        PatternActivity activity = startPattern();
        // The activity's dialog field is cleared and the last dialog shown, the loading dialog, is
        // no longer showing.
        assertNull(activity.progressDialog);
        assertSame(LoadingDialog.class, ShadowDialog.getLatestDialog().getClass());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.ist_time_pattern), activity.messageText.getText().toString());

        draw(activity, 0, 1, 2, 5);
        // After the first draw only the prompt changes; nothing is stored or started until the
        // confirm.
        assertEquals(activity.getString(R.string.confirm_pattern), activity.messageText.getText().toString());
        assertNull(next(activity));
        draw(activity, 0, 1, 2, 5);
        // The pattern is stored as its dot ids in drawn order, so dots 0, 1, 2, 5 become "0125".
        assertEquals("0125", prefs().getString("passwordPattern", null));
        assertEquals(SettingActivity.class.getName(), next(activity));
        assertEquals(true, activity.isFinishing());
    }

    // Job 2: a different confirm goes back to the first step; a new pair then saves
    // (terms already agreed here, so the main screen opens).
    @Test
    public void job2MismatchGoesBackToFirstStep() {
        PatternActivity activity = startPattern();
        draw(activity, 0, 1, 2, 5);
        // A different confirm shows a toast and resets to the first prompt without storing
        // anything.
        draw(activity, 6, 4, 2, 1);
        assertEquals(activity.getString(R.string.pattern_donot_matcher), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.ist_time_pattern), activity.messageText.getText().toString());
        assertFalse(prefs().contains("passwordPattern"));
        assertNull(next(activity));

        // Agreement is set before the new pair is drawn, so the save is followed by the main
        // screen rather than the terms.
        prefs().edit().putBoolean("FIRST_TIME_AGREE", true).commit();
        draw(activity, 3, 4, 5, 8);
        draw(activity, 3, 4, 5, 8);
        assertEquals("3458", prefs().getString("passwordPattern", null));
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    // Job 3: the stored pattern opens the main screen once agreed, the terms screen before.
    @Test
    public void job3SavedPatternUnlocks() {
        prefs().edit().putString("passwordPattern", "0125").putBoolean("FIRST_TIME_AGREE", true).commit();
        PatternActivity activity = startPattern();
        assertEquals(activity.getString(R.string.your_pattern), activity.messageText.getText().toString());
        draw(activity, 0, 1, 2, 5);
        assertEquals(MainActivity.class.getName(), next(activity));

        // With agreement cleared, the same stored pattern leads to the terms screen instead.
        prefs().edit().putBoolean("FIRST_TIME_AGREE", false).commit();
        activity = startPattern();
        draw(activity, 0, 1, 2, 5);
        assertEquals(SettingActivity.class.getName(), next(activity));
    }

    // Job 3: a wrong pattern shakes the view, says so and opens nothing.
    @Test
    public void job3WrongPatternShakes() {
        prefs().edit().putString("passwordPattern", "0125").commit();
        PatternActivity activity = startPattern();
        // Differs from the stored pattern only in the last dot, which is enough to reject it.
        draw(activity, 0, 1, 2, 4);
        assertEquals(activity.getString(R.string.wrong_pattern), ShadowToast.getTextOfLatestToast());
        // The shake is checked by the exact animation object the activity holds being set on the
        // lock view.
        assertSame(activity.shakeAnimation, activity.patternLockView.getAnimation());
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }

    // Job 4: agreeing needs the ticked box; the links open terms and privacy pages.
    @Test
    public void job4TermsScreen() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without the ticked box the click only shows a toast: nothing is stored and no screen
        // opens.
        activity.agreeButton.performClick();
        assertEquals(activity.getString(R.string.plasea_agree_to_our_policy), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("FIRST_TIME_AGREE"));
        assertNull(next(activity));

        activity.agreeCheckBox.setChecked(true);
        activity.agreeButton.performClick();
        assertEquals(true, prefs().getBoolean("FIRST_TIME_AGREE", false));
        assertEquals(MainActivity.class.getName(), next(activity));

        // Each link starts a view intent whose data is the URL held in the matching activity
        // field.
        activity.termsText.performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.termsUrl, terms.getDataString());
        activity.policyText.performClick();
        assertEquals(activity.privacyUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
