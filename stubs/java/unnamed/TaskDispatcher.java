package unnamed;

/** Stand-in for the shared dispatcher object DispatcherHolder keeps, made with the kind it is given. */
public final class TaskDispatcher {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }
}
