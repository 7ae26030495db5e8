/*
 * Ad listener for a confirmed new pattern. When the interstitial closes, it opens SettingActivity
 * and finishes the pattern screen, so back does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.zenlenor.quithub.Views.Activities.SettingActivity;

public class PatternConfirmSettingsAction extends com.google.android.gms.ads.AdListener {
    public final PatternConfirmListener pattern;

    public PatternConfirmSettingsAction(PatternConfirmListener pattern) {
        this.pattern=pattern;
    }

    @Override
    public void onAdClosed() {
        pattern.activity.startActivity(new Intent(pattern.activity, SettingActivity.class));
        pattern.activity.finish();
    }
}
