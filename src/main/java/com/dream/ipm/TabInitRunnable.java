package com.dream.ipm;

import com.dream.ipm.home.view.KnowledgeFragment;

/**
 * Posted once KnowledgeFragment's tabs are laid out: puts the underline under the shown page's tab.
 */
public class TabInitRunnable implements Runnable {
    private final KnowledgeFragment fragment;

    public TabInitRunnable(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mViewPager != null) {
            fragment.onPageSelected(fragment.mViewPager.getCurrentItem());
        }
    }
}
