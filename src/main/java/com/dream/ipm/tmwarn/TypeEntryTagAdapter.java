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
 * Tag adapter over map entries that shows each key as-is, with the Integer value unused. The key
 * equal to getSelectedOtherSiftKey is drawn in the selected style.
 */
public class TypeEntryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    private final BrandWarnAgentDetailFragment fragment;

    public TypeEntryTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        // Inflated with a null parent, so the item root's layout params are ignored. A new view is
        // made for every tag.
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getFragmentContext132(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        tv_item_agent_warn_other_sift.setText(entry.getKey());

        // When getSelectedOtherSiftKey is null, nothing is highlighted. Otherwise the compare is exact and
        // case-sensitive.
        if (BrandWarnAgentDetailFragment.getSelectedOtherSiftKey(fragment) != null && BrandWarnAgentDetailFragment.getSelectedOtherSiftKey(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext16(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext19(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
