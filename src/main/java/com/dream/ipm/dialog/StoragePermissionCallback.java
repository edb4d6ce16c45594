/*
 * Passes PermissionManager's result back to an ApplicantWarnNoticeExampleDialog: a grant saves
 * that dialog's sample image, while a denial only shows a toast.
 */
package com.dream.ipm.dialog;

import com.dream.ipm.utils.PermissionManager;
import com.hjq.toast.ToastUtils;

/**
 * 存储权限请求时 回调接口
 * */
public class StoragePermissionCallback implements PermissionManager.OnPermissionGrantCallback{

    public final ApplicantWarnNoticeExampleDialog dialog;

    public StoragePermissionCallback(ApplicantWarnNoticeExampleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        ApplicantWarnNoticeExampleDialog.onStoragePermissionGranted(dialog);
    }

    @Override
    public void onDenied() {
        ToastUtils.show("请打开应用的文件读写权限");
    }
}
