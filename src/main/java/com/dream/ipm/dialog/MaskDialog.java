/*
 * Dialog that shows a caller-given layout, anchored to the right. It is as wide as the screen and
 * as tall as the screen minus the status bar, and touching outside cancels it. The layout is
 * inflated in the constructor before the window is sized.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class MaskDialog extends Dialog {
    public Context context;


    public MaskDialog(@NonNull Context context, int layoutID) {
        super(context, R.style.dialog);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(layoutID, null);
        setContentView(root);
        setupWindow();
    }

    public final void setupWindow() {
        Window window =  getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.RIGHT;
        lp.width = Util.getScreenWidth();
        // Despite its name, screenWidth holds a height. All-screen devices use the real screen
        // height, others the reported height.
        int screenWidth = 0;
        if (Util.isAllScreenDevice()) {
            screenWidth = Util.getScreenRealHeight(context);
        } else {
            screenWidth = Util.getScreenHeight(context);
        }
        // Subtracts the status bar so the dialog fits below it. For example, a real height of 2340
        // and a status bar of 80 give a height of 2260.
        screenWidth -= Util.getStatusBarHeight(context);
        lp.height = screenWidth;
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }

}
