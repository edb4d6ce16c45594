package com.dream.ipm.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dream.ipm.R;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.utils.Util;

/**
 * First-start privacy notice with agree and disagree buttons; MainActivity wires the buttons. It
 * closes only through them, never by back or an outside tap.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(@NonNull MainActivity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_privacy);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(wl);
        setCancelable(false);
    }
}
