package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * Keeps the authorization form's WeChat number (fweixin of the shared AgentDataMgr record) in step
 * with its input.
 */
public class WechatWatcher implements TextWatcher {

    private final AuthorizationFragment fragment;

    public WechatWatcher(AuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AgentDataMgr.inst().getData().setFweixin(s.toString().trim());
    }
}
