package unnamed;

/** Drawing helpers of Embers Run's field. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** A field point (0..1 on each axis) as a pixel offset on a canvas of the given size, packed as float bits. */
    public static long toOffset(Vec2 point, long size) {
        // The width is in the high 32 bits and the height in the low 32 bits. For example, the
        // point (0.5, 0.25) on an 800×1600 canvas gives (400, 400).
        float x = point.x * Float.intBitsToFloat((int) (size >> 32));
        float y = point.y * Float.intBitsToFloat((int) size);
        // The low word is masked so that the sign bits of a negative y never overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * One ember of the Onde de braise circling Erin: at the angle (radians) and distance (pixels)
     * from the centre, larger at higher levels, a glow around a bright core.
     */
    public static void drawOrbiter(SceneCanvas canvas, long center, float angle, float distance, int level) {
        float x = Float.intBitsToFloat((int) (center >> 32)) + (float) Math.cos(angle) * distance;
        float y = Float.intBitsToFloat((int) center) + (float) Math.sin(angle) * distance;
        long at = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        // The core radius is 5 plus the level, converted to pixels. For example, level 3 gives 8,
        // and the halo is 2.2 times that.
        float core = canvas.toPx(5F + level);
        // The halo is drawn first so the bright core lies on top of it.
        SceneCanvas.drawCircle(canvas, Colors.fromInt(0x66FF8A3D), core * 2.2F, at, null, 120);
        SceneCanvas.drawCircle(canvas, Colors.fromLong(0xFFFFD08AL), core, at, null, 120);
    }
}
