/*
 * One watcher class serves two input screens. The constructor used decides which field is set, and
 * each text change writes the trimmed text to that screen's target.
 */
package com.dream.ipm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.ipm.usercenter.agent.workresume.BasicInfoEditFragment;
import com.dream.ipm.usercenter.authorization.AgentDataMgr;
import com.dream.ipm.usercenter.authorization.AuthorizationFragment;

/**
 * Keeps a nickname in step with its input: the basic info screen's, or the authorization form's
 * (name of the shared AgentDataMgr record).
 */
public class NicknameWatcher implements TextWatcher {

    /**
     * Exactly one of these two fields is non-null, and which one is fixed at construction.
     */
    private final BasicInfoEditFragment fragment;
    private final AuthorizationFragment authorizationFragment;

    public NicknameWatcher(BasicInfoEditFragment fragment) {
        this.fragment = fragment;
        this.authorizationFragment = null;
    }

    public NicknameWatcher(AuthorizationFragment fragment) {
        this.fragment = null;
        this.authorizationFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For the authorization form the name goes straight into the shared AgentDataMgr record
        // and the fragment is not touched. Trimming means " abc " is stored as "abc".
        if (authorizationFragment != null) {
            AgentDataMgr.inst().getData().setName(s.toString().trim());
        } else {
            BasicInfoEditFragment.setName(fragment, s.toString().trim());
        }
    }
}
