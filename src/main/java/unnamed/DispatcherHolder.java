package unnamed;

public final class DispatcherHolder {

    /**
     * The composer's empty-slot marker, which remembered values are compared with.
     */
    public static final GradientSupport dispatcher = SlotMarkers.EMPTY;
}
