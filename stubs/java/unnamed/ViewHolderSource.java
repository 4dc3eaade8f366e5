package unnamed;

/** Makes the value a holder keeps. */
public interface ViewHolderSource {
    Object create();
}
