/*
 * Reloads the question form's business chooser when its type tab changes. The checked button maps
 * to a type from 1 to 4, which is stored on the fragment, and the chosen business and index are
 * reset. The top-level businesses of that type are then read from the local xUtils database and
 * the list is redrawn. The patent type also reads every stored service, while the other types get
 * back the service list given to the constructor.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.knowledge.BusinessChooseFragment2;
import com.dream.ipm.model.Business;
import com.dream.ipm.model.Service;

import java.util.ArrayList;

import org.xutils.ex.DbException;

/**
 * The trademark / patent / copyright / start-up tabs of the question form's business chooser: each
 * lists the top businesses of its type (dtype 1 to 4) from the local table, none chosen yet; the
 * patent tab also keeps the patent areas.
 */
public class BusinessCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final BusinessChooseFragment2 fragment;
    private final ArrayList<Service> services;

    public BusinessCheckedChangeListener(BusinessChooseFragment2 fragment, ArrayList<Service> services) {
        this.fragment = fragment;
        this.services = services;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Trademark is the default: an id matching none of the other three buttons, including the
        // trademark button, gives type 1.
        int type = 1;
        if (checkedId == fragment.rbPublishOrderZhuanli.getId()) {
            type = 2;
        } else if (checkedId == fragment.rbPublishOrderBanquan.getId()) {
            type = 3;
        } else if (checkedId == fragment.rbPublishOrderChuangye.getId()) {
            type = 4;
        }
        BusinessChooseFragment2.setSelectedType(fragment, type);
        BusinessChooseFragment2.setSelectedBusiness(fragment, null);
        BusinessChooseFragment2.setSelectedBusinessIndex(fragment, 0);
        try {
            // The dparent 0 condition keeps only top-level rows. A null result becomes an empty
            // list, so the adapter counts 0 rows.
            ArrayList<Business> list = (ArrayList<Business>) BusinessChooseFragment2.getDbManager(fragment).selector(Business.class)
                    .where("dtype", "=", type).and("dparent", "=", 0).findAll();
            BusinessChooseFragment2.setBusinesses(fragment, list != null ? list : new ArrayList<Business>());
            BusinessChooseFragment2.setServices(fragment, type == 2 ? (ArrayList<Service>) BusinessChooseFragment2.getDbManager(fragment).selector(Service.class).findAll() : services);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (BusinessChooseFragment2.getAdapter(fragment) != null) {
            BusinessChooseFragment2.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
