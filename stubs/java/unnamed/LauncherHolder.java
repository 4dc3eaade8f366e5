package unnamed;

/** Stand-in for AndroidX's ActivityResultLauncherHolder: the registered launcher, while registered. */
public final class LauncherHolder {
    public ResultLauncher launcher;

    public final void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public final void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.registry.unregister(launcher.key);
        launcher = null;
    }
}
