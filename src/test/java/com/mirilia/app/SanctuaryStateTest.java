/*
 * Checks that the sanctuary's shards come from RatingViewModel.refresh with no item selected: none
 * when signed out, and the server's balances when signed in. shards builds a new view model on
 * each call, runs the main looper until loading is cleared (up to 10 s), requires no message and
 * maps the balances with ElementsState.of.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.mirilia.server.MiriLiaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ElementsState;
import unnamed.RatingUiState;
import unnamed.RatingViewModel;
import unnamed.ResonanceService;
import unnamed.SessionStore;
import unnamed.BackendApi;

/** The sanctuary's shards (ElementsState) are the signed-in user's balances, loaded with no item selected. */
@RunWith(RobolectricTestRunner.class)
public class SanctuaryStateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MiriLiaServer server;

    @Before
    public void startServer() throws Exception {
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The shards the sanctuary shows once the balances' view model has loaded. */
    private ElementsState shards() throws InterruptedException {
        RatingViewModel viewModel = new RatingViewModel(new ResonanceService(app, new BackendApi(app)), null);
        // refresh is called with nothing selected, so only the balances are loaded.
        viewModel.refresh();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            RatingUiState state = (RatingUiState) viewModel.uiState.getValue();
            if (!state.loading) {
                assertNull(state.message);
                // When signed out the balances are null, and the test expects null shards from
                // them.
                return ElementsState.of(state.balances);
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        fail("the balances did not load");
        return null;
    }

    @Test
    public void signedInTheShardsAreTheUsersBalancesAndSignedOutThereAreNone() throws Exception {
        // The test starts with no session token stored.
        assertFalse(BackendApi.hasSession());
        assertNull(shards());

        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession("Erin")).commit();
        ElementsState fresh = shards();
        // A new account has zero of all three balances.
        assertEquals(0, fresh.hearts + fresh.moons + fresh.embers);
        // The next shards() call builds a new view model, so it reads these updated values from
        // the server.
        server.setBalances("Erin", 3, 2, 7);
        ElementsState kept = shards();
        assertEquals(3, kept.hearts);
        assertEquals(2, kept.moons);
        assertEquals(7, kept.embers);
    }
}
