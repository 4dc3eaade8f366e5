package unnamed;

/** Something that starts over. */
public interface Restartable {
    void restart();
}
