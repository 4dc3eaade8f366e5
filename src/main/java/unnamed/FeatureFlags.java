/*
 * Holds two process-wide AtomicBoolean flags, both starting false, which any thread can read or
 * set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean enabledFlag = new AtomicBoolean(false);
    public static final AtomicBoolean debugFlag = new AtomicBoolean(false);
}
