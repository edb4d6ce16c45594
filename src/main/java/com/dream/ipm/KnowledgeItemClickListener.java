/*
 * Opens QuestionDetailFragment for one question of a QuanKnowledgeAdapter row. The question
 * travels serialized in a Bundle, and the adapter supplies the context that starts the hosting
 * activity.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.adapter.QuanKnowledgeAdapter;

/**
 * A question of the user's Q&A lists: opens the question's page.
 */
public class KnowledgeItemClickListener implements View.OnClickListener {
    private final QuanKnowledgeAdapter adapter;
    private final DataQuestion question;

    public KnowledgeItemClickListener(QuanKnowledgeAdapter adapter, DataQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The question is stored under QuestionDetailFragment.TAG, so the detail page must read it
        // with that same key.
        bundle.putSerializable(QuestionDetailFragment.TAG, question);
        CommonActivityEx.startFragmentActivity(QuanKnowledgeAdapter.accessContext(adapter), QuestionDetailFragment.class, bundle);
    }
}
