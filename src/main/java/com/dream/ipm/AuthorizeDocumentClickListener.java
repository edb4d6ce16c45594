/*
 * Opens the partner agreement page when tapped, handing OrderWebActivity a fixed page address
 * under the "WebUrl" key and starting it from the fragment's activity.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

/**
 * The agreement's title on the qualification upload screen opens the partner agreement page.
 */
public class AuthorizeDocumentClickListener implements View.OnClickListener {

    private final ZizhiUploadFragment fragment;

    public AuthorizeDocumentClickListener(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is built on every tap, so no extras from an earlier launch carry over.
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.ipm.example/hhr/agent/order/hhrcontract.html?type=3&isApp=1");
        OrderWebActivity.startFragmentActivity(fragment.getActivity(), bundle);
    }
}
