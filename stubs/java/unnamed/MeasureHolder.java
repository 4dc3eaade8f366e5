package unnamed;

import android.graphics.PathMeasure;

/** Stand-in for Compose's PathMeasure on Android: extract copies a stretch of the measured path into another. */
public final class MeasureHolder {
    public final PathMeasure pathMeasure = new PathMeasure();

    public final void extract(float start, float stop, ShapePath destination) {
        pathMeasure.getSegment(start, stop, destination.path, true);
    }
}
