/*
 * Shows the terms and privacy agreement screen: a Lottie animation plays, the terms label, policy
 * label and agree button get listeners that take this activity, and a banner ad loads.
 * setFirstTimeAgree writes the agreement flag into the shared ProtectionPrefs store.
 */
package com.zenlenor.quithub.Views.Activities;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.common.util.outline.Builders;
import app.protection.ProtectionPrefs;
import app.ui.listeners.OpenPrivacyUrlListener;
import app.ui.listeners.OpenTermsUrlListener;
import app.ui.listeners.PolicyAgreeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zenlenor.quithub.R;

public class SettingActivity extends AppCompatActivity {
    public LottieAnimationView lottieView;
    public Button agreeButton;
    public CheckBox agreeCheckBox;
    public TextView policyText;
    public TextView termsText;
    public AdView adView;

    /**
     * Plain public fields, readable by any listener that holds this activity.
     */
    public String termsUrl = "http://site.example/Preventer/tearm_of_usage.html";
    public String privacyUrl = "http://site.example/Preventer/privacy_policy.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        lottieView = findViewById(R.id.setting_activity_lottie_anim);
        agreeButton = findViewById(R.id.setting_activity_button);
        agreeCheckBox = findViewById(R.id.setting_checkbox);
        policyText = findViewById(R.id.setting_policy);
        termsText = findViewById(R.id.setting_terms_of_usage);

        // Each listener gets the activity itself, which gives it the public fields such as the two
        // URLs and agreeCheckBox.
        termsText.setOnClickListener(new OpenTermsUrlListener(this));
        policyText.setOnClickListener(new OpenPrivacyUrlListener(this));
        agreeButton.setOnClickListener(new PolicyAgreeListener(this));
        lottieView.playAnimation();

        // AD START -----------------------------------
        adView = findViewById(R.id.adView);

        adView.loadAd(Builders.newAdRequest());
    }

    public void setFirstTimeAgree(boolean firstTime) {
        ProtectionPrefs prefs = ProtectionPrefs.getInstance();
        // A fresh editor is taken on each call and stored on the shared ProtectionPrefs instance,
        // replacing any editor already there.
        prefs.editor = prefs.prefs.edit();
        prefs.editor.putBoolean("FIRST_TIME_AGREE", firstTime);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        prefs.editor.commit();
    }
}
