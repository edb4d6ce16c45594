package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment;
import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment$$ViewBinder;

/**
 * Click listener that LeavedCertificateFragment's binder puts on the certificate image; it calls the
 * bound fragment's onClickImage.
 */
public class ImageClickListener extends DebouncingOnClickListener {

    private final LeavedCertificateFragment target;

    public ImageClickListener(LeavedCertificateFragment$$ViewBinder<?> binder, LeavedCertificateFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickImage();
    }
}
