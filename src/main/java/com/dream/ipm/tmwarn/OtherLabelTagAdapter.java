/*
 * Shows map entries as flow-layout chips and never reads the Integer value. The key "0" is
 * replaced with the fixed label 其他, and every other key is shown unchanged. The highlighted chip
 * comes from the fragment's getSelectedOtherKey, read on each getView call, and the fragment also
 * supplies the Contexts for inflation and colors.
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

public class OtherLabelTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    private final BrandWarnAgentDetailFragment fragment;

    public OtherLabelTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getContextForOtherTagView(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);

        // equals is called on the key itself, so keys must be non-null or this throws
        // NullPointerException.
        if (entry.getKey().equals("0")) {
            tv_item_agent_warn_other_sift.setText("其他");
        } else {
            tv_item_agent_warn_other_sift.setText(entry.getKey());
        }

        // Matched against the raw key, so a selected key "0" highlights the chip labelled 其他, and
        // a null selection highlights none.
        if (BrandWarnAgentDetailFragment.getSelectedOtherKey(fragment) != null && BrandWarnAgentDetailFragment.getSelectedOtherKey(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForOtherTagSelected(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getContextForOtherTagUnselected(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
