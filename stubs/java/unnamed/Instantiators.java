package unnamed;

/** Stand-in for protobuf's NewInstanceSchemas: the lite and the full runtime's instantiators. */
public final class Instantiators {
    public static final Instantiator lite = new Instantiator(true);
    public static final Instantiator full = new Instantiator(false);

    private Instantiators() {
    }
}
