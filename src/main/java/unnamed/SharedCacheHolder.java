/*
 * Keeps a single shared instance with a ConcurrentHashMap cache that can be used from several
 * threads, along with a static KeyMaterialType constant. Both are created once when the class is
 * initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCacheHolder {

    public static final KeyMaterialType EMPTY_KEY;
    public static final SharedCacheHolder INSTANCE;
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    static {
        EMPTY_KEY = new KeyMaterialType(5, "");
        SharedCacheHolder sharedCacheHolder = new SharedCacheHolder();
        INSTANCE = sharedCacheHolder;
    }
}
