package unnamed;

/** Stand-in for AndroidX fragment's LaunchedFragmentInfo: which fragment asked, and its request code. */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
