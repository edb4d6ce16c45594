/*
 * Handler for MyOrderAllView that is bound to the main looper.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Looper;

import com.dream.ipm.usercenter.myorder.MyOrderAllView;

/**
 * MyOrderAllView's handler on the main thread.
 */
public class OrderAllHandler extends Handler {
    private final MyOrderAllView view;

    public OrderAllHandler(MyOrderAllView view) {
        // Passing the main Looper makes messages run on the UI thread, whichever thread creates
        // the handler.
        super(Looper.getMainLooper());
        this.view = view;
    }
}
