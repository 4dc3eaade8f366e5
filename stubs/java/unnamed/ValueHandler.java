package unnamed;

/** Kotlin's Function1 as the collection's controls take their callbacks (a value in, Unit out). */
public interface ValueHandler extends Action1 {
}
