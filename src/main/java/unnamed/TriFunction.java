/*
 * Function type taking three Object arguments and returning an Object, as a BaseFunction.
 */
package unnamed;

public interface TriFunction extends BaseFunction {
    Object apply(Object p1, Object p2, Object p3);
}
