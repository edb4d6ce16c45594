package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.NiceType;
import com.dream.ipm.tmwarn.WarnNiceTypeFragment;

import java.util.ArrayList;

/**
 * A class of WarnNiceTypeFragment's list: adds it to the monitored classes, or takes it out when
 * it was in, and shows how many are chosen.
 */
public class NiceTypeItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnNiceTypeFragment fragment;

    public NiceTypeItemClickListener(WarnNiceTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String typeNum = ((NiceType) WarnNiceTypeFragment.getTotalTypes(fragment).get(position)).getTypeNum();
        ArrayList<String> chosen = WarnNiceTypeFragment.getChosenTypes(fragment);
        if (!chosen.remove(typeNum)) {
            chosen.add(typeNum);
        }
        WarnNiceTypeFragment.getAdapter(fragment).setChooseTypes(chosen);
        WarnNiceTypeFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.tvWarnNiceTypeChooseNum.setText("您已选择" + chosen.size() + "个大类");
    }
}
