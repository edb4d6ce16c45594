/*
 * Shows the warn intro layout in a centered dialog five sixths of screen width wide on a
 * transparent background. The user closes it with its close icon or a touch outside it. The
 * constructor does all setup through setUpWindow.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class WarnIntroDialog extends Dialog {

    public Context context;
    public Window window = null;

    public WarnIntroDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setUpWindow();
    }

    public final void setUpWindow() {
        setContentView(R.layout.dialog_warn_intro);
        ImageView ivClose = findViewById(R.id.iv_warn_risk_intro_dialog_close);
        // The close icon must exist in dialog_warn_intro; otherwise findViewById returns null and
        // this call throws.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        window = getWindow();

        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        wl.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(wl);

        // Unlike the agreements dialog, outside touches cancel this one, so it needs no key
        // listener to stay open.
        super.setCanceledOnTouchOutside(true);
    }
}
