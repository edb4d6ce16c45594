/*
 * Writes the good, middling and bad comment shares into the org_comment_rate text of the detail
 * page's header, in the form 好评…%  中评…%  差评…%.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.TextView;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.organization.Model.CommentRateModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

/**
 * Result of OrganizationDetailFragment's orgCommentRate: the shares of good, middling and bad
 * comments show above the comments.
 */
public class CommentRateCallback extends MMObjectAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public CommentRateCallback(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommentRateModel rate = (CommentRateModel) data;
        View header = OrganizationDetailFragment.getHeaderView(fragment);
        // Nothing is written if the reply is empty or the header has not been built, so no null is
        // dereferenced.
        if (rate == null || header == null) {
            return;
        }
        ((TextView) header.findViewById(R.id.org_comment_rate)).setText(
                "好评" + rate.getGoodPin() + "%  中评" + rate.getMidPin() + "%  差评" + rate.getBadPin() + "%");
    }
}
