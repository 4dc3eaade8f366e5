package unnamed;

import android.view.View;

/** Stand-in for Compose's AndroidPrefetchScheduler of a view (schedules nothing). */
public final class AndroidPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public AndroidPrefetchScheduler(View view) {
        this.view = view;
    }
}
