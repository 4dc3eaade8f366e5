package unnamed;

/**
 * Compose's Composer under the name some screens use, with the member names of their two dialects
 * handing on to the full ones.
 */
public abstract class UiComposer {
    /** compoundKeyHash. */
    public long compoundKey;
    /** compoundKeyHash. */
    public long compositeKey;
    public boolean inserting;

    private Composer self() {
        return (Composer) this;
    }

    public final boolean shouldCompose(int parametersChanged, boolean dirty) {
        return self().shouldExecute(parametersChanged, dirty);
    }

    public final void skipToEnd() {
        self().skipToGroupEnd();
    }

    public final void skipGroup() {
        self().skipToGroupEnd();
    }

    public final void startNode() {
        self().startReusableNode();
    }

    public final void reuseNode() {
        self().useNode();
    }

    public final void endGroup(boolean isNode) {
        self().end(isNode);
    }

    public final void startGroup(int key) {
        self().startReplaceGroup(key);
    }

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void useNode();

    public abstract LocalMap currentLocals();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedInt(int value);

    public abstract boolean shouldExecute(int parametersChanged, boolean dirty);

    public abstract void createNode(NodeFactory factory);
}
