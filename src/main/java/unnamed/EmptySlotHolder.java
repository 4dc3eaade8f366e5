package unnamed;

/**
 * The marker is compared by identity, so a slot that holds it has never been written.
 */
public final class EmptySlotHolder {

    /**
     * The composer's empty-slot marker, which remembered values are compared with.
     */
    public static final GradientSupport EMPTY_SLOT = SlotMarkers.EMPTY;
}
