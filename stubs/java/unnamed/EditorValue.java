package unnamed;

/** Stand-in for Compose's TextFieldValue: the text and its selection range. */
public final class EditorValue {
    public final AnnotatedText annotated;
    public final long selection;

    public EditorValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
