package unnamed;

import kotlin.Function;

/** Kotlin's Function marker under this name. */
public interface BaseFunction extends Function<Object> {
}
