/*
 * Unlike AndroidX's ReportFragment, this stub has no injectIfNeededIn and no process listener, so
 * ProcessLifecycleOwner is never told of create, start or resume from here.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for AndroidX lifecycle's ReportFragment: tells an activity's lifecycle of its events.
 * From API 29 the activity callbacks do it; before, the fragment's own callbacks.
 */
public class LifecycleReportFragment extends android.app.Fragment {
    private void dispatch(LifecycleEvent event) {
        if (Build.VERSION.SDK_INT < 29) {
            LifecycleUtils.dispatchEvent(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    /** The activity callbacks that tell the lifecycle from API 29. */
    public static class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            LifecycleUtils.dispatchEvent(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            LifecycleUtils.dispatchEvent(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            LifecycleUtils.dispatchEvent(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            LifecycleUtils.dispatchEvent(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            LifecycleUtils.dispatchEvent(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            LifecycleUtils.dispatchEvent(activity, LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
