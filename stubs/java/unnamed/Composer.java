package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose's Composer. Groups and their remembered slots are kept in a tree, found
 * again by position and key on every recomposition; a group not visited again is dropped and its
 * remembered observers forgotten. Node groups create or reuse layout nodes (Android views) and put
 * them under their parent in the order composed. This stand-in always recomposes whole: groups never
 * skip, so shouldExecute is true.
 */
public class Composer extends UiComposer implements ComposerScope, ScopeHolder {
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    public final Context context;
    public final CoroutineContextRef applyContext;
    public long compoundKeyHash;
    /** compoundKeyHash, as one lambda reads it. */
    public long contextKey;
    public LocalMap locals;
    /** The slot table new groups are written to; groups are written in place here. */
    public final Object insertTable = new Object();
    public final boolean collectParameterInfo = false;
    public final boolean collectSourceInfo = false;
    public final Composition composition = new Composition();
    public final ViewOwners viewOwners = new ViewOwners();

    private final Group root = new Group(0, null);
    private Group current = root;
    private int slotIndex;
    private int childIndex;
    private final ArrayDeque<Object[]> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    public Composer(Context context, CoroutineContext applyContext, LocalMap locals) {
        this.context = context;
        this.applyContext = new CoroutineContextRef(applyContext);
        this.locals = locals;
    }

    /** Stand-in for Compose's Composition: its remember observers. */
    public static final class Composition {
        public final Object observerHolder = new Object();
    }

    /** Stand-in for the owner view of a composition and its root node. */
    public static final class ViewOwners {
        public final OwnerView ownerView = new OwnerView();
    }

    public static final class OwnerView {
        public final RootNode rootNode = new RootNode();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** Composes the content under the root node, then tells remembered observers what entered and left. */
    public final void composeRoot(LayoutNode rootNode, Runnable content) {
        current = root;
        slotIndex = 0;
        childIndex = 0;
        setInserting(root.slots.isEmpty() && root.children.isEmpty());
        nodes.clear();
        nodes.push(rootNode);
        rootNode.composed.clear();
        content.run();
        trim(root, slotIndex, childIndex);
        rootNode.syncChildren();
        ArrayList<RememberObserver> left = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> entered = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver observer : left) {
            observer.onForgotten();
        }
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
    }

    /** Drops the whole composition, forgetting what it remembered. */
    public final void dispose() {
        trim(root, 0, 0);
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
    }

    private void startGroup(int key, Object dataKey) {
        Group group = null;
        for (int i = childIndex; i < current.children.size(); i++) {
            Group candidate = current.children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                group = candidate;
                if (i != childIndex) {
                    current.children.remove(i);
                    current.children.add(childIndex, group);
                }
                break;
            }
            if (dataKey == null) {
                break;
            }
        }
        groups.push(new Object[] {current, slotIndex, childIndex, compoundKeyHash, inserting});
        if (group == null) {
            group = new Group(key, dataKey);
            current.children.add(childIndex, group);
            setInserting(true);
        }
        current = group;
        slotIndex = 0;
        childIndex = 0;
        setKey(Long.rotateLeft(compoundKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode()));
    }

    private void endGroup() {
        trim(current, slotIndex, childIndex);
        Object[] saved = groups.pop();
        current = (Group) saved[0];
        slotIndex = (Integer) saved[1];
        childIndex = (Integer) saved[2] + 1;
        setKey((Long) saved[3]);
        setInserting((Boolean) saved[4]);
    }

    /** The key hash of the current group, under each name the screens read it by. */
    private void setKey(long key) {
        compoundKeyHash = key;
        contextKey = key;
        compoundKey = key;
        compositeKey = key;
    }

    private void setInserting(boolean value) {
        inserting = value;
    }

    /** Forgets the slots and groups of a group that were not visited this time. */
    private void trim(Group group, int slots, int children) {
        while (group.slots.size() > slots) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        while (group.children.size() > children) {
            Group removed = group.children.remove(group.children.size() - 1);
            trim(removed, 0, 0);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            remembered.remove(value);
            forgotten.add((RememberObserver) value);
        }
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    /**
     * Never null here; Compose returns null when the group needs no restart scope.
     */
    public final RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    public final boolean defaultsInvalid() {
        return false;
    }

    public final void endDefaults() {
        endGroup();
    }

    /** Always true: this stand-in runs every group on every recomposition. */
    public final boolean shouldExecute(int parametersChanged, boolean dirty) {
        return true;
    }

    /** Keeps the rest of the current group as it is. */
    public final void skipToGroupEnd() {
        slotIndex = current.slots.size();
        childIndex = current.children.size();
    }

    /** Ends the current group; true ends a node group, putting its node's children in place. */
    public final void end(boolean isNode) {
        if (isNode) {
            LayoutNode node = nodes.pop();
            node.syncChildren();
        }
        endGroup();
    }

    public final void startReusableNode() {
        startGroup(NODE_KEY, null);
    }

    public final void createNode(NodeFactory factory) {
        current.node = factory.create(context);
        enterNode();
    }

    public final void useNode() {
        enterNode();
    }

    private void enterNode() {
        LayoutNode node = current.node;
        nodes.peek().composed.add(node);
        node.composed.clear();
        nodes.push(node);
    }

    /** The node being composed. */
    public final LayoutNode currentNode() {
        return nodes.peek();
    }

    public final Object rememberedValue() {
        if (slotIndex < current.slots.size()) {
            return current.slots.get(slotIndex++);
        }
        current.slots.add(SlotMarkers.EMPTY);
        slotIndex++;
        return SlotMarkers.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Object old = current.slots.set(slotIndex - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** shouldExecute, as one lambda (ContentLambda2) calls it. */
    public final boolean shouldEmit(int parametersChanged, boolean dirty) {
        return shouldExecute(parametersChanged, dirty);
    }

    /** skipToGroupEnd, as one lambda (ContentLambda2) calls it. */
    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    /** currentLocals, as one lambda (ContentLambda2) calls it. */
    public final Snapshot snapshot() {
        return currentLocals();
    }

    /** startReusableNode, as one lambda (ContentLambda2) calls it. */
    public final void startReplaceable() {
        startReusableNode();
    }

    /** createNode, as one lambda (ContentLambda2) calls it. */
    public final void startNode(Op constructor) {
        createNode(constructor);
    }

    /** useNode, as one lambda (ContentLambda2) calls it. */
    public final void startGroup() {
        useNode();
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == SlotMarkers.EMPTY || !Objects.equals(old, value)) {
            current.slots.set(slotIndex - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            current.slots.set(slotIndex - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final LocalMap currentLocals() {
        return locals;
    }

    public final Object consume(LocalKey local) {
        return locals.values.containsKey(local) ? locals.values.get(local) : local.defaultValue;
    }

    /** Composes content with more local values, then restores the ones before. */
    public final void provide(HashMap<Object, Object> values, Runnable content) {
        LocalMap before = locals;
        HashMap<Object, Object> merged = new HashMap<>(before.values);
        merged.putAll(values);
        locals = new LocalMap(merged);
        try {
            content.run();
        } finally {
            locals = before;
        }
    }

    /** The view the composition is shown in. */
    public final View view() {
        return nodes.getLast();
    }
}
