package unnamed;

/** Compose's Updater under its short name: r sets, j sets the key hash, o runs the attach hook. */
public final class v21 {
    private v21() {
    }

    public static void r(fa setter, ho0 composer, Object value) {
        NodeUpdates.set(setter, (Composer) composer, value);
    }

    public static void j(ho0 composer, int hash, fa setter) {
        NodeUpdates.setHash((Composer) composer, hash, setter);
    }

    public static void o(ho0 composer, k4 hook) {
        NodeUpdates.applyAttach((Composer) composer, hook);
    }

    /** Play services' SafeParcelWriter, R8-merged here: O begins an object, K writes a field header, w a parcelable field, P ends the object. */
    public static int O(android.os.Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void K(android.os.Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void w(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        ParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    public static void P(android.os.Parcel parcel, int start) {
        ParcelWriter.endHeader(parcel, start);
    }
}
