/*
 * Renders plain strings as flow-layout chips labelled with the part before the first underscore,
 * so several entries can share one label. The fragment supplies the Contexts and, through
 * getPendingAgency, the prefix to highlight, which is read on each getView call.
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

public class SplitKeyTagAdapter extends TagAdapter<String> {
    private final BrandWarnAgentDetailFragment fragment;

    public SplitKeyTagAdapter(BrandWarnAgentDetailFragment fragment, List<String> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, String entry) {
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getContextForSiftPanel(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        // Keeps the text before the first underscore, or the whole string if there is none, so
        // "abc_12" and "abc" both show abc. Entries need a character other than underscore: split
        // drops trailing empty strings, so "__" yields an empty array and index 0 throws.
        tv_item_agent_warn_other_sift.setText(entry.split("_")[0]);

        // Highlighting compares that prefix with getPendingAgency, so every entry sharing the prefix
        // is highlighted together.
        if (BrandWarnAgentDetailFragment.getPendingAgency(fragment) != null && BrandWarnAgentDetailFragment.getPendingAgency(fragment).equals(entry.split("_")[0])) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForLoginCheck(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForEmailForm(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
