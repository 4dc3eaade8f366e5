package unnamed;

/** Stand-in for a state StateMachineContinuation keeps, unidentified (no job reaches it). */
public final class StateHandle {
}
