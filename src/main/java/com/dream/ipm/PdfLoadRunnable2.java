/*
 * Builds a file from the fragment's local PDF path, then posts the load to the PDF view's own
 * message queue so the view is only touched on its thread.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.OrderFileFragment;

import java.io.File;

/**
 * Shows OrderFileFragment's downloaded PDF in its PDF view (on the view's thread).
 */
public class PdfLoadRunnable2 implements Runnable {
    private final OrderFileFragment fragment;

    public PdfLoadRunnable2(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final File file = new File(OrderFileFragment.getLocalPdfPath(fragment));
        // The view may already be gone, for example after the fragment's views are torn down; then
        // nothing is posted.
        if (fragment.pdfOrderFile == null) {
            return;
        }
        fragment.pdfOrderFile.post(new Runnable() {
            @Override
            public void run() {
                // The view is checked again because it can be cleared between posting and running.
                if (fragment.pdfOrderFile != null) {
                    fragment.pdfOrderFile.fromFile(file).enableSwipe(true).enableDoubletap(true).load();
                }
            }
        });
    }
}
