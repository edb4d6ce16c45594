/*
 * Sends TIMER_END to the given Handler every five minutes, starting five minutes after startTimer;
 * stopTimer cancels both the Timer and its task.
 */
package com.dream.ipm.usercenter.myorder;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class RefreshOrderTimer{
    Handler handler;

    private int period;

    private RefreshTimerTask refreshTimerTask;
    private Timer timer;
    public static final int TIMER_END = 13;  //timer 结束标志


    public RefreshOrderTimer(Handler handler){
        this.handler = handler;
        // 1000*5*60 = 300000 ms, used both as the first delay and as the repeat period.
        period = 1000*5*60;
    }


    public void startTimer(){
        // Restarting cancels any earlier schedule, so only one timer runs.
        stopTimer();

        timer = new Timer();

        refreshTimerTask = new RefreshTimerTask();

        timer.schedule(refreshTimerTask, period, period);
    }


    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (refreshTimerTask != null) {
            refreshTimerTask.cancel();
            refreshTimerTask = null;
        }
    }

    public class RefreshTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread; the Handler delivers the message on its looper's
            // thread.
            if(handler==null) return;

            handler.sendEmptyMessage(TIMER_END);
        }
    }
}
