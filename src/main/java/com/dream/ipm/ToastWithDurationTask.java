package com.dream.ipm;

/**
 * A toast with a duration and a gravity, at no vertical offset.
 */
public class ToastWithDurationTask extends ToastWithGravityTask {

    public ToastWithDurationTask(android.content.Context context, String message, int duration, int gravity) {
        super(context, message, duration, gravity, 0);
    }
}
