/*
 * Implements five composable bodies in one TriFunction, picked in apply by the kind field. Kind 0
 * sets up a lazy layout with an item factory, a subcompose state and an optional prefetch effect.
 * Kind 1 draws a resonance section with a heart button, a count and optional balance chips. Kind 2
 * checks a label and draws a labelled item. Kind 3 shows a leaderboard as loading, error, empty or
 * rows, and any other kind returns a modifier that draws a text cursor. The four Object fields
 * mean different things per kind, so each constructor must put its arguments in the slots that the
 * matching case casts them from.
 */
package unnamed;

import android.view.View;

import com.mirilia.app.R;

import java.util.List;

/**
 * Apart from kind, the fields are positional holders with no fixed type; only the case selected by
 * kind decides how each one is cast.
 */
public final class ComposeContentLambda implements TriFunction {
    /**
     * Values 0 to 3 select the named cases in apply; every other value, negative ones included,
     * runs the text-field cursor case.
     */
    public final int kind;
    public final Object block;
    public final Object content;
    public final Object slot;
    public final Object hostState;

    /**
     * General constructor for any kind. The argument order must match the casts in apply. For kind
     * 0, block is the prefetch state (it may be null), content is the layout modifier, slot is the
     * measure policy and hostState is the item-provider state.
     */
    public ComposeContentLambda(Object block, Object content, Object slot, Object hostState, int kind) {
        this.kind = kind;
        this.block = block;
        this.content = content;
        this.slot = slot;
        this.hostState = hostState;
    }

    /**
     * Fixes kind 3. The fields are not filled in parameter order: items go to hostState, the error
     * flag to block, the retry counter to content and the mode to slot, which is exactly how case
     * 3 reads them back.
     */
    public ComposeContentLambda(MutableState itemsState, MutableState errorState, MutableIntState retries, MutableState modeState) {
        this.kind = 3;
        this.hostState = itemsState;
        this.block = errorState;
        this.content = retries;
        this.slot = modeState;
    }

    /**
     * Fixes kind 2, with the label provider in block, the label scope in content, the inner
     * content in slot and the click action in hostState.
     */
    public ComposeContentLambda(Action2 labelProvider, jz labelScope, TriFunction innerContent, Action0 onClick) {
        this.kind = 2;
        this.block = labelProvider;
        this.content = labelScope;
        this.slot = innerContent;
        this.hostState = onClick;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        // The fields are copied to locals so that each case can cast them once. Cases 0 to 3
        // return Unit, while the default case returns a UiModifier.
        int kind = this.kind;
        // Starts as null so that a failed lookup of the view tag in case 0 falls through to
        // creating a new scheduler.
        PrefetchScheduler scheduler = null;
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet; every remember block below compares against it.
        GradientSupport empty = SlotMarkers.EMPTY;
        // Used as the base modifier for the rows, boxes and columns. The default case returns it
        // unchanged when no cursor is added.
        UiModifier modifier = EmptyModifier.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object hostState = this.hostState;
        Object slot = this.slot;
        Object content = this.content;
        Object block = this.block;
        switch (kind) {
            case 0:
                {
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) block;
                    UiModifier layoutModifier = (UiModifier) content;
                    LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) slot;
                    MutableState itemProviderState = (MutableState) hostState;
                    SaveableStateHolder saveableHolder = (SaveableStateHolder) scope;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The first remembered slot holds the item content factory. It is built once
                    // around the saveable-state holder and a lambda wrapping itemProviderState,
                    // and it is never rebuilt by key.
                    Object factoryValue = composer.rememberedValue();
                    if (factoryValue == empty) {
                        factoryValue = new LazyLayoutItemContentFactory(saveableHolder, new ItemProviderLambda(itemProviderState, 8));
                        composer.updateRememberedValue(factoryValue);
                    }
                    LazyLayoutItemContentFactory itemFactory = (LazyLayoutItemContentFactory) factoryValue;
                    Object subcomposeValue = composer.rememberedValue();
                    if (subcomposeValue == empty) {
                        // The second slot holds a subcompose state whose reuse policy wraps the
                        // factory from the first slot, so the state and the factory stay paired
                        // for the life of the composition.
                        subcomposeValue = new SubcomposeLayoutState(new LazyLayoutItemReusePolicy(itemFactory));
                        composer.updateRememberedValue(subcomposeValue);
                    }
                    SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) subcomposeValue;
                    // The startReplaceGroup/end calls open and close groups and must stay balanced on every path, or
                    // the composer's slot table goes out of step.
                    if (prefetchState != null) {
                        // With a prefetch state present, the groups nest as an outer group, an
                        // inner group and then exactly one of the two scheduler groups. Each of
                        // these is closed before the effect is registered.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        PrefetchScheduler prefetchScheduler = PrefetchSchedulers.OVERRIDE;
                        // A non-null override scheduler is used as it is, and its group stays
                        // empty so that nothing extra is remembered.
                        if (prefetchScheduler != null) {
                            composer.startReplaceGroup(1345554384);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerValue = composer.rememberedValue();
                            // The scheduler is looked up again when the host view changes.
                            // Otherwise the remembered one is reused.
                            if (viewChanged || schedulerValue == empty) {
                                // One scheduler is shared per view through its tag.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    scheduler = (PrefetchScheduler) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new AndroidPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                schedulerValue = scheduler;
                                composer.updateRememberedValue(schedulerValue);
                            }
                            prefetchScheduler = (PrefetchScheduler) schedulerValue;
                            composer.end(false);
                        }
                        composer.end(false);
                        Object[] keys = {prefetchState, itemFactory, subcomposeState, prefetchScheduler};
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run. Each call reads its own composer slot, so skipping one with ||
                        // would shift the later reads.
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(itemFactory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(prefetchScheduler);
                        Object effectValue = composer.rememberedValue();
                        if (keysChanged || effectValue == empty) {
                            LazyLayoutPrefetchEffect effect = new LazyLayoutPrefetchEffect(prefetchState, itemFactory, subcomposeState, prefetchScheduler, 4);
                            composer.updateRememberedValue(effect);
                            effectValue = effect;
                        }
                        // The effect is keyed on all four objects and is disposed and restarted
                        // when any one of them differs from the previous composition.
                        EffectHolder.DisposableEffect(keys, (Action1) effectValue, composer);
                    } else {
                        // With no prefetch state an empty group is opened, so the end call after
                        // the branch balances on both paths.
                        composer.startReplaceGroup(1737291469);
                    }
                    composer.end(false);
                    int prefetchDefault = h31.a;
                    if (prefetchState != null) {
                        // The prefetch modifier element is chained onto the layout modifier only
                        // when a prefetch state exists. A null result leaves the original modifier
                        // in place.
                        UiModifier withPrefetch = layoutModifier.then(new PrefetchStateModifierElement(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The measure block is rebuilt whenever the factory or the measure policy
                    // changes, so the subcompose layout always measures with the current pair.
                    boolean policyChanged = composer.changed(itemFactory) | composer.changed(measurePolicy);
                    Object policyValue = composer.rememberedValue();
                    if (policyChanged || policyValue == empty) {
                        policyValue = new LazyLayoutMeasureBlock(17, itemFactory, measurePolicy);
                        composer.updateRememberedValue(policyValue);
                    }
                    SubcomposeLayouts.SubcomposeLayout(subcomposeState, layoutModifier, (Action2) policyValue, composer, 8);
                    return unit;
                }
            case 1:
                {
                    ResonanceSummary sanctuary = (ResonanceSummary) block;
                    HeartButtonState heartButton = (HeartButtonState) content;
                    Action0 action = (Action0) slot;
                    Action0 fallbackAction = (Action0) hostState;
                    ContainerScope columnScope = (ContainerScope) scope;
                    Composer composer = (Composer) composerArg;
                    // Bits 1 and 2 of changed (mask 6) describe the column scope: 0 means unknown,
                    // 2 means unchanged and 4 means changed. When the caller passed 0, they are
                    // filled in from composer.changed.
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Worked example: changed 16 with an unchanged scope becomes 18, so the masked
                    // value equals 18 and skipping is allowed. Changed 0 becomes 2, which is not
                    // 18, so the section runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(columnScope) ? 4 : 2;
                    }
                    // Skip everything when nothing changed: with bits 0x13 equal to 18 and
                    // composer.shouldExecute agreeing, the else branch skips the group instead.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A kicker heading comes first, then a bold white subtitle at 21 sp. Both
                        // go before the row node is opened, so they sit outside it.
                        DesignKit.Kicker("R\u00c9SONANCE DU SANCTUAIRE", composer, 6);
                        long subtitleColor = ColorValue.WHITE;
                        long subtitleSize = TextUnits.sp(21);
                        FontWeight textWeight = FontWeight.BOLD;
                        TextUi.Text("Une braise partag\u00e9e ne s\u2019\u00e9teint jamais", null, subtitleColor, subtitleSize,
                                null, textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        UiModifier rowModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                        // The row spaces its children 12 units apart and centres them vertically.
                        RowPolicy rowPolicy = RowSupport.rowPolicy(new SpacedAligned(12.0F, new qc(5)), verticalAlignment, composer, 54);
                        // The compound key hash is folded to an int so it can be stored on the
                        // node.
                        int compoundKey = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocals();
                        UiModifier materialized = LayoutSupport.materialize(composer, rowModifier);
                        Ops.INSTANCE.getClass();
                        NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                        // Node emission order is fixed: start node, create or reuse it, then set
                        // policy, locals, compound key and modifier, then close with end(true).
                        composer.startReusableNode();
                        // inserting is true on the first composition of this position, when a node
                        // must be created. Otherwise the existing node is reused and only its
                        // properties are updated.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdates.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeOps.SET_LOCALS;
                        NodeUpdates.set(setLocalMap, composer, localMap);
                        Integer boxedKey = compoundKey;
                        NodeSetter setCompoundKey = NodeOps.SET_HASH;
                        NodeUpdates.setHash(composer, boxedKey, setCompoundKey);
                        NodeCallback applyKey = NodeOps.APPLY_ATTACH;
                        NodeUpdates.applyAttach(composer, applyKey);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdates.set(setModifier, composer, materialized);
                        // When heartButton.hasSelection is off, the fallback action is used in place of the
                        // primary one.
                        if (!heartButton.hasSelection) {
                            action = fallbackAction;
                        }
                        // The button is disabled while the heart state is busy.
                        boolean enabled = !heartButton.busy;
                        ButtonColors buttonColors = ButtonDefaults.DEFAULT_COLORS;
                        long containerColor;
                        // An offered summary uses the border colour at 0.84 alpha as the container
                        // colour, and one not yet offered uses the highlight colour.
                        if (sanctuary.offered) {
                            containerColor = ColorValue.withAlpha(0.84F, Palette.BORDER);
                        } else {
                            containerColor = Palette.HIGHLIGHT;
                        }
                        // The button content is a composable lambda over the summary. The heart
                        // count is drawn as text after the button, inside the same row.
                        Buttons.Button(action, null, enabled, null, ButtonDefaults.buttonColors(containerColor, 0L, 0L, composer, 14), null, null,
                                InputUtils.composableLambda(1847561282, new HeartButtonContent(sanctuary, 0), composer), composer, 805306368, 490);
                        TextUi.Text(String.valueOf(sanctuary.hearts), null, Palette.GLOW_RING, TextUnits.sp(23), null, textWeight, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        // end(true) closes the row node opened by startReusableNode above.
                        composer.end(true);
                        UserBalances balances = sanctuary.balances;
                        // The two group keys differ by one so that the slot table tells the empty
                        // shape from the balances shape. Both branches are closed by the end call
                        // after the if.
                        if (balances == null) {
                            composer.startReplaceGroup(1003137362);
                        } else {
                            composer.startReplaceGroup(1003137363);
                            UiModifier balancesModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                            // The balance row spreads its chips evenly across the full width.
                            RowPolicy balancesPolicy = RowSupport.rowPolicy(LayoutSupport.ARRANGE_SPACE_EVENLY, Alignments.CENTER_VERTICALLY, composer, 6);
                            int balancesKey = Long.hashCode(composer.compoundKeyHash);
                            LocalMap balancesLocalMap = composer.currentLocals();
                            UiModifier balancesMaterialized = LayoutSupport.materialize(composer, balancesModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(setPolicy, composer, balancesPolicy);
                            NodeUpdates.set(setLocalMap, composer, balancesLocalMap);
                            // Sets the compound hash and runs the attach callback in one helper
                            // call, the same step done separately in the first row.
                            ContentToCommunityModule.setHashAndAttach(balancesKey, composer, setCompoundKey, composer, applyKey);
                            NodeUpdates.set(setModifier, composer, balancesMaterialized);
                            // Three chips are drawn in a fixed order, hearts, moons and embers,
                            // each with its own drawable.
                            BalanceChips.BalanceChip("C\u0153ur", balances.hearts, R.drawable.vc_hearth, composer, 6);
                            BalanceChips.BalanceChip("Lune", balances.moons, R.drawable.vc_moon, composer, 6);
                            BalanceChips.BalanceChip("Braise", balances.embers, R.drawable.vc_flamme, composer, 6);
                            composer.end(true);
                            long noteColor = Palette.MUTED;
                            long noteSize = TextUnits.sp(10);
                            HorizontalAlignment centerAlignment = Alignments.CENTER_HORIZONTALLY;
                            // A small muted note is centred under the chips, inside the balances
                            // branch only.
                            TextUi.Text("Soldes synchronis\u00e9s avec boutique.example", new HorizontalAlignElement(centerAlignment), noteColor,
                                    noteSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                                    262120);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Action2 labelProvider = (Action2) block;
                    jz labelScope = (jz) content;
                    TriFunction innerContent = (TriFunction) slot;
                    Action0 onClick = (Action0) hostState;
                    iz itemScope = (iz) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // Uses the same skip test as case 1: the section is skipped only when bit 16
                    // is set, the scope bits say unchanged and bit 1 is clear.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The label comes from invoking the provider as a composable with a
                        // changed mask of 0, so it is recomputed on every run of this branch.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // Blank labels are reported through ThrowHelpers.throwIllegalArgument before the item is drawn.
                        if (TextChecks.isBlank(label)) {
                            ThrowHelpers.throwIllegalArgument("Label must not be blank");
                        }
                        labelScope.getClass();
                        // changed << 9 & 0x1c00 moves the scope's change bits up to the position
                        // the callee reads. For example, changed 4 gives 2048, which is 0x800.
                        LabelledItem.INSTANCE.a(label, Boolean.TRUE, itemScope, innerContent, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    StateValue itemsState = (MutableState) hostState;
                    StateValue errorState = (MutableState) block;
                    MutableIntState retries = (MutableIntState) content;
                    StateValue modeState = (MutableState) slot;
                    ListItemScope boxScope = (ListItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    // Here no parameter bits are checked. Changed 16 gives 16, so skipping is
                    // allowed, while changed 17 gives 17, which is not 16, so the section always
                    // runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A null items list means loading. It shows a full-width box 150 units
                        // tall with a centred spinner, and has its own node and replace group to
                        // close.
                        if ((List) itemsState.getValue() == null) {
                            composer.startReplaceGroup(-1710465149);
                            UiModifier boxModifier = SizeUtils.height(SizeUtils.fillMaxWidth(modifier, 1.0F), 150.0F);
                            MeasurePolicy boxPolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                            int compoundKey = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocals();
                            UiModifier materialized = LayoutSupport.materialize(composer, boxModifier);
                            Ops.INSTANCE.getClass();
                            NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
                            NodeUpdates.set(NodeOps.SET_LOCALS, composer, localMap);
                            NodeUpdates.setHash(composer, compoundKey, NodeOps.SET_HASH);
                            NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
                            NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                            ProgressIndicators.CircularProgressIndicator(null, Palette.ACCENT, 0.0F, 0L, 0, 0.0F, composer, 48);
                            composer.end(true);
                            composer.end(false);
                        } else if ((Boolean) errorState.getValue()) {
                            composer.startReplaceGroup(-1710460378);
                            DesignKit.Card(InputUtils.composableLambda(-935406923, new LeaderboardRetryContent(retries, 5), composer), composer, 6);
                            composer.end(false);
                        } else {
                            List items = (List) itemsState.getValue();
                            items.getClass();
                            // An empty list shows a fixed empty-state card instead of the column.
                            if (items.isEmpty()) {
                                composer.startReplaceGroup(-1710452231);
                                DesignKit.Card(AppBlocks.LEADERBOARD_EMPTY_CARD, composer, 6);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1710448868);
                                // The column spaces its rows 7 units apart and aligns them to the
                                // start.
                                ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(new SpacedAligned(7.0F, new qc(5)), Alignments.START, composer, 6);
                                int compoundKey = Long.hashCode(composer.compoundKeyHash);
                                LocalMap localMap = composer.currentLocals();
                                UiModifier materialized = LayoutSupport.materialize(composer, modifier);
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
                                NodeUpdates.setHash(composer, compoundKey, NodeOps.SET_HASH);
                                NodeUpdates.applyAttach(composer, NodeOps.APPLY_ATTACH);
                                NodeUpdates.set(NodeOps.SET_MODIFIER, composer, materialized);
                                // The loop sits in its own group. The three ends that follow
                                // close, in order, the loop group, the column node and the replace
                                // group.
                                composer.startReplaceGroup(1876870050);
                                Iterable entries = (List) itemsState.getValue();
                                entries.getClass();
                                // Each entry is drawn with the mode read from modeState for that
                                // row.
                                for (StatEntry entry : (Iterable<StatEntry>) entries) {
                                    AppBlocks.LeaderboardRow(entry, (StatMode) modeState.getValue(), composer, 0);
                                }
                                composer.end(false);
                                composer.end(true);
                                composer.end(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch builds a cursor modifier for a text field and returns the
                    // base modifier when the conditions fail.
                    SolidColor cursorBrush = (SolidColor) block;
                    LegacyTextFieldState textFieldState = (LegacyTextFieldState) content;
                    EditorValue fieldValue = (EditorValue) slot;
                    long selection = fieldValue.selection;
                    OffsetMapping offsetMapping = (OffsetMapping) hostState;
                    UiModifier baseModifier = (UiModifier) scope;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.startReplaceGroup(-84507373);
                    // The magnifier flag comes from a composition local. The remembered cursor
                    // state is rebuilt whenever it flips.
                    boolean magnifierEnabled = (Boolean) composer.consume(CompositionLocals.LOCAL_TEXT_MAGNIFIER_ENABLED);
                    boolean flagChanged = composer.changedBoolean(magnifierEnabled);
                    Object stateValue = composer.rememberedValue();
                    // The cursor animation state is recreated when the composition-local flag changes.
                    if (flagChanged || stateValue == empty) {
                        stateValue = new CursorAnimationState(magnifierEnabled);
                        composer.updateRememberedValue(stateValue);
                    }
                    CursorAnimationState cursorAnimation = (CursorAnimationState) stateValue;
                    // A packed value of 16 is treated as unspecified, so no cursor is added for
                    // it.
                    boolean specified = cursorBrush.value != 16L;
                    // The cursor needs the local flag on, a focused text field, a collapsed
                    // selection and a specified brush value.
                    if (((WindowInfoImpl) (WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isWindowFocused.getValue() && textFieldState.getHasFocus()
                            && TextRanges.collapsed(selection) && specified) {
                        // The cursor is drawn only when the window is focused, the field has
                        // focus, the selection is collapsed and the brush is specified. Each
                        // branch opens and closes its own group.
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = fieldValue.annotated;
                        TextRange range = new TextRange(selection);
                        boolean stateChanged = composer.changedInstance(cursorAnimation);
                        Object effectValue = composer.rememberedValue();
                        if (stateChanged || effectValue == empty) {
                            effectValue = new CursorBlinkEffect(cursorAnimation, null, 13);
                            composer.updateRememberedValue(effectValue);
                        }
                        // The blink effect is keyed on the text and the selection range, so it
                        // restarts when either one changes.
                        LaunchedTask.LaunchedEffect(text, range, (Action2) effectValue, composer);
                        // All five checks use a non-short-circuit | so that each reads its slot. A
                        // change in any of them rebuilds the draw block.
                        boolean inputsChanged = composer.changedInstance(cursorAnimation) | composer.changedInstance(offsetMapping)
                                | composer.changed(fieldValue) | composer.changedInstance(textFieldState) | composer.changed(cursorBrush);
                        Object modifierValue = composer.rememberedValue();
                        if (inputsChanged || modifierValue == empty) {
                            modifierValue = new CursorDrawBlock(cursorAnimation, offsetMapping, fieldValue, textFieldState, cursorBrush);
                            composer.updateRememberedValue(modifierValue);
                        }
                        // The draw block is attached as a graphics layer on the base modifier, and
                        // the result replaces the value returned at the end.
                        modifier = ModifierUtils.graphicsLayer(baseModifier, (Action1) modifierValue);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.end(false);
                    }
                    // Closes the group opened at the start of this case.
                    composer.end(false);
                    return modifier;
                }
        }
    }
}
