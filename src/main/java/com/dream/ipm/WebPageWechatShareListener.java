/*
 * Share sheet click handler that closes its dialog, then fills the share builder with the
 * WebView's current title as both title and summary, its URL and the given bitmap, and sends the
 * share to a chat session.
 */
package com.dream.ipm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.dream.ipm.utils.WechatShareComponent;

/**
 * OrderWebFragment's page share sheet: shares the page (its title and address) to a WeChat chat.
 */
public class WebPageWechatShareListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Dialog dialog;
    private final WechatShareComponent.Builder builder;
    private final Bitmap bitmap;

    public WebPageWechatShareListener(OrderWebFragment fragment, Dialog dialog, WechatShareComponent.Builder builder, Bitmap bitmap) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.builder = builder;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes first, before the share is built and whatever its outcome.
        dialog.dismiss();
        // Title and URL are read at click time, so they match the page shown now, not the page
        // shown when the sheet opened.
        builder.setShareContentTitle(fragment.webView.getTitle())
                .setShareContentSummary(fragment.webView.getTitle())
                .setShareContentUrl(fragment.webView.getUrl())
                .setShareContentImage(bitmap)
                .setShareTransactionSession("Android").build().share();
    }
}
