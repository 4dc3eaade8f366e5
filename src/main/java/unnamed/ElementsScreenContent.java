/*
 * Builds the sections of a screen that shows three counts from ElementsState (hearts, moons,
 * embers), as a composable lambda whose branch is fixed by caseIndex. Three branches hand the
 * state to section widgets. The other two lay out rows by hand: a title over three count rows, and
 * a summary row of text beside three badges. Every branch uses the same skip check on the change
 * bits. The hand-built rows follow the composer's node order: start, create or reuse, setters,
 * children, then endGroup(true).
 */
package unnamed;

import com.mirilia.app.R;

public final class ElementsScreenContent implements TriFunction {
    /**
     * Cases 0, 1 and 3 delegate to widgets and case 2 builds the count row. Any other value builds
     * the summary row.
     */
    public final int caseIndex;
    public final ElementsState state;

    public ElementsScreenContent(ElementsState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        kotlin.Unit result = UnitResult.INSTANCE;
        ElementsState state = this.state;
        switch (caseIndex) {
            case 0:
                ContainerScope primaryScope = (ContainerScope) scopeArg;
                UiComposer primaryComposer = (UiComposer) composerArg;
                int primaryChanged = ((Integer) changedArg).intValue();
                // getClass() serves only as a null check, throwing NullPointerException on a null
                // scope before anything is composed.
                primaryScope.getClass();
                // This is the skip rule every branch uses: change bits of exactly 16 after masking
                // make the second flag false. If shouldExecute declines, skipToEnd runs instead of
                // the body.
                if (primaryComposer.shouldExecute(primaryChanged & 1, (primaryChanged & 17) != 16)) {
                    ScreenWidgets.primarySection(state, primaryComposer, 0);
                } else {
                    primaryComposer.skipToEnd();
                }
                return result;
            case 1:
                ContainerScope secondaryScope = (ContainerScope) scopeArg;
                UiComposer secondaryComposer = (UiComposer) composerArg;
                int secondaryChanged = ((Integer) changedArg).intValue();
                secondaryScope.getClass();
                if (secondaryComposer.shouldExecute(secondaryChanged & 1, (secondaryChanged & 17) != 16)) {
                    ScreenWidgets.secondarySection(state, secondaryComposer, 0);
                } else {
                    secondaryComposer.skipToEnd();
                }
                return result;
            case 2:
                ListItemScope shardsScope = (ListItemScope) scopeArg;
                UiComposer shardsComposer = (UiComposer) composerArg;
                int shardsChanged = ((Integer) changedArg).intValue();
                int shardsForce = shardsChanged & 1;
                shardsScope.getClass();
                if (shardsComposer.shouldExecute(shardsForce, (shardsChanged & 17) != 16)) {
                    // The title is emitted before the row node starts, so it is a sibling above
                    // the row rather than one of its children.
                    AppTheme.sectionTitle("MES ÉCLATS", shardsComposer, 6);
                    UiModifier rowModifier = SizeModifiers.fillWidth(identityModifier, 1.0f);
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(UiToolkit.evenArrangement, Alignments.rowCenter, shardsComposer, 6);
                    int rowKeyHash = Long.hashCode(shardsComposer.compoundKey);
                    LocalMap rowLocals = shardsComposer.currentLocals();
                    UiModifier rowMaterialized = UiToolkit.materializeModifier(shardsComposer, rowModifier);
                    NodeFactoryHolder.companion.getClass();
                    NodeConstructor rowConstructor = NodeSetters.constructor;
                    // createNode runs when the composer is inserting and reuseNode otherwise. The
                    // four setters that follow refresh policy, locals, key and modifier in either
                    // case.
                    shardsComposer.startNode();
                    if (shardsComposer.inserting) {
                        shardsComposer.createNode(rowConstructor);
                    } else {
                        shardsComposer.reuseNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, shardsComposer, rowPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, shardsComposer, rowLocals);
                    NodeUpdates.setKeyHash(shardsComposer, rowKeyHash, NodeSetters.setCompoundKey);
                    NodeUpdates.applyKeyUpdate(shardsComposer, NodeSetters.keyUpdater);
                    NodeUpdates.set(NodeSetters.setModifier, shardsComposer, rowMaterialized);
                    // Each entry gets an icon resource, a label, the matching count from state and
                    // a fixed colour. Their call order sets their order in the row.
                    ScreenWidgets.shardRow(R.drawable.vc_hearth, "Cœur", state.hearts, UiToolkit.color(4294210230L), shardsComposer, 24966);
                    ScreenWidgets.shardRow(R.drawable.vc_moon, "Lune", state.moons, UiToolkit.color(4286680312L), shardsComposer, 24966);
                    ScreenWidgets.shardRow(R.drawable.vc_flamme, "Braise", state.embers, UiToolkit.color(4294677052L), shardsComposer, 24966);
                    // Closes the row node, whose only children are the three entries above.
                    shardsComposer.endGroup(true);
                } else {
                    shardsComposer.skipToEnd();
                }
                return result;
            case 3:
                ContainerScope detailScope = (ContainerScope) scopeArg;
                UiComposer detailComposer = (UiComposer) composerArg;
                int detailChanged = ((Integer) changedArg).intValue();
                detailScope.getClass();
                if (detailComposer.shouldExecute(detailChanged & 1, (detailChanged & 17) != 16)) {
                    Widgets.detailSection(state, detailComposer, 0);
                } else {
                    detailComposer.skipToEnd();
                }
                return result;
            default:
                ListItemScope summaryScope = (ListItemScope) scopeArg;
                UiComposer summaryComposer = (UiComposer) composerArg;
                int summaryChanged = ((Integer) changedArg).intValue();
                summaryScope.getClass();
                if (summaryComposer.shouldExecute(summaryChanged & 1, (summaryChanged & 17) != 16)) {
                    UiModifier summaryModifier = SizeModifiers.fillWidth(identityModifier, 1.0f);
                    RowAlignment rowAlignment = Alignments.rowTop;
                    // Children are top-aligned, and the row fills the full width.
                    RowPolicy summaryPolicy = RowLayouts.measurePolicy(UiToolkit.spreadArrangement, rowAlignment, summaryComposer, 48);
                    int summaryKeyHash = Long.hashCode(summaryComposer.compoundKey);
                    LocalMap summaryLocals = summaryComposer.currentLocals();
                    UiModifier summaryMaterialized = UiToolkit.materializeModifier(summaryComposer, summaryModifier);
                    NodeFactoryHolder.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.constructor;
                    summaryComposer.startNode();
                    if (summaryComposer.inserting) {
                        summaryComposer.createNode(nodeConstructor);
                    } else {
                        summaryComposer.reuseNode();
                    }
                    // The setters are held in locals because the inner column node reuses them,
                    // along with the same node constructor.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, summaryComposer, summaryPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdates.set(setLocals, summaryComposer, summaryLocals);
                    Integer boxedKeyHash = summaryKeyHash;
                    NodeSetter setCompoundKey = NodeSetters.setCompoundKey;
                    NodeUpdates.setKeyHash(summaryComposer, boxedKeyHash, setCompoundKey);
                    KeyUpdater keyUpdater = NodeSetters.keyUpdater;
                    NodeUpdates.applyKeyUpdate(summaryComposer, keyUpdater);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, summaryComposer, summaryMaterialized);
                    // Weight 1 lets the text column take the width left after the three badges.
                    WeightModifier textWeight = new WeightModifier(1.0f, true);
                    ColumnPolicy textPolicy = ColumnLayouts.measurePolicy(UiToolkit.topArrangement, Alignments.columnStart, summaryComposer, 0);
                    int textKeyHash = Long.hashCode(summaryComposer.compoundKey);
                    LocalMap textLocals = summaryComposer.currentLocals();
                    UiModifier textMaterialized = UiToolkit.materializeModifier(summaryComposer, textWeight);
                    // The column node is opened while the row is still open, so it becomes the
                    // row's first child and the badges follow it.
                    summaryComposer.startNode();
                    if (summaryComposer.inserting) {
                        summaryComposer.createNode(nodeConstructor);
                    } else {
                        summaryComposer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, summaryComposer, textPolicy);
                    NodeUpdates.set(setLocals, summaryComposer, textLocals);
                    // Updates the column's compound key, passing the same key setter and key
                    // updater used for the row.
                    ComposeHelpers.updateCompoundKey(textKeyHash, summaryComposer, setCompoundKey, summaryComposer, keyUpdater);
                    NodeUpdates.set(setModifier, summaryComposer, textMaterialized);
                    AppTheme.sectionTitle("TES ÉCLATS", summaryComposer, 6);
                    TextWidgets.text("La lumière rapportée du Fog", null, Colors.foreground, Units.sp(16), null, FontStyles.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, summaryComposer, 1597830, 0, 262058);
                    // Closes the text column. The badges emitted next are its siblings inside the
                    // row.
                    summaryComposer.endGroup(true);
                    Widgets.shardBadge(R.drawable.vc_hearth, state.hearts, summaryComposer, 0);
                    Widgets.shardBadge(R.drawable.vc_moon, state.moons, summaryComposer, 0);
                    Widgets.shardBadge(R.drawable.vc_flamme, state.embers, summaryComposer, 0);
                    // Closes the summary row, after its column and three badges.
                    summaryComposer.endGroup(true);
                } else {
                    summaryComposer.skipToEnd();
                }
                return result;
        }
    }
}
