package unnamed;

/** The game page's blocks: an illustration with its caption, the tools list and the gameplay list. */
public final class ll2 {
    private static final String[] TOOLS = {"Unreal Engine", "Blueprint", "C++", "Houdini", "Blender"};
    private static final String[] GAMEPLAY = {"Exploration", "Affrontements", "Reconstruction"};

    private ll2() {
    }

    /** An illustration at its width-to-height ratio, rounded, with its caption under it. */
    public static void i(int drawable, float ratio, String caption, ho0 composer, int changed) {
        Composer c0 = (Composer) composer;
        Layouts.node(c0, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 6f), Alignments.START, c0, 0),
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    ListUtils.Image(StateUtils.painterResource(drawable, c0, 0), caption,
                            new AspectRatioElement(ratio).then(ClipUtils.clip(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), Shapes.rounded(18f))),
                            null, ContentScales.CROP, 0f, c0, 0, 32);
                    TextUi.Text(caption, null, yc.h, TextUnits.sp(12), new FontStyleSpec(1), null, null, 0L, null, 0L, 0, false, 0, 0, null, c0, 0, 0, 0);
                });
    }

    /** The tools the game is made with. */
    public static void o(int changed, ho0 composer) {
        list(TOOLS, (Composer) composer);
    }

    /** The heart of the gameplay. */
    public static void l(int changed, ho0 composer) {
        list(GAMEPLAY, (Composer) composer);
    }

    private static void list(String[] items, Composer composer) {
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 6f), Alignments.START, composer, 0),
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    for (String item : items) {
                        TextUi.Text("\u2726  " + item, null, yc.g, TextUnits.sp(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                    }
                });
    }
}
