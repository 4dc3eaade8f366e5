package unnamed;

/**
 * Kotlin's Function1 under the name lazy-list builders and callbacks use. (MultiRoleHolder's
 * Transform, with translate, is Compose's DrawTransform: another class under the same name.)
 */
public interface Transform extends ValueHandler {
}
