/*
 * Builds flow-layout chips from plain strings, each labelled with its prefix before the first
 * underscore, and drops the suffix from the display. The fragment's getBrandFilter value, read on
 * each getView call, picks the prefix drawn in the selected style. The fragment also supplies the
 * Contexts for inflation and color lookup.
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

public class SplitLabelTagAdapter extends TagAdapter<String> {
    private final BrandWarnAgentDetailFragment fragment;

    public SplitLabelTagAdapter(BrandWarnAgentDetailFragment fragment, List<String> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, String entry) {
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getHostContext(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        // Only the first underscore-delimited segment is shown, and an entry without an underscore
        // is shown whole, so "x_y_z" reads x.
        tv_item_agent_warn_other_sift.setText(entry.split("_")[0]);

        // Matching uses the same prefix, so "abc_1" and "abc_2" are both highlighted when
        // getBrandFilter returns "abc".
        if (BrandWarnAgentDetailFragment.getBrandFilter(fragment) != null && BrandWarnAgentDetailFragment.getBrandFilter(fragment).equals(entry.split("_")[0])) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            // Unmatched prefixes, and all entries when getBrandFilter is null, get dark text on
            // the card background.
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext2(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
