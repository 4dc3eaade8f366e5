/*
 * Builds one of three pieces of a search screen as a composable lambda. The caseIndex fixed at
 * construction picks the branch on every apply call, and every branch reads the SearchState and
 * reports through the ValueHandler. Each branch unpacks the same three arguments (scope, composer
 * and change bits) and checks with the composer whether to emit. When it does emit, it opens and
 * closes nodes and groups in a strict order that the composer needs balanced. Click handlers and
 * list content are cached in remembered slots, so they are rebuilt only when what they close over
 * changes.
 */
package unnamed;

/**
 * One composable body per caseIndex: 0 draws the search field, 1 the row of mode chips, any other
 * value the row of category chips. All three share the same model and action captured at construction.
 */
public final class ElementListContent implements TriFunction {
    /**
     * Fixed per instance. apply matches only 0 and 1 exactly, and every other value, negatives
     * included, falls to the category branch.
     */
    public final int caseIndex;
    public final SearchState model;
    public final ValueHandler action;

    public ElementListContent(SearchState model, ValueHandler action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.action = action;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        EmptyMarker emptySlot = EmptySlotHolder.EMPTY_SLOT;
        ValueHandler action = this.action;
        kotlin.Unit result = UnitResult.INSTANCE;
        SearchState model = this.model;
        switch (caseIndex) {
            case 0:
                ContainerScope fieldScope = (ContainerScope) scopeArg;
                Composer fieldComposer = (Composer) composerArg;
                int fieldChanged = ((Integer) changedArg).intValue();
                // getClass() serves only as a null check: a null scope throws NullPointerException
                // before anything is emitted.
                fieldScope.getClass();
                // The second flag is false only when the masked bits are exactly 16. For example,
                // change bits of 16 give false, while 0, 1 and 17 give true. When shouldExecute
                // declines, the else branch calls skipToEnd instead of emitting anything.
                if (fieldComposer.shouldExecute(fieldChanged & 1, (fieldChanged & 17) != 16)) {
                    String query = model.query;
                    ComposableLambda trailingIcon;
                    // Both branches open and close a group with their own key, so a blank query
                    // and a non-blank one each leave a balanced group behind. Only the non-blank
                    // branch builds a trailing icon, and it does so inside its group.
                    if (TextChecks.isBlank(model.query)) {
                        fieldComposer.startGroup(1338757911);
                        fieldComposer.endGroup(false);
                        trailingIcon = null;
                    } else {
                        fieldComposer.startGroup(-1065195843);
                        trailingIcon = InputUtils.composableLambda(378406402, new ClearIconContent(action, 1, (byte) 0), fieldComposer);
                        fieldComposer.endGroup(false);
                    }
                    CornerShape fieldShape = Shapes.rounded(18.0f);
                    // The field fills the full width and uses the rounded shape made just above.
                    // The trailing icon stays null whenever the query is blank.
                    TextFieldWidgets.textField(query, action, SizeModifiers.fillWidth(identityModifier, 1.0f), false, null, LayoutHelpers.placeholder, null, LayoutHelpers.leadingIcon, trailingIcon, null, null, null, null, true, 0, 0, fieldShape, null, fieldComposer, 102236544, 12582912, 6159544);
                } else {
                    fieldComposer.skipToEnd();
                }
                return result;
            case 1:
                ContainerScope chipScope = (ContainerScope) scopeArg;
                UiComposer chipComposer = (UiComposer) composerArg;
                int chipChanged = ((Integer) changedArg).intValue();
                int chipForce = chipChanged & 1;
                chipScope.getClass();
                if (chipComposer.shouldExecute(chipForce, (chipChanged & 17) != 16)) {
                    UiModifier rowModifier = SizeModifiers.fillWidth(identityModifier, 1.0f);
                    // Chips sit in a row spaced 8 apart from the start and centred vertically.
                    // Each chip below carries weight 1, so the chips share the row width equally;
                    // with N modes, each chip takes 1/N.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(new Arrangement(Arrangement.START, 8.0f), Alignments.rowCenter, chipComposer, 6);
                    int rowKeyHash = Long.hashCode(chipComposer.compoundKey);
                    LocalMap rowLocals = chipComposer.currentLocals();
                    UiModifier rowMaterialized = UiToolkit.materializeModifier(chipComposer, rowModifier);
                    NodeFactoryHolder.companion.getClass();
                    NodeConstructor rowConstructor = NodeSetters.constructor;
                    // The order of node steps matters. The node starts, is created when the
                    // composer is inserting or reused otherwise, then the policy, locals, key and
                    // modifier setters run. After the children, a matching endGroup(true) closes
                    // it.
                    chipComposer.startNode();
                    if (chipComposer.inserting) {
                        chipComposer.createNode(rowConstructor);
                    } else {
                        chipComposer.reuseNode();
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, chipComposer, rowPolicy);
                    NodeUpdates.set(NodeSetters.setLocals, chipComposer, rowLocals);
                    NodeUpdates.setKeyHash(chipComposer, rowKeyHash, NodeSetters.setCompoundKey);
                    NodeUpdates.applyKeyUpdate(chipComposer, NodeSetters.keyUpdater);
                    NodeUpdates.set(NodeSetters.setModifier, chipComposer, rowMaterialized);
                    // This group wraps the whole loop. It is closed by endGroup(false) right after
                    // the loop, before the row node itself is closed.
                    chipComposer.startGroup(1434587367);
                    for (SearchMode searchMode : (Iterable<SearchMode>) SearchMode.ENTRIES) {
                        // The mode is compared by reference with model.mode. A selected chip gets
                        // the accent fill and a border at alpha 0.5. The others get a 0.94-alpha
                        // surface fill and a 0.08-alpha foreground border.
                        boolean isSelected = model.mode == searchMode;
                        UiModifier chipBackground = ComposeScreens.background(ClipModifiers.clip(new WeightModifier(1.0f, true), Shapes.rounded(15.0f)), isSelected ? AppTheme.accentColor : ColorValue.withAlpha(0.94f, AppTheme.surfaceColor), UiToolkit.defaultShape);
                        float borderAlpha = isSelected ? 0.5f : 0.08f;
                        long borderColor = isSelected ? AppTheme.accentBorderColor : Colors.foreground;
                        UiModifier chipBorder = DrawUtils.border(chipBackground, 1.0f, ColorValue.withAlpha(borderAlpha, borderColor), Shapes.rounded(15.0f));
                        // Both changed checks run every pass because of the non-short-circuit |.
                        // The cached handler is rebuilt only when the action changed, the ordinal
                        // seen by this slot changed, or the slot is still empty. Otherwise the
                        // remembered object is reused.
                        boolean needsHandler = chipComposer.changed(action) | chipComposer.changedInt(searchMode.ordinal());
                        Object clickHandler = chipComposer.rememberedValue();
                        if (needsHandler || clickHandler == emptySlot) {
                            clickHandler = new IndexedAction(7, action, searchMode);
                            chipComposer.updateRememberedValue(clickHandler);
                        }
                        // The clickable is chained after the border and before the padding, and it
                        // uses the cached handler.
                        UiModifier chipModifier = ModifierUtils.paddingSym(chipBorder.then(new ClickableElement(null, null, false, true, null, null, (ClickAction) clickHandler)), 0.0f, 12.0f, 1);
                        MeasurePolicyRef boxPolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(chipComposer.compoundKey);
                        LocalMap boxLocals = chipComposer.currentLocals();
                        UiModifier boxMaterialized = UiToolkit.materializeModifier(chipComposer, chipModifier);
                        NodeFactoryHolder.companion.getClass();
                        NodeConstructor boxConstructor = NodeSetters.constructor;
                        chipComposer.startNode();
                        if (chipComposer.inserting) {
                            chipComposer.createNode(boxConstructor);
                        } else {
                            chipComposer.reuseNode();
                        }
                        NodeUpdates.set(NodeSetters.setMeasurePolicy, chipComposer, boxPolicy);
                        NodeUpdates.set(NodeSetters.setLocals, chipComposer, boxLocals);
                        NodeUpdates.setKeyHash(chipComposer, boxKeyHash, NodeSetters.setCompoundKey);
                        NodeUpdates.applyKeyUpdate(chipComposer, NodeSetters.keyUpdater);
                        NodeUpdates.set(NodeSetters.setModifier, chipComposer, boxMaterialized);
                        // The label is 11 sp, drawn in the foreground colour when selected and in
                        // the muted colour otherwise.
                        TextWidgets.text(searchMode.label, null, isSelected ? Colors.foreground : AppTheme.mutedTextColor, Units.sp(11), null, FontStyles.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, chipComposer, 1597440, 0, 262058);
                        // Closes the box node started for this chip, so each loop pass emits
                        // exactly one start and one end.
                        chipComposer.endGroup(true);
                    }
                    chipComposer.endGroup(false);
                    chipComposer.endGroup(true);
                } else {
                    chipComposer.skipToEnd();
                }
                return result;
            default:
                ContainerScope listScope = (ContainerScope) scopeArg;
                UiComposer listComposer = (UiComposer) composerArg;
                int listChanged = ((Integer) changedArg).intValue();
                listScope.getClass();
                if (listComposer.shouldExecute(listChanged & 1, (listChanged & 17) != 16)) {
                    Arrangement spacing = new Arrangement(Arrangement.START, 8.0f);
                    // The list content is rebuilt only when the model or the action changed, or
                    // when the slot is empty. Both checks always run.
                    boolean needsContent = listComposer.changedInstance(model) | listComposer.changed(action);
                    Object listContent = listComposer.rememberedValue();
                    if (needsContent || listContent == emptySlot) {
                        listContent = new PairAction(5, model, action);
                        listComposer.updateRememberedValue(listContent);
                    }
                    // Only the 8-unit spacing and the cached content are supplied; every other
                    // list option is left null or false.
                    ListWidgets.list(null, null, null, spacing, null, null, false, null, (ValueHandler) listContent, listComposer, 24576);
                } else {
                    listComposer.skipToEnd();
                }
                return result;
        }
    }
}
