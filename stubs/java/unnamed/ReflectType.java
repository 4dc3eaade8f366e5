package unnamed;

/** Stand-in for Kotlin reflection's KType. */
public interface ReflectType {
}
