/*
 * Once the fragment's pager exists, it moves the pager to the tab index stored in the original
 * files and calls onPageSelected itself for that tab.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * Opens the order materials editor on the file it was asked for.
 */
public class PagerInitRunnable implements Runnable {
    private final WeituoFileModifyFragment fragment;

    public PagerInitRunnable(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // If the pager does not exist yet, the run does nothing.
        if (WeituoFileModifyFragment.getViewPager(fragment) == null) {
            return;
        }
        int tab = WeituoFileModifyFragment.getOriginalFiles(fragment).tabIndex;
        WeituoFileModifyFragment.getViewPager(fragment).setCurrentItem(tab);
        fragment.onPageSelected(tab);
    }
}
