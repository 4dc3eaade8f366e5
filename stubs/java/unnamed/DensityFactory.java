package unnamed;

import android.content.res.Resources;

/** Stand-in for Compose's Density(context) default: the system's display density. */
public final class DensityFactory {
    private DensityFactory() {
    }

    public static DensityScale defaultDensity() {
        // Reads the system resources and takes no context, unlike Compose's Density(context),
        // which reads that context's resources.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float fontScale = Resources.getSystem().getConfiguration().fontScale;
        return new DensityScale() {
            @Override
            public float density() {
                return density;
            }

            @Override
            public float fontScale() {
                return fontScale;
            }
        };
    }
}
