package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's empty Modifier companion: no element; joining it gives the other. */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public void collect(ArrayList<UiModifier> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
