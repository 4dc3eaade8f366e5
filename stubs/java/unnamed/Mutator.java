package unnamed;

/** Compose's MeasurePolicy under the name one lambda (ContentLambda2) uses; MeasurePolicyRef is it. */
public interface Mutator {
}
