package unnamed;

/** The design kit (yc) under the name some screens use: a section title is its kicker. */
public final class AppTheme {
    private AppTheme() {
    }

    public static void sectionTitle(String label, UiComposer composer, int changed) {
        yc.b(label, composer, changed);
    }
}
