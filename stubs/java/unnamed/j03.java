package unnamed;

/** Stand-in for the callback interface NoOpCallback implements; it has no members. */
public interface j03 {
}
