/*
 * A dialog that shows a caller-supplied layout in a centred window with a transparent background
 * and a width of five sixths of the screen, e.g. 1080 px gives 900 px; the content view is set
 * before the window is sized.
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

public class CustomBaseDialog extends Dialog {
    public Context context;

    public CustomBaseDialog(@NonNull Context context, int mResLayout) {
        super(context, R.style.dialog);
        this.context = context;

        setContentView(mResLayout);
        setupWindow();
    }

    public final void setupWindow() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        wl.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(wl);
    }

}
