// Stand-in for NotificationCompat.BigTextStyle (shrunk name a.i.a.j).
package a.i.a;

public class j {
    public CharSequence bigText;

    // bigText.
    public j a(CharSequence text) {
        bigText = text;
        return this;
    }
}
