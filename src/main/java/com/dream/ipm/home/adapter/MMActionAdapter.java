/*
 * Runs one network action at a time for an Activity and hands the outcome to a DataHandler on the
 * UI thread. action and actionDeep cancel any tracked request, store the new handler and pass a
 * new DeepActionCallback to NewApiHelper or DeepApiHelper. That callback shows a progress dialog
 * if the request is still running after one second, hides it on finish or cancel, and, unless
 * silent, toasts server errors before forwarding them. The handler field is shared, so callbacks
 * report to whichever handler was set last.
 */
package com.dream.ipm.home.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DeepApiHelper;
import com.dream.ipm.config.NewApiHelper;
import com.dream.ipm.framework.MMException;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MMActionAdapter {
    public final Activity activity;
    public DataHandler handler = null;
    public ApiHelper.Cancelable cancelable = null;
    /**
     * When true, no progress dialog is shown and server errors are not toasted.
     */
    public boolean silent = false;

    public MMActionAdapter(Activity activity) {
        this.activity = activity;
    }

    public MMActionAdapter(Activity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    /**
     * Both methods are empty by default, so a caller overrides only the outcomes it needs.
     */
    public static abstract class DataHandler {
        public void onSuccess() {
        }

        public void onError(boolean isServerError, int errcode, String errmsg) {
        }
    }

    /**
     * onRefreshSuccess gets null: an action has no payload.
     */
    public static abstract class MMActionAdapterRefreshListener<T> extends DataHandler {
        public abstract void onRefreshSuccess(T data);

        public abstract void onRefreshFailed(MMException exception);

        @Override
        public void onSuccess() {
            onRefreshSuccess(null);
        }

        @Override
        public void onError(boolean isServerError, int errcode, String errmsg) {
            // The error code and message are wrapped in an MMException for the refresh listener.
            onRefreshFailed(new MMException(errcode, errmsg));
        }
    }

    public boolean actionDeep(String statement, String url, final Map<String, ?> paraList, final DataHandler handler) {
        // Returns false without sending anything when there is no activity to post results to.
        if (this.activity == null)
            return false;

        // Cancelling the previous request before replacing handler and cancelable leaves at most
        // one request tracked by this adapter.
        if (this.cancelable != null)
            this.cancelable.cancel();

        this.handler = handler;
        this.cancelable = DeepApiHelper.doAction(statement, url, paraList, new DeepActionCallback(this.activity, this.silent));
        return true;
    }

    /**
     * Runs a gateway action through NewApiHelper; a reply whose errno is not "0" reaches onError.
     */
    public boolean action(String action, Map<String, ?> paraList, final DataHandler handler) {
        if (this.activity == null)
            return false;

        if (this.cancelable != null)
            this.cancelable.cancel();

        this.handler = handler;
        // The parameters are copied into a new HashMap and sent with the version string "1.0" and
        // the action name.
        this.cancelable = NewApiHelper.doAction("1.0", action, new HashMap<String, Object>(paraList), new DeepActionCallback(this.activity, this.silent));
        return true;
    }

    public class DeepActionCallback extends ApiHelper.DataCallback {
        public final Activity activity;
        public boolean finished = false;
        public boolean silent = false;
        public ProgressDialog progressDialog;

        public DeepActionCallback(Activity activity, boolean silent) {
            this.activity = activity;
            this.silent = silent;
        }

        @Override
        public void onStart() {
            // Reset here so a restarted callback can show its dialog again.
            this.finished = false;
            this.showProgressDelayed();
        }

        @Override
        public void onSuccess() {
            // Nothing is delivered when no handler has been set.
            if (MMActionAdapter.this.handler != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MMActionAdapter.this.handler.onSuccess();
                    }
                });
        }

        @Override
        public void onError(final boolean serverError, final int code, final String msg) {
            if (MMActionAdapter.this.handler != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only server-side errors are toasted; silent callers still get every
                        // error through onError.
                        if (!DeepActionCallback.this.silent && serverError)
                            ToastUtils.show("提示：" + code + " " + msg);
                        MMActionAdapter.this.handler.onError(serverError, code, msg);
                    }
                });
        }

        @Override
        public void onCancel() {
            this.finished = true;
            this.dismissProgress();
        }

        @Override
        public void onFinish() {
            this.finished = true;
            this.dismissProgress();
        }

        public final void showProgressDelayed() {
            if (this.silent)
                return;
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A dialog left from an earlier start is dismissed before a new one is
                    // scheduled.
                    if (DeepActionCallback.this.progressDialog != null)
                        DeepActionCallback.this.progressDialog.dismiss();
                    // Requests that finish within 1000 ms never show a dialog, because finished is
                    // checked only when the delay ends.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!DeepActionCallback.this.finished) {
                                try {
                                    DeepActionCallback.this.progressDialog = ProgressDialog.show(DeepActionCallback.this.activity, "", "请求中...");
                                } catch (Exception e) {
                                    DeepActionCallback.this.progressDialog = null;
                                }
                            }
                        }
                    }, 1000);
                }
            });
        }

        public final void dismissProgress() {
            if (this.silent)
                return;
            // Posted to the UI thread, as showing is, since the dialog is created and shown there.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DeepActionCallback.this.progressDialog != null) {
                        try {
                            // Unlike showing, a failure to dismiss is rethrown wrapped in a
                            // RuntimeException.
                            DeepActionCallback.this.progressDialog.dismiss();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // Cleared after every dismiss attempt, so a later dismiss finds nothing to
                    // close.
                    DeepActionCallback.this.progressDialog = null;
                }
            });
        }
    }

}
