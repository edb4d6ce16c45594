/*
 * Reloads the demand order's business chooser when its type tab changes. The checked button maps
 * to a type from 1 to 4, which is stored as the fragment's checked type, and its chosen business
 * and position are cleared. The top-level businesses of that type whose isused column is 0 are
 * read from the local xUtils database, and the list is redrawn. For patents every stored service
 * is read too; other types keep the services passed to the constructor.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.model.Business;
import com.dream.ipm.model.Service;
import com.dream.ipm.publishorder.BusinessChooseFragment;

import java.util.ArrayList;

import org.xutils.ex.DbException;

/**
 * The trademark / patent / copyright / start-up tabs of the demand order's business chooser: each
 * lists the top businesses in use of its type (dtype 1 to 4) from the local table, none chosen yet;
 * the patent tab also keeps the patent areas.
 */
public class BusinessCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final BusinessChooseFragment fragment;
    private final ArrayList<Service> services;

    public BusinessCheckedListener(BusinessChooseFragment fragment, ArrayList<Service> services) {
        this.fragment = fragment;
        this.services = services;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int type = 1;
        if (checkedId == fragment.rbPublishOrderZhuanli.getId()) {
            type = 2;
        } else if (checkedId == fragment.rbPublishOrderBanquan.getId()) {
            type = 3;
        } else if (checkedId == fragment.rbPublishOrderChuangye.getId()) {
            type = 4;
        }
        BusinessChooseFragment.setCheckedType(fragment, type);
        BusinessChooseFragment.setSelectedBusiness(fragment, null);
        BusinessChooseFragment.setSelectedPosition(fragment, 0);
        try {
            ArrayList<Business> list = (ArrayList<Business>) BusinessChooseFragment.getDbManager(fragment).selector(Business.class)
                    .where("dtype", "=", type).and("dparent", "=", 0).and("isused", "=", 0).findAll();
            // A null query result is replaced by an empty list, so later size reads see 0 rows
            // rather than failing.
            BusinessChooseFragment.setBusinesses(fragment, list != null ? list : new ArrayList<Business>());
            BusinessChooseFragment.setServices(fragment, type == 2 ? (ArrayList<Service>) BusinessChooseFragment.getDbManager(fragment).selector(Service.class).findAll() : services);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (BusinessChooseFragment.getAdapter(fragment) != null) {
            BusinessChooseFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
