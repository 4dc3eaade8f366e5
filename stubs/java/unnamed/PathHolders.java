package unnamed;

/** Stand-in for Material's checkbox drawing cache: the check's path, the part of it drawn, and their measure. */
public final class PathHolders {
    public final ShapePath strokePath = new ShapePath();
    public final ShapePath clipPath = new ShapePath();
    public final MeasureHolder measure = new MeasureHolder();
}
