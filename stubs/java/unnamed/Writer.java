package unnamed;

import android.os.Parcel;

/** Play services' SafeParcelWriter object header, under the name ParcelableInfo calls (ParcelWriter does the work). */
public final class Writer {
    private Writer() {
    }

    public static int start(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finish(Parcel parcel, int start) {
        ParcelWriter.endHeader(parcel, start);
    }

    /** Compose's Updater, R8-merged here under the names one lambda (ContentLambda2) uses (NodeUpdates does the work). */
    public static void put(NodeSetter setter, Composer composer, Object value) {
        NodeUpdates.set(setter, composer, value);
    }

    public static void putInt(Composer composer, int hash, NodeSetter setter) {
        NodeUpdates.setHash(composer, hash, setter);
    }

    public static void putFlag(Composer composer, AttachHook hook) {
        NodeUpdates.applyAttach(composer, hook);
    }
}
