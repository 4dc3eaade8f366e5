package unnamed;

/** Kotlin's Function0 under its short name. */
public interface wm0 extends Action0 {
}
