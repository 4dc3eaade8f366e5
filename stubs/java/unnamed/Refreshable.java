package unnamed;

/** A screen state that reloads itself. */
public interface Refreshable {
    void refresh();
}
