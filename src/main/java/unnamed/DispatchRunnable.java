package unnamed;

/**
 * Hands a task to the executor wrapped in v50 with a mode-specific code.
 */
public final class DispatchRunnable implements Runnable {
    public final z50 executor;
    public final Runnable task;
    public final PersonalLibrary repo;
    public final int mode;

    public DispatchRunnable(z50 executor, Runnable task, PersonalLibrary repo, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.repo = repo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.executor.a.execute(new v50(this.task, this.repo, 0));
                return;
            // Mode 1 maps to code 2 and other modes to code 1, so the mode and code numbers
            // differ.
            case 1:
                this.executor.a.execute(new v50(this.task, this.repo, 2));
                return;
            default:
                this.executor.a.execute(new v50(this.task, this.repo, 1));
                return;
        }
    }
}
