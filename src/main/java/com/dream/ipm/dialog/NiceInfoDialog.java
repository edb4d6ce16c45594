/*
 * Shows a fixed layout in a centred dialog on a white background, five sixths of the screen wide
 * and cancelable by touching outside. All setup runs from the constructor.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class NiceInfoDialog extends Dialog {
    public Context context;
    public Window window;

    public NiceInfoDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    /**
     * Called from the constructor, so an override in a subclass would run before that subclass's
     * own fields are set.
     */
    public void initView() {
        setContentView(R.layout.dialog_nice_info);

        window = getWindow();
        window.setBackgroundDrawableResource(R.color.white);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.gravity = Gravity.CENTER;
        lp.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(lp);

        super.setCanceledOnTouchOutside(true);
    }
}
