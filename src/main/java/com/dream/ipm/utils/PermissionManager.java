package com.dream.ipm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks and requests runtime permissions by group. A request goes through the activity's own
 * permission dialog; its answer comes back to the callback: onGranted when every permission of the
 * groups is granted, onDenied otherwise.
 */
public class PermissionManager {

    public static final String GROUP_STORAGE = "MDroidS.permission-group.STORAGE";
    public static final String GROUP_CAMERA = "MDroidS.permission-group.CAMERA";
    public static final String GROUP_PHONE = "MDroidS.permission-group.PHONE";
    public static final String GROUP_MICROPHONE = "MDroidS.permission-group.MICROPHONE";

    private static int requestCount = 0;

    public interface OnPermissionGrantCallback {
        void onGranted();

        void onDenied();
    }

    public static boolean hasPermissions(Activity activity, String... groups) {
        for (String permission : permissionsOf(groups)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions of the groups. The reasons map a group to the text that tells the
     * user why it is needed; it is shown when the user has refused the group before. The activity
     * must be a ComponentActivity, whose result registry delivers the answer.
     */
    public static void permission(Activity activity, Map<String, String> reasons, OnPermissionGrantCallback callback, String... groups) {
        String[] permissions = permissionsOf(groups).toArray(new String[0]);
        for (String group : groups) {
            String reason = reasons == null ? null : reasons.get(group);
            if (reason != null && shouldShowRationale(activity, permissionsOf(group))) {
                ToastUtil.showToast(activity, reason);
            }
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionManager#" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }

    private static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> permissionsOf(String... groups) {
        List<String> permissions = new ArrayList<>();
        for (String group : groups) {
            switch (group) {
                case GROUP_STORAGE:
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case GROUP_CAMERA:
                    permissions.add(Manifest.permission.CAMERA);
                    break;
                case GROUP_PHONE:
                    permissions.add(Manifest.permission.CALL_PHONE);
                    break;
                case GROUP_MICROPHONE:
                    permissions.add(Manifest.permission.RECORD_AUDIO);
                    break;
            }
        }
        return permissions;
    }
}
