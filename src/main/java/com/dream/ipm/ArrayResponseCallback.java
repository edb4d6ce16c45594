package com.dream.ipm;

import com.dream.ipm.config.ApiHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the reply's "data" array on as its JSON text, in a JSONObject under "data", as
 * DeepApiHelper.getArrayData does.
 */
public class ArrayResponseCallback extends ActionResponseCallback {

    public ArrayResponseCallback(ApiHelper.DataCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess(String result) {
        if (callback == null) return;
        JSONObject json = parse(result, true);
        if (json == null) return;

        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put("data", String.valueOf(json.opt("data")));
        } catch (JSONException e) {
            callback.onError(true, 80002, "数据解析错误");
            return;
        }
        callback.onSuccess(wrapper);
    }
}
