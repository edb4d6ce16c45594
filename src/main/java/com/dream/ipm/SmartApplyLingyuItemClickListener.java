package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.tmapply.SmartApplyLingyuFragment;

/**
 * A tapped field becomes the checked one: its index is kept for the confirm button and its id
 * marks the row.
 */
public class SmartApplyLingyuItemClickListener implements AdapterView.OnItemClickListener {
    private final SmartApplyLingyuFragment fragment;

    public SmartApplyLingyuItemClickListener(SmartApplyLingyuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SmartApplyLingyuFragment.setCheckedIndex(fragment, position);
        SmartApplyBusiness business = (SmartApplyBusiness) SmartApplyLingyuFragment.getBusinesses(fragment).get(position);
        SmartApplyLingyuFragment.getAdapter(fragment).setChecked_id(business.getId());
        SmartApplyLingyuFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
