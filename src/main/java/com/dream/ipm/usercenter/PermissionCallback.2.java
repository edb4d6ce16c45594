package com.dream.ipm.usercenter;

import com.dream.ipm.utils.PermissionManager;

/**
 * Sends the storage permission result to the fragment: a grant saves the QR image, and a denial
 * shows a toast.
 */
public class PermissionCallback implements PermissionManager.OnPermissionGrantCallback {

    private final NoticeSettingFragment fragment;

    public PermissionCallback(NoticeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied() {
        fragment.showStoragePermissionDeniedToast("请打开应用的文件读写权限");
    }

    @Override
    public void onGranted() {
        fragment.saveQrCodeAfterPermission();
    }
}
