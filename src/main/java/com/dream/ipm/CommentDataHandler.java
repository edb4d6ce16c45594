package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dream.ipm.home.adapter.MMListAdapter;
import com.dream.ipm.usercenter.agent.organization.ListViewComment;
import com.dream.ipm.usercenter.agent.organization.Model.CommentModel;

import java.util.List;

/**
 * The comments of one kind in an organization's comment pages, each with its writer, date, text and
 * stars; the list stops its loading marks when a page arrives.
 */
public class CommentDataHandler extends MMListAdapter.DataHandler {
    private final ListViewComment listView;

    public CommentDataHandler(ListViewComment listView) {
        this.listView = listView;
    }

    @Override
    public View getView(List<Object> data, int position, View convertView, ViewGroup parent) {
        // A new row each time: the stars are only ever emptied, never filled again.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_comment, parent, false);
        CommentModel comment = (CommentModel) data.get(position);
        ((TextView) row.findViewById(R.id.org_comment_name)).setText(comment.getUserName());
        ((TextView) row.findViewById(R.id.org_comment_time)).setText(comment.getCreateTime());
        ((TextView) row.findViewById(R.id.org_comment_content)).setText(comment.getContent());
        ListViewComment.fillStars(listView, row.findViewById(R.id.org_comment_stars), comment.getStarLevel());
        return row;
    }

    @Override
    public void onFinish() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
