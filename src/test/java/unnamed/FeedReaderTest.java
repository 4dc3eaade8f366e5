/*
 * Checks the feed and reader view models, the remote image loader and the launch-extra parsing
 * against a local MiriLiaServer on the app's API base URL. Each test gets a fresh Activity, server
 * and ContentPrefsStore from start, and waits on asynchronous work with await, which idles the
 * main looper between checks. Offline cases stop the server partway through and set the field to
 * null, after which the view models must fall back on what the store saved from earlier calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mirilia.app.R;
import com.mirilia.server.MiriLiaServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The feed and reader view models against the replacement server, images, and the launch extras. */
@RunWith(RobolectricTestRunner.class)
public class FeedReaderTest {
    private Activity activity;
    private MiriLiaServer server;
    /**
     * Wraps BackendApi and PersonalLibrary; the tests read its repository directly to check the
     * favourites, recent item and history that the view models write.
     */
    private ContentPrefsStore store;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = new MiriLiaServer(activity.getString(R.string.api_base_url));
        store = new ContentPrefsStore(new BackendApi(activity), new PersonalLibrary(activity));
        // The shadow connectivity manager reports the internet capability on the active network,
        // so connectivity checks through ConnectivityManager see the device as online; offline
        // cases come only from stopping the server.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        // Tests that stop the server themselves set this field to null, so the guard keeps a
        // second stop from running.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Checks done up to 300 times, idling the main looper and sleeping 20 ms between checks, which
     * gives about six seconds in all; results posted to the main thread only arrive because
     * idleMainLooper runs them. A last check after the loop fails with "timed out" if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Joins type and title with a colon, so comparing two of these lists checks the order and the
     * kind of every item, not only its title.
     */
    private static List<String> titles(List<Article> items) {
        List<String> titles = new ArrayList<>();
        for (Article item : items) {
            titles.add(item.type + ":" + item.title);
        }
        return titles;
    }

    @Test
    public void feedListsTheServersArticlesThenWorksAndTogglesFavourites() throws Exception {
        FeedViewModel feed = new FeedViewModel(store);
        // The default tab needs only loading to end; the item count and first title come from the
        // local server's data.
        await(() -> !feed.state.getValue().loading);
        FeedViewModel.State articles = feed.state.getValue();
        assertFalse(articles.offline);
        assertEquals(3, articles.items.size());
        assertEquals("article:Le Sanctuaire s\u2019\u00e9veille", titles(articles.items).get(0));

        feed.select(FeedViewModel.WORKS);
        // Also requires a non-empty list, so a state with loading already false but no works yet
        // does not end the wait.
        await(() -> !feed.state.getValue().loading && !feed.state.getValue().items.isEmpty());
        List<Article> works = feed.state.getValue().items;
        assertEquals("game", works.get(0).type);
        assertEquals("artwork", works.get(1).type);

        Article game = works.get(0);
        assertFalse(feed.isFavorite(game));
        // toggleFavorite returns the new status: true when the item was added and false when it
        // was removed. The view model and the store must agree each time.
        assertTrue(feed.toggleFavorite(game));
        assertTrue(feed.isFavorite(game));
        assertTrue(store.isFavorite(game));
        assertFalse(feed.toggleFavorite(game));
        assertFalse(feed.isFavorite(game));
        assertTrue(store.repository.favorites().isEmpty());

        // With the server stopped, refresh cannot reach it, so the state must come back flagged
        // offline and hold the works list last shown, with the same types, titles and order.
        server.stop();
        server = null;
        feed.refresh();
        await(() -> !feed.state.getValue().loading);
        assertTrue("the saved list shows offline", feed.state.getValue().offline);
        assertEquals(titles(works), titles(feed.state.getValue().items));
        feed.clear();
    }

    @Test
    public void readerOpensBySlugAndWritesRecentAndHistory() throws Exception {
        // The arguments are store, slug, kind and an optional comment id. Each opening loads the
        // article and records it as the recent item and in history.
        ReaderViewModel devlog = new ReaderViewModel(store, "devlog-11", "devlog", null);
        await(() -> !devlog.state.getValue().loading);
        assertEquals("Devlog #11 \u00b7 Les lanternes d\u2019Erin", devlog.state.getValue().article.title);
        assertFalse(devlog.state.getValue().offline);
        ReaderViewModel article = new ReaderViewModel(store, "l-art-du-kintsugi", "article", 7);
        await(() -> !article.state.getValue().loading);
        // The comment id passed in is kept on the view model as given.
        assertEquals(Integer.valueOf(7), article.commentId);
        assertEquals("l-art-du-kintsugi", store.loadRecent().slug);
        // Opening devlog-11 a second time moves it to the front rather than adding a duplicate.
        // Three opens of two slugs leave two history entries, newest first, and openedAt does not
        // increase down the list.
        ReaderViewModel again = new ReaderViewModel(store, "devlog-11", "devlog", null);
        await(() -> !again.state.getValue().loading);

        JSONArray history = new JSONArray(store.repository.preferences.getString("history", "[]"));
        assertEquals("one entry per item, newest first", 2, history.length());
        assertEquals("devlog-11", history.getJSONObject(0).getJSONObject("item").getString("slug"));
        assertEquals("l-art-du-kintsugi", history.getJSONObject(1).getJSONObject("item").getString("slug"));
        assertTrue(history.getJSONObject(0).getLong("openedAt") >= history.getJSONObject(1).getLong("openedAt"));
        assertEquals("devlog-11", store.loadRecent().slug);

        server.stop();
        server = null;
        // With the server gone, an article read earlier still loads from saved data and is flagged
        // offline; a slug never opened ends with a null article.
        ReaderViewModel offline = new ReaderViewModel(store, "l-art-du-kintsugi", "article", null);
        await(() -> !offline.state.getValue().loading);
        assertTrue(offline.state.getValue().offline);
        assertEquals("l-art-du-kintsugi", offline.state.getValue().article.slug);
        ReaderViewModel unknown = new ReaderViewModel(store, "nowhere", "article", null);
        await(() -> !unknown.state.getValue().loading);
        assertNull(unknown.state.getValue().article);
    }

    @Test
    public void asyncImageLoadsTheServersImageThroughTheExecutor() throws Exception {
        // The image is served by the same local server as the API.
        String url = activity.getString(R.string.api_base_url) + "/images/article.png";
        ComposeView view = new ComposeView(activity);
        // The Java lambda becomes composable content, and the composer it receives is handed on to
        // AsyncImage with a content description, center alignment and crop scaling.
        view.setContent(new ComposableLambda(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            RemoteImages.AsyncImage(url, "Affiche", null, Alignments.CENTER, ContentScales.CROP, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(view);
        ImageView[] image = new ImageView[1];
        // The one-element array lets the lambda keep the ImageView it found. The wait ends only
        // once that view exists and has a drawable set.
        await(() -> (image[0] = findImage(view)) != null && image[0].getDrawable() != null);
        assertTrue(((BitmapDrawable) image[0].getDrawable()).getBitmap().getWidth() > 0);
        assertEquals("Affiche", image[0].getContentDescription());

        // The loader runs directly inside runBlocking. Repeating the URL already shown must be
        // answered from the memory cache. The same URL with a query string added still loads
        // successfully, and an image path the server lacks yields LoadError.
        ImageRequestExecutor loader = RemoteImages.loader(activity);
        Object again = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RemoteImages.execute(loader, LoadRequest.of(activity, url, loader.config.defaults), continuation));
        assertTrue("served from the memory cache", ((LoadSuccess) again).fromMemory);
        Object missing = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RemoteImages.execute(loader, LoadRequest.of(activity, url + "?x", loader.config.defaults), continuation));
        assertTrue(missing instanceof LoadSuccess);
        Object absent = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RemoteImages.execute(loader, LoadRequest.of(activity, url.replace("article", "none"), loader.config.defaults), continuation));
        assertTrue(absent instanceof LoadError);

        // The target records its callbacks in order. success records "success" only when it gets
        // the very image object the cached load returned.
        List<String> told = new ArrayList<>();
        ImageTarget target = new ImageTarget() {
            public void start(ImageValue placeholder) {
                told.add("start");
            }

            public void success(ImageValue image) {
                told.add(image == ((LoadSuccess) again).image ? "success" : "other image");
            }

            public void error(ImageValue image) {
                told.add("error");
            }
        };
        // Each request copies every field of a default request for its URL, except that it names
        // the custom target and passes null in the next slot. The good URL should give start then
        // success, and the missing one start then error.
        for (String each : new String[]{url, url.replace("article", "none")}) {
            LoadRequest plain = LoadRequest.of(activity, each, loader.config.defaults);
            LoadRequest request = new LoadRequest(activity, each, target, plain.defined, null, plain.precision, plain.placeholderFactory,
                    plain.defaults, plain.sizeSource, plain.workContext, plain.extras);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> RemoteImages.execute(loader, request, continuation));
        }
        assertEquals(List.of("start", "success", "start", "error"), told);
    }

    /**
     * Depth-first search that checks a view before its children and returns the first ImageView
     * found, or null when there is none.
     */
    static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = findImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void launchExtrasAreTakenOnce() {
        // takeArticle reads slug, kind and commentId, then returns null for the same Intent, so
        // one tap opens the article only once.
        Intent tap = new Intent().putExtra("slug", "devlog-12").putExtra("kind", "devlog").putExtra("commentId", 42);
        LaunchExtras.OpenArticle open = LaunchExtras.takeArticle(tap);
        assertEquals("devlog-12", open.slug);
        assertEquals("devlog", open.kind);
        assertEquals(Integer.valueOf(42), open.commentId);
        assertNull("consumed", LaunchExtras.takeArticle(tap));

        // Without kind, the kind falls back to "article". A string commentId is trimmed and
        // parsed, so " 17 " gives 17. A non-numeric id gives a null comment id but still an
        // article, and a blank slug gives no article at all.
        open = LaunchExtras.takeArticle(new Intent().putExtra("slug", "devlog-12").putExtra("commentId", " 17 "));
        assertEquals("article", open.kind);
        assertEquals(Integer.valueOf(17), open.commentId);
        assertNull(LaunchExtras.takeArticle(new Intent().putExtra("slug", "devlog-12").putExtra("commentId", "abc")).commentId);
        assertNull(LaunchExtras.takeArticle(new Intent().putExtra("slug", " ")));

        // takeUpdateUrl also consumes its extra. installUpdate then starts an ACTION_VIEW activity
        // with the URL as its data, which the shadow application keeps for the test to read.
        Intent update = new Intent().putExtra("open_update_url", "https://example.org/mirilia.apk");
        String url = LaunchExtras.takeUpdateUrl(update);
        assertEquals("https://example.org/mirilia.apk", url);
        assertNull(LaunchExtras.takeUpdateUrl(update));
        LaunchExtras.installUpdate(activity, url);
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }
}
