/*
 * Relays CountDownTimer callbacks to a Handler instead of touching views. Each tick posts
 * TIMER_TYPE_COUNT_DOWN_ING with the remaining milliseconds in arg1, and the finish posts
 * TIMER_TYPE_COUNT_DOWN_END with arg1 set to 0. When a TextView was given it rides in obj, so one
 * handler can tell several timers apart. With a null handler both callbacks do nothing.
 */
package com.dream.ipm.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class CountdownTimer extends CountDownTimer {

    public Handler handler;
    public TextView textView;

    public static final int TIMER_TYPE_COUNT_DOWN_ING = 1;
    public static final int TIMER_TYPE_COUNT_DOWN_END = 2;

    public CountdownTimer(Handler handler, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.handler = handler;
        this.textView = null;
    }

    public CountdownTimer(Handler handler, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.handler = handler;
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        if(null == handler){
            return;
        }
        Message message = handler.obtainMessage(TIMER_TYPE_COUNT_DOWN_END);
        message.arg1 = 0;
        if(null != textView){
            message.obj = textView;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(null == handler){
            return;
        }
        Message message = handler.obtainMessage(TIMER_TYPE_COUNT_DOWN_ING);
        // Remaining milliseconds are narrowed to int, so 30 s left arrives as 30000.
        message.arg1 = (int) millisUntilFinished;
        if(null != textView){
            message.obj = textView;
        }
        handler.sendMessage(message);
    }
}
