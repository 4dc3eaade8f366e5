package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The personal library kept on the device, the "mirilia_library" preferences: favourites (a JSON
 * array of items, newest first) and the reading history.
 */
public final class PersonalLibrary {
    public final SharedPreferences preferences;

    public PersonalLibrary(Context context) {
        this.preferences = context.getSharedPreferences("mirilia_library", 0);
    }

    /** The favourites (PayloadHolder.getFavorites); a missing or unreadable list reads as empty. */
    public final ArrayList<Article> favorites() {
        return new PayloadHolder(preferences, 4).getFavorites();
    }

    /** An item as the server sends it and the library stores it (PayloadHolder.articleToJson). */
    public static JSONObject U(Article item) {
        return PayloadHolder.articleToJson(item);
    }

    /** PayloadHolder.parseArticle: a missing type reads as "article"; a blank image URL or date, or "null", as none. */
    public static Article parseArticle(JSONObject json) {
        return PayloadHolder.parseArticle(json);
    }
}
