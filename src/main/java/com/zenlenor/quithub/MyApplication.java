/*
 * Process-wide startup: installs multidex, initializes the shared ProtectionPrefs singleton with
 * this context, and subscribes to a messaging topic.
 */
package com.zenlenor.quithub;

import android.app.Application;

import androidx.multidex.MultiDex;

import app.protection.ProtectionPrefs;

import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends Application {
    public static boolean appInBackground;
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        ProtectionPrefs.getInstance().init(this);
        FirebaseMessaging.getInstance().subscribeToTopic("zenlenor");
    }
}
