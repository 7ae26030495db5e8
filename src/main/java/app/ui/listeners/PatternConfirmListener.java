/*
 * Handles the second drawing of a new unlock pattern. If it matches the pattern
 * PatternSetupListener stored on the activity, the pattern is saved as "passwordPattern". The user
 * then moves to settings until FIRST_TIME_AGREE is true, and to the main screen afterwards. A
 * loaded interstitial ad comes first; otherwise navigation is immediate. A mismatch shakes the
 * view, shows a warning, and hands the view back to the first-drawing listener, so setup starts
 * over.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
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

public class PatternConfirmListener implements PatternLockViewListener {
    public final PatternActivity activity;

    public PatternConfirmListener(PatternActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        Log.d("Tester","asd");
        // The drawing is converted to the same string form PatternSetupListener stored, so a plain
        // equals() decides whether they match.
        String confirmPattern = PatternLockUtils.patternToString(activity.patternLockView, pattern);
        if (confirmPattern.equals(activity.pattern)) {

            // Saved with commit() before any navigation. PatternLockListener later compares unlock
            // attempts against this "passwordPattern" key.
            ProtectionPrefs protectionPrefs = ProtectionPrefs.getInstance();
            protectionPrefs.editor = protectionPrefs.prefs.edit();
            protectionPrefs.editor.putString("passwordPattern",confirmPattern);
            protectionPrefs.editor.commit();
            // While FIRST_TIME_AGREE is unset or false, the user goes to SettingActivity; once it
            // is true, to MainActivity.
            if (!ProtectionPrefs.getInstance().prefs.getBoolean("FIRST_TIME_AGREE", false)) {

                // The ad listener is attached before show(), so closing the ad opens settings.
                // When no ad is loaded, the else branch opens settings at once.
                PatternActivity.getInterstitialAd(activity).setAdListener(new PatternConfirmSettingsAction(this));
                if (PatternActivity.getInterstitialAd(activity).isLoaded())
                    PatternActivity.getInterstitialAd(activity).show();

                else{
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                    activity.finish();
                }
                // Returning skips the final patternLockView.clearPattern() call, because both
                // branches lead away from this screen.
                return;

            }
            else {


                // The same pattern as the settings path: closing the ad opens MainActivity, and
                // without a loaded ad it opens directly.
                PatternActivity.getInterstitialAd(activity).setAdListener(new PatternConfirmMainAction(this));
                if (PatternActivity.getInterstitialAd(activity).isLoaded())
                    PatternActivity.getInterstitialAd(activity).show();

                else{
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }



            }

        } else {
            activity.patternLockView.startAnimation(activity.shakeAnimation);
            Toast.makeText(activity, activity.getText(R.string.pattern_donot_matcher), Toast.LENGTH_SHORT).show();
            // The prompt goes back to the first-drawing message and the listeners are swapped back
            // the way PatternSetupListener swapped them, so the next drawing counts as a new first
            // pattern.
            activity.messageText.setText(R.string.ist_time_pattern);
            activity.patternLockView.removePatternLockListener(PatternActivity.getPatternSetListener(activity));
            activity.patternLockView.addPatternLockListener(PatternActivity.getFirstTimeListener(activity));

        }
        // Reached only on a mismatch or on the main-screen path, and clears the dots for the next
        // drawing.
        activity.patternLockView.clearPattern();

    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onProgress(List<PatternLockView.Dot> pattern) {

    }
}
