package unnamed;

/** Compose's node constructor under its short name. */
public interface uw extends NodeConstructor, Op {
}
