/*
 * DisplayLabel built from one string: value wraps it unchanged, maxValue wraps it with " maximum"
 * appended, and toString returns the plain string.
 */
package unnamed;

public final class LabelWithMax implements DisplayLabel {
    public final String label;
    public final LabelText maxValue;
    public final LabelText value;

    public LabelWithMax(String label) {
        this.label = label;
        this.value = new LabelText(label);
        this.maxValue = new LabelText(label.concat(" maximum"));
    }

    @Override
    public String toString() {
        return this.label;
    }
}
