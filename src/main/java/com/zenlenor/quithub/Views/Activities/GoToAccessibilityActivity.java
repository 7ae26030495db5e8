/*
 * Setup screen shown while the app's accessibility service is off. It plays a Lottie animation,
 * loads a banner ad and hands button clicks to GoToAccessibilityListener, which receives this
 * activity. When any activity started for a result returns here, it relaunches MainActivity in a
 * fresh task, so MainActivity's checks run again.
 */
package com.zenlenor.quithub.Views.Activities;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.common.util.outline.Builders;
import app.ui.listeners.GoToAccessibilityListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zenlenor.quithub.R;

public class GoToAccessibilityActivity extends AppCompatActivity
{
    public LottieAnimationView animationView;
    public Button gotoButton;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goto_accessibility);
        animationView = findViewById(R.id.goto_accessibility_lottie_anim);
        gotoButton = findViewById(R.id.gotoAccessibility_button);
        adView= findViewById(R.id.adView);
        adView.loadAd(Builders.newAdRequest());
        gotoButton.setOnClickListener(new GoToAccessibilityListener(this));
        animationView.playAnimation();

    }
@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // The request code, result code and data are all ignored. Every return restarts
        // MainActivity, whose onStart opens this screen again if the service is still off.
        super.onActivityResult(requestCode, resultCode, data);

        Intent intent = new Intent(this, MainActivity.class);
        // These flags will reopen the app and clear all
        // current activities
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
