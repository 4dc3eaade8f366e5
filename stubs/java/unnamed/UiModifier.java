package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's Modifier: an ordered chain of elements, outermost first, that a layout
 * node reads to size, pad, decorate and make clickable its content.
 */
public interface UiModifier extends Modifier {
    default UiModifier then(UiModifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    default Object foldIn(Object initial, SuspendFunction2 operation) {
        ArrayList<UiModifier> elements = new ArrayList<>();
        collect(elements);
        Object result = initial;
        for (UiModifier element : elements) {
            result = operation.invoke(result, element);
        }
        return result;
    }

    default boolean all(Action1 predicate) {
        ArrayList<UiModifier> elements = new ArrayList<>();
        collect(elements);
        for (UiModifier element : elements) {
            if (!(Boolean) predicate.invoke(element)) {
                return false;
            }
        }
        return true;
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
