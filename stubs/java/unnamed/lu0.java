package unnamed;

/** Stand-in for Compose's IndicationNodeFactory: makes the node that draws an interaction source's indication. */
public interface lu0 {
    s50 a(InteractionSource source);
}
