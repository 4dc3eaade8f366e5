/*
 * Single-method interface that maps a MapInput to a result object of any type.
 */
package unnamed;

public interface ValueMapper {
    Object map(MapInput input);
}
