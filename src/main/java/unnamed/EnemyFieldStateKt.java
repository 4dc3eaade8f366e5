package unnamed;

/** The renderer's scale: how many pixels one field unit of a radius is on a canvas of the given size. */
public final class EnemyFieldStateKt {
    private EnemyFieldStateKt() {
    }

    /**
     * The shorter side of the canvas (size packed as float bits, width high): radii scale with it,
     * so a creature stays round on a field stretched to the screen.
     */
    public static float shorterSide(long size) {
        // For example, a 1080×1920 canvas gives 1080.
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
