package unnamed;

/** Stand-in for Play services' parcel helper class; the field is read only to load the class. */
public final class ServiceParcels {
    public static final int classMarker = 0;

    private ServiceParcels() {
    }
}
