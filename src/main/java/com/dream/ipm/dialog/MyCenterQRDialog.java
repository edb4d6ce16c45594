/*
 * Shows a fixed layout in a centred dialog on a white background, five sixths of the screen wide
 * and cancelable by touching outside. All setup runs from the constructor.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class MyCenterQRDialog extends Dialog {
    public Context context;
    public Window window;

    public MyCenterQRDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;

        setupWindow();
    }

    public final void setupWindow() {
        setContentView(R.layout.dialog_my_center_qr_code);

        window = getWindow();
        window.setBackgroundDrawableResource(R.color.white);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        // Multiplies before dividing so integer division loses only the remainder: 1080 * 5 / 6 =
        // 900.
        lp.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }
}
