/*
 * Wraps any layout resource the caller passes in a dialog pinned to the bottom edge at full screen
 * width; a touch outside dismisses it.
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

public class BottomHavePictureDialog extends Dialog {
    public Context context;

    /**
     * @param context           context
     * @param contentViewLayout layout resource of the dialog content
     */
    public BottomHavePictureDialog(@NonNull Context context, int contentViewLayout) {
        super(context, R.style.dialog);

        this.context = context;

        // Inflating with a null parent means the root's own layout_ attributes are not applied;
        // the window parameters set in initView decide the width instead.
        View contentView = LayoutInflater.from(context).inflate(contentViewLayout, null);
        setContentView(contentView);

        initView();
    }

    public final void initView() {

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        lp.width = Util.getScreenWidth();
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }
}
