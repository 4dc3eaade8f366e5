package unnamed;

/** Compose's FontWeight under the name the sign-in form uses: emphasis is semi-bold. */
public final class TextWeight extends FontWeight {
    public static final TextWeight emphasis = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
