package unnamed;

/** Kotlin's Function0 as click handlers are typed (onClick: () -> Unit). */
public interface ClickAction extends Action0 {
}
