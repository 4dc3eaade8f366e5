package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for AndroidX ActivityResultRegistry, as ComponentActivity's: each key gets a request
 * code; a launch asks the activity; a result goes to the key's callback while its observer is
 * started, else it waits in pendingResults.
 */
public final class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    public final Activity activity;
    public final HashMap bindings = new HashMap();
    public final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    public final HashMap<String, ResultObserver> callbacks = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final void checkKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode = FIRST_REQUEST_CODE + keyToRequestCode.size();
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
    }

    public final void launch(String key, ArgHolder contract, Object input) {
        Integer requestCode = keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract);
        }
        launchedKeys.add(key);
        contract.launch(activity, requestCode, input);
    }

    /** Hands a result to its key's callback; false when the request code is not this registry's. */
    public final boolean dispatchResult(int requestCode, boolean result) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        ResultObserver observer = callbacks.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(result);
        } else {
            pendingResults.putBoolean(key, result);
        }
        return true;
    }

    public final void unregister(String key) {
        launchedKeys.remove(key);
        callbacks.remove(key);
        pendingResults.remove(key);
        LifecycleBinding binding = (LifecycleBinding) bindings.remove(key);
        if (binding != null) {
            for (LifecycleObserver observer : binding.launchers) {
                binding.lifecycle.removeObserver(observer);
            }
        }
        Integer requestCode = keyToRequestCode.remove(key);
        if (requestCode != null) {
            requestCodeToKey.remove(requestCode);
        }
    }
}
