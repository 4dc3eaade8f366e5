package unnamed;

/** Kotlin's Function2 under its short name. */
public interface ln0 extends Action2 {
}
