/*
 * Drives a countdown on a TextView. Each tick shows the whole seconds left and keeps the view gray
 * and unclickable. On finish it shows the given text and records in SharedStorage that the timer
 * ran out. It turns the view orange and clickable only if the stored read and agree flags are also
 * true.
 */
package com.dream.ipm.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dream.ipm.R;

public class CountDownUserNotifyTime extends CountDownTimer {

    public TextView textView;
    public Context context;
    public String finishText;

    public CountDownUserNotifyTime(Context context, TextView mTextView, String text, long millisInFuture,
                                   long countDownInterval) {
        // 总时长,计时的时间间隔
        super(millisInFuture, countDownInterval);


        textView = mTextView;
        this.context = context;
        this.finishText = text;
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        //允许点击 和 勾选笃定按钮
        SharedStorage.inst().setUserNotifyTimeFinish(true);
        if(SharedStorage.inst().getUserNotifyFinishRead() && SharedStorage.inst().getUserNotifyCheckAgree()){
            textView.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
            textView.setClickable(true);
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        //计时过程显示
        textView.setText( millisUntilFinished / 1000 + "S");
        // The text set just above truncates, so 59400 ms left shows "59S"; the view is disabled
        // again on every tick.
        textView.setClickable(false);
        textView.setBackgroundResource(R.drawable.shape_big_circle_gray_button);
    }
}
