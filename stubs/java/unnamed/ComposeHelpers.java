package unnamed;

/** Compose helpers the code calls under this name: sp. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
