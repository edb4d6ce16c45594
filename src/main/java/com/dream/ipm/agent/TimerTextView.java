/*
 * A TextView that shows a countdown by adding its own listener to one list shared by every
 * instance, while a single daemon Timer runs one TimerTickTask every 1000 ms. setRemain records
 * the bound activity, the moment it was called and the remaining time in milliseconds, then
 * registers the listener; pause and finalize remove it. The static accessors expose each view's
 * state, listener and the shared list to code outside the class. The timer is created on the first
 * setRemain call and is not cancelled here.
 */
package com.dream.ipm.agent;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dream.ipm.RemainTimerListener;
import com.dream.ipm.TimerTickTask;
import com.dream.ipm.TimerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerTextView extends TextView
{
	/**
	 * Shared by all instances; add and remove lock on this list itself.
	 */
	private static ArrayList<TimerListener> listeners;
	private static Timer timer;
	private static TimerTask timerTask;
	
	static {
		/**
		 * 用于倒计时监听器列表
		 */
		listeners = new ArrayList<TimerListener>();
		/**
		 * 用于timer的TimerTask
		 */
		timerTask = new TimerTickTask();
	}
	
	/**
	 * 监听器
	 */
	private TimerListener listener = new RemainTimerListener(this);
	
	/**
	 * 和Activity的绑定
	 */
	private Activity activity;
	/**
	 * 起始时间,就是获得剩余时间的时刻
	 */
	private long startTime;
	/**
	 * 剩余时间
	 */
	private long remainMillis;
	
	public static Activity getActivity(TimerTextView view) {
		return view.activity;
	}
	
	public static long getRemainMillis(TimerTextView view) {
		return view.remainMillis;
	}
	
	public static TimerListener getListener(TimerTextView view) {
		return view.listener;
	}
	
	public static long getStartTime(TimerTextView view) {
		return view.startTime;
	}
	
	public static ArrayList getListeners() {
		return listeners;
	}
	
	public static void unbindListener(TimerListener listener) {
		removeListener(listener);
	}
	
	public TimerTextView(Context context) {
		super(context);
	}

	public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public TimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		removeListener(listener);//对象回收前把监听器从列表中删除
	}
	
	/**
	 * 设置剩余时间
	 */
	public void setRemain(Activity activity, long remain) {
		// Only the first call creates and schedules the timer; later calls find it non-null and
		// reuse the running task.
		if (timer == null) 
		{
			timer = new Timer(true);
			timer.schedule(timerTask, 0, 1000);
		}
		this.activity = activity;
		startTime = new Date().getTime();
		// remain is in seconds, so 90 becomes 90000 ms, counted from startTime.
		remainMillis = remain * 1000;
		
		// addListener skips duplicates, so calling setRemain again only refreshes startTime and
		// remainMillis without adding a second entry.
		addListener(listener);
	}
	
	/**
	 * 暂停后从listeners中把自己删除, 因为static
	 */
	public void pause() {
		removeListener(listener);
	}
	
	/**
	 * 添加进定时器监听器列表, 因为static所以同步
	 */
	private static void addListener(TimerListener listener) {
		boolean isChild = false;
		synchronized(listeners) {
			for (TimerListener l : listeners) {
				// Matching uses equals, so a listener counts as present if it equals any entry.
				if (l.equals(listener)) {
					isChild = true;
					break;
				}
			}
			if (isChild == false) {
				listeners.add(listener);
			}
		}
	}
	
	/**
	 * 从定时器监听器列表中删除, 因为static所以同步
	 */
	private static void removeListener(TimerListener listener) {
		synchronized(listeners) {
			for (TimerListener l : listeners) {
				if (l.equals(listener)) {
					// Removing inside the for-each loop is followed at once by break, so the
					// iterator is never advanced after the list changes and no
					// ConcurrentModificationException occurs.
					listeners.remove(l);
					break;
				}
			}
		}
	}
}
