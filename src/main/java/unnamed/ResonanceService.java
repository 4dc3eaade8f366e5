package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * What the resonance section works with: the API client (hearts and balances), the reader's
 * account, and sharing an item through the system's share sheet.
 */
public final class ResonanceService {
    public final Context context;
    public final BackendApi client;
    public final SessionAccount account = new SessionAccount();

    public ResonanceService(Context context, BackendApi client) {
        // Only the application context is kept, which is why starting the share sheet needs
        // FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.client = client;
    }

    /** Hands the item to the share sheet; false when no app can take it. */
    public final boolean submit(ActionParams params) {
        // The label, a blank line, the text, then the link on its own line when there is one.
        String text = params.link == null ? params.label + "\n\n" + params.text : params.label + "\n\n" + params.text + "\n" + params.link;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, params.label)
                .putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(Intent.createChooser(send, params.label).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException none) {
            return false;
        }
    }
}
