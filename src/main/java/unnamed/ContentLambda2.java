/*
 * Wraps up to five captured values and a kind tag in one two-argument callback. Its invoke takes a
 * Composer and an Integer change mask and branches on the tag. Kinds 0 and 1 only cast the
 * captured values and pass them, with the composer and a fixed key, to Composables.install or
 * Helpers.render. Any other kind (2, from the five-argument constructor) builds a node itself: it
 * remembers a FactoryWrapper in the composer's slots, opens or re-enters a node group, writes the
 * node's setter values, runs the content lambdas and closes the group.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final BaseFunction arg5;

    /**
     * The int arg parameter is never stored. Only kind selects the branch in invoke, so the casts
     * in that branch must match the order in which this constructor received the values.
     */
    public ContentLambda2(Object adState, Object layout, Object adContent, Object transition, BaseFunction builderAction, int arg, int kind) {
        this.kind = kind;
        this.arg1 = adState;
        this.arg2 = layout;
        this.arg3 = adContent;
        this.arg4 = transition;
        this.arg5 = builderAction;
    }

    /**
     * adContent goes into arg5, transition into arg3 and builderAction into arg4. The default
     * branch of invoke reads them back from those same slots.
     */
    public ContentLambda2(Modifier modifier, Factory layout, ComposableLambda adContent, Group transition, Thunk builderAction) {
        this.kind = 2;
        this.arg1 = modifier;
        this.arg2 = layout;
        this.arg5 = adContent;
        this.arg3 = transition;
        this.arg4 = builderAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.arg4;
        Object third = this.arg3;
        BaseFunction fifth = this.arg5;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (variant) {
            case 0:
                Modifier nodeModifier = (Modifier) first;
                Measure measurePolicy = (Measure) second;
                Params position = (Params) third;
                Options composition = (Options) fourth;
                ComposableLambda providers = (ComposableLambda) fifth;
                Composer composer0 = (Composer) p1;
                ((Integer) p2).getClass();
                Composables.install(nodeModifier, measurePolicy, position, composition, providers, composer0, Keys.of(196609));
                return unit;
            case 1:
                Node rect = (Node) first;
                String cropping = (String) second;
                Thunk getAlt = (Thunk) third;
                Transform requestDelta = (Transform) fourth;
                Transform requestFocus = (Transform) fifth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Helpers.render(rect, cropping, getAlt, requestDelta, requestFocus, composer, Keys.of(49));
                return unit;
            default:
                Modifier modifier = (Modifier) first;
                Factory layout = (Factory) second;
                ComposableLambda adContent = (ComposableLambda) fifth;
                Group transition = (Group) third;
                Thunk builderAction = (Thunk) fourth;
                Composer composer2 = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // shouldEmit gets bit 0 of the mask and whether bits 0-1 equal 2. For example,
                // changed = 2 passes (0, false). If shouldEmit returns false, the whole group is
                // skipped and none of the node setup below runs.
                if (!composer2.shouldEmit(changed & 1, (changed & 3) != 2)) {
                    composer2.skipCurrentGroup();
                    return unit;
                }
                Object slot = composer2.nextSlot();
                Object factory = slot;
                // On first composition the slot holds EMPTY_SLOT, so a new wrapper is created and
                // stored. Later passes reuse the stored wrapper, so the modifier is built from the
                // same object on every recomposition.
                if (slot == EmptySlotHolder.EMPTY_SLOT) {
                    Object created = new FactoryWrapper(layout, 7);
                    composer2.updateValue(created);
                    factory = created;
                }
                Modifier resolvedModifier = Modifiers.wrap(modifier, (Transform) factory);
                Mutator mutator = Compositions.remember(Coroutines.PRIMARY, true);
                int levelHash = Long.hashCode(composer2.contextKey);
                Snapshot snapshot = composer2.snapshot();
                Modifier preparedModifier = Scopes.prepare(composer2, resolvedModifier);
                Ops.INSTANCE.getClass();
                Op constructor = Setters.ROOT;
                composer2.startReplaceable();
                // While inserting, a new node is created with the ROOT constructor. Otherwise the
                // existing node's group is entered so that the Writer calls below update the node
                // in place.
                if (composer2.inserting) {
                    composer2.startNode(constructor);
                } else {
                    composer2.startGroup();
                }
                Writer.put(Setters.MUTATOR, composer2, mutator);
                Writer.put(Setters.SNAPSHOT, composer2, snapshot);
                Writer.putInt(composer2, levelHash, Setters.HASH);
                Writer.putFlag(composer2, Setters.FLAG);
                Writer.put(Setters.MODIFIER, composer2, preparedModifier);
                // Both content calls run inside the open node group, before endGroup closes it.
                adContent.invoke(composer2, 0);
                transition.emit(builderAction, composer2, 6);
                composer2.endGroup(true);
                return unit;
        }
    }
}
