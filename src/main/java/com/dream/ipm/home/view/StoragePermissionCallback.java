/*
 * Receives the result of the storage permission request started in
 * MyCenterFragment.saveQrCodeToAlbum. If granted, it saves the QR layout it was built with as an
 * image; if denied, it shows a toast asking the user to turn on file access.
 */
package com.dream.ipm.home.view;

import android.widget.LinearLayout;

import com.dream.ipm.utils.PermissionManager;

public class StoragePermissionCallback implements PermissionManager.OnPermissionGrantCallback {
    public final MyCenterFragment fragment;
    public final LinearLayout layout;

    public StoragePermissionCallback(MyCenterFragment fragment, LinearLayout qrView) {
        this.fragment = fragment;
        layout = qrView;
    }

    @Override
    public void onDenied() {
        MyCenterFragment.showStoragePermissionToast(fragment, "请打开应用的文件读写权限");
    }

    @Override
    public void onGranted() {
        MyCenterFragment.saveScreenshot(fragment, layout);
    }
}
