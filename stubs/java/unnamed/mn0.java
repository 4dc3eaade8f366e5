package unnamed;

/** Kotlin's Function3 under its short name: b calls it. */
public interface mn0 {
    Object b(Object first, Object second, Object third);
}
