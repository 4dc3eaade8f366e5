package unnamed;

/** Stand-in for Compose's text-field layout state (a marker: no job magnifies a text field). */
public final class ih1 {
}
