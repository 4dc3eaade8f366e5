/*
 * Shared w21 singleton built with 0 whose g does nothing.
 */
package unnamed;

public final class NoOpAction extends w21 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final void g() {
    }
}
