package unnamed;

/** Stand-in for Compose's IndicationNodeFactory: create makes the node that draws an interaction source's indication. */
public interface IndicationNodeFactory {
    DelegatableNode create(InteractionSource source);
}
