package unnamed;

/**
 * The composables DispatchLambda calls, unidentified; no job reaches them: they do nothing.
 * flagsOf is Compose's updateChangedFlags (Keys.of).
 */
public final class DispatchHelper {
    private DispatchHelper() {
    }

    public static int flagsOf(int flags) {
        return Keys.of(flags);
    }

    public static void dispatchSuspend(ViewModelRef viewModel, ConfigRef config, HostRef host, Params params, CallContext context, ScopeRef scope,
            boolean animated, OptionsRef options, ListenerRef listener, ScopeHolder composer, int changed) {
    }

    public static void dispatchFlow(ViewModelRef viewModel, ConfigRef config, HostRef host, Request request, Action action, ScopeRef scope,
            boolean animated, OptionsRef options, ListenerRef listener, ScopeHolder composer, int changed) {
    }
}
