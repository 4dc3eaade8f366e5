package unnamed;

/** Stand-in for one ruler of a window-insets ruler pair, known by its name. */
public final class LabelText {
    public final String name;

    public LabelText(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
