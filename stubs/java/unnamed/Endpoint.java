package unnamed;

/** Stand-in for Compose's ColorSpace, as a colour-space connector's ends. */
public class Endpoint {
}
