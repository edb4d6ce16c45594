/*
 * A notice dialog with a title, body text, a confirm label and a close icon, all set up in the
 * constructor. Both the close icon and the confirm label dismiss it, and a touch outside also
 * cancels it. The window is centred and five sixths of the screen wide with a transparent
 * background.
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

public class DialogNotice extends Dialog {

    public Context context;
    public Window window;

    public DialogNotice(Context context, String title, String content, String bt) {
        super(context, R.style.dialog);
        this.context = context;

        initContent(title, content, bt);
    }

    /**
     * Content must be set before the window lookups, since findViewById on the window searches the
     * view set here.
     */
    public final void initContent(String title, String content, String bt) {
        this.setContentView(R.layout.dialog_notice);
        window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);

        ImageView close = window.findViewById(R.id.iv_dialog_notice_close);
        TextView confirm = window.findViewById(R.id.tv_dialog_notice_confirm);
        TextView tv_title = window.findViewById(R.id.tv_dialog_notice_title);
        TextView tv_content = window.findViewById(R.id.tv_dialog_notice_content);

        tv_title.setText(title);
        tv_content.setText(content);
        // A null or empty bt falls back to a fixed default label.
        confirm.setText(Util.isNullOrEmpty(bt) ? "我知道了" : bt);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogNotice.this.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogNotice.this.dismiss();
            }
        });

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        // Five sixths of the screen width with integer division, e.g. 1080 px gives 900 px.
        wl.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(wl);
        super.setCanceledOnTouchOutside(true);
    }
}
