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
 * Tag adapter over map entries that shows each key unchanged and never reads the Integer value.
 * The tag matching getAgentKeyword is highlighted.
 */
public class StatusEntryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
    private final BrandWarnAgentDetailFragment fragment;

    public StatusEntryTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
        // A parentless inflate drops the item root's layout params. Each call builds its own view.
        View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getFragmentContext222(fragment)).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView tv_item_agent_warn_other_sift = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        tv_item_agent_warn_other_sift.setText(entry.getKey());

        // A null getAgentKeyword value leaves all tags unselected. A match needs exact string
        // equality with the key.
        if (BrandWarnAgentDetailFragment.getAgentKeyword(fragment) != null && BrandWarnAgentDetailFragment.getAgentKeyword(fragment).equals(entry.getKey())) {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext25(fragment), R.color.theme_orange));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_orange_line_background_button);
        } else {
            tv_item_agent_warn_other_sift.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getFragmentContext28(fragment), R.color.text_color_xdark));
            tv_item_agent_warn_other_sift.setBackgroundResource(R.drawable.shape_background_color_card);
        }

        return view;
    }
}
