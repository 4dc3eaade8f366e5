package unnamed;

/** Compose's Modifier under the name one lambda (ContentLambda2) uses; UiModifier is it. */
public interface Modifier {
}
