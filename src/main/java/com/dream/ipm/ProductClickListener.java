/*
 * Toggles one product in the business list kept by the AgentDataMgr singleton, then gives that
 * list to the product adapter and redraws so the chosen marks match. Membership is decided by id
 * alone: a matching business is removed, otherwise a new one is appended.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.AuthorizationProductAdapter;
import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.BusinessSelectFragment;
import com.dream.ipm.usercenter.model.AuthorizationBusiness;
import com.dream.ipm.usercenter.model.AuthorizationProduct;

import java.util.ArrayList;

/**
 * A tap on a product of the business choice screen adds it to the chosen businesses of the shared
 * AgentDataMgr record, or takes it out again when it was chosen.
 */
public class ProductClickListener implements AuthorizationProductAdapter.OnItemClickListener {

    private final BusinessSelectFragment fragment;

    public ProductClickListener(BusinessSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        AuthorizationProduct product = BusinessSelectFragment.getProducts(fragment).get(position);
        ArrayList<AuthorizationBusiness> chosen = AgentDataMgr.inst().getData().getBusiness();
        // A missing list is created and stored back first, so later taps and other readers of the
        // record share this same list.
        if (chosen == null) {
            chosen = new ArrayList<>();
            AgentDataMgr.inst().getData().setBusiness(chosen);
        }
        boolean removed = false;
        // Only the first business with the product's id is removed, so if an id appears twice, one
        // tap removes just one copy.
        for (int i = 0; i < chosen.size(); i++) {
            if (chosen.get(i).getBusinessId() == product.getProductId()) {
                chosen.remove(i);
                removed = true;
                break;
            }
        }
        // Example: tapping product 7 on an empty list adds business 7 with the product's name;
        // tapping it again finds id 7 and removes it, leaving the list empty.
        if (!removed) {
            AuthorizationBusiness business = new AuthorizationBusiness();
            business.setBusinessId(product.getProductId());
            business.setBusinessName(product.getProductName());
            chosen.add(business);
        }
        AuthorizationProductAdapter adapter = BusinessSelectFragment.getProductAdapter(fragment);
        // The adapter receives the same list object that the record holds.
        adapter.setChooseBusiness(chosen);
        adapter.notifyDataSetChanged();
    }
}
