package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's semantics property map. */
public final class PropertyMap extends HashMap<Object, Object> {
}
