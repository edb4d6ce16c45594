package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * The "bad" tab of an organization's comments: shows that page (3).
 */
public class BadCommentTabClickListener implements View.OnClickListener {
    private final CommentFragment fragment;

    public BadCommentTabClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(3);
    }
}
