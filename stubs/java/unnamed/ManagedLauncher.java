package unnamed;

/** Stand-in for AndroidX's ManagedActivityResultLauncher: what rememberLauncherForActivityResult returns. */
public final class ManagedLauncher {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public final void launch(Object input) {
        holder.launch(input);
    }
}
