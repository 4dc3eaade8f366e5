package unnamed;

/** Compose's LocalContentColor under its short name. */
public final class ji2 {
    public static final LocalKey a = new LocalKey("LocalContentColor", new ii2(ColorValue.of(0xFFF3E9DCL)));

    private ji2() {
    }
}
