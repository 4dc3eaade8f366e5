/*
 * Draws the shard counts in two forms. badges lays out three shardBadge rows in the fixed order
 * hearts, moons, embers. Each row is a 20 by 20 fitted icon and its count in bold 14 sp soft text,
 * spaced 4 apart and padded by 8 on one edge. detailSection writes the same three counts as a
 * single muted 12 sp line.
 */
package unnamed;

import com.mirilia.app.R;

/**
 * The sanctuary's small shard pieces: a badge (the shard's icon and its count) and the detail line
 * (each shard's name and count).
 */
public final class Widgets {
    private Widgets() {
    }

    /**
     * changed is not read, and count is shown as given, so a negative count keeps its minus sign.
     */
    public static void shardBadge(int icon, int count, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        Layouts.node(c, RowLayouts.measurePolicy(new Arrangement(Arrangement.START, 4f), Alignments.rowCenter, c, 0),
                ModifierUtils.paddingEach(EmptyModifier.INSTANCE, 8f, 0f, 0f, 0f, 0), () -> {
                    ListUtils.Image(StateUtils.painterResource(icon, c, 0), null, SizeUtils.size(EmptyModifier.INSTANCE, 20f), null, ContentScales.FIT,
                            1f, c, 0, 0);
                    TextUi.Text(String.valueOf(count), null, Palette.SOFT_TEXT, TextUnits.sp(14), null, FontWeight.BOLD, null, 0L, null, 0L, 0, false,
                            0, 0, null, c, 0, 0, 0);
                });
    }

    static void badges(ElementsState state, Composer composer) {
        shardBadge(R.drawable.vc_hearth, state.hearts, composer, 0);
        shardBadge(R.drawable.vc_moon, state.moons, composer, 0);
        shardBadge(R.drawable.vc_flamme, state.embers, composer, 0);
    }

    public static void detailSection(ElementsState state, UiComposer composer, int changed) {
        // For example, hearts 3, moons 0 and embers 12 read as Cœur 3 · Lune 0 · Braise 12, with
        // two spaces on each side of each dot.
        TextUi.Text("C\u0153ur " + state.hearts + "  \u00b7  Lune " + state.moons + "  \u00b7  Braise " + state.embers, null, Palette.MUTED,
                TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
    }
}
