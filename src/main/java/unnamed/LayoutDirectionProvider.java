package unnamed;

public interface LayoutDirectionProvider extends DensityScope
{
    LayoutDir getLayoutDirection();
    
    boolean isMirrored();
}
