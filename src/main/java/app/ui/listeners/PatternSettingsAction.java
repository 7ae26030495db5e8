/*
 * Ad listener used by PatternLockListener after a correct unlock. When the interstitial closes, it
 * dismisses the progress indicator, opens SettingActivity and finishes the pattern screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.zenlenor.quithub.Views.Activities.SettingActivity;

public class PatternSettingsAction extends com.google.android.gms.ads.AdListener {
    public final PatternLockListener pattern;

    public PatternSettingsAction(PatternLockListener pattern) {
        this.pattern=pattern;
    }

    @Override
    public void onAdClosed() {
        pattern.activity.dismissProgress();
        pattern.activity.startActivity(new Intent(pattern.activity, SettingActivity.class));
        pattern.activity.finish();
    }
}
