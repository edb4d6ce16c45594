/*
 * Offers three ways out of one dialog: upload, generate again, or cancel. Each button closes the
 * dialog first. Upload and generate then send an empty message to the handler given at
 * construction; cancel and touching outside send nothing.
 */
package com.dream.ipm.tmapply;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.dream.ipm.R;

/**
 * Ways to change the order's trademark image: upload one (message 2 to the handler) or generate
 * it from the name again (message 3).
 */
public class TmApplyTemplateDialog extends Dialog {

    public TmApplyTemplateDialog(Context context, final Handler handler) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_tm_apply_template);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_dialog_tm_template_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss comes before the send, so the handler's reaction is queued with the
                // dialog already closed.
                dismiss();
                handler.sendEmptyMessage(2);
            }
        });
        findViewById(R.id.tv_dialog_tm_template_generate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handler.sendEmptyMessage(3);
            }
        });
        findViewById(R.id.tv_dialog_tm_template_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
