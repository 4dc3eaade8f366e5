package unnamed;

/** Stand-in for the response a WriteResult holds. */
public class Payload {
}
