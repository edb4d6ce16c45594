package com.dream.ipm;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

/**
 * Selects the qualification upload screen's first page once the pager is laid out, so picked
 * photos go to it.
 */
public class ViewPagerPostRunnable implements Runnable {

    private final ZizhiUploadFragment fragment;

    public ViewPagerPostRunnable(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onPageSelected(0);
    }
}
