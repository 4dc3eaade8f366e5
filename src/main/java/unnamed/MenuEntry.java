/*
 * Declares five bubbles, and each destination is the MenuDestination of the same name.
 */
package unnamed;

/** The radial menu's bubbles: a glyph, a short label and the screen each opens. */
public enum MenuEntry {
    HOME("\u2302", "Accueil", MenuDestination.HOME),
    COLLECTION("\u2727", "Collection", MenuDestination.COLLECTION),
    GAME("\u2766", "Embers of Fog", MenuDestination.GAME),
    RUN("\u2726", "Embers Run", MenuDestination.RUN),
    SANCTUARY("\u2665", "Sanctuaire", MenuDestination.SANCTUARY);

    /**
     * Built from values(), so its order is the declaration order: HOME first, SANCTUARY last.
     */
    public static final EntryList ENTRIES = new EntryList(values());

    /**
     * title holds the glyph and subtitle the label, e.g. GAME's subtitle is "Embers of Fog".
     */
    public final String title;
    public final String subtitle;
    public final MenuDestination destination;

    MenuEntry(String title, String subtitle, MenuDestination destination) {
        this.title = title;
        this.subtitle = subtitle;
        this.destination = destination;
    }
}
