/*
 * Shows a fixed layout in a centred dialog with a transparent background, six sevenths of the
 * screen wide. All setup runs from the constructor.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class LackGoodsDialog extends Dialog {
    public Context context;
    public Window window;

    public LackGoodsDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setupWindow();
    }

    public final void setupWindow() {
        setContentView(R.layout.dialog_lack_goods);
        window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        // Multiplies before dividing so integer division loses only the remainder: 1080 * 6 / 7 =
        // 925.
        lp.width = Util.getScreenWidth() * 6 / 7;
        window.setAttributes(lp);
    }
}
