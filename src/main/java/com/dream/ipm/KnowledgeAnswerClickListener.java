package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.knowledge.AnswerCreateFragment;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.adapter.QuanKnowledgeAdapter;

/**
 * The "回答" button of a question in the user's Q&A lists, and the button of a question waiting for the agent's
 * answer: opens the answer form for it.
 */
public class KnowledgeAnswerClickListener implements View.OnClickListener {
    private final QuanKnowledgeAdapter adapter;
    private final DataQuestion question;

    public KnowledgeAnswerClickListener(QuanKnowledgeAdapter adapter, DataQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AnswerCreateFragment.TAG, question);
        CommonActivityEx.startFragmentActivity(QuanKnowledgeAdapter.accessContext(adapter), AnswerCreateFragment.class, bundle);
    }
}
