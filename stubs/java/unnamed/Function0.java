package unnamed;

/** Kotlin's Function0 under the name the bound references use. */
public interface Function0 extends Action0 {
}
