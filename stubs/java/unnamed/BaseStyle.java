package unnamed;

/** Stand-in for the base ParagraphStyle extends; it adds no members. */
public abstract class BaseStyle {
}
