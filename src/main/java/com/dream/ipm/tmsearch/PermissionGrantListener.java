/*
 * Handles the storage permission request made when saving the report: on grant it starts the
 * capture and save, and on denial it shows a toast asking for the permission.
 */
package com.dream.ipm.tmsearch;

import com.dream.ipm.utils.PermissionManager;

public class PermissionGrantListener implements PermissionManager.OnPermissionGrantCallback {

    private final BrandRiskReportFragment outerFragment;

    public PermissionGrantListener(BrandRiskReportFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onGranted() {
        outerFragment.showShareCodeAndSave();
    }

    @Override
    public void onDenied() {
        BrandRiskReportFragment.showFragmentToast(outerFragment, "请打开应用的文件读写权限");
    }
}
