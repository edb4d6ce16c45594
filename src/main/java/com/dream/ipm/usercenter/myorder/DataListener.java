package com.dream.ipm.usercenter.myorder;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.hjq.toast.ToastUtils;

/**
 * Handler of a bare action whose reply is a BaseResultModel: onFinish gets the reply, which
 * carries a refusal itself; a request that got no reply shows its error.
 */
public abstract class DataListener<T extends BaseResultModel> extends MMObjectAdapter.DataHandler {

    public abstract void onPrepare();

    public abstract void onFinish(T model);

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        onFinish((T) data);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtils.show(msg);
    }
}
