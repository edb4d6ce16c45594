/*
 * Writes the invoice recipient's contact name, phone and address from an OrderDetailInvoiceModel
 * reply into three text fields of the child order detail fragment. An error's message is toasted
 * on the fragment's invoice context.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderDetailInvoiceModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows where the child order's invoice is sent in OrderDetail3rdChildFragment.
 */
public class OrderDetailInvoiceCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailInvoiceCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The three text fields belong to the fragment's view, so a reply that lands while there
        // is no view is discarded.
        if (fragment.getView() == null) {
            return;
        }
        // The cast expects an OrderDetailInvoiceModel; any other reply type throws
        // ClassCastException.
        OrderDetailInvoiceModel model = (OrderDetailInvoiceModel) data;
        fragment.textAddresseeName.setText(model.getContactName());
        fragment.textAddresseePhone.setText(model.getContactTel());
        fragment.textShippingAddress.setText(model.getContactAddress());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getInvoiceContext(fragment), msg);
    }
}
