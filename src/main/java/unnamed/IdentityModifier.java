/*
 * Neutral element of modifier chaining. foldIn returns the initial value, all is true without
 * calling the predicate, and then returns the other modifier unchanged.
 */
package unnamed;

public final class IdentityModifier implements BaseModifier {
	public static final IdentityModifier EMPTY = new IdentityModifier();
	/**
	 * EMPTY and INSTANCE refer to the same object.
	 */
	public static final IdentityModifier INSTANCE = EMPTY;

	@Override
	public final Object foldIn(Object initial, SuspendFunction2 operation) {
		return initial;
	}

	@Override
	public final boolean all(Action1 predicate) {
		return true;
	}

	@Override
	public final UiModifier then(UiModifier other) {
		return other;
	}

	@Override
	public final String toString() {
		return "Modifier";
	}
}
