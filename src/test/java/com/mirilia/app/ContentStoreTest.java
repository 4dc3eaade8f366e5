/*
 * Each test starts a MiriLiaServer at the app's base URL and stops it afterwards. The store's
 * suspend functions, fetchContent and fetchFavorites, are called from Java through
 * BuildersKt.runBlocking, which passes the continuation along and returns the result or throws on
 * failure. The offline fallback works only for a category already fetched while the server was up.
 * Favourites persist in the mirilia_library preferences and the recent item in
 * SessionStore.preferences.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.mirilia.server.MiriLiaServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Article;
import unnamed.ContentPrefsStore;
import unnamed.FetchedContent;
import unnamed.SessionStore;
import unnamed.PersonalLibrary;
import unnamed.BackendApi;

@RunWith(RobolectricTestRunner.class)
public class ContentStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used both to start the server and to check that image links point back at it.
     */
    private final String baseUrl = app.getString(R.string.api_base_url);
    private final ContentPrefsStore store = new ContentPrefsStore(new BackendApi(app), new PersonalLibrary(app));
    private MiriLiaServer server;

    @Before
    public void startServer() throws Exception {
        server = new MiriLiaServer(baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private FetchedContent fetch(String type) throws Exception {
        // Blocks the test thread until the suspend fetch finishes; an exception from the fetch
        // propagates to the caller.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.fetchContent(type, continuation));
    }

    private List<Article> favorites() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.fetchFavorites(continuation));
    }

    private static Article item(String slug, String title) {
        // Only slug and title vary, which lets the favourite tests separate matching by slug from
        // matching by text.
        return new Article("devlog", title, slug, "Le brouillard se lève.", null, null);
    }

    @Test
    public void worksComeFromTheServerWithTheirImages() throws Exception {
        FetchedContent works = fetch("work");
        assertFalse(works.fromCache);
        // The server gives three works in a fixed order: the game first, then two artworks.
        assertEquals(3, works.items.size());
        Article game = works.items.get(0);
        assertEquals(Arrays.asList("game", "artwork", "artwork"),
                Arrays.asList(game.type, works.items.get(1).type, works.items.get(2).type));
        assertEquals("embers-of-fog", game.slug);
        assertEquals("2025-03-01", game.date);
        // The image link is fetched for real: the server must answer 200 with image/png.
        HttpURLConnection image = (HttpURLConnection) new URL(game.imageUrl).openConnection();
        assertTrue(game.imageUrl.startsWith(baseUrl + "/images/"));
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
    }

    @Test
    public void withTheServerDownAFetchGivesTheSavedListOrFails() throws Exception {
        // This first fetch saves the article list. After the stop, the same list comes back
        // flagged fromCache.
        List<Article> articles = fetch("article").items;
        server.stop();
        FetchedContent saved = fetch("article");
        assertTrue(saved.fromCache);
        assertEquals(articles, saved.items);
        try {
            fetch("devlog");
            fail("a category never fetched has nothing to fall back on");
        } catch (java.io.IOException expected) {
            // the client's connection failure reaches the caller
        }
    }

    @Test
    public void favouritesToggleAtTheFrontAndMatchByKey() throws Exception {
        // Malformed JSON under favorites must read as an empty list rather than fail.
        app.getSharedPreferences("mirilia_library", Context.MODE_PRIVATE).edit().putString("favorites", "{broken").apply();
        assertTrue(favorites().isEmpty());
        Article first = item("devlog-11", "Les lanternes");
        Article second = item("devlog-12", "La brume");
        // toggleFavorite returns true when it adds. The newer favourite goes to the front, so the
        // order is second, first.
        assertTrue(store.toggleFavorite(first));
        assertTrue(store.toggleFavorite(second));
        assertEquals(Arrays.asList(second, first), favorites());
        // Another copy with the same slug but changed texts is the same favourite.
        Article renamed = item("devlog-11", "Les lanternes d'Erin");
        assertTrue(store.isFavorite(renamed));
        assertFalse(store.isFavorite(item("devlog-13", "Les lanternes")));
        // Toggling the renamed copy removes the original and returns false. A new PersonalLibrary
        // reads the persisted list, so the change was saved.
        assertFalse(store.toggleFavorite(renamed));
        assertEquals(Arrays.asList(second), new PersonalLibrary(app).favorites());
        assertFalse(store.isFavorite(first));
    }

    @Test
    public void recentItemRoundTripsAndUnreadableGivesNull() {
        // Nothing saved yet gives null. An array in place of the saved item also gives null
        // instead of an error.
        assertNull(store.loadRecent());
        Article recent = new Article("artwork", "Erin", "erin-fissures-d-or", "Portrait.", null, "2025-02-10");
        store.saveRecent(recent);
        assertEquals(recent, store.loadRecent());
        SessionStore.preferences.edit().putString("recent_content", "[]").apply();
        assertNull(store.loadRecent());
    }
}
