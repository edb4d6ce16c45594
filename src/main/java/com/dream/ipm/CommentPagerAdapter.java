package com.dream.ipm;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * The four comment lists (all, good, middling, bad) of an organization, one page each.
 */
public class CommentPagerAdapter extends ViewsPagerAdapter {

    public CommentPagerAdapter(CommentFragment fragment) {
        super(() -> CommentFragment.getCommentViews(fragment));
    }
}
