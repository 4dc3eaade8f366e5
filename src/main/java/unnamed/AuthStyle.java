/*
 * Maps the sign-in form's style names onto the palette and the design kit, so the form has no
 * colours of its own. The card is passed straight to the kit, and the submit button is built here.
 */
package unnamed;

/** The sign-in screen's look: the design kit's card and colours, and its primary button. */
public final class AuthStyle {
    public static final long accentColor = Palette.ACCENT;
    public static final long panelColor = Palette.CARD;
    public static final long mutedTextColor = Palette.MUTED;
    public static final long labelTextColor = Palette.SOFT_TEXT;
    public static final long linkColor = Palette.GLOW_RING;

    private AuthStyle() {
    }

    public static void card(ComposableLambda content, UiComposer composer, int changed) {
        DesignKit.Card(content, (Composer) composer, changed);
    }

    /** The full-width accent button that submits the form. */
    public static void primaryButton(String label, NoArgFunction onClick, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        // The button spans the full width, with an accent fill and night-coloured content. Its
        // label sets no colour of its own, so it takes the one the button supplies.
        Buttons.button(onClick, SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, null,
                ButtonStyles.colors(accentColor, Palette.NIGHT, 0L, composer, 12), null, null,
                InputUtils.composableLambda(-1158376734, (TriFunction) (scope, composer2, changed2) -> {
                    TextUi.Text(label, null, ColorValue.UNSPECIFIED, TextUnits.sp(15), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, (Composer) composer2, 0, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }, c), composer, 0, 0);
    }
}
