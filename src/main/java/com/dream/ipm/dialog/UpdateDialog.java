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
 * New-version dialog: title, release notes, a close button and the download progress button;
 * MainActivity fills and wires them. Back and outside taps don't close it, so a forced update,
 * which hides the close button, can't be skipped.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(@NonNull MainActivity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_update);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = Util.getScreenWidth() * 5 / 6;
        window.setAttributes(wl);
        setCancelable(false);
    }
}
