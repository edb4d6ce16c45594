package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;
import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment;
import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment$$ViewBinder;

/**
 * The add area of an order's file page opens the camera / gallery choice. On the leaving-certificate
 * page (put on by its binder) it calls the page's onClickUpload.
 */
public class UploadClickListener implements View.OnClickListener {
    private OrderImageUploadFragment orderImageUploadFragment;
    private LeavedCertificateFragment leavedCertificateFragment;

    public UploadClickListener(OrderImageUploadFragment fragment) {
        this.orderImageUploadFragment = fragment;
    }

    public UploadClickListener(LeavedCertificateFragment$$ViewBinder<?> binder, LeavedCertificateFragment target) {
        this.leavedCertificateFragment = target;
    }

    @Override
    public void onClick(View v) {
        if (leavedCertificateFragment != null) {
            leavedCertificateFragment.onClickUpload();
            return;
        }
        if (orderImageUploadFragment != null) {
            OrderImageUploadFragment.openPickDialog(orderImageUploadFragment);
        }
    }
}
