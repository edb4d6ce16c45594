package com.dream.ipm.usercenter;

import com.dream.ipm.utils.PermissionManager;

/**
 * Handles a permission result for one of two fragments: exactly one of them is set.
 * For AgentAbnormalFragment (phone) a grant opens the call dialog, and a denial shows a toast.
 * For NoticeSettingFragment (storage) a grant saves the QR image, and a denial shows a toast.
 */
public class PermissionCallback implements PermissionManager.OnPermissionGrantCallback {
    public final AgentAbnormalFragment fragment;

    private final NoticeSettingFragment noticeFragment;

    public PermissionCallback(AgentAbnormalFragment fragment) {
        this.fragment = fragment;
        this.noticeFragment = null;
    }

    public PermissionCallback(NoticeSettingFragment fragment) {
        this.fragment = null;
        this.noticeFragment = fragment;
    }

    @Override
    public void onGranted() {
        if (noticeFragment != null) {
            noticeFragment.saveQrCodeAfterPermission();
            return;
        }
        AgentAbnormalFragment.callDialogFor(fragment);
    }

    @Override
    public void onDenied() {
        if (noticeFragment != null) {
            noticeFragment.showStoragePermissionDeniedToast("请打开应用的文件读写权限");
            return;
        }
        AgentAbnormalFragment.showToastMessage(fragment, "请打开应用的电话权限");
    }
}
