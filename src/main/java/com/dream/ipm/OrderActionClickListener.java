/*
 * Click listener for the agent's child-order action. It packs the child order's number, id and a
 * file type into a Bundle, then opens JiaoguanHuizhiShowFragment inside ImageFileUploadActivity.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.usercenter.imagefileupload.ImageFileUploadActivity;
import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;
import com.dream.ipm.usercenter.modelagent.The3rdChildOrderDetailData;
import com.dream.ipm.usercenter.myorder.ChildOrder3rdDetailAgentFragment;

/**
 * The agent's action button of a child order: in state 20 it opens the upload of the official
 * file, later that of the receipt.
 */
public class OrderActionClickListener implements View.OnClickListener {
    private final ChildOrder3rdDetailAgentFragment fragment;
    private final The3rdChildOrderDetailData data;

    public OrderActionClickListener(ChildOrder3rdDetailAgentFragment fragment, The3rdChildOrderDetailData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only state 20 gives "diplomats"; any other state, for example 21 or 22, gives "receipt".
        bundle.putString("JiaoguanHuizhiShowFragment_type", data.getUser2state() == 20 ? "diplomats" : "receipt");
        bundle.putString("JiaoguanHuizhiShowFragment_NO", data.getChildOrderNo());
        bundle.putInt("JiaoguanHuizhiShowFragment_ID", data.getThirdchildId());
        // Uses the host context of ChildOrder3rdDetailAgentFragment. The values come from the data
        // object at click time, so changes made to it after construction are picked up.
        ImageFileUploadActivity.startFragmentActivity(ChildOrder3rdDetailAgentFragment.getHostContext(fragment),
                JiaoguanHuizhiShowFragment.class, bundle);
    }
}
