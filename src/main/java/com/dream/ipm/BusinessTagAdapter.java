/*
 * Builds the tag views for the service choice's FlowLayout. getView inflates one item_base_tag
 * view per position and writes the name at that position into it, so the tags follow the order of
 * the list given to the constructor.
 */
package com.dream.ipm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.ipm.usercenter.agent.serviceset.ServiceSelectFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The tags of the service choice: one per business name.
 */
public class BusinessTagAdapter extends TagAdapter<String> {
    private final ServiceSelectFragment fragment;

    public BusinessTagAdapter(ServiceSelectFragment fragment, List<String> names) {
        super(names);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        // The null root means the parent's layout params are not applied at inflation; the
        // FlowLayout lays out the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_tag, null);
        ((TextView) view.findViewById(R.id.tv_item_base_tag)).setText(name);
        return view;
    }
}
