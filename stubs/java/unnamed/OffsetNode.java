package unnamed;

/** Stand-in for the node an ElementOffsetElement makes: the configuration it uses. */
public class OffsetNode extends ModifierNode {
    public OffsetConfig config;
}
