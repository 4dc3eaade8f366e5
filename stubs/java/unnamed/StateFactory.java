package unnamed;

/** Compose's mutableStateOf under another name: a state cell that recomposes when it changes. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return new Cell(value);
    }

    private static final class Cell extends StateCell<Object> implements ObservableState<Object> {
        Cell(Object value) {
            super(value);
        }
    }
}
