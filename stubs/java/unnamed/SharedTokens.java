package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Material tokens the button colours read (container, disabled container and its alpha), Compose's
 * float converter, and, as an instance, the contract of the legacy Google sign-in activity (kind 0):
 * it starts Play services' sign-in screen for a result; where no such screen is installed, the
 * result is a cancellation.
 */
public final class SharedTokens implements ResultContract {
    public static final ColorToken containerToken = ColorToken.PRIMARY;
    public static final ColorToken disabledContainerToken = ColorToken.ON_SURFACE;
    public static final float disabledContainerAlpha = 0.12f;
    public static final Object floatConverter = new Object();

    public final int kind;

    public SharedTokens(int kind) {
        this.kind = kind;
    }

    @Override
    public final void launch(Activity activity, int requestCode, Object input) {
        Intent signIn = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
        try {
            activity.startActivityForResult(signIn, requestCode);
        } catch (ActivityNotFoundException missing) {
            ((BaseActivity) activity).resultRegistry.dispatchResult(requestCode, new ActivityResult(Activity.RESULT_CANCELED, null));
        }
    }

    /** Contracts of one kind are interchangeable: rememberUpdatedState keeps one instead of writing a new one every composition. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SharedTokens && ((SharedTokens) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
