package unnamed;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the reading history in the library preferences ("mirilia_library", key "history"): a JSON
 * array of {item, openedAt}, newest first, which PayloadHolder.getHistory reads.
 */
public final class ReadingHistory {
    private ReadingHistory() {
    }

    /** Puts the opened item first; an earlier entry for the same item (by ItemKeys.of) is dropped. */
    public static void record(PersonalLibrary library, Article item, long openedAt) {
        // The new entry goes in first, so the array stays newest first.
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("item", PayloadHolder.articleToJson(item)).put("openedAt", openedAt));
            for (HistoryEntry entry : new PayloadHolder(library.preferences, 4).getHistory()) {
                // Reopening an item moves it to the top instead of listing it twice.
                if (!ItemKeys.of(entry.item).equals(ItemKeys.of(item))) {
                    array.put(new JSONObject().put("item", PayloadHolder.articleToJson(entry.item)).put("openedAt", entry.openedAt));
                }
            }
        } catch (JSONException unreachable) {
            // JSONObject.put throws only for a null name or a non-finite number; the names here
            // are literals and openedAt is a long.
            throw new IllegalStateException(unreachable);
        }
        SharedPreferences.Editor editor = library.preferences.edit();
        editor.putString("history", array.toString()).apply();
    }
}
