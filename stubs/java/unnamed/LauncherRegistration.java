package unnamed;

/**
 * Stand-in for AndroidX's rememberLauncherForActivityResult DisposableEffect: registers the key and contract with the
 * registry, handing each result to the latest callback, and unregisters when it leaves.
 */
public final class LauncherRegistration implements Action1 {
    public final LauncherHolder holder;
    public final ResultRegistry registry;
    public final String key;
    public final Object contract;
    public final MutableStateRef onResult;

    public LauncherRegistration(LauncherHolder holder, ResultRegistry registry, String key, Object contract, MutableStateRef onResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object effectScope) {
        holder.launcher = registry.register(key, (ResultContract) contract, result -> ((Action1) onResult.getValue()).invoke(result));
        return (DisposableResult) holder::unregister;
    }
}
