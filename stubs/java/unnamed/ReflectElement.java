package unnamed;

/** Stand-in for Kotlin reflection's KCallable base (KAnnotatedElement), as ReflectFunction extends it. */
public interface ReflectElement {
}
