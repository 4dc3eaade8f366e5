package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes recent and favorite content in shared preferences.
 */
public final class ContentPrefsStore {
    public final gd prefs;
    public final cq0 repository;

    public ContentPrefsStore(gd prefs, cq0 repository) {
        this.prefs = prefs;
        this.repository = repository;
    }

    public final Object fetchContent(String slug, kd2 continuation) {
        y40 dispatchers = e80.a;
        return d23.Z(r40.c, new ec(slug, this.prefs, null, 0), continuation);
    }

    /**
     * Items match by the gw0.r key, not by object equality, so duplicates with the same key count
     * as one.
     */
    public final boolean isFavorite(ey item) {
        ArrayList favorites = this.repository.y();
        if (!favorites.isEmpty()) {
            int size = favorites.size();
            int i = 0;
            while (i < size) {
                Object candidate = favorites.get(i);
                i++;
                if (gw0.r((ey) candidate).equals(gw0.r(item))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Object fetchFavorites(kd2 continuation) {
        y40 dispatchers = e80.a;
        return d23.Z(r40.c, new hc(this.prefs, null, 1), continuation);
    }

    public final ey loadRecent() {
        try {
            // No stored entry yields null; any parse failure also yields null instead of throwing.
            String string = ((SharedPreferences) this.prefs.b).getString("recent_content", null);
            if (string == null) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(string);
            // A missing type defaults to "article"; other missing text fields become empty
            // strings.
            String type = jSONObject.optString("type", "article");
            String title = jSONObject.optString("title");
            String slug = jSONObject.optString("slug");
            String excerpt = jSONObject.optString("excerpt");
            String imageUrl = gd.u(jSONObject, "imageUrl");
            String date = gd.u(jSONObject, "date");
            return new ey(type, title, slug, excerpt, imageUrl, date);
        }
        catch (Throwable throwable) {
            return null;
        }
    }

    public final void saveRecent(ey item) {
        try {
            ((SharedPreferences) this.prefs.b).edit()
                    .putString("recent_content",
                    new JSONObject().put("type", item.a).put("title", item.b).put("slug", item.c).put("excerpt", item.d)
                    .put("imageUrl", item.e).put("date", item.f).toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds the item at the front if absent, else removes the first matching entry; returns true
     * when added.
     */
    public final boolean toggleFavorite(ey item) {
        cq0 repository = this.repository;
        ArrayList stored = repository.y();
        // Works on a copy so the repository's list is not changed before the write succeeds.
        ArrayList favorites = new ArrayList<>(stored);
        int size = favorites.size();
        int i = 0;
        int index = 0;
        int position = 0;
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object candidate = favorites.get(position);
            position++;
            if (gw0.r((ey) candidate).equals(gw0.r(item))) {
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
            favorites.add(0, item);
        } else {
            favorites.remove(index);
        }
        JSONArray array = new JSONArray();
        int count = favorites.size();
        while (i < count) {
            Object favorite = favorites.get(i);
            i++;
            array.put(cq0.U((ey) favorite));
        }
        ((SharedPreferences) repository.b).edit().putString("favorites", array.toString()).apply();
        return added;
    }

    // Rethrows any throwable, including checked JSON errors, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
