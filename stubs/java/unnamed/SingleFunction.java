package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type under the name the DataStore factory uses. */
public interface SingleFunction extends Function1<Object, Object> {
}
