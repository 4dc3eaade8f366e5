package unnamed;

/** Stand-in for the task wrapper DispatchRunnable executes: runs the task (the code and the store are kept). */
public final class DispatchedTask implements Runnable {
    public final Runnable task;
    public final PersonalLibrary repo;
    public final int code;

    public DispatchedTask(Runnable task, PersonalLibrary repo, int code) {
        this.task = task;
        this.repo = repo;
        this.code = code;
    }

    @Override
    public void run() {
        task.run();
    }
}
