package unnamed;

public final class DispatcherHolder {

    /**
     * One shared dispatcher, created with the argument 5.
     */
    public static final TaskDispatcher dispatcher = new TaskDispatcher(5);
}
