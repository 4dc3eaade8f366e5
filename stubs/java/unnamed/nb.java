package unnamed;

/** Stand-in for Compose's AnnotatedString: its text. */
public final class nb {
    public final String text;

    public nb(String text) {
        this.text = text;
    }
}
