package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The personal library kept on the device, the "mirilia_library" preferences: favourites (a JSON
 * array of items, newest first) and the reading history.
 */
public final class PersonalLibrary {
    public final SharedPreferences preferences;

    public PersonalLibrary(Context context) {
        // MODE_PRIVATE keeps the file to this app; the name must stay the same for saved
        // favourites to be found.
        this.preferences = context.getSharedPreferences("mirilia_library", Context.MODE_PRIVATE);
    }

    /** The favourites (PayloadHolder.getFavorites); a missing or unreadable list reads as empty. */
    public final ArrayList<Article> favorites() {
        // A new holder on each call, so the preferences are read afresh.
        return new PayloadHolder(preferences, 4).getFavorites();
    }
}
