package com.dream.ipm;

import com.dream.ipm.tmapply.OrderImageUploadFragment;

import java.io.File;

/**
 * Shows the downloaded PDF of an order's file page in its PDF view (on the view's thread).
 */
public class PdfLoadRunnable implements Runnable {
    private final OrderImageUploadFragment fragment;

    public PdfLoadRunnable(OrderImageUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.pdfApplyOrderImage != null) {
            fragment.pdfApplyOrderImage.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment.pdfApplyOrderImage != null) {
                        fragment.pdfApplyOrderImage.fromFile(new File(OrderImageUploadFragment.getPdfLocalPath(fragment))).load();
                    }
                }
            });
        }
    }
}
