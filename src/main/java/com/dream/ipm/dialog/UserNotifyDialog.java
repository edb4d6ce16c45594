/*
 * Shows a modal dialog with the fixed dialog_user_notify layout. It sits centered at six sevenths
 * of screen width on a transparent window background, and outside touches do not close it.
 */
package com.dream.ipm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.utils.Util;

import java.util.Objects;

public class UserNotifyDialog extends Dialog {
    public Context context;

    public UserNotifyDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setUpWindow();
    }

    public final void setUpWindow() {

        setContentView(R.layout.dialog_user_notify);

        Window window = getWindow();
        // Fails at once with a NullPointerException if the dialog has no window, before any
        // styling is applied.
        Objects.requireNonNull(window);

        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        // Integer arithmetic truncates, e.g. 1080 * 6 / 7 = 925.
        wl.width = Util.getScreenWidth() * 6 / 7;
        window.setAttributes(wl);

        super.setCanceledOnTouchOutside(false);
    }
}
