/*
 * Each run submits one new DispatchedTask, built around the same task and repository, to the held
 * executor. The code passed on is not the mode itself: mode 0 maps to 0, mode 1 maps to 2, and
 * every other mode maps to 1.
 */
package unnamed;

/**
 * Hands a task to the executor wrapped in DispatchedTask with a mode-specific code.
 */
public final class DispatchRunnable implements Runnable {
    public final ExecutorHolder executor;
    public final Runnable task;
    public final PersonalLibrary repo;
    public final int mode;

    public DispatchRunnable(ExecutorHolder executor, Runnable task, PersonalLibrary repo, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.repo = repo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.executor.executor.execute(new DispatchedTask(this.task, this.repo, 0));
                return;
            case 1:
                this.executor.executor.execute(new DispatchedTask(this.task, this.repo, 2));
                return;
            default:
                this.executor.executor.execute(new DispatchedTask(this.task, this.repo, 1));
                return;
        }
    }
}
