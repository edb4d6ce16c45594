/*
 * Shows a fixed layout in a centred dialog with a transparent background, five sixths of the
 * screen wide. Both its close icon and its confirm text only dismiss it, and touching outside
 * cancels it.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class NiceRecommendColorDialog extends Dialog {
    public Context context;
    public Window window;

    public NiceRecommendColorDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setupWindow();
    }

    public final void setupWindow() {
        setContentView(R.layout.dialog_nice_recommend_color);

        window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);

        // Searches the window only after setContentView has run, and both ids must exist in the
        // layout or the listener calls below throw.
        ImageView ivClose  = (ImageView) window.findViewById(R.id.iv_dialog_nice_recommend_color_close);
        TextView tvConfirm = (TextView) window.findViewById(R.id.tv_dialog_nice_recommend_color_confirm);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm does the same as close and reports nothing. A caller that needs to react has to
        // use the dialog's dismiss listener.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        lp.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }
}
