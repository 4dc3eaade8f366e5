/*
 * Holds a fixed set of captured references and, when invoked with a scope holder and an Integer,
 * forwards them to one of two DispatchHelper entry points. Variant 0 treats primary and secondary
 * as Params and CallContext and calls dispatchSuspend; any other variant treats them as Request
 * and Action and calls dispatchFlow. Both paths pass the same view model, config, host, scope,
 * animation flag, options and listener, and return the Unit instance.
 */
package unnamed;

public final class DispatchLambda implements SuspendFunction2 {

    /**
     * Only 0 selects the suspend path; every other value takes the flow path.
     */
    public final int variant;

    public final ViewModelRef viewModel;

    public final ConfigRef config;

    public final HostRef host;

    public final Object primary;

    public final Object secondary;

    public final ScopeRef scope;

    public final boolean animated;

    public final OptionsRef options;

    public final ListenerRef listener;

    public DispatchLambda(
            ViewModelRef viewModelRef,
            ConfigRef configRef,
            HostRef hostRef,
            Object primary,
            Object secondary,
            ScopeRef scopeRef,
            boolean animated,
            OptionsRef optionsRef,
            ListenerRef listenerRef,
            int flags,
            int variant) {
        this.variant = variant;
        this.viewModel = viewModelRef;
        this.config = configRef;
        this.host = hostRef;
        this.primary = primary;
        this.secondary = secondary;
        this.scope = scopeRef;
        this.animated = animated;
        this.options = optionsRef;
        this.listener = listenerRef;
    }

    @Override
    public final Object invoke(Object target, Object changed) {
        int variant = this.variant;
        ViewModelRef viewModelRef = this.viewModel;
        ScopeRef scopeRef = this.scope;
        OptionsRef optionsRef = this.options;
        ListenerRef listenerRef = this.listener;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        HostRef hostRef = this.host;
        // The casts below throw ClassCastException if primary, secondary or target do not match
        // the chosen variant's types, and changed must be a non-null Integer even though its value
        // is not read.
        switch (variant) {
            case 0:
                Params params = (Params) primary;
                CallContext context = (CallContext) secondary;
                ScopeHolder scopeHolder = (ScopeHolder) target;
                ((Integer) changed).getClass();
                // Both branches derive their flags from the same constant, so they differ only in
                // the helper called and the argument types.
                int suspendFlags = DispatchHelper.flagsOf(24577);
                DispatchHelper.dispatchSuspend(viewModelRef, this.config, hostRef, params, context, scopeRef, this.animated, optionsRef, listenerRef, scopeHolder, suspendFlags);
                return unitValue;
            default:
                Request request = (Request) primary;
                Action action = (Action) secondary;
                ScopeHolder flowScopeHolder = (ScopeHolder) target;
                ((Integer) changed).getClass();
                int flowFlags = DispatchHelper.flagsOf(24577);
                DispatchHelper.dispatchFlow(viewModelRef, this.config, hostRef, request, action, scopeRef, this.animated, optionsRef, listenerRef, flowScopeHolder, flowFlags);
                return unitValue;
        }
    }
}
