/*
 * Supplies the composable bodies for many UI slots through one Function3 whose constructor index
 * picks the body. invoke casts its three arguments to a scope, a Composer and an Integer of change
 * bits, then emits text, images, banners or layout nodes into that composer. Most bodies follow
 * one pattern: test the change bits with shouldExecute, emit content when it allows, or call
 * skipToGroupEnd when it does not. Layout bodies open reusable nodes and must close each with
 * end(true) before returning. Index 1 differs by returning a modifier instead of Unit.
 */
package unnamed;

import com.mirilia.app.R;

/**
 * Each instance is bound to one index for its lifetime. The caller must pass a first argument
 * whose type matches what that index casts to, or invoke throws ClassCastException.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 28 select a dedicated case. Any other value, negative ones included, falls to
     * the default branch and renders the replayability card.
     */
    public final int index;

    public ScreenContentLambda(int index) {
        this.index = index;
    }

    // Each index selects one composable content block; arguments are scope, composer and change flags.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.index;
        // Only case 11 uses this: it is OR-ed into the change bits when the composer reports the
        // item unchanged.
        int unchangedBits = 2;
        // Shared empty starting point onto which the cases chain size, clip, border, padding and
        // alignment calls.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Always false, so each `? true : falseFlag` condition below equals the plain comparison
        // it wraps.
        boolean falseFlag = false;
        switch (index) {
            case 0: {
                // The cast fixes the scope type for this index, so passing a RowScope or any other
                // type here throws ClassCastException.
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() only checks for null: a null scope throws NullPointerException here,
                // even though the scope is not otherwise read.
                scope.getClass();
                // The second argument is false only when bit 0 of changed is 1 and bit 4 is 0. For
                // example, changed = 16 gives 16 & 0x11 = 16, so the argument is false and the
                // composer may skip. changed = 0 or 17 gives true. Bit 0 is also passed on its own
                // as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Poster frame: full width, aspect ratio 0.64, and clipped and bordered with
                    // the same 28-unit rounded shape so the border follows the clipped corners.
                    // The 1-unit border uses the accent colour at 45% alpha.
                    UiModifier posterModifier = DrawUtils.border(ClipUtils.clip(SizeUtils.aspectRatio(SizeUtils.fillMaxWidth(modifier, 1.0F), 0.64F), Shapes.rounded(28.0F)), 1.0F,
                            ColorValue.withAlpha(0.45F, Palette.ACCENT), Shapes.rounded(28.0F));
                    MeasurePolicy measurePolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                    // The key hash, current locals and materialized modifier are read before
                    // startReusableNode and are written into the node by the NodeUpdates setters
                    // that follow.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = LayoutSupport.materialize(composer, posterModifier);
                    Ops.INSTANCE.getClass();
                    NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                    // Emit the layout node, creating it only while inserting.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setter order is measure policy, locals, key hash, attach callback, then
                    // modifier. Every node opened in this class follows the same sequence.
                    NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdates.set(NodeOps.SET_LOCALS, composer, localMap);
                    NodeUpdates.setHash(composer, keyHash, NodeOps.SET_HASH);
                    NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
                    NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                    Alignments boxScope = Alignments.BOX_SCOPE;
                    PainterRef painter = StateUtils.painterResource(R.drawable.embers_poster, composer, 0);
                    FillModifier fillModifier = SizeUtils.FILL_MAX_SIZE;
                    // Box children stack in emission order: the cropped image fills the box first,
                    // the gradient box covers it, and the caption is drawn last, on top.
                    ListUtils.Image(painter, "Embers of Fog", fillModifier, null, ContentScales.CROP, 0.0F, composer, 25016, 104);
                    // Three stops, transparent, transparent, then night at 90% alpha. The vertical
                    // gradient therefore stays clear over the upper half and darkens toward the
                    // bottom, where the caption sits.
                    ColorValue[] colors = new ColorValue[3];
                    long baseColor = ColorValue.TRANSPARENT;
                    colors[0] = new ColorValue(baseColor);
                    colors[1] = new ColorValue(baseColor);
                    long shadeColor = ColorValue.withAlpha(0.9F, Palette.NIGHT);
                    colors[2] = new ColorValue(shadeColor);
                    BoxSupport.Box(ComposeScreens.gradientBackground(fillModifier, GradientSupport.verticalGradient(ListUtils.listOf(colors)), null, 6), composer, 6);
                    // The caption is aligned to the box's bottom-start corner first, and 22 units
                    // of padding are then applied, keeping the text off the poster edge.
                    TextUi.Text("NOT ALL EMBERS FADE.", ModifierUtils.padding(boxScope.align(modifier, Alignments.BOTTOM_START), 22.0F), Palette.GLOW_RING, 0L, null, null,
                            null, TextUnits.sp(2), null, 0L, 0, false, 0, 0, null, composer, 100663686, 0, 261880);
                    // Closes the node opened above; every startReusableNode and node emission needs a matching
                    // end(true).
                    composer.end(true);
                } else {
                    // Skips the rest of the group, so the content emitted in the previous
                    // composition is kept and no node is opened or closed.
                    composer.skipToGroupEnd();
                }
                // Unit is the Object result that every Function3 body except index 1 returns.
                return unit;
            }
            case 1: {
                // Here the first argument is the modifier being extended, not a scope, and the
                // branch returns a modifier rather than Unit.
                UiModifier target = (UiModifier) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This group must be closed by the end(false) call below on every path, or the group
                // structure breaks.
                composer.startReplaceGroup(-2126899193);
                // Reads the current content colour from the composition locals as a packed long,
                // which drives whether the remembered block is rebuilt.
                long color = ((ColorValue) composer.consume(CompositionLocals.LOCAL_CONTENT_COLOR)).value;
                boolean colorChanged = composer.changedLong(color);
                Object drawBlock = composer.rememberedValue();
                // A new Underline is built only when the colour differs from the last composition
                // or the slot has never been filled. When the same colour arrives on a second
                // pass, the stored object is reused and drawBehind receives an identical block.
                if (colorChanged || drawBlock == SlotMarkers.EMPTY) {
                    drawBlock = new Underline(0, color);
                    composer.updateRememberedValue(drawBlock);
                }
                // Appends the draw-behind modifier after everything already on target, so the
                // underline is painted beneath the content of whatever target decorates.
                UiModifier result = target.then(ModifierUtils.drawBehind(modifier, (Action1) drawBlock));
                composer.end(false);
                return result;
            }
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // This is the same change-bit test as index 0. Because falseFlag is false, the
                // ternary reduces to the comparison.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // The button label passes only the text and the composer flags. All other
                    // styling arguments are zero or null.
                    TextUi.Text("R\u00e9essayer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Card surface: full width, clipped to a 28-unit rounded shape, then given a
                    // horizontal three-stop gradient background, a 1-unit accent border at 30%
                    // alpha and 22 units of inner padding.
                    UiModifier cardModifier = ClipUtils.clip(SizeUtils.fillMaxWidth(modifier, 1.0F), Shapes.rounded(28.0F));
                    ColorValue[] colors = new ColorValue[3];
                    long firstColor = ColorValue.withAlpha(0.34F, Palette.HIGHLIGHT);
                    colors[0] = new ColorValue(firstColor);
                    long secondColor = ColorValue.withAlpha(0.16F, Palette.BORDER);
                    colors[1] = new ColorValue(secondColor);
                    long thirdColor = ColorValue.withAlpha(0.96F, Palette.CARD);
                    colors[2] = new ColorValue(thirdColor);
                    UiModifier paddedModifier = ModifierUtils.padding(DrawUtils.border(ComposeScreens.gradientBackground(cardModifier, GradientSupport.horizontalGradient(ListUtils.listOf(colors)), null, 6), 1.0F,
                            ColorValue.withAlpha(0.3F, Palette.ACCENT), Shapes.rounded(28.0F)), 22.0F);
                    MeasurePolicy measurePolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = LayoutSupport.materialize(composer, paddedModifier);
                    Ops.INSTANCE.getClass();
                    NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                    // Opens the outer box node, which stays open while the column node below is
                    // created inside it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdates.set(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setLocalMap = NodeOps.SET_LOCALS;
                    NodeUpdates.set(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_HASH;
                    NodeUpdates.setHash(composer, boxedKeyHash, setKeyHash);
                    NodeCallback applyKeyHash = NodeOps.APPLY_ATTACH;
                    NodeUpdates.applyAttach(composer, applyKeyHash);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, materialized);
                    // Column with 8-unit spacing between children, aligned to the start edge. The
                    // spacing object's second argument is passed through as given.
                    ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(new SpacedAligned(8.0F, new qc(5)), Alignments.START, composer, 6);
                    // The column gets its own hash and locals and a modifier materialized from the
                    // bare empty modifier. All visible decoration lives on the enclosing box.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocals();
                    UiModifier columnModifier = LayoutSupport.materialize(composer, modifier);
                    // This second reusable node is nested in the first. Because both are open at
                    // once, the two end(true) calls below must close the column first and then the
                    // box.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocalMap);
                    // Receives the same hash setter and attach callback that the outer box passes
                    // to NodeUpdates in two separate calls.
                    ContentToCommunityModule.setHashAndAttach(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    // Kicker, title and description become the column's children, in top-to-bottom
                    // order.
                    DesignKit.Kicker("MA COLLECTION", composer, 6);
                    TextUi.Text("Tes braises, r\u00e9unies", null, ColorValue.WHITE, TextUnits.sp(30), null, FontWeight.BOLD, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597830, 0, 262058);
                    TextUi.Text("Recherche, retrouve et garde pr\u00e8s de toi les r\u00e9cits et cr\u00e9ations qui comptent.",
                            null, Palette.SOFT_TEXT, 0L, null, null, null, 0L, null, TextUnits.sp(21), 0, false, 0, 0, null, composer, 390,
                            48, 260090);
                    // Closes the column node, and the next call closes the outer box. Dropping
                    // either leaves the node tree unbalanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When skipped, neither nested node is opened, so no end(true) call is needed
                    // on this path.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Banner with an explicit message. Index 6 calls the same banner with null and
                    // different trailing flags.
                    DesignKit.OfflineBanner("Collection disponible hors connexion \u00b7 r\u00e9sultats sauvegard\u00e9s", composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Indices 5, 7 and 8 emit the same LoadingBox with identical arguments.
                    DesignKit.LoadingBox(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Null message with flags 0 and 1 instead of index 4's 6 and 0. What those
                    // flags select is decided inside OfflineBanner.
                    DesignKit.OfflineBanner(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same loading placeholder as index 5.
                    DesignKit.LoadingBox(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Third index sharing the loading placeholder. Changing one of 5, 7 or 8 does
                    // not change the others.
                    DesignKit.LoadingBox(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Indices 9, 14 and 28 expect a ContainerScope, and the cast fails for any other
                // scope type.
                ContainerScope scope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Message text in the soft text colour with two sp sizes, built the same way
                    // as the notice at index 15.
                    TextUi.Text("Le contenu complet arrive avec la prochaine synchronisation.", null, Palette.SOFT_TEXT, TextUnits.sp(16),
                            null, null, null, 0L, null, TextUnits.sp(25), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Row-scoped indices (2, 10 and 16 to 23) cast their first argument to RowScope.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    TextUi.Text("Se connecter", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Unlike the other branches, this index receives an iz item instead of a scope,
                // and the item is actually read when drawing.
                iz item = (iz) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When neither bit 1 nor bit 2 is set, the composer's own comparison decides: 4 if
                // the item changed, otherwise 2. For example, changed = 16 with an unchanged item
                // becomes 18, and with a changed item it becomes 20.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : unchangedBits;
                }
                // This test uses mask 0x13. From the values above, 18 & 0x13 = 18, which gives
                // false and allows skipping. 20 & 0x13 = 16 gives true, so the row is redrawn.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Full-width strip padded with LineDefaults.SPACING and sized to
                    // LineDefaults.HEIGHT, with a rectangular background taken from the item.
                    BoxSupport.Box(ComposeScreens.background(SizeUtils.height(SizeUtils.fillMaxWidth(ModifierUtils.paddingSym(modifier, 0.0F, LineDefaults.SPACING, 1), 1.0F), LineDefaults.HEIGHT), item.c, LayoutSupport.RECTANGLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Header block: a kicker, then a 39 sp bold white title and a 16 sp semibold
                    // tagline in the glow colour.
                    DesignKit.Kicker("EMBERS OF FOG \u00b7 EXP\u00c9RIENCE JOUABLE", composer, 6);
                    TextUi.Text("Embers Run", null, ColorValue.WHITE, TextUnits.sp(39), null, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597830, 0, 262058);
                    TextUi.Text("Jusqu\u2019o\u00f9 r\u00e9sisteras-tu au Fog ?", null, Palette.GLOW_RING, TextUnits.sp(16), null, FontWeight.SEMI_BOLD,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    UiModifier rowModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                    // Row with 8-unit spacing between children, all centred vertically.
                    RowPolicy rowPolicy = RowSupport.rowPolicy(new SpacedAligned(8.0F, new qc(5)), Alignments.CENTER_VERTICALLY, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = LayoutSupport.materialize(composer, rowModifier);
                    Ops.INSTANCE.getClass();
                    NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdates.set(NodeOps.SET_LOCALS, composer, localMap);
                    NodeUpdates.setHash(composer, keyHash, NodeOps.SET_HASH);
                    NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
                    NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                    // All three chips receive the same Weights.fillWeight() modifier, so they are
                    // sized alike across the row.
                    AppBlocks.ModeChip("\u2726", "R\u00e9colte", Weights.fillWeight(), composer, 54);
                    AppBlocks.ModeChip("\u26d3", "Survie", Weights.fillWeight(), composer, 54);
                    AppBlocks.ModeChip("\u265c", "D\u00e9fi", Weights.fillWeight(), composer, 54);
                    // Closes the row node opened above, after its three chips.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ContainerScope scope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Single muted line of text, emitted directly into the container scope.
                    TextUi.Text("Le Fog attend encore ses premiers survivants.", null, Palette.MUTED, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Small notice at 11 sp in the muted colour.
                    TextUi.Text("Les classements sont partag\u00e9s avec lantern.example. Seul ton pseudonyme public appara\u00eet.",
                            null, Palette.MUTED, TextUnits.sp(11), null, null, null, 0L, null, TextUnits.sp(17), 0, false, 0, 0, null,
                            composer, 24966, 48, 260074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier columnModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                    // Column arranged from the top and aligned to start.
                    ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = LayoutSupport.materialize(composer, columnModifier);
                    Ops.INSTANCE.getClass();
                    NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(NodeOps.SET_LOCALS, composer, localMap);
                    NodeUpdates.setHash(composer, keyHash, NodeOps.SET_HASH);
                    NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
                    NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                    // A cost-and-name line is followed by a 12 sp description. Index 17 builds the
                    // same two-line column with different text.
                    TextUi.Text("50 \u2726 \u00b7 Surcharge", null, LayoutSupport.colorOf(4294956178L), 0L, null, FontWeight.SEMI_BOLD, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    TextUi.Text("7 s \u00b7 tirs \u00d72, cadence accrue et 2 p\u00e9n\u00e9trations", null,
                            LayoutSupport.colorOf(4292068824L), TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24966, 0, 262122);
                    // Closes the column node, so the row content ends balanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier columnModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                    ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = LayoutSupport.materialize(composer, columnModifier);
                    Ops.INSTANCE.getClass();
                    NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(NodeOps.SET_LOCALS, composer, localMap);
                    NodeUpdates.setHash(composer, keyHash, NodeOps.SET_HASH);
                    NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
                    NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                    // Mirror of index 16, with the same column, colours and text flags. Only the
                    // strings differ, so a layout change must be made in both places.
                    TextUi.Text("100 \u2726 \u00b7 Onde de braise", null, LayoutSupport.colorOf(4294956178L), 0L, null, FontWeight.SEMI_BOLD, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    TextUi.Text("D\u00e9truit ou blesse tout ce qui entoure Erin", null, LayoutSupport.colorOf(4292068824L), TextUnits.sp(12),
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // Closes the column node, matching the startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Label with an explicit colour. Indices 19, 21, 22 and 23 pass 0L for the
                    // colour and flags 6 instead of 390.
                    TextUi.Text("Conserver les braises", null, LayoutSupport.colorOf(4290490304L), 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Plain label: text only, with 0L as the colour argument.
                    TextUi.Text("Reprendre la course", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Label with its own explicit colour, built like index 18.
                    TextUi.Text("Abandonner la partie", null, LayoutSupport.colorOf(4294943380L), 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Plain label, identical in shape to index 19.
                    TextUi.Text("Entrer dans la brume", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Plain label, identical in shape to index 19.
                    TextUi.Text("Recommencer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Plain label, identical in shape to index 19.
                    TextUi.Text("Quitter", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Header block for the game page: a kicker, a 38 sp bold white title and a
                    // styled subtitle.
                    DesignKit.Kicker("LANTERN STUDIO \u00b7 EN D\u00c9VELOPPEMENT", composer, 6);
                    TextUi.Text("Embers of Fog", null, ColorValue.WHITE, TextUnits.sp(38), null, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597830, 0, 262058);
                    // Subtitle with FontStyleSpec(1) and a 2 sp argument in the same position as
                    // the poster caption at index 0.
                    TextUi.Text("A Kintsugi Story", null, Palette.GLOW_RING, 0L, new FontStyleSpec(1), null, null, TextUnits.sp(2), null, 0L, 0, false,
                            0, 0, null, composer, 100663686, 0, 261850);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Illustration with a caption. Index 27 uses the same call with a different
                    // drawable, ratio and caption.
                    GamePage.Illustration(R.drawable.eof_erin_kaio_fog, 0.6666667F, "Face au Fog \u00b7 Erin et Kaio", composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    DesignKit.SectionHeader("LE C\u0152UR DU GAMEPLAY", "Agir, survivre, reconstruire.", composer, 54);
                    // A 12-unit spacer separates the section header from the gameplay block.
                    SpacerSupport.Spacer(composer, SizeUtils.height(modifier, 12.0F));
                    GamePage.Gameplay(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Second illustration, passing the same composer flags as index 25.
                    GamePage.Illustration(R.drawable.eof_spider_boss, 1.4155598F,
                            "\u00ab Certaines choses dans la brume se souviennent encore de votre nom. \u00bb", composer,
                            432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ContainerScope scope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    // Kicker, a 24 sp semibold title and a long paragraph for the replayability
                    // section. The card in the default branch is separate content.
                    DesignKit.Kicker("REJOUABILIT\u00c9", composer, 6);
                    TextUi.Text("Un monde qui se recompose", null, ColorValue.WHITE, TextUnits.sp(24), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597830, 0, 262058);
                    TextUi.Text("Les syst\u00e8mes proc\u00e9duraux renouvellent les parcours, les situations et certaines rencontres. Chaque partie conserve la trame narrative, mais invite \u00e0 explorer autrement et \u00e0 rester attentive \u00e0 ce que le Fog a d\u00e9plac\u00e9.",
                            null, Palette.SOFT_TEXT, 0L, null, null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, composer, 390,
                            48, 260090);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every index outside 0 to 28, for example 29 or -1, and renders the
            // replayability card with a ListItemScope cast.
            default: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                    DesignKit.Card(GamePage.REPLAYABILITY_CARD, composer, 6);
                } else {
                    // On skip, the card from the previous composition stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
