/*
 * Renders map entries as flow-layout chips whose label may be swapped for a display name from the
 * fragment's getExtraParams lookup, keyed by the entry key. Highlighting still compares the raw
 * key with getSelectedMappedKey, so the text shown and the value matched can differ. Both lookups
 * happen on each getView call.
 */
package com.dream.ipm.tmwarn;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Map;

public class MappedLabelTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    private final BrandWarnAgentDetailFragment fragment;

    public MappedLabelTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getFragmentContext20(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);

        // Stays null unless the extra-params lookup exists and yields a value for this key.
        String nameWithMap = null;

        if (BrandWarnAgentDetailFragment.getExtraParams(fragment) != null) {
            nameWithMap = BrandWarnAgentDetailFragment.getExtraParams(fragment).get(entry.getKey());
        }

        // A null or empty mapped name falls back to the raw key. With key "A" mapped to "Alpha"
        // the chip reads Alpha, while an unmapped "B" reads B.
        if (!Util.isNullOrEmpty(nameWithMap)) {
            tv_item_agent_warn_other_sift.setText(nameWithMap);
        } else {
            tv_item_agent_warn_other_sift.setText(entry.getKey());
        }

        // Compares entry.getKey() rather than the label, so a selected key "A" highlights the chip
        // reading Alpha.
        if (BrandWarnAgentDetailFragment.getSelectedMappedKey(fragment) != null && BrandWarnAgentDetailFragment.getSelectedMappedKey(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext23(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext26(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
