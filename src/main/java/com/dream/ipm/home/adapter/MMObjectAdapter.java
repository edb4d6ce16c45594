/*
 * Loads a single model object, either from the Deep platform through DeepApiHelper or from the
 * gateway through NewApiHelper, and passes the result to a DataHandler. Several abstract
 * DataHandler subclasses turn the three callbacks into other shapes: a single refresh call, typed
 * success and fail, a single finish call, MMException failures, or Message objects. Every request
 * goes through ObjectLoadingCallback, which posts results to the UI thread and shows a loading
 * dialog after 500 ms. Each refresh cancels the previous request and replaces the handler field.
 * The MMHttpHandler and IResponseListener overloads wrap their listener in a DataHandler and reuse
 * the gateway refresh.
 */
package com.dream.ipm.home.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DeepApiHelper;
import com.dream.ipm.config.NewApiHelper;
import com.dream.ipm.framework.IResponseListener;
import com.dream.ipm.framework.MMException;
import com.dream.ipm.usercenter.model.BaseResultModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMObjectAdapter {
	
	/**
	 * Every method is an empty default, so subclasses override only what they need.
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
	 * When the handler is of this type, onSuccessPreHandle passes the raw result string through
	 * preHandle, and the returned string is used in its place.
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
	 * Gets the model through refresh(Object), or null when the request failed.
	 */
	public static abstract class IRefreshListener extends DataHandler {
		/**
		 * This is called with the model on success and with null on error, so callers lose the
		 * code and message.
		 */
		public abstract void refresh(Object response);

		@Override
		public void onSuccess(Object data) {
			refresh(data);
		}

		@Override
		public void onError(boolean serverError, int code, String msg) {
			refresh(null);
		}
	}

	/**
	 * The cast to T is unchecked, so a result of some other class only fails where the subclass's
	 * success uses it.
	 */
	public static abstract class MMCallback<T> extends DataHandler {
		public abstract void success(T result);

		public abstract void fail(int code, String msg);

		@SuppressWarnings("unchecked")
		@Override
		public void onSuccess(Object data) {
			success((T) data);
		}

		@Override
		public void onError(boolean serverError, int code, String msg) {
			fail(code, msg);
		}
	}

	/**
	 * One call for either outcome: the model, or null with the failure as an MMException.
	 */
	public static abstract class FinishCallback<T> extends DataHandler {
		/**
		 * Both paths here pass noUpdate as false; a failure carries the code and message inside an
		 * MMException.
		 */
		public abstract void finish(T result, Throwable exception, boolean noUpdate);

		@SuppressWarnings("unchecked")
		@Override
		public void onSuccess(Object data) {
			finish((T) data, null, false);
		}

		@Override
		public void onError(boolean serverError, int code, String msg) {
			finish(null, new MMException(code, msg), false);
		}
	}

	public static abstract class MMObjectAdapterRefreshListener<T> extends DataHandler {
		public abstract void onRefreshSuccess(T data);

		public abstract void onRefreshFailed(MMException e);

		@SuppressWarnings("unchecked")
		@Override
		public void onSuccess(Object data) {
			onRefreshSuccess((T) data);
		}

		@Override
		public void onError(boolean serverError, int code, String msg) {
			onRefreshFailed(new MMException(code, msg));
		}
	}

	/**
	 * Message-style handler: what is STATE_SUCCEED with the model in obj, or STATE_FAULED with
	 * the error text in obj.
	 */
	public static abstract class MMHttpHandler {
		/**
		 * handleMessage is called directly with the adapter, not through an android.os.Handler
		 * queue.
		 */
		protected abstract void handleMessage(MMObjectAdapter adapter, Message msg);
	}

	/**
	 * These are the what values used in Messages sent to MMHttpHandler.
	 */
	public static final int STATE_SUCCEED = 1;
	public static final int STATE_FAULED = 2;
	public static final int STATE_TOKEN_OUT_OF_DATE = 3;

	/**
	 * This works like the list callback. The difference is that onError, onFinish and onSuccess
	 * copy handler into current when the callback arrives, before posting to the UI thread.
	 */
	public class ObjectLoadingCallback extends ApiHelper.DataCallback {

		public boolean cancelled = false;
		public ProgressDialog dialog;

		private void dismissDialog() {
			if (!detached && activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						if (dialog != null) {
							try {
								dialog.dismiss();
							} catch (Exception e) {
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
			if (activity == null) {
				handler.onError(serverError, code, msg);
			}else{
				// The runnable uses the handler that was current when the error arrived, even if a
				// later refresh replaces the field before the runnable runs.
				final DataHandler current = handler;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (current != null) {
							current.onError(serverError, code, msg);
						}
					}
				});
			}
		}

		@Override
		public void onFinish() {
			// Marking the request as done stops a dialog that is still waiting on its 500 ms
			// delay, so fast loads show no dialog.
			cancelled = true;

			dismissDialog();
			if (activity == null) {
				handler.onFinish();
			}else{
				final DataHandler current = handler;
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if (current != null) {
							current.onFinish();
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

		@Override
		public void onSuccess(final List<Object> items, final int total, final int pageSize) {
		}

		@Override
		public void onSuccess(final Object data) {
			
			if (activity == null) {
				handler.onSuccess(data);
			}else{
				final DataHandler current = handler;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						current.onSuccess(data);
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
			// This dismisses any earlier dialog, then shows a new one after 500 ms unless the
			// request has already been cancelled or finished.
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
									} catch (Exception e) {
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
	public DataHandler handler;
	public boolean detached = false;

	public ApiHelper.Cancelable cancelable;

	// --------------构造函数

	public MMObjectAdapter(Activity activity) {
		this.activity = activity;

		if (activity == null) {
			this.detached = true;
		}
	}

	/**
	 * A null activity still forces detached, whatever flag the caller passed.
	 */
	public MMObjectAdapter(Activity activity, boolean detached) {
		this.activity = activity;
		this.detached = detached;

		if (activity == null) {
			this.detached = true;
		}
	}
	// --------------成员函数

	/**
	 * 刷新列表(Deep平台)
	 */
	public boolean refreshDeep(String uri, String methodName, Map<String, ?> parmas, Class<?> cls,
			DataHandler handler) {

		// With a null handler the method returns false and no request is sent.
		if (handler == null)
			return false;

		if (cancelable != null) {
			cancelable.cancel();
		}

		this.handler = handler;

		// 加载
		cancelable = DeepApiHelper.getObject(uri, methodName, parmas, cls, new ObjectLoadingCallback());

		// The second refreshDeep differs only in passing msgType on to DeepApiHelper.getObject.
		return true;
	}

	/**
	 * 刷新列表(Deep平台)，带消息类型参数
	 */
	public boolean refreshDeep(final String uri, final String methodName, final Map<String, ?> parmas,
			final int msgType, final Class<?> cls, final DataHandler handler) {
		if (handler == null)
			return false;

		if (cancelable != null) {
			cancelable.cancel();
		}

		this.handler = handler;

		// 加载
		cancelable = DeepApiHelper.getObject(uri, methodName, parmas,msgType, cls,
				new ObjectLoadingCallback());

		return true;
	}

	/**
	 * 刷新(网关)：action goes to the gateway through NewApiHelper; the reply is parsed into cls.
	 */
	public boolean refresh(String action, Map<String, ?> parmas, Class<?> cls, DataHandler handler) {
		// The gateway service defaults to "1.0".
		return refresh("1.0", action, parmas, cls, handler);
	}

	/**
	 * Same as refresh, with the service (the version the caller names) given.
	 */
	public boolean refresh(String service, String action, Map<String, ?> parmas, Class<?> cls, DataHandler handler) {
		if (handler == null)
			return false;

		if (cancelable != null) {
			cancelable.cancel();
		}

		this.handler = handler;

		// The parameters are copied into a new HashMap, so parmas must not be null.
		cancelable = NewApiHelper.getObject(service, action, new HashMap<String, Object>(parmas), cls,
				new ObjectLoadingCallback());

		return true;
	}

	/**
	 * 刷新(商标检索服务)
	 */
	public boolean refreshTm(String action, Map<String, ?> parmas, Class<?> cls, DataHandler handler) {
		// Trademark-search calls use the same gateway path with the service "tm".
		return refresh("tm", action, parmas, cls, handler);
	}

	/**
	 * A BaseResultModel whose errno is not "0" is reported as STATE_FAULED with its errorMessage.
	 */
	public boolean refresh(String action, Map<String, ?> parmas, Class<?> cls, final MMHttpHandler handler) {
		// A failed BaseResultModel is turned into onError(false, -1, errorMessage), so the caller
		// gets STATE_FAULED with that text. Any other data, including models of other classes,
		// arrives as STATE_SUCCEED. The Messages have no target Handler and only carry what and
		// obj.
		return refresh(action, parmas, cls, new DataHandler() {
			@Override
			public void onSuccess(Object data) {
				if (data instanceof BaseResultModel && !((BaseResultModel) data).isSuccess()) {
					onError(false, -1, ((BaseResultModel) data).getErrorMessage());
					return;
				}
				handler.handleMessage(MMObjectAdapter.this, Message.obtain(null, STATE_SUCCEED, data));
			}

			@Override
			public void onError(boolean serverError, int code, String msg) {
				handler.handleMessage(MMObjectAdapter.this, Message.obtain(null, STATE_FAULED, msg));
			}
		});
	}

	/**
	 * onStart as the request goes out; onFinish with the model, or with null, the error code and
	 * message.
	 */
	public <T> boolean refresh(String action, Map<String, ?> parmas, Class<T> cls, final IResponseListener<T> listener) {
		// onStart runs synchronously before the request is sent. Because the wrapping handler is
		// never null, this overload always returns true.
		listener.onStart();
		return refresh(action, parmas, cls, new DataHandler() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object data) {
				// Success always reports code 0 and an empty message, alongside the model.
				listener.onFinish((T) data, 0, "");
			}

			@Override
			public void onError(boolean serverError, int code, String msg) {
				listener.onFinish(null, code, msg);
			}
		});
	}
}
