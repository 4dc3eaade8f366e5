package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The personal library kept on the device, the "mirilia_library" preferences: favourites (a JSON
 * array of items, newest first) and the reading history.
 */
public final class cq0 {
    public final SharedPreferences b;

    public cq0(Context context) {
        this.b = context.getSharedPreferences("mirilia_library", 0);
    }

    /** The favourites; a missing or unreadable list reads as empty. */
    public final ArrayList<Article> y() {
        JSONArray array;
        try {
            array = new JSONArray(b.getString("favorites", "[]"));
        } catch (Exception malformed) {
            array = new JSONArray();
        }
        ArrayList<Article> favorites = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                favorites.add(parseArticle(item));
            }
        }
        return favorites;
    }

    /** An item as the server sends it and the library stores it. */
    public static JSONObject U(Article item) {
        try {
            return new JSONObject().put("type", item.type).put("title", item.title).put("slug", item.slug)
                    .put("excerpt", item.excerpt).put("imageUrl", item.imageUrl).put("date", item.date);
        } catch (Exception unreachable) {
            throw new IllegalStateException(unreachable);
        }
    }

    /**
     * A missing type reads as "article" and other missing texts as empty; a blank image URL or date,
     * or the text "null", reads as none.
     */
    public static Article parseArticle(JSONObject json) {
        return new Article(json.optString("type", "article"), json.optString("title"), json.optString("slug"),
                json.optString("excerpt"), orNull(json.optString("imageUrl")), orNull(json.optString("date")));
    }

    private static String orNull(String value) {
        return value.trim().isEmpty() || value.equals("null") ? null : value;
    }
}
