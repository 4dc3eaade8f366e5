package unnamed;

/** Compose's RowScope under its short name; a() is weight(1f). */
public interface ly1 {
    static UiModifier a() {
        return Weights.fillWeight();
    }
}
