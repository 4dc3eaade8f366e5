package unnamed;

/** Stand-in for AndroidX ViewModelStoreOwner. */
public interface ViewModelStoreOwnerRef {
    ViewModelStore store();
}
