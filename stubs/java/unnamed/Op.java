package unnamed;

/** Compose's node constructor under the name one lambda (ContentLambda2) uses. */
public interface Op extends NodeFactory {
}
