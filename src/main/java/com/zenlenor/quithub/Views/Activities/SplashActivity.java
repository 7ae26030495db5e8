/*
 * Sets no layout and, after a 500 ms delay on a Handler bound to the main thread, runs a
 * SplashRunnable given this activity.
 */
package com.zenlenor.quithub.Views.Activities;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;

import app.ui.listeners.SplashRunnable;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Handler().postDelayed(new SplashRunnable(this), 500);
    }
}
