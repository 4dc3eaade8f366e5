package unnamed;

/**
 * What the resonance section shares (ResonanceService.submit): the item's key, label, detail, text
 * (at most 240 characters) and tag, and a link, which the app leaves null.
 */
public final class ActionParams {
    public final String key;
    public final String label;
    public final String detail;
    public final String text;
    public final String tag;
    public final String link;

    /**
     * Stores the values as given: the 240-character limit on text is the caller's to keep, and any
     * field may be null.
     */
    public ActionParams(String key, String label, String detail, String text, String tag, String link) {
        this.key = key;
        this.label = label;
        this.detail = detail;
        this.text = text;
        this.tag = tag;
        this.link = link;
    }
}
