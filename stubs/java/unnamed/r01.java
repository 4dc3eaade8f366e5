package unnamed;

/** Compose's LayoutDirection under its short name, as LocalLayoutDirection (vw.n) provides it. */
public enum r01 {
    Ltr, Rtl
}
