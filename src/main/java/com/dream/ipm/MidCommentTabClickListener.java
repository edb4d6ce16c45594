package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * The "middling" tab of an organization's comments: shows that page (2).
 */
public class MidCommentTabClickListener implements View.OnClickListener {
    private final CommentFragment fragment;

    public MidCommentTabClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(2);
    }
}
