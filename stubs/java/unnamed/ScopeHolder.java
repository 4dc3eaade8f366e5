package unnamed;

/** Compose's Composer under the name one lambda (DispatchLambda) uses; Composer is it. */
public interface ScopeHolder {
}
