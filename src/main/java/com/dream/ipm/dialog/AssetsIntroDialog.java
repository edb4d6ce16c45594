/*
 * Builds a centered intro dialog from dialog_assets_intro whose only action, the i-know text,
 * dismisses it; tapping outside also closes it.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

import java.util.Objects;

public class AssetsIntroDialog extends Dialog {
    public Context context;

    public AssetsIntroDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public final void initView() {
        setContentView(R.layout.dialog_assets_intro);

        TextView knowView = findViewById(R.id.tv_dialog_assets_intro_i_know);
        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        // requireNonNull turns a missing window into an immediate NullPointerException before any
        // layout parameters are touched.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 5 = 5400, then 5400 / 6 = 900 pixels.
        lp.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }
}
