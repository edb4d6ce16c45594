/*
 * Wires OrderWebFragment's webView and viewFooter fields to the views with ids web_content and
 * view_footer in the inflated layout. On unbind it sets both fields back to null, so the fragment
 * stops holding those views.
 */
package com.dream.ipm.usercenter.myorder;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.dream.ipm.R;

public class OrderWebFragment$$ViewBinder<T extends OrderWebFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webView = (WebView)finder.castView((View)finder.findRequiredView(source, R.id.web_content, "field 'webView'"),
                R.id.web_content, "field 'webView'");
        target.viewFooter = (View)finder.findRequiredView(source, R.id.view_footer, "field 'viewFooter'");
    }
    @Override
    public void unbind(T target) {
        target.webView = null;
        target.viewFooter = null;
    }
}
