/*
 * Runs one of three backend calls, chosen by mode, as a suspend lambda. Mode 0 requests the latest
 * Android release and maps it to AppReleaseInfo. Mode 1 requests the profile, caches its JSON in
 * SharedPreferences and falls back to that cache when the request fails. Any other mode
 * unregisters the stored push installation id. Each call to invoke goes through create to get a
 * fresh instance with the same client and mode, then runs invokeSuspend on it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ApiRequestCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
	public final int mode;
	public final BackendApi apiClient;

	public ApiRequestCoroutine(BackendApi apiClient, Continuation completion, int mode) {
		super(2, completion);
		this.mode = mode;
		this.apiClient = apiClient;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The value argument is ignored. Any mode other than 0 or 1 becomes 2, which invokeSuspend
		// handles in its default branch.
		int mode = this.mode;
		BackendApi client = apiClient;
		switch(mode) {
			case 0:
				return new ApiRequestCoroutine(client, completion, 0);
			case 1:
				return new ApiRequestCoroutine(client, completion, 1);
			default:
				return new ApiRequestCoroutine(client, completion, 2);
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int mode = this.mode;
		Unit unit = Unit.INSTANCE;
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation completion = (Continuation) p2;
		// Modes 0 and 1 return what invokeSuspend produces, the release info or the profile
		// result. The default mode discards it and returns Unit.
		switch (mode) {
			case 0:
				return ((ApiRequestCoroutine)create(scope, completion)).invokeSuspend(unit);
			case 1:
				return ((ApiRequestCoroutine)create(scope, completion)).invokeSuspend(unit);
			default:
				((ApiRequestCoroutine)create(scope, completion)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			switch(mode) {
				case 0: {
					Results.throwOnFailure(result);
					BackendApi client = apiClient;
					// optBoolean and optInt give false and 0 for missing keys, and optString gives
					// an empty string, so requireNonNull does not fail on a missing versionName.
					JSONObject release = BackendApi.requestWithDefaults(client, "/app/releases/android/latest", null, null, false, 30);
					return new AppReleaseInfo(release.optBoolean("available"),
							Objects.requireNonNull(release.optString("versionName")),
							release.optInt("versionCode"), release.optBoolean("mandatory"),
							BackendApi.stringOrNull(release, "releaseNotes"), BackendApi.stringOrNull(release, "downloadUrl"),
							BackendApi.stringOrNull(release, "sha256"));
				}
				case 1: {
					BackendApi client = apiClient;
					// The client's session field is used as SharedPreferences in this mode.
					SharedPreferences prefs = client.session;
					Results.throwOnFailure(result);
					try {
						JSONObject profile = BackendApi.requestWithDefaults(client, "/me", null, null, true, 22).getJSONObject("data");
						prefs.edit().putString("profile", profile.toString()).apply();
						return new ProfileResult(BackendApi.parseProfile(profile), false);
					} catch (SessionExpiredException authError) {
						throw authError;
					} catch (Exception exception) {
						Log.w("ExampleApi", "Profile refresh failed: " + exception.getMessage());
						// Fall back to the cached profile when the refresh fails.
						String cached = prefs.getString("profile", null);
						if (cached == null) {
							throw exception;
						}

						// The second argument is true here and false after a successful request,
						// so callers can tell a cached profile from a fresh one.
						return new ProfileResult(BackendApi.parseProfile(new JSONObject(cached)), true);
					}
				}
				default: {
					Results.throwOnFailure(result);
					BackendApi client = apiClient;
					String installationId = client.context.getSharedPreferences("mirilia_notifications", Context.MODE_PRIVATE).getString("firebase_installation_id", null);
					// Unregisters only when a stored installation id exists and BackendApi.hasSession() holds.
					if (installationId != null && BackendApi.hasSession()) {
						// The id goes in the request body as pushToken.
						BackendApi.requestWithDefaults(client, "/devices", "DELETE", (new JSONObject()).put("pushToken", installationId).toString(), true, 16);
					}

					return Unit.INSTANCE;
				}
			}
		} catch (Throwable thrown) {
			// Every failure, including checked JSON errors and the refresh exception rethrown from
			// the fallback, passes through rethrow, so invokeSuspend need not declare it.
			throw rethrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T lets the compiler accept throwing any Throwable unchecked. No
		// RuntimeException is ever returned.
		throw (T) thrown;
	}
}
