/*
 * Two kinds of text field: an editable one and a static one.
 */
package unnamed;

public enum TextFieldKind {
    EditableText,
    StaticText;

    private TextFieldKind() {
    }
}
