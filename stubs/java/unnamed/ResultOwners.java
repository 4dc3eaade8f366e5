package unnamed;

/** Stand-in for AndroidX LocalActivityResultRegistryOwner. */
public final class ResultOwners {
    public static final LocalKey LOCAL_REGISTRY_OWNER = new LocalKey("LocalActivityResultRegistryOwner", null);

    private ResultOwners() {
    }
}
