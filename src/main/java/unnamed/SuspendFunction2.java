package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function, as suspend lambdas (receiver, continuation) and composable lambdas are. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
