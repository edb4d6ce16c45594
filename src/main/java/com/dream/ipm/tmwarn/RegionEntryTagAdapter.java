/*
 * Produces one flow-layout chip per map entry, using Contexts obtained from the owning fragment to
 * inflate the item and to resolve its colors. The pending renewal type is asked of the fragment
 * inside every getView. Whichever chip equals it at render time is drawn orange-outlined, and the
 * rest are drawn plain.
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
 * Tag adapter over map entries that shows each key unchanged, with the Integer value unused. The
 * tag equal to getPendingRenewalType's value is highlighted.
 */
public class RegionEntryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    /**
     * Fragment that owns this tag list. It supplies every Context and the key to highlight for
     * each view built.
     */
    private final BrandWarnAgentDetailFragment fragment;

    public RegionEntryTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        // Inflating with a null root skips turning the item root's XML layout attributes into
        // layout params.
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getContextForRegionTagView(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        tv_item_agent_warn_other_sift.setText(entry.getKey());

        // If getPendingRenewalType returns null, no tag is highlighted. Otherwise only an exact key
        // match is highlighted.
        if (BrandWarnAgentDetailFragment.getPendingRenewalType(fragment) != null && BrandWarnAgentDetailFragment.getPendingRenewalType(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForRegionTagSelected(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            // Plain style is dark text on the card background drawable, always set together with
            // the text color.
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForRegionTagUnselected(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
