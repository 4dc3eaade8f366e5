package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

/** Where the profile comes from: the API client (auth), GET /me off the main thread. */
public final class ProfileRepository {
    public final BackendApi auth;

    public ProfileRepository(BackendApi auth) {
        this.auth = auth;
    }

    /**
     * The profile as a ProfileResult, the cached copy when the server cannot be reached. The
     * continuation is typed Object so Kotlin callers pass theirs as the code does.
     */
    public final Object loadProfile(Object continuation) {
        // Runs the request away from the main thread and suspends the caller; the result comes
        // back through the continuation.
        return BuildersKt.withContext(Dispatchers.IO, new ApiRequestCoroutine(auth, null, 1), (Continuation) continuation);
    }
}
