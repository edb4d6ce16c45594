/*
 * Loads the two attachment images of an OrderDetailFujianModel reply into
 * OrderDetail3rdChildFragment through its invokeLoadAttachmentImage helper. Errors are shown as
 * toasts through the fragment's context helper.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderDetailFujianModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows the child order's official file and receipt in OrderDetail3rdChildFragment.
 */
public class OrderDetailAttachmentsCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailAttachmentsCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // A reply that arrives after the view is gone is ignored, because both image views belong
        // to that view.
        if (fragment.getView() == null) {
            return;
        }
        OrderDetailFujianModel model = (OrderDetailFujianModel) data;
        // imgChugao gets the getAgentOffices value and imgHuizhi gets the getAgentTreceipts value;
        // swapping the arguments would show each image in the other slot.
        OrderDetail3rdChildFragment.invokeLoadAttachmentImage(fragment, fragment.imgChugao, model.getAgentOffices());
        OrderDetail3rdChildFragment.invokeLoadAttachmentImage(fragment, fragment.imgHuizhi, model.getAgentTreceipts());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getAttachmentsContext(fragment), msg);
    }
}
