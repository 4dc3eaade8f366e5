package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose's MutableScatterSet as the focus invalidation reads it: elements in slots,
 * and metadata bytes (one per slot, 8 a word) that mark a slot full (below 128) or empty (0x80).
 */
public final class TrackedSet {
    public Object[] elements = new Object[8];
    public long[] metadata = new long[] {0x8080808080808080L, 0xFFFFFFFFFFFFFFFFL};

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    private int indexOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (isFull(i) && elements[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isFull(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFF) < 128;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    public final void add(Object element) {
        if (contains(element)) {
            return;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!isFull(i)) {
                elements[i] = element;
                // Full slots are marked 0, not with seven bits of the element's hash as in
                // Compose. Lookups scan every slot instead of probing from the hash.
                mark(i, 0);
                return;
            }
        }
        int size = elements.length;
        elements = Arrays.copyOf(elements, size * 2);
        long[] grown = new long[metadata.length + size / 8];
        Arrays.fill(grown, 0x8080808080808080L);
        System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
        grown[grown.length - 1] = 0xFFFFFFFFFFFFFFFFL;
        metadata = grown;
        add(element);
    }

    public final void remove(Object element) {
        int slot = indexOf(element);
        if (slot >= 0) {
            elements[slot] = null;
            // A removed slot is marked empty (0x80), where Compose marks it deleted (0xFE).
            mark(slot, 0x80);
        }
    }

    public final void clear() {
        Arrays.fill(elements, null);
        for (int i = 0; i < metadata.length - 1; i++) {
            metadata[i] = 0x8080808080808080L;
        }
    }
}
