/*
 * Robolectric tests of app start-up. Choreographer frames are paused before each test and the main
 * looper is moved forward by hand with idle, so each check sees the UI only as it stands after the
 * time waited. The tests read and tap the decor view through AppScreens and feed permission
 * results straight into the activity. The last test checks how a multi-permission answer is
 * routed, using a hand-built coordinator.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContent;
import unnamed.FragmentCoordinator;
import unnamed.LaunchedFragmentInfo;
import unnamed.MultiRoleHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void pauseFrames() {
        // Frames come as the test advances the clock, not on their own while the looper idles.
        ShadowChoreographer.setPaused(true);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup drives the activity through create, start and resume. The 100 ms idle then lets the
     * first frames run before any test reads the screen.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void introThenShellWhoseRadialMenuPicksTheScreen() {
        MainActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        List<String> intro = AppScreens.texts(screen);
        assertTrue(intro.contains("Bienvenue dans le sanctuaire"));
        assertTrue(intro.contains("Là où les braises racontent encore des histoires."));

        // Waiting exactly INTRO_MILLIS must be enough to leave the intro: the welcome text must be
        // gone and the radial menu button must be present.
        idle(AppContent.INTRO_MILLIS);
        assertFalse(AppScreens.texts(screen).contains("Bienvenue dans le sanctuaire"));
        View menuButton = AppScreens.described(screen, "Menu radial");
        assertNotNull(menuButton);
        // Closed, the bubbles take no tap.
        View bubble = AppScreens.find(screen, "Embers of Fog");
        assertFalse(clickableAround(bubble));

        AppScreens.tap(menuButton);
        idle(600);
        // After the 600 ms wait the bubble is looked up again rather than reusing the earlier
        // view.
        bubble = AppScreens.find(screen, "Embers of Fog");
        assertTrue(clickableAround(bubble));
        AppScreens.tap(bubble);
        idle(600);
        assertNotNull(AppScreens.find(screen, "NOT ALL EMBERS FADE."));
        // Picking a screen closes the menu.
        assertFalse(clickableAround(AppScreens.find(screen, "Embers Run")));
    }

    /**
     * Walks up through the View parents until it meets a clickable view or the root. A null view
     * gives false.
     */
    private static boolean clickableAround(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void notificationPermissionIsAskedOnceAndNotWhenGranted() {
        // A fresh start must request POST_NOTIFICATIONS. Once the permission is granted, a second
        // fresh activity must request nothing.
        ShadowActivity shadow = shadowOf(start());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void refusalShowsTheDialogWhoseAllowAsksAgain() {
        MainActivity activity = start();
        idle(AppContent.INTRO_MILLIS);
        ShadowActivity shadow = shadowOf(activity);
        // The request code is taken from the activity's own request, so the results fed back below
        // match what it asked for.
        int requestCode = shadow.getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.POST_NOTIFICATIONS},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle(100);
        View screen = activity.getWindow().getDecorView();
        // After a denial the dialog appears. Tapping 'Non merci' dismisses it, and 'Autoriser'
        // must then be gone.
        AppScreens.tap(AppScreens.find(screen, "Non merci"));
        idle(100);
        assertNull(AppScreens.find(screen, "Autoriser"));

        activity.onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.POST_NOTIFICATIONS},
                new int[] {PackageManager.PERMISSION_DENIED});
        idle(100);
        // A second denial brings the dialog back. Tapping its 'Autoriser' must record a new
        // request, which is checked by identity against the one saved before the tap.
        ShadowActivity.PermissionsRequest before = shadow.getLastRequestedPermission();
        AppScreens.tap(AppScreens.find(screen, "Autoriser"));
        idle(100);
        assertNotSame(before, shadow.getLastRequestedPermission());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadow.getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void permissionResultReachesTheFragmentThatAsked() {
        FragmentCoordinator coordinator = new FragmentCoordinator();
        List<String> told = new ArrayList<>();
        // Fragment f0 is registered as active and recorded as having launched request code 7, so
        // the answer must reach it with that code.
        coordinator.fragmentStore.active.put("f0", (requestCode, permissions, grantResults) ->
                told.add(requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults)));
        coordinator.launchedFragments.add(new LaunchedFragmentInfo("f0", 7));
        // The LinkedHashMap keeps insertion order, so permissions and results arrive in that
        // order. false becomes -1 (PERMISSION_DENIED) and true becomes 0 (PERMISSION_GRANTED).
        Map<String, Boolean> answers = new LinkedHashMap<>();
        answers.put(Manifest.permission.POST_NOTIFICATIONS, false);
        answers.put(Manifest.permission.CAMERA, true);
        new MultiRoleHolder(coordinator, 0).onRequestPermissionsResult(answers);
        assertEquals(List.of("7 [" + Manifest.permission.POST_NOTIFICATIONS + ", " + Manifest.permission.CAMERA + "] [-1, 0]"), told);
        // Delivering the result also removes the launch record, so the same answer cannot be
        // routed twice.
        assertTrue(coordinator.launchedFragments.isEmpty());
    }
}
