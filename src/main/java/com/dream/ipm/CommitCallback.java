package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.personinfo.AgentContentEditFragment;
import com.dream.ipm.usercenter.model.UserData;

/**
 * Result of saving the field the agent info editor changed: once saved the editor closes; a
 * refusal puts the field's previous value back in the stored user info.
 */
public class CommitCallback implements IRequestResult {
    private final AgentContentEditFragment fragment;
    private final String originalContent;

    public CommitCallback(AgentContentEditFragment fragment, String originalContent) {
        this.fragment = fragment;
        this.originalContent = originalContent;
    }

    @Override
    public void onRequestResult(int requestType, String errorMsg, Object result) {
        if (fragment.handleRequestResult(requestType, errorMsg, result)) {
            fragment.showToast("修改成功");
            if (fragment.getActivity() != null) {
                fragment.getActivity().onBackPressed();
            }
            return;
        }
        UserData userData = LoginInfo.inst().getPersonInfo();
        if (userData == null) {
            return;
        }
        switch (AgentContentEditFragment.getTypeFlag(fragment)) {
            case 1:
                userData.setNickname(originalContent);
                break;
            case 2:
                userData.setRealname(originalContent);
                break;
            case 3:
                userData.setFwork(originalContent);
                break;
            case 4:
                userData.setFagencies(originalContent);
                break;
        }
    }
}
