package unnamed;

import android.view.View;

/** Stand-in for Compose's AndroidPrefetchScheduler of a view (schedules nothing). */
public final class z7 implements qq1 {
    public final View view;

    public z7(View view) {
        this.view = view;
    }
}
