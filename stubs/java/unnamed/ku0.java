package unnamed;

/** Stand-in for the delegating node a ProviderNodeKey makes: it delegates to the node its factory made (w). */
public final class ku0 extends t50 {
    public s50 w;
}
