/*
 * Copies each page title reported by the web view into the action bar of the hosting
 * CustomBaseActivity.
 */
package com.dream.ipm;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * OrderWebFragment's page title becomes the action bar's title.
 */
public class OrderWebChromeClient extends WebChromeClient {
    private final OrderWebFragment fragment;

    public OrderWebChromeClient(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles that start with "http", such as a bare address, are skipped. A null activity, or
        // one that is not a CustomBaseActivity, also leaves the bar unchanged.
        if (fragment.getActivity() instanceof CustomBaseActivity && title != null && !title.startsWith("http")) {
            ((CustomBaseActivity) fragment.getActivity()).getActionBarFragment().setTitle(title);
        }
    }
}
