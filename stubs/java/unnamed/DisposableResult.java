package unnamed;

/** Stand-in for Compose's DisposableEffectResult: what an effect undoes when it leaves. */
public interface DisposableResult {
    void dispose();
}
