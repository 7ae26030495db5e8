/*
 * Shows a pattern-lock screen with a banner ad and a preloaded interstitial. While a background
 * LoadTask runs a PatternInitListener, a loading dialog stays up that the user cannot cancel. The
 * screen then attaches one of two pattern listeners, depending on whether ProtectionPrefs holds a
 * non-empty "passwordPattern". All three listener fields are built with this activity when it is
 * constructed, and the static getters hand the interstitial and two of those listeners to code
 * that holds an activity reference.
 */
package com.zenlenor.quithub.Views.Activities;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import app.common.util.outline.Builders;
import app.protection.ProtectionPrefs;
import app.task.LoadTask;
import app.ui.listeners.PatternConfirmListener;
import app.shared.core.views.activities.PatternInitListener;
import app.ui.listeners.PatternLockListener;
import app.ui.listeners.PatternSetupListener;
import app.expanding.listeners.LoadingDialog;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.google.android.gms.ads.AdView;
import com.zenlenor.quithub.R;

public class PatternActivity extends AppCompatActivity {
    public PatternLockView patternLockView;
    public String pattern = "";
    public TextView messageText;
    public Animation shakeAnimation;

    /**
     * Null whenever no loading dialog is held; showProgress replaces it and dismissProgress clears
     * it back to null.
     */
    public LoadingDialog progressDialog;
    /**
     * Each listener receives this activity before onCreate runs, so the view fields it may reach
     * are still null until onCreate assigns them.
     */
    public PatternLockViewListener patternCheckListener = new PatternLockListener(this);
    public PatternLockViewListener firstTimeListener = new PatternSetupListener(this);
    public PatternLockViewListener patternSetListener = new PatternConfirmListener(this);

    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern);

        LinearLayout linearLayout = findViewById(R.id.liner_layout);
        ImageView icon = findViewById(R.id.image_view);
        TextView welcome = findViewById(R.id.welcome);
        messageText = findViewById(R.id.message);
        patternLockView = findViewById(R.id.pattern_lock_view);
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);

        // AD START
        adView = findViewById(R.id.adView);

        adView.loadAd(Builders.newAdRequest());

        // The interstitial is only loaded in this class, not shown; getInterstitialAd lets other
        // code reach it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        interstitialAd.loadAd(Builders.newAdRequest());


        // The loading dialog goes up before the background load starts; only dismissProgress
        // removes it, when the load ends or the screen is destroyed.
        showProgress();
        new LoadTask<>(new PatternInitListener(this)).execute();
        // The empty default means a missing key and a stored empty string are treated alike, so a
        // fresh install gets the first-time message and the setup listener.
        boolean patternExists = !ProtectionPrefs.getInstance()
                .prefs.getString("passwordPattern", "")
                .equals("");
        if (patternExists) {
            messageText.setText(R.string.your_pattern);
            patternLockView.addPatternLockListener(patternCheckListener);
        } else {
            messageText.setText(R.string.ist_time_pattern);
            patternLockView.addPatternLockListener(firstTimeListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing any dialog still up here keeps it from outliving the activity's window.
        dismissProgress();
    }

    /**
     * The static accessors return field values at call time, so a call before onCreate returns a
     * null interstitial.
     */
    public static InterstitialAd getInterstitialAd(PatternActivity activity) {
        return activity.interstitialAd;
    }

    public static PatternLockViewListener getFirstTimeListener(PatternActivity activity) {
        return activity.firstTimeListener;
    }

    public static PatternLockViewListener getPatternSetListener(PatternActivity activity) {
        return activity.patternSetListener;
    }

    /**
     * A second call, or a call when no dialog was shown, does nothing because of the null check.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showProgress() {
        try {
            // A dialog that is still showing is dismissed first, so a repeated call does not leave
            // the earlier dialog on screen.
            if (progressDialog != null && progressDialog.isShowing())
                dismissProgress();
            progressDialog = new LoadingDialog(this, R.drawable.ic_loading_24dp);
            // Clears the dialog window's default background behind its content.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
            // From here on, back presses and outside touches cannot close it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
        }
    }
}
