package unnamed;

/** Compose's Placeable under its short name: a measured width (a) and height (b). */
public abstract class wn1 {
    public final int a;
    public final int b;

    protected wn1(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public abstract void place(int x, int y);
}
