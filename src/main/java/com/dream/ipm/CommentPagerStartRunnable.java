package com.dream.ipm;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * Posted once an organization's comment pages are set up: loads the first page (all comments), as
 * selecting it would.
 */
public class CommentPagerStartRunnable implements Runnable {
    private final CommentFragment fragment;

    public CommentPagerStartRunnable(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.viewPager != null) {
            fragment.onPageSelected(fragment.viewPager.getCurrentItem());
        }
    }
}
