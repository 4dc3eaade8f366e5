/*
 * Sets up the app's screen and its background jobs. The constructor registers a result launcher
 * with the activity result registry. onCreate then styles the system bars, installs or reuses a
 * Compose root view, asks for the notification permission where needed, starts Firebase messaging
 * setup and schedules the repeating update-check alarm. The launcher has to exist before onCreate
 * runs, because registration is refused once the lifecycle reaches STARTED. onNewIntent stores the
 * incoming intent and recreates the activity, so the whole onCreate path runs again with the new
 * intent available through getIntent.
 */
package com.mirilia.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import unnamed.ActivityResultRegistry;
import unnamed.AppContent;
import unnamed.AppUtils;
import unnamed.ApiQSystemBarStyler;
import unnamed.ArgHolder;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeView;
import unnamed.Detector;
import unnamed.FirebaseApps;
import unnamed.LegacySystemBarStyler;
import unnamed.LifecycleBinding;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.PermissionChecker;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.SystemBarStyle;
import unnamed.SystemBarStyles;
import unnamed.SystemBarStyler;
import unnamed.TaggedCallback;
import unnamed.TokenRunnable;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeViewModelStore;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /**
     * Launches the request built from the ArgHolder contract under this activity's registry key;
     * onCreate uses it to ask for POST_NOTIFICATIONS.
     */
    public final ResultLauncher permissionLauncher;

    public MainActivity() {
        super();
        final ArgHolder contract = new ArgHolder(2);
        TaggedCallback callback = new TaggedCallback(14);
        final ActivityResultRegistry registry = this.resultRegistry;
        // Each registration takes a fresh number from requestCounter, so two launchers get
        // distinct keys, e.g. activity_rq#0 then activity_rq#1.
        final String key = "activity_rq#" + requestCounter.getAndIncrement();
        final HashMap keyToInfo = registry.bindings;
        final LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registering from the constructor keeps the state below STARTED; running this path after
        // onStart would throw instead of registering.
        if (lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.currentState + ". LifecycleOwners must call register before they are STARTED.");
        } else {
            registry.checkKey(key);
            // An existing binding for the key is reused so its launchers accumulate; otherwise a
            // new binding is tied to this activity's lifecycle.
            LifecycleBinding wrapper = (LifecycleBinding) keyToInfo.get(key);
            if (wrapper == null) {
                wrapper = new LifecycleBinding(lifecycle);
            }

            // The observer is added both to the lifecycle, so it follows state changes, and to the
            // binding's list; the binding is then stored back under the key so the registry can
            // find it.
            ResultObserver observer = new ResultObserver(registry, key, callback, contract);
            wrapper.lifecycle.addObserver(observer);
            wrapper.launchers.add(observer);
            keyToInfo.put(key, wrapper);
            this.permissionLauncher = new ResultLauncher(registry, key, contract, 0);
        }
    }


    /**
     * Index of the child of the content frame that is checked for an existing ComposeView.
     */
    private static final int INITIAL_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar gets zero scrims, while the navigation bar gets the dark and light scrim
        // colours; both styles share the same detector.
        int darkScrim = SystemBarStyles.DARK_SCRIM;
        int lightScrim = SystemBarStyles.LIGHT_SCRIM;
        Detector detector = Detector.INSTANCE;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detector);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(darkScrim, lightScrim, detector);
        View view = this.getWindow().getDecorView();
        Resources resources = view.getResources();
        resources.getClass();
        // The detector is invoked on the decor view's resources and its Boolean result serves as
        // the dark flag; it is evaluated twice, once for each bar.
        boolean isSystemDarkTheme = (Boolean) detector.invoke(resources);
        resources = view.getResources();
        resources.getClass();
        boolean isSystemNavigationBarDarkTheme = (Boolean) detector.invoke(resources);
        SystemBarStyler styler;
        // Android Q and later get ApiQSystemBarStyler, older releases LegacySystemBarStyler; both
        // receive the same styles, window, view and flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            styler = new ApiQSystemBarStyler();
        } else {
            styler = new LegacySystemBarStyler();
        }

        Window window = this.getWindow();
        window.getClass();
        styler.apply(statusBarStyle, navigationBarStyle, window, view, isSystemDarkTheme, isSystemNavigationBarDarkTheme);
        // AppContent holds this activity and is wrapped in a ComposableLambda, which becomes the
        // content of the Compose root.
        AppContent content = new AppContent(this, 0);
        ComposableLambda composableContent = new ComposableLambda(-1364161984, content, true);
        ViewGroup.LayoutParams defaultLayoutParams = ComposeDefaults.LAYOUT_PARAMS;
        // Child 0 of android.R.id.content is the view set by an earlier setContentView; if it is
        // already a ComposeView, only its content is replaced, so no second root is stacked.
        View existingView = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(INITIAL_INDEX);
        ComposeView existingComposeView = null;
        if (existingView instanceof ComposeView) {
            existingComposeView = (ComposeView) existingView;
        }

        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(composableContent);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);
            // Compose finds its lifecycle, ViewModel store and saved state owners through tags on
            // the view tree. This activity is set as each owner on the decor view before the view
            // is attached, but only where no owner is set yet.
            View decorView = this.getWindow().getDecorView();
            if (ViewTreeLifecycle.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewTreeViewModelStore.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (AppUtils.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(composeView, ComposeDefaults.LAYOUT_PARAMS);
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); below that
        // nothing is requested, and nothing is requested once the permission has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }

        FirebaseMessaging instance;
        // getInstance is called for the default Firebase app while holding the FirebaseMessaging
        // class lock.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApps.getDefaultApp());
        }
        // Without Google Play services a failed task is created; otherwise token work is queued on
        // the messaging init executor with a TaskCompletionSource for its result.
        if (!instance.metadata.isGmscorePresent()) {
            Tasks.forException(new IllegalStateException("API disabled. Please enable it by adding {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} to your app's manifest."));
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            instance.initExecutor.execute(new TokenRunnable(11, instance, source));
            source.getTask();
        }
        // The callback runs once the topics subscriber task succeeds.
        instance.topicsSubscriberTask.onSuccessTask(new TaggedCallback(3));

        // UpdateBootReceiver schedules the same receiver intent with the same request code 8100,
        // so both build an equal PendingIntent. AlarmManager then replaces the existing alarm
        // instead of adding a second one, and each onCreate restarts the 10-minute delay. Inexact
        // repeating lets the system batch the alarm, so checks may come later than the interval.
        Object alarmService = this.getSystemService("alarm");
        alarmService.getClass();
        AlarmManager alarmManager = (AlarmManager) alarmService;
        Intent intent = new Intent(this, UpdateCheckReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 8100, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // First check after 10 minutes, then every 12 hours
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, AlarmManager.INTERVAL_HALF_DAY, pendingIntent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // getClass is called here only so that a null intent throws a NullPointerException before
        // any work is done.
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, and recreate then rebuilds the
        // activity so onCreate runs again with it. Notifications open this activity with CLEAR_TOP
        // and SINGLE_TOP, so an existing instance receives the intent here instead of a new one
        // being started.
        this.setIntent(intent);
        recreate();
    }
}
