/*
 * ValueHolderBase subclass that ignores its constructor argument and always passes 0 to the base
 * constructor.
 */
package unnamed;

public final class DefaultValueHolder extends ValueHolderBase {
    public DefaultValueHolder(Object obj) {
        super(0);
    }
}
