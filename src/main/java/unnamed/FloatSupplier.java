/*
 * Supplies a Float converted from one of two integer values on the owner's state, read fresh on
 * each call. Variant 0 reads primary, and any other variant reads secondary.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {

  public final int variant;
  public final OwnerRef owner;

  public FloatSupplier(OwnerRef owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    int value;
    switch (this.variant) {
      case 0:
        value = this.owner.state.primary.getIntValue();
        break;
      default:
        value = this.owner.state.secondary.getIntValue();
        break;
    }
    return Float.valueOf(value);
  }
}
