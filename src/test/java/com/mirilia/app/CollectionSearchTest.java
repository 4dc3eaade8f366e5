/*
 * The view-model tests build SearchViewModel over a shared store and drive it through act, which
 * wraps SearchAction with a kind. As the tests use it, kind 0 is the query, 1 the mode, 2 the
 * filter and 3 opening an item. Items passed to the open callback are collected in opened. The
 * server is started per test through startServer rather than before each test, so the retry tests
 * can begin with it down. The two UI tests launch MainActivity with Choreographer paused and reach
 * the collection through the radial menu. They find views by text through AppScreens and advance
 * the looper in 50 ms steps.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mirilia.server.MiriLiaServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContent;
import unnamed.Article;
import unnamed.ContentPrefsStore;
import unnamed.FilterType;
import unnamed.PayloadHolder;
import unnamed.SearchAction;
import unnamed.SearchMode;
import unnamed.SearchState;
import unnamed.SearchViewModel;
import unnamed.PersonalLibrary;
import unnamed.BackendApi;

/** The collection (search and history) through SearchViewModel against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CollectionSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentPrefsStore store = new ContentPrefsStore(new BackendApi(app), new PersonalLibrary(app));
    /**
     * Every item SearchAction's open callback receives, in call order, so a test can compare what
     * was opened against what the history shows.
     */
    private final List<Article> opened = new ArrayList<>();
    private MiriLiaServer server;
    private SearchViewModel viewModel;

    @After
    public void stop() {
        // Runs the recomposition a state change asked for: Recomposer asks once until it has run.
        shadowOf(Looper.getMainLooper()).idle();
        // Both checks cover tests that never built a view model or started a server; the server is
        // also nulled after being stopped mid-test.
        if (viewModel != null) {
            viewModel.clear();
        }
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        // Not a @Before method, so each test chooses whether the first load meets a running
        // server.
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
    }

    private SearchState state() {
        return (SearchState) viewModel.uiState.getValue();
    }

    /** Runs the main looper until the load in flight has put its result in the state. */
    private SearchState loaded() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds while a load is in flight. If nothing is loading on entry,
        // it returns the current state straight away.
        while (state().loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse("the load ended", state().loading);
        return state();
    }

    private void act(int kind, Object value) {
        // The kind selects the action; the callback casts whatever is opened to Article and
        // records it in opened.
        new SearchAction(viewModel, item -> opened.add((Article) item), kind).invoke(value);
    }

    private List<String> shown() {
        List<String> slugs = new ArrayList<>();
        // items() is the list the current mode, query and filter leave visible; only slugs are
        // compared.
        for (Article item : state().items()) {
            slugs.add(item.slug);
        }
        return slugs;
    }

    @Test
    public void searchFoldsAccentsAndCaseAndShowsTheEmptyState() throws Exception {
        startServer();
        viewModel = new SearchViewModel(store);
        SearchState state = loaded();
        assertNull(state.error);
        assertFalse(state.fromCache);
        // The server's full list holds 8 items, freshly fetched, not from cache.
        assertEquals(8, state.items().size());

        // The accented and the plain spelling must give the same single result, devlog-12.
        act(0, "Procédurale");
        List<String> accented = shown();
        act(0, "procedurale");
        assertEquals(List.of("devlog-12"), shown());
        assertEquals(accented, shown());

        // Upper case without an accent still finds devlog-11.
        act(0, "ECLAIRER");
        assertEquals(List.of("devlog-11"), shown());
        act(0, "kintsugi");
        assertEquals(List.of("l-art-du-kintsugi"), shown());

        act(0, "fissures");
        // The query "fissures" and the devlog filter give nothing; with the work filter, the one
        // matching work shows.
        act(2, FilterType.DEVLOG);
        assertTrue("nothing matches: the empty state", state().items().isEmpty());
        act(2, FilterType.WORK);
        assertEquals(List.of("erin-fissures-d-or"), shown());

        act(0, "braise de cendre introuvable");
        act(2, FilterType.ALL);
        assertTrue(state().items().isEmpty());
        // An empty query brings back all 8 with the filter set to all.
        act(0, "");
        assertEquals(8, shown().size());
    }

    @Test
    public void modesListTheSearchTheFavouritesAndTheOpenedArticles() throws Exception {
        startServer();
        // Favourited before the view model exists, from an Article built locally, so the
        // favourites mode reads the store rather than the server list.
        store.toggleFavorite(new Article("game", "Embers of Fog", "embers-of-fog", "Erin et Kaio.", null, null));
        viewModel = new SearchViewModel(store);
        loaded();
        assertEquals(SearchMode.SEARCH, state().mode);
        assertEquals(List.of(SearchMode.SEARCH, SearchMode.FAVORITES, SearchMode.HISTORY), SearchMode.ENTRIES);

        act(1, SearchMode.FAVORITES);
        assertEquals(List.of("embers-of-fog"), shown());
        act(1, SearchMode.HISTORY);
        assertTrue(shown().isEmpty());

        Article kintsugi = null;
        Article devlog = null;
        // Picks both articles from the loaded results by slug. Either stays null if the server
        // list lacks it.
        for (Article item : state().results) {
            kintsugi = item.slug.equals("l-art-du-kintsugi") ? item : kintsugi;
            devlog = item.slug.equals("devlog-12") ? item : devlog;
        }
        // Three openings reach the callback, but kintsugi opened twice takes one history entry,
        // moved to the front: newest first, no duplicates.
        act(3, kintsugi);
        act(3, devlog);
        act(3, kintsugi);
        assertEquals(List.of(kintsugi, devlog, kintsugi), opened);
        assertEquals(List.of("l-art-du-kintsugi", "devlog-12"), shown());
        // The query also filters the history mode: only devlog-12 matches "brume".
        act(0, "brume");
        assertEquals(List.of("devlog-12"), shown());

        // A new view model reads the same history back from mirilia_library.
        viewModel.clear();
        viewModel = new SearchViewModel(store);
        loaded();
        // The reloaded history keeps two entries with the newest first, and openedAt is never
        // increasing down the list.
        assertEquals(2, state().history.size());
        assertEquals("l-art-du-kintsugi", state().history.get(0).item.slug);
        assertTrue(state().history.get(0).openedAt >= state().history.get(1).openedAt);
        // A PayloadHolder over the store's preferences also reads two entries.
        assertEquals(2, new PayloadHolder(store.repository.preferences, 4).getHistory().size());
    }

    @Test
    public void aRetryAfterTheServerWasDownLoadsTheList() throws Exception {
        // No server is running, so the first load ends with an error and an empty list: the screen
        // offers the retry.
        viewModel = new SearchViewModel(store);
        SearchState down = loaded();
        assertNotNull("the load failed: the retry is offered", down.error);
        assertTrue(down.items().isEmpty());

        startServer();
        viewModel.reload();
        // reload must set loading before it returns; loaded then waits for the answer.
        assertTrue(state().loading);
        SearchState up = loaded();
        assertNull(up.error);
        assertFalse(up.fromCache);
        assertEquals(8, up.items().size());

        // Down again: the saved copy is shown, flagged for the offline banner.
        server.stop();
        server = null;
        // Reloading against a stopped server returns the copy saved by the previous good load,
        // with fromCache set and no error.
        viewModel.reload();
        SearchState offline = loaded();
        assertTrue(offline.fromCache);
        assertNull(offline.error);
        assertEquals(8, offline.items().size());
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null. On the
     * collection screen that is the search field.
     */
    private static EditText findField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper and the server's answers run for a while. */
    private static void idle(long millis) throws InterruptedException {
        // Advances 50 ms of looper time per step, each with a 10 ms real sleep for the server's
        // threads. A length that isn't a multiple of 50 rounds up: 120 gives steps at 0, 50 and
        // 100, so 150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Starts the app, past the intro, and picks "Collection" in the radial menu. */
    private static View openCollection() throws InterruptedException {
        // With Choreographer paused, frames run only as idle advances the looper clock.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms past the intro's length so the shell with the menu is showing.
        idle(AppContent.INTRO_MILLIS + 100);
        View screen = activity.getWindow().getDecorView();
        AppScreens.tap(AppScreens.described(screen, "Menu radial"));
        idle(600);
        AppScreens.tap(AppScreens.find(screen, "Collection"));
        idle(1000);
        // The collection title confirms that the menu tap reached the right screen.
        assertNotNull(AppScreens.find(screen, "MA COLLECTION"));
        return screen;
    }

    /**
     * The exact rendered titles, with typographic apostrophes and a middle dot, since find matches
     * text as shown.
     */
    private static final String KINTSUGI = "L\u2019art du kintsugi, fil d\u2019or de notre univers";
    private static final String DEVLOG = "Devlog #12 \u00b7 Une brume proc\u00e9durale";

    @Test
    public void fromTheMenuTheCollectionSearchesSwitchesModesAndKeepsTheReadingHistory() throws Exception {
        startServer();
        View screen = openCollection();
        assertNotNull(AppScreens.find(screen, KINTSUGI));
        // The clear icon ✕ appears only while the field holds text.
        assertNull("no clear icon without text", AppScreens.find(screen, "\u2715"));

        findField(screen).setText("proc\u00e9durale");
        idle(100);
        assertNotNull(AppScreens.find(screen, DEVLOG));
        assertNull(AppScreens.find(screen, KINTSUGI));
        findField(screen).setText("PROCEDURALE");
        idle(100);
        assertNotNull(AppScreens.find(screen, DEVLOG));
        // Tapping ✕ empties the field and brings back the full list, and the icon disappears
        // again.
        AppScreens.tap(AppScreens.find(screen, "\u2715"));
        idle(100);
        assertEquals("", findField(screen).getText().toString());
        assertNotNull(AppScreens.find(screen, KINTSUGI));
        assertNull(AppScreens.find(screen, "\u2715"));

        findField(screen).setText("braise introuvable");
        idle(100);
        assertNotNull(AppScreens.find(screen, "Aucune braise ne correspond \u00e0 ta recherche."));
        AppScreens.tap(AppScreens.find(screen, "\u2715"));
        idle(100);

        // Opening an item shows it in the reader and puts it in the history.
        AppScreens.tap(AppScreens.find(screen, KINTSUGI));
        idle(600);
        assertNotNull("the reader", AppScreens.find(screen, "\u2190"));
        AppScreens.tap(AppScreens.find(screen, "\u2190"));
        idle(300);
        AppScreens.tap(AppScreens.find(screen, "Historique"));
        idle(100);
        assertNotNull(AppScreens.find(screen, KINTSUGI));
        assertNull(AppScreens.find(screen, DEVLOG));
        // Clearing the history leaves the empty-history message; switching back to search still
        // lists everything.
        AppScreens.tap(AppScreens.find(screen, "Effacer l\u2019historique"));
        idle(100);
        assertNotNull(AppScreens.find(screen, "Ton historique de lecture est vide."));
        assertNull(AppScreens.find(screen, KINTSUGI));
        AppScreens.tap(AppScreens.find(screen, "Recherche"));
        idle(100);
        assertNotNull(AppScreens.find(screen, KINTSUGI));
    }

    @Test
    public void theRetryAfterTheServerWasDownLoadsTheCollection() throws Exception {
        // The collection opens before the server starts, so the first load fails and shows
        // Réessayer; tapping it after startServer loads the list.
        View screen = openCollection();
        assertNull(AppScreens.find(screen, KINTSUGI));
        startServer();
        AppScreens.tap(AppScreens.find(screen, "R\u00e9essayer"));
        idle(1000);
        assertNotNull(AppScreens.find(screen, KINTSUGI));
        assertNull(AppScreens.find(screen, "R\u00e9essayer"));
    }
}
