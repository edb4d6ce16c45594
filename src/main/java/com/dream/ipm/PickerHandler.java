package com.dream.ipm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dream.ipm.profession.PickerView;

/**
 * Runs PickerView's snap-back on the main thread: each tick of the scroll task moves the offset
 * SPEED pixels toward 0; once there the task stops and the centred item is reported.
 */
public class PickerHandler extends Handler {
    private final PickerView view;

    public PickerHandler(PickerView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        float offset = PickerView.getScrollOffset(view);
        if (Math.abs(offset) < PickerView.SPEED) {
            PickerView.setScrollOffset(view, 0);
            PickerView.ScrollTask task = PickerView.getScrollTask(view);
            if (task != null) {
                task.cancel();
                PickerView.setScrollTask(view, null);
                PickerView.dispatchSelected(view);
            }
        } else {
            PickerView.setScrollOffset(view, offset - offset / Math.abs(offset) * PickerView.SPEED);
        }
        view.invalidate();
    }
}
