package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX Credentials' CredentialProvider. */
public interface CredentialProvider {
    /**
     * Only the get call exists here; the AndroidX interface also declares create, clear-state and
     * availability calls.
     */
    void onGetCredential(Context context, CredentialRequest request, CancellationSignal signal, Executor executor, ContinuationCallback callback);
}
