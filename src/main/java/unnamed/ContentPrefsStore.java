/*
 * Loads content and favorites on the IO dispatcher and keeps local state in two preference stores.
 * The most recently viewed article is saved as one JSON object in the session preferences. The
 * favorites list is read from the repository and written back as a JSON array. Favorite lookups
 * and toggles both match articles by their ItemKeys.of key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContentPrefsStore {
    public final BackendApi api;
    public final PersonalLibrary repository;

    public ContentPrefsStore(BackendApi api, PersonalLibrary repository) {
        this.api = api;
        this.repository = repository;
    }

    /**
     * The continuation is typed Object so Kotlin callers (FetchCoroutine) pass theirs explicitly
     * instead of seeing a suspend function.
     */
    public final Object fetchContent(String type, Object continuation) {
        // Suspends the caller while CategoryLoadCoroutine runs on the IO dispatcher, and returns
        // whatever withContext yields, which may be a suspension marker for Kotlin callers.
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        return BuildersKt.withContext(dispatcher, new CategoryLoadCoroutine(type, this.api, null, 0), (Continuation) continuation);
    }

    /**
     * Items match by the ItemKeys.of key, not by object equality, so duplicates with the same key count
     * as one.
     */
    public final boolean isFavorite(Article item) {
        ArrayList favorites = this.repository.favorites();
        // An empty list returns false at once. Otherwise the scan stops at the first entry whose
        // key equals the item's key.
        if (!favorites.isEmpty()) {
            int size = favorites.size();
            int i = 0;
            while (i < size) {
                Object candidate = favorites.get(i);
                i++;
                if (ItemKeys.of((Article) candidate).equals(ItemKeys.of(item))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Object fetchFavorites(Continuation continuation) {
        // Same pattern as fetchContent, but runs the favorites loader on the IO dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        return BuildersKt.withContext(dispatcher, new FavoritesLoadCoroutine(this.api, null, 1), continuation);
    }

    public final Article loadRecent() {
        // Any failure while reading or parsing gives null, just as when nothing is stored.
        try {
            String stored = this.api.session.getString("recent_content", null);
            if (stored == null) {
                return null;
            }
            JSONObject json = new JSONObject(stored);
            // The type falls back to "article". optString turns a missing title, slug or excerpt
            // into an empty string, while imageUrl and date go through stringOrNull.
            String type = json.optString("type", "article");
            String title = json.optString("title");
            String slug = json.optString("slug");
            String excerpt = json.optString("excerpt");
            String imageUrl = BackendApi.stringOrNull(json, "imageUrl");
            String date = BackendApi.stringOrNull(json, "date");
            return new Article(type, title, slug, excerpt, imageUrl, date);
        }
        catch (Throwable throwable) {
            return null;
        }
    }

    public final void saveRecent(Article item) {
        try {
            // Writes a single key, so each save replaces the previous recent item. apply queues
            // the write without waiting for it to finish.
            this.api.session.edit()
                    .putString("recent_content",
                    new JSONObject().put("type", item.type).put("title", item.title).put("slug", item.slug).put("excerpt", item.excerpt)
                    .put("imageUrl", item.imageUrl).put("date", item.date).toString()).apply();
        } catch (Throwable thrown) {
            // JSON errors are rethrown unchanged instead of being swallowed as in loadRecent.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean toggleFavorite(Article item) {
        PersonalLibrary repository = this.repository;
        ArrayList stored = repository.favorites();
        // Changes go to a copy, and the stored list only changes when the whole array is written
        // back below.
        ArrayList favorites = new ArrayList<>(stored);
        int size = favorites.size();
        int i = 0;
        int index = 0;
        int position = 0;
        // Linear search by key. index ends at the first match, or at -1 when none is found. For
        // example, with [A, B] and an item keyed like B, index is 1, B is removed and false is
        // returned.
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object candidate = favorites.get(position);
            position++;
            if (ItemKeys.of((Article) candidate).equals(ItemKeys.of(item))) {
                break;
            }
            index++;
        }
        boolean added;
        if (index < 0) {
            added = true;
        } else {
            added = false;
        }
        if (added) {
            // A new favorite is inserted at the front, so the most recently added comes first.
            favorites.add(0, item);
        } else {
            favorites.remove(index);
        }
        // The whole list is serialized again and replaces the "favorites" key. i is reused here as
        // the write index, starting from 0.
        JSONArray array = new JSONArray();
        int count = favorites.size();
        while (i < count) {
            Object favorite = favorites.get(i);
            i++;
            array.put(PayloadHolder.articleToJson((Article) favorite));
        }
        repository.preferences.edit().putString("favorites", array.toString()).apply();
        return added;
    }

    // Rethrows any throwable, including checked JSON errors, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
