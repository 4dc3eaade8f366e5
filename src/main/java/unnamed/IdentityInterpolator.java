/*
 * Maps every input value to itself, keeping the start, end and count given to RangeMapper.
 */
package unnamed;

public final class IdentityInterpolator extends RangeMapper
{
    public IdentityInterpolator(final Endpoint start, final Endpoint end, final int n) {
        super(start, end, n);
    }

    @Override
    public final long map(final long n) {
        return n;
    }
}
