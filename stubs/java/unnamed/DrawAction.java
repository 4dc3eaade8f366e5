package unnamed;

/** Kotlin's Function1 under the name a draw block (DrawScope.() -> Unit) implements. */
public interface DrawAction extends Action1 {
}
