package unnamed;

/** Compose's Composer under the name one lambda uses. */
public interface ComposerScope {
    boolean shouldExecute(int parametersChanged, boolean dirty);

    void skipToGroupEnd();

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean changedFlag(boolean value);
}
