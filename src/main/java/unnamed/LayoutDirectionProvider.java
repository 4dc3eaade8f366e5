/*
 * Extends DensityScope with the layout direction and whether the layout is mirrored.
 */
package unnamed;

public interface LayoutDirectionProvider extends DensityScope
{
    Direction getLayoutDirection();
    
    boolean isMirrored();
}
