/*
 * One click handler serves two screens, and the constructor used decides the branch, since each
 * instance sets only one of its two fields. With the organization field set, the agents page opens
 * with the organization serialized into the bundle. Otherwise the question screen's branch runs.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.knowledge.AnswerCreateFragment;
import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.organization.AgentsFragment;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * On a question's page, an answer opens the answer form for the question (logged in only). On an
 * organization's page, "all agents" opens the organization's agents.
 */
public class HeaderClickListener implements View.OnClickListener {
    private QuestionDetailFragment questionDetailFragment;
    private OrganizationDetailFragment organizationDetailFragment;

    public HeaderClickListener(QuestionDetailFragment fragment) {
        this.questionDetailFragment = fragment;
    }

    public HeaderClickListener(OrganizationDetailFragment fragment) {
        this.organizationDetailFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is checked first because the question field is null in the organization case.
        if (organizationDetailFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AgentsFragment.TAG, OrganizationDetailFragment.getOrganization(organizationDetailFragment));
            CommonActivityEx.startFragmentActivity(organizationDetailFragment.getContext(), AgentsFragment.class, bundle);
            return;
        }
        // A logged-out user gets the toast "未登录" (not logged in) and nothing opens.
        if (!LoginInfo.inst().isLogined()) {
            questionDetailFragment.showToast("未登录");
            return;
        }
        Bundle bundle = new Bundle();
        // The question object is passed on from the hosting activity's intent extra stored under
        // QuestionDetailFragment.TAG, not from the fragment's own fields.
        bundle.putSerializable(AnswerCreateFragment.TAG, questionDetailFragment.getActivity().getIntent().getSerializableExtra(QuestionDetailFragment.TAG));
        CommonActivityEx.startFragmentActivity(QuestionDetailFragment.getFragmentContext(questionDetailFragment), AnswerCreateFragment.class, bundle);
    }
}
