package unnamed;

import android.view.View;

import com.mirilia.app.R;

import java.util.List;

/**
 * One composable lambda class serving several call sites; kind picks the branch in apply and fixes
 * how the four captured objects are cast.
 */
public final class ComposeContentLambda implements TriFunction {
    public final int kind;
    public final Object block;
    public final Object content;
    public final Object slot;
    public final Object hostState;

    public ComposeContentLambda(Object block, Object content, Object slot, Object hostState, int kind) {
        this.kind = kind;
        this.block = block;
        this.content = content;
        this.slot = slot;
        this.hostState = hostState;
    }

    /**
     * Constructor for the list/error/empty box content; captured objects are read back by case 3
     * under these roles.
     */
    public ComposeContentLambda(xd1 hostState, xd1 block, jl1 content, xd1 slot) {
        this.kind = 3;
        this.hostState = hostState;
        this.block = block;
        this.content = content;
        this.slot = slot;
    }

    /**
     * Constructor for the labelled item content read back by case 2.
     */
    public ComposeContentLambda(Action2 block, jz content, TriFunction slot, Action0 hostState) {
        this.kind = 2;
        this.block = block;
        this.content = content;
        this.slot = slot;
        this.hostState = hostState;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        qq1 scheduler = null;
        od empty = hw.a;
        kb1 modifier = hb1.b;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object hostState = this.hostState;
        Object slot = this.slot;
        Object content = this.content;
        Object block = this.block;
        switch (kind) {
            case 0:
                {
                    g31 prefetchState = (g31) block;
                    kb1 layoutModifier = (kb1) content;
                    t31 measurePolicy = (t31) slot;
                    xd1 itemProviderState = (xd1) hostState;
                    d02 saveableHolder = (d02) scope;
                    ho0 composer = (ho0) composerArg;
                    ((Integer) changedArg).getClass();
                    // Remembered slot: the item factory is built once and reused while the slot
                    // holds a value other than the empty marker.
                    Object factoryValue = composer.L();
                    if (factoryValue == empty) {
                        factoryValue = new t21(saveableHolder, new a9(itemProviderState, 8));
                        composer.h0(factoryValue);
                    }
                    t21 itemFactory = (t21) factoryValue;
                    Object subcomposeValue = composer.L();
                    if (subcomposeValue == empty) {
                        subcomposeValue = new qc2(new rv0(itemFactory));
                        composer.h0(subcomposeValue);
                    }
                    qc2 subcomposeState = (qc2) subcomposeValue;
                    // The W/p calls open and close groups and must stay balanced on every path, or
                    // the composer's slot table goes out of step.
                    if (prefetchState != null) {
                        composer.W(1743490539);
                        composer.W(887527095);
                        qq1 prefetchScheduler = sq1.a;
                        // When a global scheduler is set, the view-based one is skipped, but an
                        // empty group is still started so group structure matches.
                        if (prefetchScheduler != null) {
                            composer.W(1345554384);
                            composer.p(false);
                        } else {
                            composer.W(1345603457);
                            View view = (View) composer.j(g5.f);
                            boolean viewChanged = composer.f(view);
                            Object schedulerValue = composer.L();
                            // Recomputed when the view changes, so a new view never keeps the
                            // scheduler tied to the old one.
                            if (viewChanged || schedulerValue == empty) {
                                // One scheduler is shared per view through its tag.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof qq1) {
                                    scheduler = (qq1) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new z7(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                schedulerValue = scheduler;
                                composer.h0(schedulerValue);
                            }
                            prefetchScheduler = (qq1) schedulerValue;
                            composer.p(false);
                        }
                        composer.p(false);
                        Object[] keys = {prefetchState, itemFactory, subcomposeState, prefetchScheduler};
                        // Non-short-circuit ORs so every key's change check is recorded each time;
                        // || would skip later checks and desync the slot table.
                        boolean keysChanged = composer.f(prefetchState) | composer.h(itemFactory)
                                | composer.h(subcomposeState) | composer.h(prefetchScheduler);
                        Object effectValue = composer.L();
                        if (keysChanged || effectValue == empty) {
                            LazyLayoutPrefetchEffect effect = new LazyLayoutPrefetchEffect(prefetchState, itemFactory, subcomposeState, prefetchScheduler, 4);
                            composer.h0(effect);
                            effectValue = effect;
                        }
                        EffectHolder.DisposableEffect(keys, (Action1) effectValue, composer);
                    } else {
                        composer.W(1737291469);
                    }
                    composer.p(false);
                    int prefetchDefault = h31.a;
                    // The prefetch modifier is only chained on when a prefetch state exists; a
                    // null result keeps the original modifier.
                    if (prefetchState != null) {
                        kb1 withPrefetch = layoutModifier.d(new zk2(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    boolean policyChanged = composer.f(itemFactory) | composer.f(measurePolicy);
                    Object policyValue = composer.L();
                    if (policyChanged || policyValue == empty) {
                        policyValue = new LazyLayoutMeasureBlock(17, itemFactory, measurePolicy);
                        composer.h0(policyValue);
                    }
                    SubcomposeLayouts.SubcomposeLayout(subcomposeState, layoutModifier, (Action2) policyValue, composer, 8);
                    return unit;
                }
            case 1:
                {
                    ResonanceSummary sanctuary = (ResonanceSummary) block;
                    HeartButtonState settings = (HeartButtonState) content;
                    Action0 action = (Action0) slot;
                    Action0 fallbackAction = (Action0) hostState;
                    ft columnScope = (ft) scope;
                    ho0 composer = (ho0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Low bits 6 empty means the caller did not report the scope's stability, so
                    // it is compared here: 4 marks changed, 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(columnScope) ? 4 : 2;
                    }
                    // Skip everything when nothing changed: with bits 0x13 equal to 18 and
                    // composer.O agreeing, the else branch skips the group instead.
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        DesignKit.Kicker("R\u00c9SONANCE DU SANCTUAIRE", composer, 6);
                        long subtitleColor = ColorValue.WHITE;
                        long subtitleSize = TextUnits.sp(21);
                        FontWeight textWeight = FontWeight.BOLD;
                        TextUi.Text("Une braise partag\u00e9e ne s\u2019\u00e9teint jamais", null, subtitleColor, subtitleSize,
                                null, textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        kb1 rowModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                        ek verticalAlignment = Alignments.CENTER_VERTICALLY;
                        ky1 rowPolicy = RowSupport.rowPolicy(new SpacedAligned(12.0F, new qc(5)), verticalAlignment, composer, 54);
                        int compoundKey = Long.hashCode(composer.T);
                        cn1 localMap = composer.l();
                        kb1 materialized = LayoutSupport.materialize(composer, rowModifier);
                        bw.j.getClass();
                        uw nodeFactory = aw.b;
                        // Node emission order is fixed: start node, create or reuse it, then set
                        // policy, locals, compound key and modifier, then close with p(true).
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        fa setPolicy = aw.e;
                        v21.r(setPolicy, composer, rowPolicy);
                        fa setLocalMap = aw.d;
                        v21.r(setLocalMap, composer, localMap);
                        Integer boxedKey = compoundKey;
                        fa setCompoundKey = aw.f;
                        v21.j(composer, boxedKey, setCompoundKey);
                        k4 applyKey = aw.g;
                        v21.o(composer, applyKey);
                        fa setModifier = aw.c;
                        v21.r(setModifier, composer, materialized);
                        // When settings.e is off, the fallback action is used in place of the
                        // primary one.
                        if (!settings.hasSelection) {
                            action = fallbackAction;
                        }
                        boolean enabled = !settings.busy;
                        ButtonColors buttonColors = ButtonDefaults.DEFAULT_COLORS;
                        long containerColor;
                        if (sanctuary.offered) {
                            containerColor = ColorValue.withAlpha(0.84F, Palette.BORDER);
                        } else {
                            containerColor = Palette.HIGHLIGHT;
                        }
                        Buttons.Button(action, null, enabled, null, ButtonDefaults.buttonColors(containerColor, 0L, 0L, composer, 14), null, null,
                                vz0.J(1847561282, new HeartButtonContent(sanctuary, 0), composer), composer, 805306368, 490);
                        TextUi.Text(String.valueOf(sanctuary.hearts), null, Palette.GLOW_RING, TextUnits.sp(23), null, textWeight, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        composer.p(true);
                        UserBalances balances = sanctuary.balances;
                        // Balances row is emitted only when the sanctuary has balances; the two
                        // group keys differ so the branches never share slots.
                        if (balances == null) {
                            composer.W(1003137362);
                        } else {
                            composer.W(1003137363);
                            kb1 balancesModifier = SizeUtils.fillMaxWidth(modifier, 1.0F);
                            ky1 balancesPolicy = RowSupport.rowPolicy(LayoutSupport.ARRANGE_SPACE_EVENLY, Alignments.CENTER_VERTICALLY, composer, 6);
                            int balancesKey = Long.hashCode(composer.T);
                            cn1 balancesLocalMap = composer.l();
                            kb1 balancesMaterialized = LayoutSupport.materialize(composer, balancesModifier);
                            composer.a0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            v21.r(setPolicy, composer, balancesPolicy);
                            v21.r(setLocalMap, composer, balancesLocalMap);
                            ToStrings.v(balancesKey, composer, setCompoundKey, composer, applyKey);
                            v21.r(setModifier, composer, balancesMaterialized);
                            BalanceChips.BalanceChip("C\u0153ur", balances.hearts, R.drawable.vc_hearth, composer, 6);
                            BalanceChips.BalanceChip("Lune", balances.moons, R.drawable.vc_moon, composer, 6);
                            BalanceChips.BalanceChip("Braise", balances.embers, R.drawable.vc_flamme, composer, 6);
                            composer.p(true);
                            long noteColor = Palette.MUTED;
                            long noteSize = TextUnits.sp(10);
                            dk centerAlignment = Alignments.CENTER_HORIZONTALLY;
                            TextUi.Text("Soldes synchronis\u00e9s avec boutique.example", new HorizontalAlignElement(centerAlignment), noteColor,
                                    noteSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                                    262120);
                        }
                        composer.p(false);
                    } else {
                        composer.R();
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
                    ho0 composer = (ho0) composerArg;
                    int changed = (Integer) changedArg;
                    // Same stability bit scheme as case 1: 4 marks the item scope changed, 2
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(itemScope) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // Blank labels are reported through ThrowHelpers.throwIllegalArgument before the item is drawn.
                        if (TextChecks.isBlank(label)) {
                            ThrowHelpers.throwIllegalArgument("Label must not be blank");
                        }
                        labelScope.getClass();
                        // Shifting changed left by 9 and masking 0x1c00 moves the scope's three
                        // change bits into the slot the callee expects.
                        LabelledItem.INSTANCE.a(label, Boolean.TRUE, itemScope, innerContent, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    ya2 itemsState = (xd1) hostState;
                    ya2 errorState = (xd1) block;
                    jl1 retryContent = (jl1) content;
                    ya2 selectionState = (xd1) slot;
                    h21 boxScope = (h21) scope;
                    ho0 composer = (ho0) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    // This branch uses mask 0x11 against 16 because only one parameter's bits are
                    // tracked.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Null items means loading: a 150-high full-width box with a progress
                        // indicator is shown.
                        if ((List) itemsState.getValue() == null) {
                            composer.W(-1710465149);
                            kb1 boxModifier = SizeUtils.height(SizeUtils.fillMaxWidth(modifier, 1.0F), 150.0F);
                            ca1 boxPolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                            int compoundKey = Long.hashCode(composer.T);
                            cn1 localMap = composer.l();
                            kb1 materialized = LayoutSupport.materialize(composer, boxModifier);
                            bw.j.getClass();
                            uw nodeFactory = aw.b;
                            composer.a0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            v21.r(aw.e, composer, boxPolicy);
                            v21.r(aw.d, composer, localMap);
                            v21.j(composer, compoundKey, aw.f);
                            v21.o(composer, aw.g);
                            v21.r(aw.c, composer, materialized);
                            ProgressIndicators.CircularProgressIndicator(null, Palette.ACCENT, 0.0F, 0L, 0, 0.0F, composer, 48);
                            composer.p(true);
                            composer.p(false);
                        } else if ((Boolean) errorState.getValue()) {
                            composer.W(-1710460378);
                            DesignKit.Card(vz0.J(-935406923, new LeaderboardRetryContent(retryContent, 5), composer), composer, 6);
                            composer.p(false);
                        } else {
                            List items = (List) itemsState.getValue();
                            items.getClass();
                            // An empty list gets its own placeholder, distinct from loading and
                            // error.
                            if (items.isEmpty()) {
                                composer.W(-1710452231);
                                DesignKit.Card(AppBlocks.LEADERBOARD_EMPTY_CARD, composer, 6);
                                composer.p(false);
                            } else {
                                composer.W(-1710448868);
                                et columnPolicy = ColumnSupport.columnPolicy(new SpacedAligned(7.0F, new qc(5)), Alignments.START, composer, 6);
                                int compoundKey = Long.hashCode(composer.T);
                                cn1 localMap = composer.l();
                                kb1 materialized = LayoutSupport.materialize(composer, modifier);
                                bw.j.getClass();
                                uw nodeFactory = aw.b;
                                composer.a0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.k0();
                                }
                                v21.r(aw.e, composer, columnPolicy);
                                v21.r(aw.d, composer, localMap);
                                v21.j(composer, compoundKey, aw.f);
                                v21.o(composer, aw.g);
                                v21.r(aw.c, composer, materialized);
                                // The item loop sits inside its own group so a changing item count
                                // does not shift the surrounding slots.
                                composer.W(1876870050);
                                Iterable entries = (List) itemsState.getValue();
                                entries.getClass();
                                for (StatEntry entry : (Iterable<StatEntry>) entries) {
                                    AppBlocks.LeaderboardRow(entry, (StatMode) selectionState.getValue(), composer, 0);
                                }
                                composer.p(false);
                                composer.p(true);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.R();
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
                    kb1 baseModifier = (kb1) scope;
                    ho0 composer = (ho0) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.W(-84507373);
                    boolean localFlag = (Boolean) composer.j(vw.x);
                    boolean flagChanged = composer.g(localFlag);
                    Object stateValue = composer.L();
                    // The cursor animation state is recreated when the composition-local flag changes.
                    if (flagChanged || stateValue == empty) {
                        stateValue = new CursorAnimationState(localFlag);
                        composer.h0(stateValue);
                    }
                    CursorAnimationState cursorAnimation = (CursorAnimationState) stateValue;
                    // A packed value of 16 is treated as unspecified, so no cursor is added for
                    // it.
                    boolean specified = cursorBrush.value != 16L;
                    // The cursor needs the local flag on, a focused text field, a collapsed
                    // selection and a specified brush value.
                    if ((Boolean) ((i41) (lq2) composer.j(vw.u)).a.getValue() && textFieldState.getHasFocus()
                            && TextRanges.collapsed(selection) && specified) {
                        composer.W(-707487962);
                        AnnotatedText text = fieldValue.annotated;
                        TextRange range = new TextRange(selection);
                        boolean stateChanged = composer.h(cursorAnimation);
                        Object effectValue = composer.L();
                        if (stateChanged || effectValue == empty) {
                            effectValue = new CursorBlinkEffect(cursorAnimation, null, 13);
                            composer.h0(effectValue);
                        }
                        LaunchedTask.LaunchedEffect(text, range, (Action2) effectValue, composer);
                        // Non-short-circuit ORs keep each argument's change check recorded.
                        boolean inputsChanged = composer.h(cursorAnimation) | composer.h(offsetMapping)
                                | composer.f(fieldValue) | composer.h(textFieldState) | composer.f(cursorBrush);
                        Object modifierValue = composer.L();
                        if (inputsChanged || modifierValue == empty) {
                            modifierValue = new CursorDrawBlock(cursorAnimation, offsetMapping, fieldValue, textFieldState, cursorBrush);
                            composer.h0(modifierValue);
                        }
                        modifier = vz0.q(baseModifier, (Action1) modifierValue);
                        composer.p(false);
                    } else {
                        composer.W(-705473241);
                        composer.p(false);
                    }
                    composer.p(false);
                    return modifier;
                }
        }
    }
}
