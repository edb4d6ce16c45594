package com.dream.ipm.agenttools;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;

/**
 * The business-register search (an outside H5 site) in the app's browser: opens the page its
 * caller passes as "startUrl", for example a search for an applicant's company.
 */
public class BusinessSearchFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_business_search;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebView webView = getView().findViewById(R.id.web_business_search);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String startUrl = getArguments() == null ? null : getArguments().getString("startUrl");
        if (startUrl != null) {
            ((WebView) getView().findViewById(R.id.web_business_search)).loadUrl(startUrl);
        }
    }
}
