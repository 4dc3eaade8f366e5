package unnamed;

/** Stand-in for Kotlin reflection's KVisibility. */
public enum ReflectVisibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
