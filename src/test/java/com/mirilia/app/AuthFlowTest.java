/*
 * Each test gets a fresh MiriLiaServer, built from the app's own api_base_url resource and stopped
 * afterwards. All view models share one ContentPrefsStore. Requests finish on other threads, so
 * each check first calls await, which idles the Robolectric main looper until a condition holds or
 * ten seconds pass. signUp creates an account and then signs out again, so a test starts with a
 * known account and no session. The tests observe the session through BackendApi.hasSession,
 * FirebaseAuth's current user, the view-model states and the shared preferences files the app
 * writes.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.mirilia.server.MiriLiaServer;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AuthUiState;
import unnamed.AuthViewModel;
import unnamed.BaseActivity;
import unnamed.ContentPrefsStore;
import unnamed.GoogleLoginAction;
import unnamed.GoogleSignInHelper;
import unnamed.InstallationIdCoroutine;
import unnamed.MainDispatchers;
import unnamed.MutableStateRef;
import unnamed.ProfileUiState;
import unnamed.ProfileViewModel;
import unnamed.StateUtils;
import unnamed.ViewModelInit;
import unnamed.PersonalLibrary;
import unnamed.BackendApi;

/** Sign-up, sign-in, Google sign-in, the profile and sign-out, through the view models against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    /**
     * An empty concrete subclass of BaseActivity, so Robolectric can build a real activity to hand
     * to GoogleSignInHelper in the Google test.
     */
    public static final class Host extends BaseActivity {
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One store shared by every view model in a test, built from the Robolectric application, so a
     * session opened through one view model is seen by the others.
     */
    private final ContentPrefsStore store = new ContentPrefsStore(new BackendApi(app), new PersonalLibrary(app));
    /**
     * Reassigned mid-test in withTheServerDownTheCachedProfileShowsFlagged, so stopServer stops
     * whichever instance is current at the end.
     */
    private MiriLiaServer server;

    @Before
    public void startServer() throws Exception {
        // The URL comes from the app's own resource, so the app's client reaches this server
        // without extra configuration.
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; the requests run on other threads meanwhile. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked before every idle, so a condition that never holds fails with
        // "timed out" after about ten seconds instead of hanging the run.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Idling runs the main-looper tasks that worker threads have posted, such as state
            // updates; the short sleep gives those threads time to answer.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private AuthViewModel authViewModel() {
        // The result is cast to AuthViewModel; the same factory with 0 gives a ProfileViewModel
        // further down.
        return (AuthViewModel) new ViewModelInit(store, 1).invoke(null);
    }

    private static AuthUiState settled(AuthViewModel viewModel) throws InterruptedException {
        // Only waits for a request if loading is already true on entry; a call that never sets
        // loading gets its current state returned as is.
        await(() -> !viewModel.uiState.getValue().loading);
        return viewModel.uiState.getValue();
    }

    private ProfileUiState profile(ProfileViewModel viewModel) throws InterruptedException {
        await(() -> !viewModel.uiState.getValue().loading);
        return viewModel.uiState.getValue();
    }

    /**
     * Registers with a matching confirmation and checks the sign-in. It waits for a
     * ProfileViewModel's first load before signing out, then waits until BackendApi reports no
     * session. The account then exists and nothing is signed in.
     */
    private void signUp(String name, String email, String password) throws InterruptedException {
        AuthViewModel viewModel = authViewModel();
        viewModel.register(name, email, password, password);
        assertTrue(settled(viewModel).signedIn);
        ProfileViewModel session = new ProfileViewModel(store);
        profile(session);
        session.signOut();
        await(() -> !BackendApi.hasSession());
    }

    @Test
    public void signUpThenSignInOpensASessionThatLoadsTheServersProfile() throws Exception {
        AuthViewModel viewModel = authViewModel();
        assertFalse(viewModel.uiState.getValue().signedIn);
        // The confirmation "braises4" differs from "braises42". The error is read at once, without
        // settled, so this check runs without a request, and no session opens.
        viewModel.register("Erin", "erin@example.com", "braises42", "braises4");
        assertEquals("Les mots de passe ne correspondent pas.", viewModel.uiState.getValue().errorMessage);
        assertFalse(BackendApi.hasSession());

        signUp("Erin", "erin@example.com", "braises42");
        // Same address as the account just created, so the server's duplicate answer is shown and
        // the session stays closed.
        viewModel.register("Autre", "erin@example.com", "braises99", "braises99");
        assertEquals("Un compte existe déjà avec cette adresse e-mail.", settled(viewModel).errorMessage);
        assertFalse(BackendApi.hasSession());

        viewModel.login(" erin@example.com ", "braises42");
        AuthUiState state = settled(viewModel);
        assertTrue(state.signedIn);
        assertNull(state.errorMessage);
        assertTrue(BackendApi.hasSession());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        // Loaded from the server, so cached is false. A new account starts at erinLevel 1 with the
        // name and email given at sign-up.
        ProfileUiState loaded = profile((ProfileViewModel) new ViewModelInit(store, 0).invoke(null));
        assertTrue(loaded.signedIn);
        assertFalse(loaded.cached);
        assertNull(loaded.errorMessage);
        assertEquals("Erin", loaded.profile.displayName);
        assertEquals("erin@example.com", loaded.profile.email);
        assertEquals(1, loaded.profile.erinLevel);
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysSignedOut() throws Exception {
        signUp("Kaio", "kaio@example.com", "brouillard");
        AuthViewModel viewModel = authViewModel();
        // One letter off the real password. The unknown address below gets the same message, so
        // the two cases read alike.
        viewModel.login("kaio@example.com", "brouillart");
        AuthUiState state = settled(viewModel);
        assertFalse(state.signedIn);
        assertEquals("E-mail ou mot de passe incorrect.", state.errorMessage);
        viewModel.login("personne@example.com", "brouillard");
        assertEquals("E-mail ou mot de passe incorrect.", settled(viewModel).errorMessage);
        assertFalse(BackendApi.hasSession());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // With no session, a fresh ProfileViewModel settles signed out with no profile.
        ProfileUiState profile = profile(new ProfileViewModel(store));
        assertFalse(profile.signedIn);
        assertNull(profile.profile);
    }

    @Test
    public void withTheServerDownTheCachedProfileShowsFlagged() throws Exception {
        signUp("Erin", "erin@example.com", "braises42");
        AuthViewModel viewModel = authViewModel();
        viewModel.login("erin@example.com", "braises42");
        assertTrue(settled(viewModel).signedIn);
        ProfileViewModel profiles = new ProfileViewModel(store);
        assertFalse(profile(profiles).cached);

        // With the server stopped, refresh falls back to the profile saved by the earlier load: it
        // is flagged cached and has no error.
        server.stop();
        profiles.refresh();
        ProfileUiState offline = profile(profiles);
        assertTrue(offline.signedIn);
        assertTrue(offline.cached);
        assertEquals("Erin", offline.profile.displayName);
        assertNull(offline.errorMessage);

        // The new instance does not know the token from the old one, so the next refresh is
        // refused and reports the expired session.
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
        profiles.refresh();
        ProfileUiState expired = profile(profiles);
        assertEquals("Ta session a expiré. Reconnecte-toi.", expired.errorMessage);
    }

    @Test
    public void signOutClearsTheSessionAndRemovesThePushToken() throws Exception {
        signUp("Erin", "erin@example.com", "braises42");
        AuthViewModel viewModel = authViewModel();
        viewModel.login("erin@example.com", "braises42");
        assertTrue(settled(viewModel).signedIn);
        // Stores the installation id "push-1" in mirilia_notifications. InstallationIdCoroutine
        // then registers it; runBlocking keeps the device count check from running before the
        // registration has finished.
        app.getSharedPreferences("mirilia_notifications", Context.MODE_PRIVATE).edit().putString("firebase_installation_id", "push-1").commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new InstallationIdCoroutine(app, "push-1", null, 15).invoke(scope, continuation));
        assertEquals(1, server.devices().size());
        ProfileViewModel profiles = new ProfileViewModel(store);
        assertNotNull(profile(profiles).profile);

        // Sign-out must unregister the device, end the session, drop the profile saved in
        // secure_session and sign out of Firebase. Each of these is asserted below.
        profiles.signOut();
        await(() -> !profiles.uiState.getValue().signedIn);
        ProfileUiState state = profiles.uiState.getValue();
        assertNull(state.profile);
        assertNull(state.errorMessage);
        assertTrue(server.devices().isEmpty());
        assertFalse(BackendApi.hasSession());
        assertNull(app.getSharedPreferences("secure_session", Context.MODE_PRIVATE).getString("profile", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void googleSignsInOnlyWithAnAccountOnTheDevice() throws Exception {
        // setup() drives the activity through its lifecycle before it is passed to the sign-in
        // helper.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AuthViewModel viewModel = authViewModel();
        MutableStateRef loading = StateUtils.mutableStateOf(Boolean.FALSE);
        // The action's coroutines run on MainDispatchers.MAIN, so they progress only while await
        // idles the main looper.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainDispatchers.MAIN);
        GoogleLoginAction google = new GoogleLoginAction(scope, loading, viewModel, new GoogleSignInHelper(host));

        google.invoke();
        // With no Google account on the device, the action must clear loading and set an error;
        // waiting on both avoids reading a half-finished state.
        await(() -> loading.getValue() == Boolean.FALSE && viewModel.uiState.getValue().errorMessage != null);
        assertEquals("Aucun compte Google utilisable n\u2019est disponible sur cet appareil.", viewModel.uiState.getValue().errorMessage);
        assertFalse(BackendApi.hasSession());

        // Adds a "com.google" account. The second attempt signs in, and the profile takes its
        // email, with the local part "fog" as display name.
        AccountManager.get(app).addAccountExplicitly(new Account("fog@example.com", "com.google"), null, null);
        google.invoke();
        await(() -> viewModel.uiState.getValue().signedIn);
        assertNull(viewModel.uiState.getValue().errorMessage);
        assertTrue(BackendApi.hasSession());
        ProfileUiState loaded = profile(new ProfileViewModel(store));
        assertEquals("fog@example.com", loaded.profile.email);
        assertEquals("fog", loaded.profile.displayName);
    }
}
