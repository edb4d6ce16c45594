/*
 * Keeps the target passed to whichever constructor was used. On a debounced click, it calls
 * onClickShare on the question fragment if that is set, and otherwise on the organization
 * fragment.
 */
package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.knowledge.QuestionDetailFragment$$ViewBinder;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment$$ViewBinder;

/**
 * Click listener that the question's and the organization's binders put on the share button; it
 * calls the bound fragment's onClickShare.
 */
public class ShareClickListener extends DebouncingOnClickListener {

    /**
     * Only the field that matches the constructor used is assigned. The other stays null, which is
     * the condition doClick tests.
     */
    private QuestionDetailFragment questionDetailFragment;
    private OrganizationDetailFragment organizationDetailFragment;

    public ShareClickListener(QuestionDetailFragment$$ViewBinder<?> binder, QuestionDetailFragment target) {
        this.questionDetailFragment = target;
    }

    public ShareClickListener(OrganizationDetailFragment$$ViewBinder<?> binder, OrganizationDetailFragment target) {
        this.organizationDetailFragment = target;
    }

    @Override
    public void doClick(View view) {
        if (questionDetailFragment != null) {
            questionDetailFragment.onClickShare();
        } else {
            organizationDetailFragment.onClickShare();
        }
    }
}
