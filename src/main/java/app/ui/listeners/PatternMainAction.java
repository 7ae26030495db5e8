/*
 * Ad listener used by PatternLockListener after a correct unlock. When the interstitial closes, it
 * opens MainActivity and finishes the pattern screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class PatternMainAction extends com.google.android.gms.ads.AdListener {

    public final PatternLockListener pattern;

    public PatternMainAction(PatternLockListener pattern)
    {
        this.pattern=pattern;
    }
    @Override
    public void onAdClosed() {

        pattern.activity.startActivity(new Intent(pattern.activity, MainActivity.class));
        pattern.activity.finish();
    }
}
