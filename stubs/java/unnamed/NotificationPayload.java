package unnamed;

/** Stand-in for Firebase Messaging's RemoteMessage.Notification: the notification part's title and body. */
public final class NotificationPayload {
    public final String title;
    public final String body;

    public NotificationPayload(RemoteMessageParser parser) {
        this.title = parser.getString("gcm.n.title");
        this.body = parser.getString("gcm.n.body");
    }
}
