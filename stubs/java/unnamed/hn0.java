package unnamed;

/** Kotlin's Function1 under its short name. */
public interface hn0 extends Action1 {
}
