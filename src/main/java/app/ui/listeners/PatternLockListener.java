package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.protection.ProtectionPrefs;
import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.Activities.PatternActivity;
import com.zenlenor.quithub.Views.Activities.SettingActivity;

import java.util.List;

public class PatternLockListener implements PatternLockViewListener {

    public final PatternActivity activity;

    @Override
    public void onStarted() {

    }

    /**
     * Unlocks only when the drawn pattern's string form equals the one stored under
     * passwordPattern.
     */
    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {

        String patternCreated = PatternLockUtils.patternToString(activity.patternLockView, pattern);
        // ProtectionPrefs.init must already have run, or prefs is null here.
        String messageStored = ProtectionPrefs.getInstance().prefs.getString("passwordPattern", "");
        if (messageStored.equals(patternCreated)) {

            // Before the policy is agreed, a correct pattern leads to settings; afterwards it
            // leads to the main screen. On each path, the action passed to setAdListener and the direct
            // fallback open the same screen.
            if (!ProtectionPrefs.getInstance().prefs.getBoolean("FIRST_TIME_AGREE", false)) {
                PatternActivity.getInterstitialAd(activity).setAdListener(new PatternSettingsAction(this));
                if (PatternActivity.getInterstitialAd(activity).isLoaded())
                    PatternActivity.getInterstitialAd(activity).show();
                else {
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                    activity.finish();

                }
                // Returning skips the final patternLockView.clearPattern() call while the
                // activity is leaving.
                return;
            } else {
                activity.showProgress();

                PatternActivity.getInterstitialAd(activity).setAdListener(new PatternMainAction(this));
                if (PatternActivity.getInterstitialAd(activity).isLoaded())
                    PatternActivity.getInterstitialAd(activity).show();
                else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();

                }


            }

        } else {
            // On a wrong pattern, the view shakes and shows a toast. The code then falls through
            // to patternLockView.clearPattern() so another attempt can be drawn.
            activity.patternLockView.startAnimation(activity.shakeAnimation);
            Toast.makeText(activity, activity.getText(R.string.wrong_pattern), Toast.LENGTH_SHORT).show();
        }
        activity.patternLockView.clearPattern();

    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onProgress(List<PatternLockView.Dot> pattern) {

    }

    public PatternLockListener(PatternActivity activity) {
        this.activity = activity;
    }

}
