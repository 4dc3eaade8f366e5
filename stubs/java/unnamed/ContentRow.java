package unnamed;

/** The composable ContentLambda calls, unidentified; no job reaches it: it does nothing. */
public final class ContentRow {
    private ContentRow() {
    }

    public static void show(String text, boolean enabled, ContentItem item, IdentityModifier modifier, TriFunction slot, ClickAction action,
            ComposerScope composer, int changed) {
    }
}
