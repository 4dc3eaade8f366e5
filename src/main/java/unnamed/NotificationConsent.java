package unnamed;

/**
 * The notification-permission answer the app keeps: a refusal asks again, through the dialog's
 * "Autoriser" / "Non merci".
 */
public final class NotificationConsent {
    /** True while the dialog asking to allow notifications is shown. */
    public static final MutableStateRef asking = new StateCell<>(false);

    /**
     * Static only: one asking flag serves the whole process.
     */
    private NotificationConsent() {
    }
}
