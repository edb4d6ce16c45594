/*
 * Shows a centered notice dialog from dialog_client_manage_update with no data of its own; the
 * close icon, the know text and a touch outside all dismiss it.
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

import androidx.annotation.NonNull;

import com.dream.ipm.R;

public class ClientManageUpdateDialog extends Dialog {
    public Context context;

    public ClientManageUpdateDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public final void initView() {
        setContentView(R.layout.dialog_client_manage_update);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);

        // On a Dialog, cancelling from an outside touch also dismisses it.
        super.setCanceledOnTouchOutside(true);

        ImageView close = findViewById(R.id.iv_client_manage_update_close);
        TextView know = findViewById(R.id.tv_client_manage_update_know);

        // The two handlers are separate methods with the same body, so either can gain its own
        // behavior without affecting the other.
        close.setOnClickListener(this::onCloseClick);
        know.setOnClickListener(this::onKnowClick);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onKnowClick(View view) {
        dismiss();
    }
}
