package com.dream.ipm.usercenter;

import com.dream.ipm.utils.PermissionManager;

/**
 * Handles the phone permission result for AgentAbnormalFragment. A grant opens the call dialog,
 * and a denial shows a toast.
 */
public class PermissionCallback implements PermissionManager.OnPermissionGrantCallback {
    public final AgentAbnormalFragment fragment;

    public PermissionCallback(AgentAbnormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        AgentAbnormalFragment.callDialogFor(fragment);
    }

    @Override
    public void onDenied() {
        AgentAbnormalFragment.showToastMessage(fragment, "请打开应用的电话权限");
    }
}
