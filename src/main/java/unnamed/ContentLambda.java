/*
 * Adapts a seven-argument content function to ContentRow.show: it casts each argument, derives
 * change bits from the composer, then renders the row or skips the group, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements ContentFunction {
    @Override
    public final Object invoke(Object textArg, Boolean enabledArg, Object itemArg, Object slotArg, Object actionArg, ComposerScope composer, Integer flags) {
        String text = (String) textArg;
        boolean enabled = enabledArg;
        ContentItem item = (ContentItem) itemArg;
        TriFunction slot = (TriFunction) slotArg;
        ClickAction action = (ClickAction) actionArg;
        int changed = flags;

        // Each parameter owns a 3-bit slot in flags; a slot the caller left empty gets its low bit
        // when unchanged or the next bit when changed, so a changed text adds 32.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(IdentityModifier.EMPTY) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedFlag(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(item) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(slot) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // Rendering is skipped only when bit 0 is clear and every slot's unchanged bit in 599186
        // is set.
        if (composer.shouldExecute(dirty & 1, ((dirty & 599187) ^ 599186) != 0)) {
            // Slots are reordered for show's parameter order: the modifier bits shift up 9 into
            // 7168, text, enabled and item shift down 3, and the slot and action bits stay put.
            ContentRow.show(text, enabled, item, IdentityModifier.EMPTY, slot, action, composer, (dirty & 458752) | ((dirty << 9) & 7168) | ((dirty >> 3) & 1022) | (dirty & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
