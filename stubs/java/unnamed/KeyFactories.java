package unnamed;

import java.util.UUID;

/** The factory of a random key, remembered across recreation. */
public final class KeyFactories {
    public static final Action0 RANDOM_KEY = () -> UUID.randomUUID().toString();

    private KeyFactories() {
    }
}
