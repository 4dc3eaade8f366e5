package unnamed;

/** Stand-in for the lambda ContentLambda2 remembers over its Factory, unidentified (no job reaches it): it holds them. */
public final class FactoryWrapper {
    public final Factory layout;
    public final int kind;

    public FactoryWrapper(Factory layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }
}
