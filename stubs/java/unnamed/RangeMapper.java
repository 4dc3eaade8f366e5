package unnamed;

/** Stand-in for Compose's ColorSpace Connector: a source and destination space, a render intent, and a colour transform. */
public abstract class RangeMapper {
    public final Endpoint source;
    public final Endpoint destination;
    public final int renderIntent;

    public RangeMapper(Endpoint source, Endpoint destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long map(long color);
}
