/*
 * Runs one of two composable bodies picked by classId, which each constructor fixes. Body 0 emits
 * an article card: an outer column with an optional image, then a padded inner column holding a
 * row (weighted label box plus favorite button), the title, the excerpt and a read-in-app line.
 * Body 1 returns a scrollable modifier for a text field and remembers its consumer, state holder
 * and scrollable wrapper across recompositions. The three shared fields hold different types per
 * body, so apply must cast them to match the constructor used.
 */
package unnamed;

public final class ArticleCard implements TriFunction {
    // Selects which of the two bodies below runs
    public final int classId;
    /**
     * Holds an Action0 for body 0 or an InteractionSource for body 1; $state likewise holds an
     * Article or a TextFieldScrollerPosition.
     */
    public final Object $onClick;
    /**
     * Favorite flag for body 0, enabled flag for body 1.
     */
    public final boolean $pressed;
    public final Object $state;

    /**
     * Body 0 draws an article card; onToggleFavorite and favorite feed the button beside the tag label.
     */
    public ArticleCard(Article article, Action0 onToggleFavorite, boolean favorite) {
        this.classId = 0;
        this.$state = article;
        this.$onClick = onToggleFavorite;
        this.$pressed = favorite;
    }

    /**
     * Body 1 builds a scroll modifier; the interaction source is stored in the onClick slot, so the
     * casts in apply must match the constructor used.
     */
    public ArticleCard(TextFieldScrollerPosition scrollState, boolean enabled, InteractionSource interactionSource) {
        this.classId = 1;
        this.$state = scrollState;
        this.$pressed = enabled;
        this.$onClick = interactionSource;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        // Fields are copied to locals once, so each case reads the same snapshot before casting.
        int classId = this.classId;
        Object extra = this.$onClick;
        boolean pressed = this.$pressed;
        Object state = this.$state;
        switch (classId) {
            case 0:
                Article article = (Article) state;
                Action0 onToggleFavorite = (Action0) extra;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The composer gets bit 0 of changed and whether changed masked by 17 differs from
                // 16; for changed=16 that test is false, for changed=17 it is true, and when the
                // composer declines the body falls through to skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Arrangement arrangement = LayoutSupport.ARRANGE_TOP;
                    HorizontalAlignment horizontalAlignment = Alignments.START;
                    ColumnPolicy columnPolicy = ColumnSupport.columnPolicy(arrangement, horizontalAlignment, composer, 0);
                    int columnKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocals();
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    UiModifier columnModifier = LayoutSupport.materialize(composer, companion);
                    NodeConstructor nodeFactory = NodeOps.CONSTRUCTOR;
                    // Each node starts as reusable, is created on first insertion and reused
                    // afterwards, and is later closed by one of the four end(true) calls.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, hash with attach, then modifier are applied in this order,
                    // and the same order is repeated for the inner column, the row and the label
                    // box.
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = NodeOps.SET_LOCALS;
                    NodeUpdates.set(setLocalMap, composer, columnLocalMap);
                    NodeSetter setCompositeKey = NodeOps.SET_HASH;
                    NodeUpdates.setHash(composer, Integer.valueOf(columnKey), setCompositeKey);
                    NodeCallback applyKey = NodeOps.APPLY_ATTACH;
                    NodeUpdates.applyAttach(composer, applyKey);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    String imageUrl = article.imageUrl;
                    // The two group keys differ by one so the branch with an image and the branch
                    // without it are tracked as separate groups; both close their group with
                    // end(false).
                    if (imageUrl == null) {
                        composer.startReplaceGroup(-1701873322);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1701873321);
                        // Image spans the full width at aspect ratio 1.8, centered and cropped,
                        // with the title as its description.
                        RemoteImages.AsyncImage(imageUrl, article.title, SizeUtils.aspectRatio(SizeUtils.fillMaxWidth(companion, 1.0f), 1.8f), Alignments.CENTER, ContentScales.CROP, composer, 1769856, 1944);
                        composer.end(false);
                    }
                    // Built from the empty companion, so the 18 padding applies to the inner
                    // column alone and not to the image above it.
                    UiModifier paddedModifier = ModifierUtils.padding(companion, 18.0f);
                    ColumnPolicy innerColumnPolicy = ColumnSupport.columnPolicy(arrangement, horizontalAlignment, composer, 0);
                    int innerColumnKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap innerColumnLocalMap = composer.currentLocals();
                    UiModifier innerColumnModifier = LayoutSupport.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, innerColumnPolicy);
                    NodeUpdates.set(setLocalMap, composer, innerColumnLocalMap);
                    ContentToCommunityModule.setHashAndAttach(innerColumnKey, composer, setCompositeKey, composer, applyKey);
                    NodeUpdates.set(setModifier, composer, innerColumnModifier);
                    UiModifier fullWidth = SizeUtils.fillMaxWidth(companion, 1.0f);
                    VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                    // Row fills the width, starts its children at the start edge and centers them
                    // vertically.
                    RowPolicy rowPolicy = RowSupport.rowPolicy(LayoutSupport.ARRANGE_START, verticalAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocals();
                    UiModifier rowModifier = LayoutSupport.materialize(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, rowPolicy);
                    NodeUpdates.set(setLocalMap, composer, rowLocalMap);
                    ContentToCommunityModule.setHashAndAttach(rowKey, composer, setCompositeKey, composer, applyKey);
                    NodeUpdates.set(setModifier, composer, rowModifier);
                    // Weight 1.0 with fill true gives the label box the row width left beside the
                    // 42-size button.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy boxPolicy = BoxSupport.boxPolicy(Alignments.CENTER, false);
                    int boxKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocalMap = composer.currentLocals();
                    UiModifier boxModifier = LayoutSupport.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, boxPolicy);
                    NodeUpdates.set(setLocalMap, composer, boxLocalMap);
                    ContentToCommunityModule.setHashAndAttach(boxKey, composer, setCompositeKey, composer, applyKey);
                    NodeUpdates.set(setModifier, composer, boxModifier);
                    // Tag label shown for each article type
                    String type = article.type;
                    // Each constant is paired with an equals check on its literal, so a hash
                    // collision alone cannot pick a label; any other type keeps "ARTICLE".
                    int hashCode = type.hashCode();
                    String label = "ARTICLE";
                    if (hashCode != -1335153905) {
                        if (hashCode != -731949068) {
                            if (hashCode == 3165170 && type.equals("game")) {
                                label = "EMBERS OF FOG";
                            }
                        } else if (type.equals("artwork")) {
                            label = "CRÉATION";
                        }
                    } else if (type.equals("devlog")) {
                        label = "DEVLOG";
                    }
                    DesignKit.Kicker(label, composer, 0);
                    // Each end(true) closes one node opened above: here the label box, then the row,
                    // then the inner column, then the outer column.
                    composer.end(true);
                    // Button is sized 42 and gets the stored toggle action; its icon content is a
                    // keyed lambda built from the favorite flag.
                    IconButtons.IconButton(onToggleFavorite, SizeUtils.size(companion, 42.0f), false, null, null, InputUtils.composableLambda(1872126607, new ArticleButtonContent(pressed), composer), composer, 1572912, 60);
                    composer.end(true);
                    // Title is drawn in white at 20 sp with semi-bold weight.
                    TextUi.Text(article.title, null, ColorValue.WHITE, TextUnits.sp(20), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // The excerpt is clamped to three lines.
                    TextUi.Text(article.excerpt, ModifierUtils.paddingEach(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), Palette.MUTED, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 432, 24960, 241656);
                    // Read-in-app line sits 12 below the excerpt in the glow ring color.
                    TextUi.Text("Lire dans l’app  →", ModifierUtils.paddingEach(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), Palette.GLOW_RING, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Reached when the composer declines the body; the previous card output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any classId other than 0 lands here, which only the second constructor sets.
                TextFieldScrollerPosition scrollState = (TextFieldScrollerPosition) state;
                InteractionSource interactionSource = (InteractionSource) extra;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This group is closed by end(false) just before the modifier is returned.
                composer2.startReplaceGroup(-2137546592);
                // verticalOrLtr is true unless the field scrolls horizontally in a right-to-left
                // layout; for example horizontal in Rtl gives false.
                boolean isRtl = ((Direction) composer2.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION)) == Direction.Rtl;
                boolean verticalOrLtr = ((Orientation) scrollState.orientation.getValue()) == Orientation.Vertical || !isRtl;
                // The consumer is rebuilt when scrollState changes or on first composition, and
                // stored back in the same slot.
                boolean stateChanged = composer2.changed(scrollState);
                Object remembered = composer2.rememberedValue();
                if (stateChanged || remembered == SlotMarkers.EMPTY) {
                    remembered = new TextFieldScrollConsumer(scrollState, 6);
                    composer2.updateRememberedValue(remembered);
                }
                // Wrapping the consumer in an updated state lets the holder, created only once,
                // always reach the latest consumer.
                MutableState updatedState = StateUtils.rememberUpdated((Action1) remembered, composer2);
                Object rememberedHolder = composer2.rememberedValue();
                // No changed check here: the holder is made on first composition only and keeps
                // reading the consumer through updatedState.
                if (rememberedHolder == SlotMarkers.EMPTY) {
                    rememberedHolder = new DefaultScrollableState(new LatestScrollConsumer(updatedState, 13));
                    composer2.updateRememberedValue(rememberedHolder);
                }
                ScrollableState holder = (ScrollableState) rememberedHolder;
                // Bitwise or makes both changed calls run even when the first one is true.
                boolean inputsChanged = composer2.changed(holder) | composer2.changed(scrollState);
                Object rememberedScrollable = composer2.rememberedValue();
                if (inputsChanged || rememberedScrollable == SlotMarkers.EMPTY) {
                    rememberedScrollable = new TextFieldScrollableState(holder, scrollState);
                    composer2.updateRememberedValue(rememberedScrollable);
                }
                // Scrolling is enabled only when the enabled flag is set and maximum is non-zero;
                // a field whose text fits, with maximum 0, cannot scroll.
                UiModifier result = Scrollables.scrollable((TextFieldScrollableState) rememberedScrollable, (Orientation) scrollState.orientation.getValue(), pressed && scrollState.maximum.getValue() != 0.0f, verticalOrLtr, interactionSource);
                composer2.end(false);
                // Unlike body 0, this body returns the built modifier rather than Unit.
                return result;
        }
    }
}
