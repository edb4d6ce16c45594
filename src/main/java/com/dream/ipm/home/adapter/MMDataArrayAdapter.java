/*
 * Sends list requests through DeepApiHelper and delivers each outcome to one DataHandler, on the
 * activity's UI thread when an activity is present. A loading dialog appears only if a request is
 * still running after 500 ms. Each refresh cancels the request held in cancelable, stores the new
 * handler and starts a fresh ArrayLoadingCallback. That callback reads the adapter's activity,
 * detached and handler fields at the moment each callback runs.
 */
package com.dream.ipm.home.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DeepApiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMDataArrayAdapter {

	/**
	 * Every method is an empty default, so a caller overrides only the outcomes it cares about.
	 */
	public static class DataHandler {
		/**
		 * 成功
		 */
		public void onSuccess(Object data) {

		}

		/**
		 * 失败
		 */
		public void onError(boolean serverError, int code, String msg) {

		}

		/**
		 * 结束
		 */
		public void onFinish() {

		}
	}

	/**
	 * preHandle receives the raw result string through onSuccessPreHandle, and the string it
	 * returns is used in place of the original; by default it returns the string unchanged.
	 */
	public static class DataHandlerEx extends DataHandler {
		/**
		 * 成功-前置处理：专用于针对网络返回的数据进行前置处理
		 */
		public String preHandle(String resultStr) {
			return resultStr;
		}
	}

	/**
	 * cancelled also serves as a "done" flag: onStart clears it, while onCancel and onFinish set
	 * it. The delayed dialog checks it after 500 ms, so a request that has ended never shows a
	 * dialog.
	 */
	public class ArrayLoadingCallback extends ApiHelper.DataCallback {

		public boolean cancelled = false;
		public ProgressDialog dialog;

		private void dismissDialog() {
			// Dialogs are only touched when the adapter is attached, and always on the UI thread.
			if (!detached && activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						if (dialog != null) {
							// A dismiss failure is swallowed, and dialog is cleared either way, so
							// a second dismiss does nothing.
							try {
								dialog.dismiss();
							} catch (Exception ex) {
							}
						}

						dialog = null;
					}
				});
			}
		}

		@Override
		public void onCancel() {
			cancelled = true;
			dismissDialog();
		}

		@Override
		public void onError(boolean serverError, final int code, final String msg) {
			// With no activity, the handler runs directly on whatever thread delivered the error.
			if (activity == null) {
				handler.onError(serverError, code, msg);
			}else{
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (handler != null) {
							handler.onError(serverError, code, msg);
						}
					}
				});
			
			}
		}

		@Override
		public void onFinish() {
			// Setting cancelled here stops a dialog that is still waiting on its 500 ms delay.
			cancelled = true;

			dismissDialog();
			if (activity == null) {
				handler.onFinish();
			}else{
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (handler != null) {
							handler.onFinish();
						}
					}
				});
			}
		}

		@Override
		public void onSuccess() {
		}

		@Override
		public String onSuccessPreHandle(final String resultStr) {
			if (handler != null && handler instanceof DataHandlerEx) {
				return ((DataHandlerEx) handler).preHandle(resultStr);
			}

			return resultStr;
		}

		/**
		 * This paged overload does nothing; results reach the handler only through
		 * onSuccess(Object).
		 */
		@Override
		public void onSuccess(final List<Object> items, final int total, final int pageSize) {

		}

		@Override
		public void onSuccess(final Object data) {
			if (activity == null) {
				handler.onSuccess(data);
			}else{
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handler.onSuccess(data);
					}
				});
			}
		}

		@Override
		public void onStart() {
			cancelled = false;

			showDelayedDialog();
		}

		/**
		 * 延迟显示进度条：如果在延迟时间内加载已完成，那么无需显示进度条。
		 */
		private void showDelayedDialog() {
			// The Handler is created inside runOnUiThread, so it posts to the UI thread's looper.
			// Example: if the load finishes at 300 ms, cancelled is already true at 500 ms and no
			// dialog is shown. If it finishes at 800 ms, the dialog is shown at 500 ms and closed
			// by onFinish.
			if (!detached && activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (dialog != null) {
							dialog.dismiss();
						}

						// 延迟显示加载对话框
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (!cancelled) {
									try {
										dialog = ProgressDialog.show(activity, "", "加载数据...");
									} catch (Exception ex) {
									}
								}
							}
						}, 500);
					}
				});
			}
		}
	}

	// --------------成员变量
	public Activity activity;
	/**
	 * This is the receiver of the most recent refresh call, and it is replaced on every refresh.
	 */
	public DataHandler handler;
	public boolean detached = false;

	/**
	 * This holds the handle of the request in flight, so the next refresh can cancel it.
	 */
	public ApiHelper.Cancelable cancelable;

	// --------------构造函数

	public MMDataArrayAdapter(Activity activity) {
		this.activity = activity;

		if (activity == null) {
			// Without an activity there is nothing to show a dialog on, so the adapter is forced
			// to detached.
			this.detached = true;
		}
	}

	public MMDataArrayAdapter(Activity activity, boolean detached) {
		this.activity = activity;
		// Passing true keeps the UI-thread delivery of callbacks but suppresses the loading
		// dialog.
		this.detached = detached;

		if (activity == null) {
			this.detached = true;
		}
	}
	// --------------成员函数

	/**
	 * 刷新列表
	 */
	public boolean refreshDeep(String uri, String methodName, Map<String, ?> parmas, DataHandler handler) {

		// With a null handler the method returns false and no request is sent.
		if (handler == null)
			return false;

		// The earlier request is cancelled before the handler is replaced.
		if (cancelable != null) {
			cancelable.cancel();
		}

		this.handler = handler;

		// 加载
		cancelable = DeepApiHelper.getArrayData(uri, methodName, parmas, new ArrayLoadingCallback());

		return true;
	}

	/**
	 * 刷新列表（字符串数组）
	 */
	public boolean refreshStringDeep(final String uri, final String methodName, final Map<String, ?> parmas,
			final DataHandler handler) {

		if (handler == null)
			return false;

		if (cancelable != null) {
			cancelable.cancel();
		}

		// This works the same way as refreshDeep, but the request goes through getStringArrayData.
		this.handler = handler;

		// 加载
		cancelable = DeepApiHelper.getStringArrayData(uri, methodName, parmas, new ArrayLoadingCallback());

		return true;
	}
}
