/*
 * Click listener for the grab button. It sends gradThirdOrder through MMActionAdapter with the
 * logged-in user's id, the order number and the adapter's agency id and name, then reports the
 * result as a toast.
 */
package com.dream.ipm;

import android.app.Activity;
import android.view.View;

import com.dream.ipm.agent.adapter.AgenAdapter;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.ToastUtil;

import java.util.HashMap;

/**
 * "抢单" of a demand order in the grab list: the agent (with their agency) takes the order
 * (gradThirdOrder); the list's button says whether it worked.
 */
public class OrderClickListener implements View.OnClickListener {
    private final AgenAdapter adapter;
    private final String orderNo;

    public OrderClickListener(AgenAdapter adapter, String orderNo) {
        this.adapter = adapter;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(final View v) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("orderNo", orderNo);
        params.put("agencyId", AgenAdapter.getAgencyId(adapter));
        params.put("agencyName", AgenAdapter.getAgencyName(adapter));
        // MMActionAdapter is built from the adapter's context cast to Activity, so that context
        // must be an Activity.
        new MMActionAdapter((Activity) AgenAdapter.getContext(adapter)).action("gradThirdOrder", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast(AgenAdapter.getContext(adapter), "抢单成功");
                // Disabling the button stops the same order from being grabbed again from this
                // row. On error the button stays enabled, so the agent can retry.
                v.setEnabled(false);
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                ToastUtil.showToast(AgenAdapter.getContext(adapter), errmsg);
            }
        });
    }
}
