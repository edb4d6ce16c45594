/*
 * Makes the tapped row of the question form's business chooser the chosen business. The position
 * and the business at that position in the fragment's list are stored, then the adapter redraws so
 * the choice mark moves to that row.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.knowledge.BusinessChooseFragment2;
import com.dream.ipm.model.Business;

/**
 * A business of the question form's business chooser: it becomes the chosen one.
 */
public class BusinessItemClickListener implements AdapterView.OnItemClickListener {
    private final BusinessChooseFragment2 fragment;

    public BusinessItemClickListener(BusinessChooseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BusinessChooseFragment2.setSelectedBusinessIndex(fragment, position);
        BusinessChooseFragment2.setSelectedBusiness(fragment, (Business) BusinessChooseFragment2.getBusinesses(fragment).get(position));
        BusinessChooseFragment2.getAdapter(fragment).notifyDataSetChanged();
    }
}
