package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.tmapply.SmartApplyHangyeFragment;

/**
 * A tapped industry becomes the checked one: its index is kept for the confirm button and its id
 * marks the row.
 */
public class SmartApplyHangyeItemClickListener implements AdapterView.OnItemClickListener {
    private final SmartApplyHangyeFragment fragment;

    public SmartApplyHangyeItemClickListener(SmartApplyHangyeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SmartApplyHangyeFragment.setCheckedIndex(fragment, position);
        SmartApplyBusiness business = (SmartApplyBusiness) SmartApplyHangyeFragment.getBusinesses(fragment).get(position);
        SmartApplyHangyeFragment.getAdapter(fragment).setChecked_id(business.getId());
        SmartApplyHangyeFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
