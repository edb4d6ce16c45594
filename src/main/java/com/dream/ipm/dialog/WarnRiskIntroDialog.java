/*
 * Shows one of two risk intro layouts in a centered dialog, five sixths of screen width wide. The
 * user closes it with its close icon or a touch outside. The constructor picks the layout from
 * dialogType before calling setUpWindow, which needs the content already set to find the close
 * icon.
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

public class WarnRiskIntroDialog extends Dialog {

    public Context context;
    public Window window = null;

    public WarnRiskIntroDialog(@NonNull Context context, int dialogType) {
        super(context, R.style.dialog);
        this.context = context;
        // Only 2 selects the all-similar layout; any other value, including 0 or a negative
        // number, gets the default risk intro layout.
        if (dialogType == 2) {
            setContentView(R.layout.dialog_warn_risk_all_similar_intro);
        } else {
            setContentView(R.layout.dialog_warn_risk_intro);
        }
        setUpWindow();
    }

    public final void setUpWindow() {

        // Both layouts must define a view with this id, since the same lookup serves either one; a
        // missing view makes the listener call throw.
        ImageView ivClose = findViewById(R.id.iv_warn_risk_intro_dialog_close);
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

        // Outside touches cancel the dialog, as in the plain warn intro dialog.
        super.setCanceledOnTouchOutside(true);
    }
}
