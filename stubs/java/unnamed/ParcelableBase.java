package unnamed;

/** Play services' AbstractSafeParcelable under another name. */
public abstract class ParcelableBase extends SafeParcelableBase {
}
