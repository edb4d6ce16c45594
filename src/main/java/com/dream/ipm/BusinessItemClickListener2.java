/*
 * Makes the tapped row of the demand order's business chooser the chosen business and redraws the
 * list so the mark moves to it. When the checked type is patent (2) and services are loaded, it
 * then opens the service menu with those services.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.Business;
import com.dream.ipm.publishorder.BusinessChooseFragment;

import java.util.ArrayList;

/**
 * A business of the demand order's business chooser: it becomes the chosen one; a patent business
 * then asks for its area.
 */
public class BusinessItemClickListener2 implements AdapterView.OnItemClickListener {
    private final BusinessChooseFragment fragment;

    public BusinessItemClickListener2(BusinessChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BusinessChooseFragment.setSelectedPosition(fragment, position);
        BusinessChooseFragment.setSelectedBusiness(fragment, (Business) BusinessChooseFragment.getBusinesses(fragment).get(position));
        BusinessChooseFragment.getAdapter(fragment).notifyDataSetChanged();
        ArrayList services = BusinessChooseFragment.getServices(fragment);
        // Other types, or a patent tab whose service list is null or empty, stop after the
        // selection has been redrawn.
        if (BusinessChooseFragment.getCheckedType(fragment) == 2 && services != null && !services.isEmpty()) {
            BusinessChooseFragment.openServiceMenu(fragment, services);
        }
    }
}
