/*
 * Takes one question from the fragment arguments in onCreate and, when the commit button is
 * pressed, sends the typed answer for it. initView keeps a reference to the text field and
 * attaches the button's click listener. commit then checks the text and the login state in turn,
 * stopping at the first check that fails, and posts userId, questionId and content through
 * MMActionAdapter. The reply comes back in a callback: success closes the host activity, and an
 * error shows its message.
 */
package com.dream.ipm.knowledge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;

import java.util.HashMap;

/**
 * Answers a question: the question comes in the arguments under TAG (or under the question page's
 * key), the answer goes to qzdAnswer and the page closes once it is saved.
 */
public class AnswerCreateFragment extends BaseFragment {

    public final static String TAG = "AnswerCreateFragment";

    private DataQuestion question;

    private EditText mEditContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_answer_create;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The TAG key is read first and the question page's key only when that gives null.
            question = (DataQuestion) args.getSerializable(TAG);
            if (question == null) {
                question = (DataQuestion) args.getSerializable(QuestionDetailFragment.TAG);
            }
        }
    }

    /**
     * Sets the action bar title each time the page resumes; the host must be a CustomBaseActivity,
     * or the cast throws ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("回答问题");
    }

    @Override
    public void initView() {
        View root = getView();
        // commit reads this field, so initView has to run before the button can be clicked.
        mEditContent = (EditText) root.findViewById(R.id.edit_answer_content);
        root.findViewById(R.id.button_answer_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    public void initData() {
    }

    private void commit() {
        // The text is trimmed first, so an answer of only spaces counts as empty and is refused.
        String content = mEditContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("回答内容不能为空");
            return;
        }
        // The login check comes after the content check, so an empty answer gets the empty message
        // even when logged out.
        if (!LoginInfo.inst().isLogined()) {
            showToast("未登录");
            return;
        }
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", LoginInfo.inst().getUid());
        args.put("questionId", question.getId());
        args.put("content", content);
        // The request runs asynchronously and commit returns at once; what happens next depends on
        // which DataHandler method is called.
        new MMActionAdapter(getActivity()).action("qzdAnswer", args, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                showToast("回答成功");
                // finish closes the whole host activity, not only this fragment.
                getActivity().finish();
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // The error message is shown as given, for server errors and other errors alike.
                showToast(errmsg);
            }
        });
    }
}
