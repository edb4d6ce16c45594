/*
 * Receives the reply for a third-party child order's detail and passes it to the fragment's static
 * applyOrderDetail. An error reply's message is shown as a toast on the fragment's host context.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.modelagent.The3rdChildOrderDetailData;
import com.dream.ipm.usercenter.myorder.ChildOrder3rdDetailAgentFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Fills ChildOrder3rdDetailAgentFragment from the child order's detail; a failure is shown as a
 * toast.
 */
public class OrderDetailCallback extends MMObjectAdapter.DataHandler {
    private final ChildOrder3rdDetailAgentFragment fragment;

    public OrderDetailCallback(ChildOrder3rdDetailAgentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // getView() is null before the view is created and after it is destroyed, so a reply
        // arriving then is dropped instead of being written to missing views.
        if (fragment.getView() == null) {
            return;
        }
        ChildOrder3rdDetailAgentFragment.applyOrderDetail(fragment, (The3rdChildOrderDetailData) data);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(ChildOrder3rdDetailAgentFragment.getHostContext(fragment), msg);
    }
}
