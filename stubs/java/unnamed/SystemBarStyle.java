package unnamed;

/** Stand-in for AndroidX SystemBarStyle.auto: a bar's scrim for dark and for light mode. */
public final class SystemBarStyle {
    public final int darkScrim;
    public final int lightScrim;
    public final Detector detector;

    public SystemBarStyle(int darkScrim, int lightScrim, Detector detector) {
        this.darkScrim = darkScrim;
        this.lightScrim = lightScrim;
        this.detector = detector;
    }

    public final int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
