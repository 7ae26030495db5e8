/*
 * Plain public-field holder; each field stays null until something assigns it.
 */
package app.notification;

/**
 * What a push message carries: the notification's title and text, and the type and link that
 * MainActivity acts on when the notification is tapped.
 */
public class NotificationData {
    public String type;
    public String link;
    public String title;
    public String text;
}
