package com.dream.ipm;

import com.dream.ipm.usercenter.myorder.MyOrderFragment;

/**
 * Opens MyOrderFragment on the tab it was asked for: selecting that page checks its tab, which
 * moves the pager there and loads the tab's list.
 */
public class TabInitRunnable2 implements Runnable {
    private final MyOrderFragment fragment;

    public TabInitRunnable2(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onPageSelected(MyOrderFragment.getCurrentTab(fragment));
    }
}
