package com.dream.ipm;

import android.util.Log;

import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.utils.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * Parses the whole gateway reply into the model class. A BaseResultModel carries a failed errno
 * itself and still reaches onSuccess; any other model's failure goes to onError.
 */
public class ObjectResponseCallback<T> extends ActionResponseCallback {
    private final Class<T> object;

    public ObjectResponseCallback(ApiHelper.DataCallback callback, Class<T> object) {
        super(callback);
        this.object = object;
    }

    @Override
    public void onSuccess(String result) {
        if (callback == null) return;
        JSONObject json = parse(result, !BaseResultModel.class.isAssignableFrom(object));
        if (json == null) return;

        T t;
        try {
            Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringNullAdapter()).create();
            t = gson.fromJson(json.toString(), object);
        } catch (Exception e) {
            Log.d("MMApi", "数据解析错误:" + json);
            callback.onError(true, 80002, "数据解析错误");
            return;
        }
        try {
            callback.onSuccess(t);
        } catch (Exception ex) {
            Log.d("MMApi", "注意：Success 里有异常需要处理 " + ex.toString());
        }
    }
}
