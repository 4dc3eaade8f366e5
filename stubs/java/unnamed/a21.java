package unnamed;

/** Coil's Compose AsyncImage under its short name. */
public class a21 {
    public static void a(Object model, String contentDescription, kb1 modifier, BoxAlignment alignment, IndexedBehavior contentScale,
            ho0 composer, int changed, int defaults) {
        RemoteImages.AsyncImage(model, contentDescription, (UiModifier) modifier, alignment, contentScale, (Composer) composer, changed, defaults);
    }

    /** Guava's checkPositionIndex (R8 merged it here): index must lie in 0..size. */
    public static int y(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }
}
