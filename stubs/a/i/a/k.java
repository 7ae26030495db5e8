// Stand-in for NotificationCompat.Builder (shrunk name a.i.a.k), built on android.app.Notification.Builder.
package a.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class k {
    public Context context;
    // Holds the small icon (O.icon) until a() builds.
    public Notification O = new Notification();
    // Content intent.
    public PendingIntent f;
    // Channel id.
    public String I;
    public CharSequence title;
    public CharSequence text;
    public boolean autoCancel;
    public j style;
    public Uri sound;

    public k(Context context, String channelId) {
        this.context = context;
        I = channelId;
    }

    // Title.
    public k b(CharSequence value) {
        title = value;
        return this;
    }

    // Text.
    public k c(CharSequence value) {
        text = value;
        return this;
    }

    // Auto-cancel.
    public k a(boolean value) {
        autoCancel = value;
        return this;
    }

    // Style.
    public k a(j value) {
        style = value;
        return this;
    }

    // Sound.
    public k a(Uri value) {
        sound = value;
        return this;
    }

    // Builds a new Notification from what was set.
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, I);
        builder.setSmallIcon(O.icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(autoCancel);
        builder.setContentIntent(f);
        if (sound != null) {
            builder.setSound(sound);
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
