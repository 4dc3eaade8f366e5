package unnamed;

/** Stand-in for the content ChipContent passes on, unidentified (no job reaches it). */
public final class ch2 {
}
