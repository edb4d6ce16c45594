/*
 * Share sheet click handler that closes its dialog and sends only the given bitmap, as an image,
 * to a WeChat chat session.
 */
package com.dream.ipm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.dream.ipm.utils.WechatShareComponent;

/**
 * OrderWebFragment's image share sheet: shares the page's image to a WeChat chat.
 */
public class WechatSessionShareListener implements View.OnClickListener {
    private final OrderWebFragment fragment;
    private final Dialog dialog;
    private final WechatShareComponent.Builder builder;
    private final Bitmap bitmap;

    public WechatSessionShareListener(OrderWebFragment fragment, Dialog dialog, WechatShareComponent.Builder builder, Bitmap bitmap) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.builder = builder;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the share is built, so the sheet is gone whatever the share's outcome.
        dialog.dismiss();
        // Unlike the page share, no title, summary or URL is set here; the image is the whole
        // content.
        builder.setShareImage(bitmap).setShareTransactionSession("Android").build().share();
    }
}
