/*
 * Produces a flow-layout chip for each map entry, with the fragment supplying the inflation
 * Context, the color Contexts and the key to highlight. getPendingIssue is read anew inside every
 * getView call rather than held here, so re-rendering the tags after that value changes moves the
 * highlight.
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
 * Tag adapter over map entries that shows each key as-is and ignores the Integer value. The tag
 * whose key equals getPendingIssue is highlighted.
 */
public class EntryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    /**
     * Held for the adapter's whole life. Every Context and the pending-issue value are fetched
     * through it for each view.
     */
    private final BrandWarnAgentDetailFragment fragment;

    public EntryTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        // With a null root, the item layout's root attributes are not converted to layout params
        // during inflation.
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getContextForProductList(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        tv_item_agent_warn_other_sift.setText(entry.getKey());

        // A null getPendingIssue value highlights nothing. Otherwise only an exact, case-sensitive
        // match is highlighted.
        if (BrandWarnAgentDetailFragment.getPendingIssue(fragment) != null && BrandWarnAgentDetailFragment.getPendingIssue(fragment).equals(entry.getKey())) {
            // Each branch sets text color and background as a pair, so a chip's look depends only
            // on whether its key matches.
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForClientList(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForAnnouncementList(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
