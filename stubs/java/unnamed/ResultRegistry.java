package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for AndroidX ActivityResultRegistry's state: each key's request code, the keys launched
 * and waiting, and the results that came while no callback listened.
 */
public abstract class ResultRegistry {
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();

    /** Registers a callback for key outside any lifecycle, as Compose's launcher does. */
    public abstract ResultLauncher register(String key, ResultContract contract, ActivityResultCallback callback);

    public abstract void unregister(String key);
}
