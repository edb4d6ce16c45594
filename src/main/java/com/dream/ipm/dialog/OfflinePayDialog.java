/*
 * Shows a fixed offline-payment layout in a centered, white-backed window five-sixths of the
 * screen wide that closes on an outside tap. All setup runs in the constructor, so the window is
 * configured before show is ever called.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class OfflinePayDialog extends Dialog {

    private Context context = null;
    private Window window = null;

    public OfflinePayDialog(Context context) {
        super(context,R.style.MyMenuDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_offline_dialog);

        window = getWindow();
        window.setBackgroundDrawableResource(R.color.white);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        // Integer math, multiplying first: 1080 * 5 / 6 = 900 pixels.
        wl.width = Util.getSceenWidth(context) * 5 / 6;
        window.setAttributes(wl);
        super.setCanceledOnTouchOutside(true);
    }
}
