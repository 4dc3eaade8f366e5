package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The writer of the reading history the collection reads (PayloadHolder.getHistory): entries
 * {item, openedAt} in the "mirilia_library" preferences under "history", newest first, one entry
 * per item (matched by gw0.r).
 */
public final class ReadingHistory {
    private ReadingHistory() {
    }

    public static void record(cq0 library, Article item, long openedAt) {
        JSONArray stored;
        try {
            stored = new JSONArray(library.b.getString("history", "[]"));
        } catch (JSONException malformed) {
            stored = new JSONArray();
        }
        try {
            JSONArray history = new JSONArray().put(new JSONObject().put("item", cq0.U(item)).put("openedAt", openedAt));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject entry = stored.optJSONObject(i);
                JSONObject previous = entry == null ? null : entry.optJSONObject("item");
                if (previous != null && !gw0.r(cq0.parseArticle(previous)).equals(gw0.r(item))) {
                    history.put(entry);
                }
            }
            library.b.edit().putString("history", history.toString()).apply();
        } catch (JSONException unreachable) {
            throw new IllegalStateException(unreachable);
        }
    }
}
