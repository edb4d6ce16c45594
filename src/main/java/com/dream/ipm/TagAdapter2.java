/*
 * Builds one TextView per tag name from item_agent_detail_tag for the flow layout in
 * AgentDetailFragment's header. The list passed in goes to TagAdapter, which supplies each
 * position and name.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.profession.AgentDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * The agent's service tags in AgentDetailFragment's header.
 */
public class TagAdapter2 extends TagAdapter<String> {
    private final AgentDetailFragment fragment;

    public TagAdapter2(AgentDetailFragment fragment, ArrayList<String> tagNames) {
        super(tagNames);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        // attachToRoot is false because the flow layout adds the returned view itself, while
        // parent still supplies the layout params.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_detail_tag, parent, false);
        tag.setText(name);
        return tag;
    }
}
