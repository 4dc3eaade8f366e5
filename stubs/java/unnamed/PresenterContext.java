package unnamed;

/**
 * Stand-in for Compose's CompositionContext of a sub-composition (rememberCompositionContext): the
 * parent composer, its key, and the locals the sub-composition sees.
 */
public final class PresenterContext {
    public final Composer parent;
    public final long compoundKey;
    public final boolean collectParameterInfo;
    public final boolean collectSourceInfo;
    public final Object observerHolder;
    public final MutableStateRef locals = new StateCell<>(null);

    public PresenterContext(Composer parent, long compoundKey, boolean collectParameterInfo, boolean collectSourceInfo, Object observerHolder) {
        this.parent = parent;
        this.compoundKey = compoundKey;
        this.collectParameterInfo = collectParameterInfo;
        this.collectSourceInfo = collectSourceInfo;
        this.observerHolder = observerHolder;
    }
}
