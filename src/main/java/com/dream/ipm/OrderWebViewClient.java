package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * Page loading of OrderWebFragment: tel: links open the dialer; with alwaysNewPage every other
 * page opens in a new in-app browser, else it loads in place.
 */
public class OrderWebViewClient extends WebViewClient {
    private final OrderWebFragment fragment;
    private final Activity activity;

    public OrderWebViewClient(OrderWebFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }
        if (fragment.isAlwaysNewPage() && !url.equals(fragment.getStartUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", url);
            OrderWebActivity.startFragmentActivity(activity, bundle);
            return true;
        }
        return false;
    }
}
