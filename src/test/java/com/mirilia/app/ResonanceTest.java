/*
 * Exercises RatingViewModel with a ResonanceService against a MiriLiaServer. Selecting an item
 * loads its heart count and, when the reader is signed in, their balances; a ViewModelTask offers
 * a heart. settle runs the main looper and polls until neither loading nor busy is set, for up to
 * 10 s, so each step sees the state after the requests have finished. The tests check one heart
 * per user, the view when signed out, the button with no selection, the offline message, and the
 * share sheet.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mirilia.server.MiriLiaServer;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionParams;
import unnamed.Article;
import unnamed.ErrorInfo;
import unnamed.RatingUiState;
import unnamed.RatingViewModel;
import unnamed.ResonanceService;
import unnamed.SessionStore;
import unnamed.ViewModelTask;
import unnamed.BackendApi;
import unnamed.HeartButtonState;
import unnamed.ResonanceSummary;

/** An article's hearts and the reader's balances, through RatingViewModel against the server. */
@RunWith(RobolectricTestRunner.class)
public class ResonanceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String baseUrl = app.getString(R.string.api_base_url);
    /**
     * The article's slug "premiere-braise" is the key the server's hearts are looked up by in the
     * assertions.
     */
    private final ErrorInfo article = ErrorInfo.of(new Article("article", "La première braise", "premiere-braise",
            "Le brouillard se lève sur le sanctuaire.", null, "2026-01-04"));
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
        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession(user)).commit();
    }

    private static RatingUiState state(RatingViewModel viewModel) {
        return (RatingUiState) viewModel.uiState.getValue();
    }

    /** Lets the view model's work finish: its requests on IO, its state updates on the main thread. */
    private static RatingUiState settle(RatingViewModel viewModel) throws InterruptedException {
        // Ten seconds from now is the deadline.
        long end = System.currentTimeMillis() + 10000;
        do {
            // Running the main looper applies the state updates posted there; the sleep gives the
            // IO work time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            RatingUiState now = state(viewModel);
            if (!now.loading && !now.busy) {
                return now;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        // fail throws AssertionError, so the return after it is never reached.
        fail("the view model did not settle");
        return null;
    }

    private RatingViewModel open(ErrorInfo item) throws InterruptedException {
        // Each call builds a new view model, so its state comes only from what the server returns.
        RatingViewModel viewModel = new RatingViewModel(new ResonanceService(app, new BackendApi(app)), null);
        viewModel.select(item);
        settle(viewModel);
        return viewModel;
    }

    private static RatingUiState heart(RatingViewModel viewModel) throws InterruptedException {
        // The task is built with the item currently selected; settle then waits for the heart
        // request and the state update.
        viewModel.launch(new ViewModelTask(viewModel, state(viewModel).selected, null, 4));
        return settle(viewModel);
    }

    @Test
    public void aHeartRaisesTheCountOnceAndTheServerKeepsIt() throws Exception {
        signIn("Erin");
        // Balances are set before the article opens, so the load shows 3 hearts, 2 moons and 7
        // embers.
        server.setBalances("Erin", 3, 2, 7);
        RatingViewModel viewModel = open(article);
        ResonanceSummary shown = ResonanceSummary.of(state(viewModel));
        assertEquals(0, shown.hearts);
        assertFalse(shown.offered);
        assertEquals(3, shown.balances.hearts);
        assertEquals(2, shown.balances.moons);
        assertEquals(7, shown.balances.embers);
        assertTrue(HeartButtonState.of(state(viewModel)).hasSelection);

        assertEquals(1, heart(viewModel).hearts);
        // A second heart from the same user leaves the count at 1, marks it offered and gives no
        // message; the server keeps only Erin.
        RatingUiState again = heart(viewModel);
        assertEquals(1, again.hearts);
        assertTrue(ResonanceSummary.of(again).offered);
        assertNull(again.message);
        assertEquals(Set.of("Erin"), server.hearts("premiere-braise"));

        signIn("Kaio");
        RatingViewModel other = open(article);
        assertEquals(1, state(other).hearts);
        assertFalse(ResonanceSummary.of(state(other)).offered);
        // Kaio has no heart balance, and his heart still raises the count to 2.
        assertEquals(0, state(other).balances.hearts);
        assertEquals(2, heart(other).hearts);
    }

    @Test
    public void signedOutTheCountShowsWithoutBalancesAndAHeartIsNotCounted() throws Exception {
        signIn("Erin");
        heart(open(article));
        // Removing the token signs out: the count still loads, the balances are null, and a heart
        // changes neither the count nor the server.
        SessionStore.preferences.edit().remove(BackendApi.TOKEN_KEY).commit();
        RatingViewModel viewModel = open(article);
        assertEquals(1, state(viewModel).hearts);
        assertNull(ResonanceSummary.of(state(viewModel)).balances);
        assertFalse(viewModel.service.account.isLoggedIn());
        assertEquals(1, heart(viewModel).hearts);
        assertEquals(Set.of("Erin"), server.hearts("premiere-braise"));
    }

    @Test
    public void withNothingSelectedTheButtonReloadsAndAnUnreachableServerIsReported() throws Exception {
        signIn("Erin");
        // With no item selected, the button reports no selection.
        RatingViewModel viewModel = open(null);
        assertFalse(HeartButtonState.of(state(viewModel)).hasSelection);
        server.stop();
        viewModel.select(article);
        // With the server stopped, selecting an item ends in the "Hors connexion" message.
        assertEquals("Hors connexion", settle(viewModel).message);
    }

    @Test
    public void sharingHandsTheItemToTheShareSheet() {
        ResonanceService service = new ResonanceService(app, new BackendApi(app));
        // The server is not involved; submit returns true and starts a chooser whose EXTRA_INTENT
        // is the ACTION_SEND with the title as subject and, as text, the title, a blank line and
        // the body.
        assertTrue(service.submit(new ActionParams(article.key, article.label, article.detail, article.text, article.tag, null)));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("La première braise", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("La première braise\n\nLe brouillard se lève sur le sanctuaire.", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
