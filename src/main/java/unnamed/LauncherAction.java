package unnamed;

/** Starts the legacy Google sign-in activity through its launcher; its contract makes the intent. */
public final class LauncherAction implements NoArgFunction {
    public final ManagedLauncher launcher;
    public final int kind;

    public LauncherAction(ManagedLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The launcher's input is Unit; the contract builds the sign-in intent itself. kind is not
        // read.
        launcher.launch(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
