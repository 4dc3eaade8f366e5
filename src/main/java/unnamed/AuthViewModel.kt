package unnamed

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import java.util.concurrent.ExecutionException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sign-in screen's view model: e-mail sign-in and sign-up, and Google sign-in with the id
 * token Credential Manager gave, through the sign-in service (Firebase Auth). A sign-in stores the
 * session token with SessionRegistry, where the API client reads it, and registers the stored push token.
 */
class AuthViewModel(@JvmField val store: ContentPrefsStore) : BaseViewModel() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: MutableStateRef<AuthUiState> = StateUtils.mutableStateOf(AuthUiState(false, BackendApi.hasSession(), null)) as MutableStateRef<AuthUiState>

    fun login(email: String, password: String) {
        // The e-mail is checked for blank and the password only for empty, so a password made of
        // spaces is sent as it is.
        if (email.isBlank() || password.isEmpty()) {
            showError("Renseigne ton e-mail et ton mot de passe.")
            return
        }
        signIn { FirebaseAuth.getInstance().signInWithEmailAndPassword(email.trim(), password).await().user }
    }

    /** Creates the account, gives it the username as display name, and signs in with it. */
    fun register(username: String, email: String, password: String, confirmation: String) {
        if (username.isBlank() || email.isBlank() || password.isEmpty()) {
            showError("Renseigne ton nom, ton e-mail et ton mot de passe.")
            return
        }
        // A mismatch is caught before any request is made.
        if (password != confirmation) {
            showError("Les mots de passe ne correspondent pas.")
            return
        }
        signIn {
            val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email.trim(), password).await().user
            // If this fails, the catch below runs: the error shows and, with no session, the
            // sign-in service is signed out, though the account was already created.
            user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(username.trim()).build()).await()
            user
        }
    }

    fun loginWithGoogle(idToken: String) {
        signIn { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await().user }
    }

    /** Shows a failure that happened outside the view model (the Google account request). */
    fun showError(message: String?) {
        // A null message falls back to the generic text; loading is always cleared.
        uiState.value = AuthUiState(false, BackendApi.hasSession(), message ?: "Connexion impossible.")
    }

    /** On entering the screen: no error left from an earlier visit, signed in as the session says. */
    fun reset() {
        if (!uiState.value.loading) {
            uiState.value = AuthUiState(false, BackendApi.hasSession(), null)
        }
    }

    private fun signIn(request: () -> FirebaseUser) {
        // A call made while a request is loading is ignored, so only one request runs at a time.
        if (uiState.value.loading) {
            return
        }
        // signedIn reads false during the request, even when an earlier session exists.
        uiState.value = AuthUiState(true, false, null)
        viewModelScope.launch {
            try {
                // Tasks.await blocks, so these calls run on IO; getIdToken(false) returns the
                // cached token unless it has expired.
                val token = withContext(Dispatchers.IO) { request().getIdToken(false).await().token }
                SessionRegistry.INSTANCE.store(token)
                // The stored push token is registered for the new session, the counterpart of sign-out's DELETE.
                val context = store.api.context
                context.getSharedPreferences("mirilia_notifications", Context.MODE_PRIVATE).getString("firebase_installation_id", null)?.let {
                    Coroutines.launch(CoroutineUtils.scope(Dispatchers.IO), null, InstallationIdCoroutine(context, it, null, 15), 1)
                }
                // Set last, so the screen sees signedIn only after the session token is stored and
                // the push registration has started.
                uiState.value = AuthUiState(false, true, null)
            } catch (cancelled: CancellationException) {
                // Rethrown so the coroutine can end; the Exception catch below would otherwise
                // report cancellation as a sign-in error.
                throw cancelled
            } catch (failure: Exception) {
                // A sign-in that did not reach a session leaves the sign-in service signed out too.
                if (!BackendApi.hasSession()) {
                    FirebaseAuth.getInstance().signOut()
                }
                uiState.value = AuthUiState(false, false, message(failure))
            }
        }
    }

    /**
     * Tasks.await wraps the task's failure in ExecutionException; unwrapping it lets message()
     * read the FirebaseAuthException's code.
     */
    private fun <T> Task<T>.await(): T = try {
        Tasks.await(this)
    } catch (failure: ExecutionException) {
        throw failure.cause ?: failure
    }

    /**
     * Unknown codes and other failures show the exception's own message, or the generic text when
     * it has none.
     */
    private fun message(failure: Exception): String = when ((failure as? FirebaseAuthException)?.errorCode) {
        "ERROR_INVALID_CREDENTIAL" -> "E-mail ou mot de passe incorrect."
        "ERROR_INVALID_EMAIL" -> "Adresse e-mail invalide."
        "ERROR_WEAK_PASSWORD" -> "Le mot de passe doit contenir au moins 6 caractères."
        "ERROR_EMAIL_ALREADY_IN_USE" -> "Un compte existe déjà avec cette adresse e-mail."
        "ERROR_NETWORK_REQUEST_FAILED" -> "Connexion impossible : vérifie ton réseau."
        else -> failure.message ?: "Connexion impossible."
    }
}
