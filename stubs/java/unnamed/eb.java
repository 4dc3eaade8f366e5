package unnamed;

/** Stand-in for the defaults object DerivedStateSupplier reads (z42.a). */
public final class eb {
}
