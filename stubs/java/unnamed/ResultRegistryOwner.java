package unnamed;

/** Stand-in for AndroidX ActivityResultRegistryOwner. */
public interface ResultRegistryOwner {
    ResultRegistry registry();
}
