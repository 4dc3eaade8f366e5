package unnamed;

/** Stand-in for AndroidX core's NotificationCompat.BigTextStyle: the long text of a notification. */
public final class BigTextStyle {
    public CharSequence bigText;
}
