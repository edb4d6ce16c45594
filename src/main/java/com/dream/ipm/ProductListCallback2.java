/*
 * Runs when the business choice screen's product request returns. A non-null list is first stored
 * on the host when the fragment sits in an AuthorizationActivity, and is then passed to
 * BusinessSelectFragment.showProducts for display. An error only shows its message as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;
import com.dream.ipm.usercenter.authorization.BusinessSelectFragment;
import com.dream.ipm.usercenter.model.AuthorizationProductResult;

/**
 * Shows the certified partner products the business choice screen fetched, and keeps them on the
 * activity; a failure shows the error.
 */
public class ProductListCallback2 extends MMObjectAdapter.DataHandler {

    private final BusinessSelectFragment fragment;

    public ProductListCallback2(BusinessSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        AuthorizationProductResult result = (AuthorizationProductResult) data;
        // A null result or list changes neither the activity's products nor the screen, so
        // whatever list was shown before stays.
        if (result == null || result.getList() == null) {
            return;
        }
        if (fragment.getActivity() instanceof AuthorizationActivity) {
            ((AuthorizationActivity) fragment.getActivity()).setProducts(result.getList());
        }
        BusinessSelectFragment.showProducts(fragment, result.getList());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
