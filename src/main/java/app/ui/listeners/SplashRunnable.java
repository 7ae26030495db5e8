/*
 * Splash-screen task that opens the pattern screen and finishes the splash, so the splash leaves
 * the back stack.
 */
package app.ui.listeners;

import android.content.Intent;

import com.zenlenor.quithub.Views.Activities.PatternActivity;
import com.zenlenor.quithub.Views.Activities.SplashActivity;

public class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;

    }
    @Override
    public void run() {
        activity.startActivity(new Intent(activity, PatternActivity.class));
        activity.finish();
    }
}
