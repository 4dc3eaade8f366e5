package unnamed;

/** Compose's node constructor under the name some screens use. */
public interface NodeConstructor extends NodeFactory, Op {
}
