package unnamed;

/** Play services' AbstractSafeParcelable under its short name. */
public abstract class t0 extends SafeParcelableBase {
}
