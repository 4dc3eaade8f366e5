/*
 * Static lookup tables for style types keyed by single bit values, plus a helper that writes four
 * edge values unpacked from a long. The map ties each bit from 1 to 128 to its type.
 */
package unnamed;

public abstract class ElementStyleRegistry {

    public static final IntKeyMap styleMap;

    public static final StyleType[] styleArray;

    static {
        StyleType.companion.getClass();
        LabelWithMax bit1Style = StyleTypeCompanion.bit1Type;
        LabelWithMax bit2Style = StyleTypeCompanion.bit2Type;
        LabelWithMax bit4Style = StyleTypeCompanion.bit4Type;
        LabelWithMax bit8Style = StyleTypeCompanion.bit8Type;
        LabelWithMax bit16Style = StyleTypeCompanion.bit16Type;
        LabelWithMax bit32Style = StyleTypeCompanion.bit32Type;
        LabelWithMax bit64Style = StyleTypeCompanion.bit64Type;
        LabelWithMax bit128Style = StyleTypeCompanion.bit128Type;
        IntKeyMap styles = new IntKeyMap(8);
        styles.put(1, bit1Style);
        styles.put(2, bit2Style);
        styles.put(4, bit4Style);
        styles.put(8, bit8Style);
        styles.put(16, bit16Style);
        styles.put(32, bit32Style);
        styles.put(64, bit64Style);
        styles.put(128, bit128Style);
        styleMap = styles;
        // The array order is not bit order: index 3 holds the 64 type, index 6 the 8 type, and
        // index 7 the unmapped type, which has no map entry.
        styleArray = new StyleType[]{bit1Style, bit2Style, bit4Style, bit64Style, bit16Style, bit32Style, bit8Style, StyleTypeCompanion.unmappedType, bit128Style};
    }

    public static final void applyPadding(IntValueMap values, EdgeKeys edges, long packed, int width, int height) {
        // A packed value matching -1 leaves the values untouched.
        if (PackedValues.isSame(packed, -1L)) {
            return;
        }
        // packed holds four 16-bit values, highest bits first
        values.set(edges.left, (int) ((packed >>> 48) & 65535));
        values.set(edges.top, (int) ((packed >>> 32) & 65535));
        // Right and bottom are stored as width or height minus their field. For example, fields 4,
        // 8, 2, 3 with width 100 and height 50 give left 4, top 8, right 98 and bottom 47.
        values.set(edges.right, width - ((int) ((packed >>> 16) & 65535)));
        values.set(edges.bottom, height - ((int) (packed & 65535)));
    }
}
