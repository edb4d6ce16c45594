/*
 * Builds a chip per map entry for a flow-layout tag list, showing the key and leaving the Integer
 * value unused. Selection state comes from the fragment's getSelectedCountedKey at render time. An
 * equal key gets orange text on an outlined orange drawable, and anything else gets dark text on a
 * card background. Every call inflates a new item view, so no styling carries over between tags.
 */
package com.dream.ipm.tmwarn;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Map;

public class CountedEntryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    private final BrandWarnAgentDetailFragment fragment;

    public CountedEntryTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        // Inflated without a parent, so the item root's XML layout attributes are not applied as
        // params here.
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getFragmentContext122(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        tv_item_agent_warn_other_sift.setText(entry.getKey());

        // Checking for null first avoids calling equals on null, and a null key leaves all chips
        // plain.
        if (BrandWarnAgentDetailFragment.getSelectedCountedKey(fragment) != null && BrandWarnAgentDetailFragment.getSelectedCountedKey(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext142(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext17(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
