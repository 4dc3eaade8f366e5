package unnamed;

/** Stand-in for Compose's OffsetMapping of a text field (a marker: no job draws a text field's cursor). */
public final class OffsetMapping {
}
