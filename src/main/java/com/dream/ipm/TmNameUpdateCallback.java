package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.myorder.OrderTmNameEditFragment;

/**
 * After the trademark name is saved the page goes back to the order's detail; a refusal shows the
 * server's reason.
 */
public class TmNameUpdateCallback extends MMActionAdapter.DataHandler {
    private final OrderTmNameEditFragment fragment;

    public TmNameUpdateCallback(OrderTmNameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        OrderTmNameEditFragment.showMessage(fragment, "修改成功");
        if (fragment.getActivity() != null) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        OrderTmNameEditFragment.showMessage(fragment, errmsg);
    }
}
