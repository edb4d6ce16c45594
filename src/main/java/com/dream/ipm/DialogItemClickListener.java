package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.QuestionCreateDetailFragment;
import com.dream.ipm.knowledge.QuestionCreateFragment;

/**
 * "查看问题" of the dialog after a question is asked: opens the new question's page, which shows the
 * agents it reaches.
 */
public class DialogItemClickListener implements View.OnClickListener {
    private final QuestionCreateFragment fragment;
    private final DataQuestion question;

    public DialogItemClickListener(QuestionCreateFragment fragment, DataQuestion question) {
        this.fragment = fragment;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(QuestionCreateDetailFragment.TAG, question);
        CommonActivityEx.startFragmentActivity(fragment.getContext(), QuestionCreateDetailFragment.class, bundle);
    }
}
