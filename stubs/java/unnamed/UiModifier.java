package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's Modifier: an ordered chain of elements, outermost first, that a layout
 * node reads to size, pad, decorate and make clickable its content.
 */
public interface UiModifier {
    default UiModifier then(UiModifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** Adds the chain's elements, outermost first. */
    default void collect(ArrayList<UiModifier> out) {
        out.add(this);
    }

    /** Two modifiers joined: outer, then inner. */
    final class CombinedModifier implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public CombinedModifier(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(ArrayList<UiModifier> out) {
            outer.collect(out);
            inner.collect(out);
        }
    }
}
