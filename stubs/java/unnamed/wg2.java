package unnamed;

/**
 * Compose's TextFieldScrollerPosition under its short name: how far a text field's content is
 * scrolled (a), how far it can scroll (b), and along which orientation (f).
 */
public final class wg2 {
    public final FloatCell a = new FloatCell(0f);
    public final FloatCell b = new FloatCell(0f);
    public final xd1 f;

    public wg2(uj1 orientation) {
        this.f = new StateCell<>(orientation);
    }

    /** Compose's MutableFloatState: g reads, h writes (a change recomposes). */
    public static final class FloatCell {
        private final StateCell<Float> cell;

        FloatCell(float value) {
            cell = new StateCell<>(value);
        }

        public float g() {
            return cell.getValue();
        }

        public void h(float value) {
            cell.setValue(value);
        }
    }
}
