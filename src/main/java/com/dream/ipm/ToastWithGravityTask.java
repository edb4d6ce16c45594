package com.dream.ipm;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast for the given duration; a gravity of 0 keeps the default place, otherwise the
 * toast sits at that gravity, y pixels off.
 */
public class ToastWithGravityTask implements Runnable {

    private final Context context;
    private final String message;
    private final int duration;
    private final int gravity;
    private final int y;

    public ToastWithGravityTask(Context context, String message, int duration, int gravity, int y) {
        this.context = context;
        this.message = message;
        this.duration = duration;
        this.gravity = gravity;
        this.y = y;
    }

    public ToastWithGravityTask(Context context, String message, int duration, int gravity) {
        this(context, message, duration, gravity, 0);
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(context, message, duration);
        if (gravity != 0) {
            toast.setGravity(gravity, 0, y);
        }
        toast.show();
    }
}
