/*
 * Builds a file from the fragment's local path and posts the PDF load to the scan view's queue, so
 * the view is only touched on its thread.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.imagefileupload.ImageScanFragment;

import java.io.File;

/**
 * Shows ImageScanFragment's downloaded PDF in its PDF view (on the view's thread).
 */
public class PdfLoadRunnable3 implements Runnable {
    private final ImageScanFragment fragment;

    public PdfLoadRunnable3(ImageScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final File file = new File(ImageScanFragment.getLocalPath(fragment));
        // If the view is absent before posting, nothing is scheduled.
        if (fragment.pdfImageScanFile == null) {
            return;
        }
        fragment.pdfImageScanFile.post(new Runnable() {
            @Override
            public void run() {
                // The view is checked again when the post runs, since it may have been cleared
                // meanwhile; swipe and double-tap are turned on for the loaded document.
                if (fragment.pdfImageScanFile != null) {
                    fragment.pdfImageScanFile.fromFile(file).enableSwipe(true).enableDoubletap(true).load();
                }
            }
        });
    }
}
