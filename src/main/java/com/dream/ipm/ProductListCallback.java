package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;
import com.dream.ipm.usercenter.model.AuthorizationProductResult;

/**
 * Keeps the certified partner products fetched ahead by the authorization form on its activity,
 * where the business choice screen takes them from.
 */
public class ProductListCallback extends MMObjectAdapter.DataHandler {

    private final AuthorizationFragment fragment;

    public ProductListCallback(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        AuthorizationProductResult result = (AuthorizationProductResult) data;
        if (result != null && result.getList() != null && fragment.getActivity() instanceof AuthorizationActivity) {
            ((AuthorizationActivity) fragment.getActivity()).setProducts(result.getList());
        }
    }
}
