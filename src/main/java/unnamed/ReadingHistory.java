package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reading history in the library preferences ("mirilia_library", key "history"): a JSON array of
 * {item, openedAt}, newest first, in the format PayloadHolder.getHistory reads (PayloadHolder, a
 * merged holder of many roles, does not compile yet; this reads and writes the same data through
 * cq0's preferences).
 */
public final class ReadingHistory {
    private ReadingHistory() {
    }

    /** The entries, newest first; an unreadable list or entry is left out. */
    public static ArrayList<HistoryEntry> read(cq0 library) {
        ArrayList<HistoryEntry> history = new ArrayList<>();
        JSONArray array;
        try {
            array = new JSONArray(library.b.getString("history", "[]"));
        } catch (JSONException malformed) {
            return history;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            JSONObject item = entry == null ? null : entry.optJSONObject("item");
            if (item != null) {
                history.add(new HistoryEntry(cq0.parseArticle(item), entry.optLong("openedAt")));
            }
        }
        return history;
    }

    /** Puts the opened item first; an earlier entry for the same item (by gw0.r) is dropped. */
    public static void record(cq0 library, Article item, long openedAt) {
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("item", cq0.U(item)).put("openedAt", openedAt));
            for (HistoryEntry entry : read(library)) {
                if (!gw0.r(entry.item).equals(gw0.r(item))) {
                    array.put(new JSONObject().put("item", cq0.U(entry.item)).put("openedAt", entry.openedAt));
                }
            }
        } catch (JSONException unreachable) {
            throw new IllegalStateException(unreachable);
        }
        SharedPreferences.Editor editor = library.b.edit();
        editor.putString("history", array.toString()).apply();
    }
}
