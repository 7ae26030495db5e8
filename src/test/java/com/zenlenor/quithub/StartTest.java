/*
 * Checks the first step of start-up: once set up, SplashActivity starts PatternActivity after a
 * delay and finishes itself.
 */
package com.zenlenor.quithub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenlenor.quithub.Views.Activities.PatternActivity;
import com.zenlenor.quithub.Views.Activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // Job 1: the launcher splash opens the pattern screen half a second later and finishes.
    @Test
    public void splashOpensPatternScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the main looper's clock 500 ms ahead and runs what was due by then,
        // including the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
    }
}
