package unnamed;

/** Stand-in for AndroidX ActivityResultLauncher: launches its key's request through the registry. */
public final class ResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final int kind;

    public ResultLauncher(ActivityResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /**
     * Unlike AndroidX, this stub has no overload that takes ActivityOptionsCompat options.
     */
    public final void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
