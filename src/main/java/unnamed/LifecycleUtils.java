/*
 * Helpers that forward lifecycle events to an activity's tracker and attach the report fragment to
 * an activity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleUtils {

    public static void dispatchEvent(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleHolder) {
            LifecycleTracker registry = ((LifecycleHolder) activity).getLifecycleTracker();
            // The instanceof test also skips a null tracker.
            if (registry instanceof LifecycleTracker)
                registry.handleEvent(event);
        }
    }

    public static void installReportFragment(Activity activity) {
        // On API level 29 or higher, activity lifecycle callbacks are registered in addition to
        // the fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.Callbacks());
        }

        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Pending transactions run now, so a second call finds the tag and adds no duplicate
            // fragment.
            manager.executePendingTransactions();
        }
    }
}
