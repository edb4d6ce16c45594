package com.dream.ipm.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Countdown on the code screen: while ticking the get-code view is hidden and the time view shows
 * the seconds left beside its right-hand label; at the end the get-code view comes back.
 */
public class CountDownTimerLogin extends CountDownTimer {

    public Context context;
    public TextView getView;
    public TextView timeView;
    public TextView timeRightView;

    public CountDownTimerLogin(Context context, TextView getView, TextView timeView, TextView timeRightView,
                               int millisInFuture, int countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.getView = getView;
        this.timeView = timeView;
        this.timeRightView = timeRightView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        getView.setVisibility(View.GONE);
        timeView.setVisibility(View.VISIBLE);
        timeRightView.setVisibility(View.VISIBLE);
        timeView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        timeView.setVisibility(View.GONE);
        timeRightView.setVisibility(View.GONE);
        getView.setVisibility(View.VISIBLE);
    }
}
