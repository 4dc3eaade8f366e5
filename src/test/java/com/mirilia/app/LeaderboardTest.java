/*
 * Runs the run-submission and leaderboard-loading coroutines directly with runBlocking against a
 * MiriLiaServer. The mode, rows and error state cells play the part of the lobby's state. keep
 * submits a RunResult through RunSubmission and returns whether the run was kept. load sets the
 * mode and runs VisibilityLoader, which writes rows and error. A user is signed in either by
 * storing a server session token in SessionStore's preferences or by signing up through
 * AuthViewModel. The tests cover ranking in each mode, a run id sent twice, a signed-out
 * submission, a stopped server with a retry, and the order of row updates.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mirilia.server.MiriLiaServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthViewModel;
import unnamed.ContentPrefsStore;
import unnamed.MutableStateRef;
import unnamed.RunResult;
import unnamed.RunSubmission;
import unnamed.SessionStore;
import unnamed.StatEntry;
import unnamed.StatMode;
import unnamed.StateUtils;
import unnamed.ViewModelInit;
import unnamed.VisibilityLoader;
import unnamed.PersonalLibrary;
import unnamed.BackendApi;

/** Runs kept by "Conserver les braises" and the leaderboards the lobby loads, per mode. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String baseUrl = app.getString(R.string.api_base_url);
    /**
     * One store backs every submission and load in a test, so runs kept through it are the ones
     * the loader reads back.
     */
    private final ContentPrefsStore store = new ContentPrefsStore(new BackendApi(app), new PersonalLibrary(app));
    /**
     * mode starts at DURATION, rows at null and error at FALSE; VisibilityLoader reads mode and
     * writes the other two.
     */
    private final MutableStateRef mode = StateUtils.mutableStateOf(StatMode.DURATION);
    private final MutableStateRef rows = StateUtils.mutableStateOf(null);
    private final MutableStateRef error = StateUtils.mutableStateOf(Boolean.FALSE);
    private MiriLiaServer server;

    @Before
    public void startServer() throws Exception {
        server = new MiriLiaServer(baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void signIn(String user) {
        // openSession hands back a token for that user; commit() writes it synchronously, so the
        // next request already carries it.
        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession(user)).commit();
    }

    private boolean keep(int seconds, int kills, int collected, String runId) throws Exception {
        // runBlocking runs the submission to completion on the test thread; its result is the
        // Boolean the tests assert on.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunSubmission(store, new RunResult(seconds, kills, collected, 0, runId)));
    }

    /** Runs the lobby's loader for a mode, as its effect does, and returns the rows it left. */
    @SuppressWarnings("unchecked")
    private List<StatEntry> load(StatMode selected) throws Exception {
        mode.setValue(selected);
        // The loader runs to completion here, so rows holds its final list when it is read just
        // after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VisibilityLoader(rows, error, store, mode, null, 3));
        return (List<StatEntry>) rows.getValue();
    }

    private static List<String> shown(List<StatEntry> board) {
        List<String> lines = new ArrayList<>();
        for (StatEntry row : board) {
            // For a run kept as keep(125, 3, 40, ...) at rank 2 for Erin, this gives "2 Erin 125s
            // 40p 3": seconds, then collected as points, then kills as count.
            lines.add(row.rank + " " + row.label + " " + row.seconds + "s " + row.points + "p " + row.count);
        }
        return lines;
    }

    /** Signs up an account with that display name through the sign-in screen's view model. */
    private void signUp(String name) throws Exception {
        AuthViewModel auth = (AuthViewModel) new ViewModelInit(store, 1).invoke(null);
        // Email is built from the name, and the password and its confirmation match.
        auth.register(name, name + "@example.com", "braises42", "braises42");
        // Tries up to 500 times, about 10 s in all, idling the main looper so the view model's
        // posted state updates apply while the request runs on other threads.
        for (int i = 0; i < 500 && !auth.uiState.getValue().signedIn; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(auth.uiState.getValue().signedIn);
    }

    /** The rows name the players by their display names, not their account ids. */
    @Test
    public void keptRunsAreRankedInEachMode() throws Exception {
        // On a fresh server the board is empty and the load reports no error.
        assertTrue(load(StatMode.DURATION).isEmpty());
        assertEquals(Boolean.FALSE, error.getValue());
        signUp("Erin");
        assertTrue(keep(125, 3, 40, "run-a"));
        // The same run id is sent a second time and keep still returns true, yet Erin has only one
        // row below.
        assertTrue(keep(125, 3, 40, "run-a"));
        signUp("Kaio");
        assertTrue(keep(60, 9, 90, "run-b"));
        signUp("Lune");
        assertTrue(keep(6000, 1, 5, "run-c"));

        // DURATION ranks by seconds, highest first (6000, 125, 60); POINTS ranks by collected (90,
        // 40, 5); COUNT ranks by kills (9, 3, 1).
        assertEquals(List.of("1 Lune 6000s 5p 1", "2 Erin 125s 40p 3", "3 Kaio 60s 90p 9"), shown(load(StatMode.DURATION)));
        assertEquals(List.of("1 Kaio 60s 90p 9", "2 Erin 125s 40p 3", "3 Lune 6000s 5p 1"), shown(load(StatMode.POINTS)));
        assertEquals(List.of("1 Kaio 60s 90p 9", "2 Erin 125s 40p 3", "3 Lune 6000s 5p 1"), shown(load(StatMode.COUNT)));
        assertEquals(Boolean.FALSE, error.getValue());
    }

    @Test
    public void aSignedOutRunIsNotKept() throws Exception {
        // Removing the token signs the user out.
        SessionStore.preferences.edit().remove(BackendApi.TOKEN_KEY).commit();
        // Signed out, keep returns false and the board stays empty.
        assertFalse(keep(300, 4, 12, "run-x"));
        assertTrue(load(StatMode.DURATION).isEmpty());
    }

    @Test
    public void anUnreachableServerGivesTheErrorAndARetryReloads() throws Exception {
        signIn("Erin");
        assertTrue(keep(95, 2, 7, "run-d"));
        // With the server stopped, the load leaves an empty list and sets error to TRUE.
        server.stop();
        assertTrue(load(StatMode.POINTS).isEmpty());
        assertEquals(Boolean.TRUE, error.getValue());

        // The new server starts with no sessions and no runs, so the session is opened again and
        // run-d is kept once more.
        server = new MiriLiaServer(baseUrl);
        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession("Erin")).commit();
        assertTrue(keep(95, 2, 7, "run-d"));
        // The successful load shows the single run and resets error to FALSE.
        assertEquals(List.of("1 Erin 95s 7p 2"), shown(load(StatMode.POINTS)));
        assertEquals(Boolean.FALSE, error.getValue());
    }

    @Test
    public void loadingShowsNoRowsUntilTheListArrives() throws Exception {
        // rows and error are set to non-initial values; the loader here writes to watched, and
        // error must come back FALSE.
        rows.setValue(new ArrayList<>());
        error.setValue(Boolean.TRUE);
        List<Object> seen = new ArrayList<>();
        // This cell records every value written to it, in order, before storing it.
        MutableStateRef watched = new unnamed.StateCell<Object>(null) {
            @Override
            public void setValue(Object value) {
                seen.add(value);
                super.setValue(value);
            }
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VisibilityLoader(watched, error, store, mode, null, 3));
        // The loader first writes null, so no rows show while loading, and then the list, which is
        // empty on a fresh server.
        assertNull(seen.get(0));
        assertEquals(List.of(), seen.get(1));
        assertEquals(Boolean.FALSE, error.getValue());
    }
}
