package unnamed;

import android.app.Activity;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Stand-in for AndroidX ActivityResultRegistry, as ComponentActivity's: each key gets a request
 * code; a launch asks the activity; a result goes to the key's callback while it listens, else it
 * waits in pendingResults.
 */
public final class ActivityResultRegistry extends ResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    public final Activity activity;
    public final HashMap bindings = new HashMap();
    public final HashMap<String, ActivityResultCallback> callbacks = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final void checkKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            // Request codes count up from 0x10000; AndroidX instead picks a random code at or
            // above 0x10000 that no other key holds.
            int requestCode = nextRequestCode++;
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
    }

    public final void launch(String key, ResultContract contract, Object input) {
        Integer requestCode = keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract);
        }
        launchedKeys.add(key);
        contract.launch(activity, requestCode, input);
    }

    /** Hands a result to its key's callback; false when the request code is not this registry's. */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        ActivityResultCallback callback = callbacks.get(key);
        if (callback != null) {
            // The result reaches the callback as it was given, with no contract parsing and no
            // check that the key was launched, unlike AndroidX, which parses it first.
            callback.onActivityResult(result);
        } else if (result instanceof Boolean) {
            pendingResults.putBoolean(key, (Boolean) result);
        } else {
            pendingResults.putParcelable(key, (Parcelable) result);
        }
        return true;
    }

    /** The result that waited for key, if any, handed to the callback now. */
    final void deliverPending(String key, ActivityResultCallback callback) {
        if (pendingResults.containsKey(key)) {
            Object result = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onActivityResult(result);
        }
    }

    @Override
    public final ResultLauncher register(String key, ResultContract contract, ActivityResultCallback callback) {
        checkKey(key);
        callbacks.put(key, callback);
        deliverPending(key, callback);
        return new ResultLauncher(this, key, contract, 0);
    }

    @Override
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
            // The request code is dropped even for a launched key, which AndroidX keeps until the
            // result returns.
            requestCodeToKey.remove(requestCode);
        }
    }
}
