package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no argument (kotlin's Function0), as click handlers are. */
public interface Action0 extends Function0<Object> {
}
