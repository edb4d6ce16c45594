package com.dream.ipm.usercenter.myorder;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Handler of a bare action without a reply model: onFinish gets a BaseResultModel that is
 * successful, or that carries the failure's code and message.
 */
public abstract class ActionListener extends MMActionAdapter.DataHandler {

    public abstract void onPrepare();

    public abstract void onFinish(BaseResultModel model);

    @Override
    public void onSuccess() {
        onFinish(result(0, ""));
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        onFinish(result(errcode, errmsg));
    }

    /**
     * The result model of a reply with this errno (0 is success) and message.
     */
    private static BaseResultModel result(int errno, String errmsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", String.valueOf(errno));
        reply.addProperty("errmsg", errmsg);
        return new Gson().fromJson(reply, BaseResultModel.class);
    }
}
