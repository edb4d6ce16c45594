/*
 * Shows a centred, styled dialog once an order has been published. The constructor sets the
 * content view immediately, so callers can look up its views right after construction. Tapping
 * outside does not close it; only its own controls or code can dismiss it.
 */
package com.dream.ipm.publishorder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

// 订单发布成功后弹出提示框
public class DialogPublishSuccess extends Dialog {
    private Context context;
    private Window window;

    public DialogPublishSuccess(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_publish_success);
        window = getWindow();
        window.setBackgroundDrawableResource(2131034466);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER;
        // The width is five sixths of the screen width in integer arithmetic; for a 1080-pixel
        // screen, 1080 * 5 / 6 = 900.
        lp.width = Util.getSceenWidth(context) * 5 / 6;
        window.setAttributes(lp);
        super.setCanceledOnTouchOutside(false);
    }
}
