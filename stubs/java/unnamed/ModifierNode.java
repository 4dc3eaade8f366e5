package unnamed;

/** Compose's Modifier.Node under the name ModifierElement's callers use. */
public abstract class ModifierNode extends jb1 {
}
