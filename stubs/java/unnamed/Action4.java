package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments (kotlin's Function4). */
public interface Action4 extends Function4<Object, Object, Object, Object, Object> {
}
