package unnamed;

/** Stand-in for the suspend function StateMachineContinuation resumes, unidentified; no job reaches it: it returns null. */
public final class StateMachine {
    private StateMachine() {
    }

    public static Object resume(Object first, Object second, Object third, Object fourth, Object fifth, long value,
            StateMachineContinuation continuation) {
        return null;
    }
}
