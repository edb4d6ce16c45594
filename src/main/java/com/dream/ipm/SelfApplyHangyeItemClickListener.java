/*
 * Records the tapped row of SelfApplyHangyeFragment's industry list as the selection. The position
 * is kept as the selected index, and the business at that position supplies the vid the adapter
 * marks before it redraws.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.SelfApplyBusiness;
import com.dream.ipm.tmapply.SelfApplyHangyeFragment;

/**
 * A tapped industry becomes the selected one; the adapter marks it by its vid.
 */
public class SelfApplyHangyeItemClickListener implements AdapterView.OnItemClickListener {
    private final SelfApplyHangyeFragment fragment;

    public SelfApplyHangyeItemClickListener(SelfApplyHangyeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelfApplyHangyeFragment.setSelectedIndex(fragment, position);
        // The list position is used directly as an index into the businesses list, so the rows and
        // the list entries must stay in the same order.
        SelfApplyBusiness business = (SelfApplyBusiness) SelfApplyHangyeFragment.getBusinesses(fragment).get(position);
        SelfApplyHangyeFragment.getAdapter(fragment).setChecked(business.getVid());
        SelfApplyHangyeFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
