/*
 * Supplies an organization page's service tags to a TagFlowLayout, inflating one TextView per name
 * from item_agent_detail_tag.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.usercenter.agent.organization.OrganizationDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * The service tags of an organization's page.
 */
public class TagsAdapter extends TagAdapter<String> {
    private final OrganizationDetailFragment fragment;
    private final TagFlowLayout flowLayout;

    public TagsAdapter(OrganizationDetailFragment fragment, List<String> names, TagFlowLayout flowLayout) {
        super(names);
        this.fragment = fragment;
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        // Inflates against the stored flowLayout rather than the parent argument, so the layout
        // params come from that layout. attachToRoot is false because the flow layout adds the
        // returned view itself.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_detail_tag, flowLayout, false);
        tag.setText(name);
        return tag;
    }
}
