package unnamed;

/** Kotlin's Function0 under the name some callbacks use. */
public interface Thunk extends Action0 {
}
