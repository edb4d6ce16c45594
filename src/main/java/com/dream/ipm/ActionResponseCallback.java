package com.dream.ipm;

import android.util.Log;

import com.dream.ipm.config.ApiHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

/**
 * Maps a gateway reply (NewApiHelper) onto ApiHelper.DataCallback. The reply is one JSON object:
 * "errno" "0" with the payload fields beside it, or another errno with "errmsg". This class
 * reports the action itself (no payload); the other response callbacks extend it.
 */
public class ActionResponseCallback implements Callback.ProgressCallback<String> {
    protected final ApiHelper.DataCallback callback;

    public ActionResponseCallback(ApiHelper.DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        if (callback == null) return;
        if (parse(result, true) != null) {
            callback.onSuccess();
        }
    }

    /**
     * Returns the reply as JSON after onSuccessPreHandle, or null once the error is reported. A
     * failed errno counts as an error only when failIfNotOk is set.
     */
    protected JSONObject parse(String result, boolean failIfNotOk) {
        String reply = callback.onSuccessPreHandle(result);
        JSONObject json;
        try {
            json = new JSONObject(reply);
        } catch (JSONException e) {
            Log.d("MMApi", "数据解析错误:" + reply);
            callback.onError(true, 80002, "数据解析错误");
            return null;
        }

        String errno = json.optString("errno", "0");
        if (failIfNotOk && !"0".equals(errno)) {
            Log.d("MMApi", "业务层面错误:" + errno + " " + json.optString("errmsg"));
            int code;
            try {
                code = Integer.parseInt(errno);
            } catch (NumberFormatException e) {
                code = -1;
            }
            callback.onError(false, code, json.optString("errmsg"));
            return null;
        }
        return json;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        int errorCode = 80001;
        String errorMsg = "网络错误";
        if (ex instanceof HttpException) {
            errorCode = ((HttpException) ex).getCode();
            errorMsg = ex.getMessage();
        }
        Log.d("MMApi", "网络错误:" + errorCode + " " + errorMsg);
        if (callback != null && !isOnCallback) {
            callback.onError(true, errorCode, errorMsg);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onFinished() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }
}
