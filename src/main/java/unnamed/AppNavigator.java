package unnamed;

import android.content.Context;

import com.mirilia.app.R;

/**
 * Opens the pages the sign-in form links to, through the composition's UriOpener (one over the
 * context when none is provided). Action 2 is the privacy policy.
 */
public final class AppNavigator {
    public final UriOpener opener;
    public final Context context;

    public AppNavigator(UriOpener opener, Context context) {
        // Without an opener from the composition, one over this context is made.
        this.opener = opener != null ? opener : new UriOpener(context);
        this.context = context;
    }

    public final void open(int action) {
        // Only action 2 is handled; any other value ends in noWhenBranch.
        if (action == 2) {
            opener.openUri(context.getString(R.string.privacy_policy_url));
        } else {
            Errors.noWhenBranch();
        }
    }
}
