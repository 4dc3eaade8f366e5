/*
 * Shared java.util.logging Logger named "okio.Okio", created at class initialization.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
