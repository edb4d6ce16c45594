/*
 * Writes the user name from a UserNameModel reply into the fragment's textAgentName field. An
 * error's message is toasted on the fragment's user info context.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.UserNameModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows the child order's user in OrderDetail3rdChildFragment (seen by an agent).
 */
public class OrderDetailUserInfoCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailUserInfoCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Without a view the text field cannot be reached, so the reply is discarded.
        if (fragment.getView() == null) {
            return;
        }
        UserNameModel model = (UserNameModel) data;
        fragment.textAgentName.setText(model.getUserName());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getUserInfoContext(fragment), msg);
    }
}
