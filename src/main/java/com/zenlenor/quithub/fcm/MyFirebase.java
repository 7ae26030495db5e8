/*
 * Turns incoming Firebase data messages into local notifications. The payload's link, message,
 * type and title are copied into a NotificationData and passed to NotificationHelper.
 */
package com.zenlenor.quithub.fcm;

import android.util.Log;

import app.notification.NotificationData;
import app.protection.NotificationHelper;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zenlenor.quithub.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebase extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages with an empty data payload are ignored here.
        if (message.getData().size() > 0) {
            String custom = message.getData().get("custom");
            String response = message.getData().toString();
            Log.e("Message JSOn", response);
            if (response != null && !response.equals("")) {
                Log.e("Message JSOn", response);

                try {
                    // The data map's string form is parsed, and its nested data object is read. A
                    // missing key or a parse error throws JSONException, which is only printed, so
                    // no notification is shown.
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                    NotificationData data = new NotificationData();
                    data.link = jsonObject.getString("link");
                    data.text = jsonObject.getString("message");
                    data.type = jsonObject.getString("type");
                    // An empty title falls back to the app name.
                    data.title = jsonObject.getString("title").equals("") ? getString(R.string.app_name) : jsonObject.getString("title");
                    NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
                    notificationHelper.showNotification(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


}
