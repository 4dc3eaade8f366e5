/*
 * Auth operation for email-link requests with two modes: mode 0 reports itself as
 * reauthenticateWithEmailLinkWithData, any other mode as sendSignInLinkToEmail. Both build the
 * same EmailLinkRequest from the settings and email and send it through AuthService with an
 * IndexedCallback bound to the task source. On a response both build the user from the app and
 * response, notify the listener and succeed, but mode 0 first checks that the user matches.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EmailLinkOperation extends AuthOperation {
    public final int mode;
    public final EmailLinkRequest request;

    public EmailLinkOperation(LinkSettings linkSettings, String email, int mode) {
        super(2);
        this.mode = mode;
        this.request = new EmailLinkRequest(linkSettings, null, email);
    }

    @Override
    public final String getMethodName() {
        switch(this.mode) {
            case 0:
                return "reauthenticateWithEmailLinkWithData";
            default:
                return "sendSignInLinkToEmail";
        }
    }

    @Override
    public final void doRun(TaskCompletionSource taskCompletionSource, AuthService authService) {
        // The two branches are identical: each sets resultListener before sending, so the listener
        // is set when the request goes out.
        switch(this.mode) {
            case 0:
                this.resultListener = new IndexedCallback(27, this, taskCompletionSource);
                authService.sendRequest(this.request, this.callbacks);
                return;
            default:
                this.resultListener = new IndexedCallback(27, this, taskCompletionSource);
                authService.sendRequest(this.request, this.callbacks);
                return;
        }
    }

    @Override
    public final void handleResult() {
        switch(this.mode) {
            case 0: {
                AuthUser linkedUser = IndexedCallback.buildUser(this.app, this.response);
                // Mode 0 accepts the response only when the built user's id matches the current
                // user's id, ignoring case; otherwise it fails with status 17024 and the listener
                // is not notified.
                if (this.user.details.id.equalsIgnoreCase(linkedUser.details.id)) {
                    ((UserUpdateListener) this.listener).onUpdated(this.token, linkedUser);
                    succeed(new AuthResultImpl(linkedUser));
                    return;
                }
                fail(new Status(17024, null, null, null));
                return;
            }
            default: {
                AuthUser linkedUser = IndexedCallback.buildUser(this.app, this.response);
                ((UserUpdateListener) this.listener).onUpdated(this.token, linkedUser);
                succeed(new AuthResultImpl(linkedUser));
                return;
            }
        }
    }
}
