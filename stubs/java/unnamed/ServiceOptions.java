package unnamed;

/** Stand-in for a Play services client's options (none set). */
public final class ServiceOptions {
}
