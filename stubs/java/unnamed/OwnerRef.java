package unnamed;

/** Stand-in for a lazy list's state as FloatSupplier reads it: the scroll position's two int states (index and offset). */
public class OwnerRef {
    public final Position state = new Position();

    public static final class Position {
        public final IntValue primary = new IntValue();
        public final IntValue secondary = new IntValue();
    }

    public static final class IntValue {
        private volatile int value;

        public int getIntValue() {
            return value;
        }

        public void setIntValue(int value) {
            this.value = value;
        }
    }
}
