/*
 * Serves two callers, chosen by constructor. The question form uses onSuccess and onError, and the
 * agent info editor uses onRequestResult after saving one field. A saved question toasts and opens
 * the fragment's question dialog. For the editor, a result the fragment accepts toasts and goes
 * back; otherwise the field's earlier value is written back into the stored user info, picked by
 * the editor's type flag.
 */
package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.QuestionCreateFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.personinfo.AgentContentEditFragment;
import com.dream.ipm.usercenter.model.UserData;

/**
 * The question the question form saved (qzdQuestion): the share dialog offers to follow it; a
 * refusal shows the server's reason. For the agent info editor: once its field is saved the editor
 * closes; a refusal puts the field's previous value back in the stored user info.
 */
public class CommitCallback extends MMObjectAdapter.DataHandler implements IRequestResult {
    private final QuestionCreateFragment fragment;
    private final AgentContentEditFragment contentEditFragment;
    /**
     * Value the edited field held before editing, written back when the save is not accepted.
     */
    private final String originalContent;

    /**
     * Question-form constructor; both editor fields stay null.
     */
    public CommitCallback(QuestionCreateFragment fragment) {
        this.fragment = fragment;
        this.contentEditFragment = null;
        this.originalContent = null;
    }

    public CommitCallback(AgentContentEditFragment fragment, String originalContent) {
        this.fragment = null;
        this.contentEditFragment = fragment;
        this.originalContent = originalContent;
    }

    @Override
    public void onSuccess(Object data) {
        fragment.showToast("提问成功");
        QuestionCreateFragment.showQuestionDialog(fragment, (DataQuestion) data);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onRequestResult(int errorCode, String errorMsg, Object result) {
        // handleRequestResult decides whether the save succeeded, and going back is skipped when
        // the fragment has no activity.
        if (contentEditFragment.handleRequestResult(errorCode, errorMsg, result)) {
            contentEditFragment.showToast("修改成功");
            if (contentEditFragment.getActivity() != null) {
                contentEditFragment.getActivity().onBackPressed();
            }
            return;
        }
        UserData userData = LoginInfo.inst().getPersonInfo();
        if (userData == null) {
            return;
        }
        // Flag 1 restores setNickname, 2 setRealname, 3 setFwork and 4 setFagencies; any other
        // flag changes nothing.
        switch (AgentContentEditFragment.getTypeFlag(contentEditFragment)) {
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
