/*
 * Builds each chip of a flow-layout tag list from a map entry, pulling the inflation Context, both
 * color Contexts and the highlighted key from the owning fragment. The comparison value is fetched
 * through getPendingAnnouncementType during every getView, so tags rendered after it changes
 * reflect the new value.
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

/**
 * Tag adapter over map entries that shows each key as-is; the Integer value is never read. The tag
 * whose key equals the fragment's getPendingAnnouncementType value is highlighted.
 */
public class PlainEntryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    /**
     * Owning fragment. All per-view state is read through its static accessors rather than stored
     * in this adapter.
     */
    private final BrandWarnAgentDetailFragment fragment;

    public PlainEntryTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        // A null root means the item root's XML layout attributes are not applied as layout params
        // while inflating.
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getContextForPlainTagView(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        tv_item_agent_warn_other_sift.setText(entry.getKey());

        // The null guard means that when no announcement type is set, every chip keeps the plain
        // style. Otherwise equality is exact and case-sensitive.
        if (BrandWarnAgentDetailFragment.getPendingAnnouncementType(fragment) != null && BrandWarnAgentDetailFragment.getPendingAnnouncementType(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForPlainTagSelected(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForBrandList(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
