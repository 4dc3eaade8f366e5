/*
 * Renders FeedScreen, Reader and UpdatePrompt in a ComposeView inside a Robolectric activity, and
 * drives them by finding TextViews by exact text and clicking them. Waits reuse
 * FeedReaderTest.await, so the main looper keeps idling until the text appears or about six
 * seconds pass. Data comes from the same local server and ContentPrefsStore setup as
 * FeedReaderTest, and StateCell values decide which screen the content lambda composes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirilia.app.R;
import com.mirilia.server.MiriLiaServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed, the reader and the update prompt on screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedScreenUiTest {
    private Activity activity;
    private MiriLiaServer server;
    private ContentPrefsStore store;
    private ComposeView view;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = new MiriLiaServer(activity.getString(R.string.api_base_url));
        store = new ContentPrefsStore(new BackendApi(activity), new PersonalLibrary(activity));
        view = new ComposeView(activity);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void show(Function2<Object, Object, Object> content) {
        // The view gets its content before being attached as the activity's content view.
        view.setContent(new ComposableLambda(1, content, true));
        activity.setContentView(view);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. It checks a view
     * before its children and returns null when nothing matches.
     */
    static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits until the text is shown, then searches once more to return the view itself.
     */
    private TextView await(String shown) throws InterruptedException {
        FeedReaderTest.await(() -> text(view, shown) != null);
        return text(view, shown);
    }

    /**
     * The matching text is usually a label inside a clickable container, so this climbs to the
     * nearest ancestor that has a click listener and clicks that. Such an ancestor must exist on
     * the way up to the root.
     */
    static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void feedShowsTagsOpensTheReaderAndTogglesFavourites() throws Exception {
        // A null value composes the feed. Picking an item stores it and switches to the Reader for
        // its slug and type, and the reader's back callback sets it to null again.
        StateCell<Article> opened = new StateCell<>(null);
        show((composer, changed) -> {
            if (opened.getValue() == null) {
                FeedScreen.show(store, item -> {
                    opened.setValue((Article) item);
                    return Unit.INSTANCE;
                }, (Composer) composer);
            } else {
                Reader.show(store, opened.getValue().slug, opened.getValue().type, null, () -> {
                    opened.setValue(null);
                    return Unit.INSTANCE;
                }, (Composer) composer);
            }
            return Unit.INSTANCE;
        });
        await("L\u2019art du kintsugi, fil d\u2019or de notre univers");
        assertNotNull(text(view, "BRAISE \u00c0 LA UNE"));
        assertNotNull(text(view, "ARTICLE"));
        // Clicking the works tab label switches the list, which then shows a game tagged as a
        // creation.
        click(text(view, "Travaux"));
        await("EMBERS OF FOG");
        assertNotNull(text(view, "CR\u00c9ATION"));

        // The outline heart marks a non-favourite. Clicking it stores the item as a favourite and
        // shows the filled heart, and clicking the filled heart removes it again.
        click(text(view, "\u2661"));
        await("\u2665");
        assertEquals("embers-of-fog", store.repository.favorites().get(0).slug);
        click(text(view, "\u2665"));
        FeedReaderTest.await(() -> store.repository.favorites().isEmpty());

        // Opening an item writes it first in history and as the recent item. The back arrow
        // returns to the feed, still on the works tab.
        click(text(view, "EMBERS OF FOG"));
        await("Le contenu complet arrive avec la prochaine synchronisation.");
        assertEquals("embers-of-fog", new JSONArray(store.repository.preferences.getString("history", "[]")).getJSONObject(0)
                .getJSONObject("item").getString("slug"));
        assertEquals("embers-of-fog", store.loadRecent().slug);
        click(text(view, "\u2190"));
        await("Travaux");
    }

    @Test
    public void updatePromptInstallsWithActionView() throws Exception {
        // Only while this is true does the content compose the prompt; both buttons set it to
        // false through the dismiss callback.
        StateCell<Boolean> shown = new StateCell<>(true);
        String url = "https://example.org/mirilia.apk";
        show((composer, changed) -> {
            if (shown.getValue()) {
                UpdatePrompt.show(url, () -> {
                    shown.setValue(false);
                    return Unit.INSTANCE;
                }, (Composer) composer);
            }
            return Unit.INSTANCE;
        });
        // Install starts an ACTION_VIEW activity for the URL and closes the prompt. Shown again,
        // the later button only closes it, so no further activity is started.
        click(await("Installer"));
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
        FeedReaderTest.await(() -> text(view, "Installer") == null);
        shown.setValue(true);
        click(await("Plus tard"));
        FeedReaderTest.await(() -> text(view, "Plus tard") == null);
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
