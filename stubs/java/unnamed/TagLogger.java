package unnamed;

import android.util.Log;

/** Stand-in for Play services' Logger: a tag and prefixes, writing to android.util.Log. */
public final class TagLogger {
    public final String tag;
    public final String prefix;

    public TagLogger(String tag, String... prefixes) {
        this.tag = tag;
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(",", prefixes) + "] ";
    }

    public void log(String message, Object... args) {
        // Writes without checking Log.isLoggable, which Play services' Logger checks first.
        Log.d(tag, prefix + (args.length == 0 ? message : String.format(message, args)));
    }

    public void error(String message, Throwable error, Object... args) {
        Log.e(tag, prefix + (args.length == 0 ? message : String.format(message, args)), error);
    }
}
