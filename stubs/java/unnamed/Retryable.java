package unnamed;

/** Something that tries again. */
public interface Retryable {
    void retry();
}
