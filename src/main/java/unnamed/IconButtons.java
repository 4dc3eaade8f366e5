package unnamed;

/** Material's IconButton. */
public final class IconButtons {
    private IconButtons() {
    }

    /**
     * Material's IconButton(onClick, modifier, enabled, colors, interactionSource, content): a
     * clickable box its modifier sizes, the icon centred in it. The defaults bit 4 marks enabled
     * defaulted (true).
     */
    public static void IconButton(Action0 onClick, UiModifier modifier, boolean enabled, Object colors, InteractionSource interactionSource, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        // With bit 4 set the button is enabled whatever enabled says: defaults 4 with enabled
        // false still gives an enabled button.
        boolean shownEnabled = (defaults & 4) != 0 || enabled;
        // A null modifier is treated as the empty one.
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), base.then(new ClickableElement(null, null, true, shownEnabled, null, null, onClick)),
                () -> content.invoke(composer, 0));
    }
}
