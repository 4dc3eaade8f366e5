package unnamed;

/** Compose's CompositionLocal map under the name one lambda (ContentLambda2) uses; LocalMap is it. */
public interface Snapshot {
}
