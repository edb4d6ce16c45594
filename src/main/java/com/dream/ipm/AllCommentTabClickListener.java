package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * The "all" tab of an organization's comments: shows that page (0).
 */
public class AllCommentTabClickListener implements View.OnClickListener {
    private final CommentFragment fragment;

    public AllCommentTabClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(0);
    }
}
