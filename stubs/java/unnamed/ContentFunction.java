package unnamed;

import kotlin.jvm.functions.Function7;

/** Kotlin's Function7 as ContentLambda's composable block is typed (five values, the composer, the changed flags). */
public interface ContentFunction extends Function7<Object, Boolean, Object, Object, Object, ComposerScope, Integer, Object> {
}
