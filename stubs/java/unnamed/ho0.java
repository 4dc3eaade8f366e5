package unnamed;

/**
 * Compose's Composer under its short name, as the screens written against it call it: the same
 * composer, with the short member names handing on to the full ones.
 */
public abstract class ho0 {
    /** compoundKeyHash. */
    public long T;
    /** inserting. */
    public boolean S;

    private Composer self() {
        return (Composer) this;
    }

    public final boolean O(int parametersChanged, boolean dirty) {
        return self().shouldExecute(parametersChanged, dirty);
    }

    public final void R() {
        self().skipToGroupEnd();
    }

    public final LocalMap l() {
        return self().currentLocals();
    }

    public final void a0() {
        self().startReusableNode();
    }

    public final void k(NodeFactory factory) {
        self().createNode(factory);
    }

    public final void k0() {
        self().useNode();
    }

    public final void p(boolean isNode) {
        self().end(isNode);
    }

    public final void W(int key) {
        self().startReplaceGroup(key);
    }

    public final Object L() {
        return self().rememberedValue();
    }

    public final void h0(Object value) {
        self().updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return self().changed(value);
    }

    public final boolean h(Object value) {
        return self().changedInstance(value);
    }

    public final boolean g(boolean value) {
        return self().changedBoolean(value);
    }

    public final boolean e(long value) {
        return self().changedLong(value);
    }

    public final Object j(LocalKey local) {
        return self().consume(local);
    }
}
