package unnamed;

/** Coil's Size under its short name (ResolvedSize is the one implementation). */
public interface ga0 {
}
