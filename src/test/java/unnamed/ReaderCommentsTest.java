/*
 * These tests compose the article reader inside a bare Robolectric activity and drive it against
 * an in-process MiriLiaServer, as the signed-in reader or signed out. A test signs in by storing a
 * server-issued token in SessionStore.preferences, which the reader and store.api then send.
 * post() creates comments through the same API as other users, and it switches the session as it
 * does so. The await helpers step the main looper and sleep between checks, so UI state and server
 * replies can settle. Views are then found by their shown text and placed with screen coordinates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mirilia.app.MainActivity;
import com.mirilia.app.R;
import com.mirilia.server.MiriLiaServer;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The comments and the resonance card in the article reader, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ReaderCommentsTest {
    /**
     * Every posted comment and every reader shown uses this slug, so comments created through the
     * API appear in the reader under test.
     */
    private static final String SLUG = "l-art-du-kintsugi";
    private Activity activity;
    private MiriLiaServer server;
    private ContentPrefsStore store;
    private View root;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = new MiriLiaServer(activity.getString(R.string.api_base_url));
        store = new ContentPrefsStore(new BackendApi(activity), new PersonalLibrary(activity));
    }

    @After
    public void stop() {
        server.stop();
        // The token lives in SessionStore.preferences rather than in this activity, so it is
        // removed here instead of being left for the next test.
        SessionStore.preferences.edit().remove(BackendApi.TOKEN_KEY).commit();
    }

    private void signIn(String user) {
        // Later requests from store.api and from the reader act as this user until the token is
        // replaced or removed.
        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession(user)).commit();
    }

    private void showReader(Integer commentId) throws InterruptedException {
        ComposeView view = new ComposeView(activity);
        // The lambda is the composable body, and its changed flags are ignored. The back callback
        // passed to Reader.show does nothing.
        view.setContent(new ComposableLambda(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Reader.show(store, SLUG, "article", commentId, () -> Unit.INSTANCE, (Composer) composer);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(view);
        root = view;
        // The list settles once the article is in: comment views found before may be made anew.
        await("R\u00c9SONANCE DU SANCTUAIRE");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 400 rounds. Each round advances the main looper by 50 ms and sleeps 20 ms
        // of real time so background work can move on: about 20 s of looper time and 8 s of wall
        // time.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked once more so that a timeout fails with "timed out" rather than
        // returning quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    private TextView await(String shown) throws InterruptedException {
        await(() -> FeedScreenUiTest.text(root, shown) != null);
        // The text is looked up again because the view that satisfied the condition may be
        // replaced when the list settles.
        return FeedScreenUiTest.text(root, shown);
    }

    /**
     * Searches depth-first and returns the first match in child order, the view itself included,
     * so find(root, EditText.class) yields the first field in the tree.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The node of the comment whose text is shown: the card holding it, then the column with its replies. */
    private static View commentOf(TextView content) {
        // Depends on the reader's exact nesting. Searching the returned node also finds the texts
        // of its replies, which the assertion on the reply under its parent relies on.
        return (View) content.getParent().getParent().getParent();
    }

    private void write(String text) throws InterruptedException {
        EditText field = find(root, EditText.class);
        field.setText(text);
        // Publier counts as enabled once it or an ancestor has a click listener, which the test
        // waits for after the text is set.
        await(() -> enabled(FeedScreenUiTest.text(root, "Publier")));
        FeedScreenUiTest.click(FeedScreenUiTest.text(root, "Publier"));
        // Posting is complete only when the field is cleared and the new text shows in the list.
        await(() -> find(root, EditText.class).getText().length() == 0 && FeedScreenUiTest.text(root, text) != null);
    }

    private static boolean enabled(View view) {
        // The loop has an empty body and climbs until it reaches a view with a click listener. It
        // yields null when it leaves the View tree.
        for (; view != null && !view.hasOnClickListeners(); view = view.getParent() instanceof View ? (View) view.getParent() : null) {
        }
        return view != null;
    }

    /** A comment posted through the API as user, as another reader would. */
    private int post(String user, String text, Integer parentId) throws Exception {
        signIn(user);
        // A null parent is sent as JSONObject.NULL because put with a Java null removes the key,
        // and "parentId" would then be missing.
        JSONObject body = new JSONObject().put("slug", SLUG).put("content", text).put("parentId", parentId == null ? JSONObject.NULL : parentId);
        // The request carries the session of the user just signed in, which stays active
        // afterwards, so callers sign in again or remove the token.
        return store.api.request("/comments", "POST", body.toString(), true).getJSONObject("data").getInt("id");
    }

    /**
     * Returns screen x then y. Tests compare x for indentation and y for order.
     */
    private static int[] at(View view) {
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        return place;
    }

    @Test
    public void repliesNestUnderTheirParentWithAuthorsAndAHeartCountsOnce() throws Exception {
        int first = post("Kaio", "Le kintsugi me rappelle Erin.", null);
        signIn("Erin");
        showReader(null);
        TextView parent = await("Le kintsugi me rappelle Erin.");
        assertNotNull(FeedScreenUiTest.text(root, "Kaio"));

        // A second top-level thread is posted first so the final ordering check can show that a
        // reply stays with its parent, above later threads.
        write("Un second fil.");
        // Répondre is taken from Kaio's comment node, so the form switches to replying to Kaio.
        FeedScreenUiTest.click(FeedScreenUiTest.text(commentOf(parent), "R\u00e9pondre"));
        await("R\u00e9ponse \u00e0 Kaio");
        write("L\u2019or r\u00e9pare sans cacher.");
        TextView reply = FeedScreenUiTest.text(root, "L\u2019or r\u00e9pare sans cacher.");
        assertNull("the form is back to a new comment", FeedScreenUiTest.text(root, "R\u00e9ponse \u00e0 Kaio"));
        assertNotNull("the reply shows under its parent", FeedScreenUiTest.text(commentOf(parent), "L\u2019or r\u00e9pare sans cacher."));
        assertNotNull(FeedScreenUiTest.text(commentOf(reply), "Erin"));
        assertTrue("indented", at(reply)[0] > at(parent)[0]);
        assertTrue(at(reply)[1] > at(parent)[1]);
        TextView other = FeedScreenUiTest.text(root, "Un second fil.");
        assertTrue("the second thread follows the first with its reply", at(other)[1] > at(reply)[1]);

        // "♡ 0" is the unhearted count. After the tap it becomes "♥ 1", and a second tap must
        // still leave only Erin in the server's set.
        FeedScreenUiTest.click(FeedScreenUiTest.text(commentOf(parent), "\u2661 0"));
        await(() -> FeedScreenUiTest.text(commentOf(parent), "\u2665 1") != null);
        FeedScreenUiTest.click(FeedScreenUiTest.text(commentOf(parent), "\u2665 1"));
        assertEquals(Set.of("Erin"), server.commentHearts(first));
        signIn("Kaio");
        // A fresh view model, loading as Kaio, checks what the server returns independently of the
        // UI.
        CommentsViewModel again = new CommentsViewModel(store.api, SLUG, null);
        await(() -> !again.state.getValue().loading);
        List<CommunityComment> thread = again.state.getValue().comments;
        // Only the two top-level threads are counted. The reply sits in replies of the first one.
        assertEquals(2, thread.size());
        assertEquals(1, thread.get(0).heartCount);
        // Kaio has not hearted yet, so heartedByMe is false even though the count is 1. After
        // Kaio's heart the count reaches 2.
        assertEquals(false, thread.get(0).heartedByMe);
        assertEquals("L\u2019or r\u00e9pare sans cacher.", thread.get(0).replies.get(0).content);
        assertEquals(Integer.valueOf(first), thread.get(0).replies.get(0).parentId);
        assertEquals("Erin", thread.get(0).replies.get(0).author.displayName);
        again.heart(thread.get(0));
        await(() -> again.state.getValue().comments.get(0).heartCount == 2);
        assertEquals(Set.of("Erin", "Kaio"), server.commentHearts(first));
    }

    @Test
    public void signedOutTheCommentsAndTheHeartAskToSignIn() throws Exception {
        post("Kaio", "Une braise pour ce texte.", null);
        // post() left Kaio signed in, so the token is removed to show the reader signed out.
        SessionStore.preferences.edit().remove(BackendApi.TOKEN_KEY).commit();
        showReader(null);
        TextView comment = await("Une braise pour ce texte.");
        assertNotNull(await("Connecte-toi pour commenter."));
        assertNull(FeedScreenUiTest.text(root, "Publier"));
        assertNull(FeedScreenUiTest.text(root, "R\u00e9pondre"));
        FeedScreenUiTest.click(FeedScreenUiTest.text(commentOf(comment), "\u2661 0"));
        await(() -> true);
        // Signed out, the heart tap changes nothing and the count stays at "♡ 0".
        assertNotNull(FeedScreenUiTest.text(commentOf(comment), "\u2661 0"));

        FeedScreenUiTest.click(await("Offrir un \u00e9clat de c\u0153ur"));
        // The sign-in prompt is tapped away, and the server must then hold no article hearts.
        FeedScreenUiTest.click(await("Connecte-toi pour offrir un \u00e9clat de c\u0153ur."));
        await(() -> FeedScreenUiTest.text(root, "Connecte-toi pour offrir un \u00e9clat de c\u0153ur.") == null);
        assertTrue(server.hearts(SLUG).isEmpty());
    }

    @Test
    public void signedInTheResonanceCardOffersAHeartAndShowsTheBalances() throws Exception {
        signIn("Erin");
        server.setBalances("Erin", 3, 2, 7);
        showReader(null);
        await("Soldes synchronis\u00e9s avec boutique.example");
        assertNotNull(FeedScreenUiTest.text(root, "C\u0153ur"));
        assertNotNull(FeedScreenUiTest.text(root, "7"));
        FeedScreenUiTest.click(await("Offrir un \u00e9clat de c\u0153ur"));
        await(() -> server.hearts(SLUG).contains("Erin"));
        await("1");
    }

    @Test
    public void launchedWithSlugAndCommentIdTheReaderShowsThatComment() throws Exception {
        int focus = 0;
        // Posts eight comments alternating authors (even i as Erin, odd as Kaio) and keeps the id
        // of the seventh.
        for (int i = 1; i <= 8; i++) {
            int id = post(i % 2 == 0 ? "Erin" : "Kaio", "Commentaire num\u00e9ro " + i, null);
            focus = i == 7 ? id : focus;
        }
        // MainActivity receives the slug and comment id as intent extras, with no reader composed
        // by the test.
        Intent tap = new Intent(activity, MainActivity.class).putExtra("slug", SLUG).putExtra("commentId", focus);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        root = main.getWindow().getDecorView();
        await("R\u00c9SONANCE DU SANCTUAIRE");
        TextView shown = await("Commentaire num\u00e9ro 7");
        // Waits until the seventh comment has some visible area on screen.
        await(() -> shown.getGlobalVisibleRect(new Rect()));
        ScrollNode list = null;
        // Climbs from the comment to the top and keeps the innermost ScrollNode, since later ones
        // are ignored once list is set.
        for (View up = shown; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            list = list == null && up instanceof ScrollNode ? (ScrollNode) up : list;
        }
        assertTrue("the list scrolled to the comment", list.getScrollY() > 0);
        // The first comment is either no longer composed or off screen.
        assertTrue(FeedScreenUiTest.text(root, "Commentaire num\u00e9ro 1") == null
                || !FeedScreenUiTest.text(root, "Commentaire num\u00e9ro 1").getGlobalVisibleRect(new Rect()));
    }
}
