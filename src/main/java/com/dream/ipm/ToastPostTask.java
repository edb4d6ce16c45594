package com.dream.ipm;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast when run; ToastUtil posts it to the main thread.
 */
public class ToastPostTask implements Runnable {

    private final Context context;
    private final String message;

    public ToastPostTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
