/*
 * Checks that a camera request made through PermissionManager reaches the right callback. Each
 * test builds a fresh ComponentActivity and confirms the camera is not yet held. It asks for
 * GROUP_CAMERA with a rationale text, then takes the request Robolectric recorded and answers it
 * through `onRequestPermissionsResult`, as the system would. The shared callback only appends to a
 * list, so each test can check that exactly one answer arrived, and which one. JUnit builds a new
 * test instance per test, so the list starts empty each time.
 */
package com.dream.ipm.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A permission request goes through the activity's own request, and its answer reaches the
 * callback: grant to onGranted, denial to onDenied. The plain Application hosts it, as nothing of
 * App's start is involved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerTest {

    private final List<String> answers = new ArrayList<>();

    private final PermissionManager.OnPermissionGrantCallback callback = new PermissionManager.OnPermissionGrantCallback() {
        @Override
        public void onGranted() {
            answers.add("granted");
        }

        @Override
        public void onDenied() {
            answers.add("denied");
        }
    };

    private void requestCameraAndAnswer(int answer) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Checks the starting state: the camera is not held yet, so the answer given below is what
        // decides the result.
        assertEquals(false, PermissionManager.hasPermissions(activity, PermissionManager.GROUP_CAMERA));
        PermissionManager.permission(activity, Collections.singletonMap(PermissionManager.GROUP_CAMERA, "拍照需要相机权限"),
                callback, PermissionManager.GROUP_CAMERA);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // GROUP_CAMERA must expand to exactly the one CAMERA permission in the request the
        // activity made.
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), List.of(request.requestedPermissions));
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // On a grant, the permission is also marked as granted on the application's shadow, so
            // the recorded state matches the answer. On a denial it stays ungranted.
            shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        }
        // The answer is passed back with the request code and permissions the manager used, one
        // result per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
    }

    @Test
    public void grantReachesOnGranted() {
        requestCameraAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Collections.singletonList("granted"), answers);
    }

    @Test
    public void denialReachesOnDenied() {
        requestCameraAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList("denied"), answers);
    }
}
