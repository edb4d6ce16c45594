/*
 * Builds a file from the fragment's local path and hands it to the fragment's PDF view through a
 * post on that view.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.myorder.ForeignOrderFileFragment;

import java.io.File;

/**
 * Shows ForeignOrderFileFragment's downloaded PDF in its PDF view (on the view's thread).
 */
public class PdfRenderRunnable implements Runnable {
    private final ForeignOrderFileFragment fragment;

    public PdfRenderRunnable(ForeignOrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final File file = new File(ForeignOrderFileFragment.localPathOf(fragment));
        // If the view is null, the runnable stops before scheduling any work.
        if (fragment.pdfOrderFile == null) {
            return;
        }
        fragment.pdfOrderFile.post(new Runnable() {
            @Override
            public void run() {
                // The view is checked again when the post runs, in case it was cleared after
                // posting; paging by swipe and zoom by double-tap are enabled.
                if (fragment.pdfOrderFile != null) {
                    fragment.pdfOrderFile.fromFile(file).enableSwipe(true).enableDoubletap(true).load();
                }
            }
        });
    }
}
