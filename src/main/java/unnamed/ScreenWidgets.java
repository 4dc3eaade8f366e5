package unnamed;

import com.mirilia.app.R;

/**
 * The sanctuary's shard blocks (ElementsScreenContent): shardRow is one shard's tile (StatTile: icon,
 * label, count in its colour); the primary section is the three tiles in a row, the secondary one
 * their three badges.
 */
public final class ScreenWidgets {
    private ScreenWidgets() {
    }

    /**
     * changed is passed straight to StatTile. The sections always call with 0.
     */
    public static void shardRow(int icon, String label, int count, long color, UiComposer composer, int changed) {
        UiHelpersKt.StatTile(icon, label, count, color, (Composer) composer, changed);
    }

    public static void primarySection(ElementsState state, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        // The three tiles share the full width evenly and are centred vertically.
        Layouts.node(c, RowLayouts.measurePolicy(UiToolkit.evenArrangement, Alignments.rowCenter, c, 0),
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    // Tiles appear in call order: hearts, moons, embers. Each colour is given as a
                    // long and goes through UiToolkit.color.
                    shardRow(R.drawable.vc_hearth, "C\u0153ur", state.hearts, UiToolkit.color(4294210230L), c, 0);
                    shardRow(R.drawable.vc_moon, "Lune", state.moons, UiToolkit.color(4286680312L), c, 0);
                    shardRow(R.drawable.vc_flamme, "Braise", state.embers, UiToolkit.color(4294677052L), c, 0);
                });
    }

    public static void secondarySection(ElementsState state, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        // Badges start at the left with 10 between them, and the row takes only the width it
        // needs.
        Layouts.node(c, RowLayouts.measurePolicy(new Arrangement(Arrangement.START, 10f), Alignments.rowCenter, c, 0), EmptyModifier.INSTANCE,
                () -> Widgets.badges(state, c));
    }
}
