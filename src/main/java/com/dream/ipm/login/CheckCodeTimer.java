/*
 * Runs a 60-second countdown on a java.util.Timer thread and reports each tick to the given
 * Handler: TIMER_INTERVAL while seconds remain and TIMER_CANCEL when the count reaches 0. The
 * handler reads the current value through getTimerCount. startTimer resets the count to 60 and
 * replaces any running timer, and stopTimer cancels it.
 */
package com.dream.ipm.login;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class CheckCodeTimer {

	public final static String TEXT_GET_CHECK_CODE = "获取验证码";
	/**
	 * Message codes carried in Handler.what; the task only ever sends TIMER_INTERVAL and
	 * TIMER_CANCEL.
	 */
	public final static int TIMER_START = 10;
	public final static int TIMER_INTERVAL = 11;
	public final static int TIMER_CANCEL = 12;

	/**
	 * Written by the timer thread and read by getTimerCount.
	 */
	public int remainingSeconds;
	public Handler handler;

	public Timer timer;
	public CountdownTask countTask;

	public class CountdownTask extends TimerTask
	{
		@Override
		public void run() {
			if(handler == null) {
				return;
			}
			// Starting from 60, ticks 1 to 59 step the count down to 1 and send TIMER_INTERVAL.
			// Tick 60, one minute after start, sees 1, sets 0 and sends TIMER_CANCEL.
			if(remainingSeconds == 1) {
				remainingSeconds = 0;
				handler.sendEmptyMessage(TIMER_CANCEL);
			}else {
				remainingSeconds--;
				handler.sendEmptyMessage(TIMER_INTERVAL);
			}
		}
	}
	
	// public constructor
	public CheckCodeTimer(Handler handler)
	{
		this.handler = handler;
		remainingSeconds = 60;
	}
	
	/**
	 * Returns the fixed length of the countdown, the same 60 that startTimer resets to.
	 */
	public int getCheckCodeDurationTime() {
		return 60;
	}

	public void startTimer() {
		// Cancelling the old Timer ends its thread, so two countdowns never tick at once after a
		// restart.
		if(null != timer) {
			timer.cancel();
			timer = null;
		}
		if(null != countTask) {
			countTask.cancel();
			countTask = null;
		}
		remainingSeconds = 60;
		timer = new Timer();
		countTask = new CountdownTask();
		// The first tick fires after one second and then once every second.
		timer.schedule(countTask, 1000, 1000);
	}

	public void stopTimer() {
		if(null != timer) {
			timer.cancel();
			timer = null;
		}
		if(null != countTask) {
			countTask.cancel();
			countTask = null;
		}
	}
	
	public int getTimerCount() {
		return remainingSeconds;
	}
}
