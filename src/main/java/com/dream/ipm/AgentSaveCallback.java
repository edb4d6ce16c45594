package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;
import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * Result of sending the partner application: once saved, the notice that it is under review is
 * shown; a refusal shows the server's reason.
 */
public class AgentSaveCallback extends MMObjectAdapter.DataHandler {
    private final AuthorizationActivity activity;

    public AgentSaveCallback(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            AuthorizationActivity.showActivityToast(activity, result.getErrorMessage());
            return;
        }
        AuthorizationActivity.showZizhiUploadEndDialogFor(activity);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        AuthorizationActivity.showActivityToast(activity, msg);
    }
}
