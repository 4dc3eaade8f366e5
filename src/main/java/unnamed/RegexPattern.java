/*
 * Serializable w21 that holds a compiled Pattern and prints as that pattern's source string.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern extends w21 implements Serializable {
    public final Pattern pattern;

	public RegexPattern(Pattern pattern) {
        super(0);
        // Calling getClass throws NullPointerException on a null pattern before anything is
        // stored.
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
