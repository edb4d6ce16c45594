package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.usercenter.agent.organization.Model.CommentModel;
import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;

import java.util.List;

/**
 * The comments below an organization's page (orgCommentList), each with its writer, date, text and
 * stars.
 */
public class CommentListCallback extends MMListAdapter.DataHandler {
    private final OrganizationDetailFragment fragment;

    public CommentListCallback(OrganizationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // A new row each time: the stars are only ever emptied, never filled again.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_comment, parent, false);
        CommentModel comment = (CommentModel) data.get(position);
        ((TextView) row.findViewById(R.id.org_comment_name)).setText(comment.getUserName());
        ((TextView) row.findViewById(R.id.org_comment_time)).setText(comment.getCreateTime());
        ((TextView) row.findViewById(R.id.org_comment_content)).setText(comment.getContent());
        OrganizationDetailFragment.accessSetStarRating(fragment, row.findViewById(R.id.org_comment_stars), comment.getStarLevel());
        return row;
    }
}
