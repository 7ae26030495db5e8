/*
 * Posts a notification built from a NotificationData, showing its title and its text in expanded
 * big-text style. Tapping the notification opens MainActivity with the data's type and link as
 * extras. Each call rebuilds the builder and fetches the notification manager. On Android O and
 * later it also creates the channel before posting. Every post uses notification id 0, so a new
 * one replaces the one still shown.
 */
package app.protection;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationData;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

public class NotificationHelper {
    public Context context;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;

    public NotificationHelper(Context context) {
        this.context = context;

    }
    public void showNotification(NotificationData notificationData)
    {

        Intent notificationIntent = new Intent();
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("type",notificationData.type);
        mainIntent.putExtra("link",notificationData.link);
        // FLAG_ACTIVITY_NEW_TASK lets MainActivity start from the notification tap, outside any
        // existing activity.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

        // The second argument is the channel id. On O and later it is replaced below by
        // setChannelId, so the channel created there is the one used.
        builder = new NotificationCompat.Builder(context,"Preventer Porn | Sex Websites | App Preventer | Ads");
        builder.setSmallIcon(R.mipmap.ic_launcherer);
        builder.setContentTitle(notificationData.title);
        // The later setAutoCancel(true) call overrides this one, so tapping the notification
        // dismisses it.
        builder.setAutoCancel(false);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationData.text);
        builder.setStyle(bigTextStyle);
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        builder.setAutoCancel(true);

        builder.setContentText(notificationData.text);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent on every call and
        // replaces its extras with the newest type and link.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = null;
        // Channels exist only from API 26. On older versions channelId stays null, and the
        // channel's importance, lights and vibration settings do not apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "10003";
            NotificationChannel notificationChannel = new NotificationChannel(channelId,"Preventer Porn | Sex Websites | App Preventer | Ads", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            builder.setChannelId(channelId);
            // Creating a channel with an id that already exists does not add a second channel, so
            // repeating this on each call does not pile up channels.
            notificationManager.createNotificationChannel(notificationChannel);

        }
        builder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, builder.build());


    }

}
