/*
 * Opens QuestionDetailFragment in a CommonActivityEx, passing the clicked row's DataQuestion tag
 * under QuestionDetailFragment.TAG and using the list view's context.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.ListViewQuestions;
import com.dream.ipm.knowledge.QuestionDetailFragment;

/**
 * A question of the knowledge tab's lists (the row's tag): opens the question's page.
 */
public class QuestionItemClickListener implements View.OnClickListener {
    private final ListViewQuestions questions;

    public QuestionItemClickListener(ListViewQuestions questions) {
        this.questions = questions;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The tag is cast without a type check, so it must be a DataQuestion or null; any other
        // object makes the cast throw.
        bundle.putSerializable(QuestionDetailFragment.TAG, (DataQuestion) v.getTag());
        CommonActivityEx.startFragmentActivity(questions.getContext(), QuestionDetailFragment.class, bundle);
    }
}
