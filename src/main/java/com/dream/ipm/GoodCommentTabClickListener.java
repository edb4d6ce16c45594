package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * The "good" tab of an organization's comments: shows that page (1).
 */
public class GoodCommentTabClickListener implements View.OnClickListener {
    private final CommentFragment fragment;

    public GoodCommentTabClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(1);
    }
}
