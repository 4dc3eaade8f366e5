package unnamed;

public final class ContentLambda implements ContentFunction {
    @Override
    public final Object invoke(Object textArg, Boolean enabledArg, Object itemArg, Object slotArg, Object actionArg, ComposerScope composer, Integer flags) {
        String str = (String) textArg;
        boolean booleanValue = enabledArg;
        ContentItem item = (ContentItem) itemArg;
        TriFunction triFunction = (TriFunction) slotArg;
        ClickAction action = (ClickAction) actionArg;
        int intValue = flags;

        int i = intValue;
        // For each parameter whose two flag bits are clear, one bit is set to show whether the
        // value changed, 4 or 32 for changed and 2 or 16 for unchanged.
        if ((intValue & 6) == 0) {
            i |= composer.changed(IdentityModifier.EMPTY) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            i |= composer.changed(str) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= composer.changedFlag(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            i |= composer.changed(item) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            i |= composer.changedInstance(triFunction) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            i |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // The body is skipped only when no parameter changed and the caller allows skipping.
        if (composer.shouldExecute(i & 1, ((i & 599187) ^ 599186) != 0)) {
            // The bits are moved so they match the parameter positions that ContentRow.show
            // expects.
            ContentRow.show(str, booleanValue, item, IdentityModifier.EMPTY, triFunction, action, composer, (i & 458752) | ((i << 9) & 7168) | ((i >> 3) & 1022) | (i & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
