/*
 * Shows the trademark search ordering layout as a dialog that slides in from the right.
 * Constructing it sets the content view and then sizes and positions its window, so callers only
 * create it.
 */
package com.dream.ipm.tmsearch;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

public class DialogSearchSort extends Dialog {

    public Context context;
    public Window window = null;

    public DialogSearchSort(Context context) {
        super(context, R.style.fullDialog);
        this.context = context;
        showDialog();
    }

    public void showDialog() {
        showDialog(0, 0);
    }

    public final void updateWindowLayout(int x, int y) {
        window = getWindow();
        window.setWindowAnimations(R.style.dialogRightAnim);
        window.setBackgroundDrawableResource(R.color.white);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        lp.alpha = 1.0f;
        // The x and y offsets are measured from the right-hand gravity edge, so showDialog() with
        // (0, 0) pins the panel flush to the right.
        lp.gravity = Gravity.RIGHT;
        // Multiplying before dividing keeps precision: a 1080 px wide screen gives 1080 * 5 / 7 =
        // 771 px.
        lp.width = Util.getScreenWidth() * 5 / 7;
        lp.height = Util.isAllScreenDevice() ? Util.getScreenRealHeight(context) : Util.getScreenHeight(context);
        window.setAttributes(lp);
        super.setCanceledOnTouchOutside(true);
    }

    public void showDialog(int x, int y) {
        setContentView(R.layout.dialog_tm_search_sequence);
        updateWindowLayout(x, y);
    }

}
