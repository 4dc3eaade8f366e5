package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for AndroidX core's NotificationCompat.Builder: the fields and calls the app uses, built
 * into a real android.app.Notification.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /**
     * Only its icon reaches build; the compat builder carries more of its fields.
     */
    public final Notification notificationObject = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private BigTextStyle style;
    private boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Texts are cut to the length a notification keeps. */
    public static CharSequence plainText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setStyle(BigTextStyle style) {
        this.style = style;
    }

    public final void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public final Notification build() {
        // Uses the channel constructor, which needs API 26; the compat builder also works below
        // it.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notificationObject.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        return builder.build();
    }
}
