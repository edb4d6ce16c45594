/*
 * Receives the outcome of a QQ share started from OrderWebFragment and reports each of the three
 * outcomes, success, failure or cancel, as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Result of a QQ share started from OrderWebFragment, shown as a toast.
 */
public class TencentShareListener implements IUiListener {
    private final OrderWebFragment fragment;

    public TencentShareListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object response) {
        fragment.showToast("分享成功");
    }

    @Override
    public void onError(UiError error) {
        // The UiError details are not shown; the user sees only this fixed message.
        fragment.showToast("分享失败");
    }

    @Override
    public void onCancel() {
        fragment.showToast("分享取消");
    }
}
