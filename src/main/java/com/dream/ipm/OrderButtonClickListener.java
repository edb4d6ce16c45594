/*
 * Row click listener shared by OrderConfirmAdapter and the agent's ServiceOrderAdapter. Each
 * constructor sets one adapter and leaves the other null, and onClick picks its branch by which
 * one is set. The service branch opens an upload page for states 20 and 22. The confirm branch
 * dispatches on the buyer state to a state update, the comment page or a call dialog.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;
import com.dream.ipm.usercenter.adapter.ServiceOrderAdapter;
import com.dream.ipm.usercenter.imagefileupload.ImageFileUploadActivity;
import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.myorder.OrderCommentActivity;
import com.dream.ipm.usercenter.myorder.OrderCommentFragment;

/**
 * The action button of a child order row in OrderConfirmAdapter, by the order's state: states 3
 * and 4 confirm the official or receipt files, 5 opens the comment page, 6 offers a call. In the
 * agent's ServiceOrderAdapter, by the agent's state: 20 opens the official file upload, 22 the
 * receipt upload.
 */
public class OrderButtonClickListener implements View.OnClickListener {
    private final OrderConfirmAdapter adapter;
    private final ServiceOrderAdapter serviceOrderAdapter;
    private final OrderConfirmData data;

    public OrderButtonClickListener(OrderConfirmAdapter adapter, OrderConfirmData data) {
        this.adapter = adapter;
        this.serviceOrderAdapter = null;
        this.data = data;
    }

    public OrderButtonClickListener(ServiceOrderAdapter adapter, OrderConfirmData data) {
        this.adapter = null;
        this.serviceOrderAdapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Checked first: a non-null serviceOrderAdapter means the agent constructor was used. The
        // method returns here whatever the state, so in this mode states other than 20 and 22 do
        // nothing.
        if (serviceOrderAdapter != null) {
            if (data.getUser2state() == 20 || data.getUser2state() == 22) {
                Bundle args = new Bundle();
                // For example, state 22 stores "receipt" and state 20 stores "diplomats".
                args.putString("JiaoguanHuizhiShowFragment_type", data.getUser2state() == 20 ? "diplomats" : "receipt");
                args.putString("JiaoguanHuizhiShowFragment_NO", data.getChildOrderNo());
                args.putInt("JiaoguanHuizhiShowFragment_ID", data.getThirdchildId());
                ImageFileUploadActivity.startFragmentActivity(ServiceOrderAdapter.getContext(serviceOrderAdapter),
                        JiaoguanHuizhiShowFragment.class, args);
            }
            return;
        }
        // A buyer state outside 3 to 6, for example 7, falls through every branch and the click
        // does nothing.
        if (data.getUserstate() == 3 || data.getUserstate() == 4) {
            // States 3 and 4 share one call, and the current state is passed along so that the
            // adapter can tell them apart.
            OrderConfirmAdapter.accessUpdateChildOrderState(adapter, data.getThirdchildId(), data.getUserstate());
        } else if (data.getUserstate() == 5) {
            Bundle args = new Bundle();
            args.putInt(OrderCommentFragment.DATA_PASS_KEY, data.getThirdchildId());
            // Started for a result with REQ_CODE_COMMENT_RESULT_OK, so the caller can react when
            // the comment page returns.
            OrderCommentActivity.startFragmentActivityForResult(OrderConfirmAdapter.accessContext(adapter),
                    OrderCommentFragment.class, args, OrderCommentActivity.REQ_CODE_COMMENT_RESULT_OK);
        } else if (data.getUserstate() == 6) {
            OrderConfirmAdapter.accessShowCallDialog(adapter);
        }
    }
}
