/*
 * Opens QuestionDetailFragment in a CommonActivityEx, passing the clicked view's DataQuestion tag
 * under QuestionDetailFragment.TAG and using the fragment's context.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.knowledge.QuestionDetailFragment;

/**
 * A question of KnowledgeFragment (the view's tag): opens the question's page.
 */
public class QuestionClickListener implements View.OnClickListener {
    private final KnowledgeFragment fragment;

    public QuestionClickListener(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicking a view whose tag is not a DataQuestion, including a view with no tag, does
        // nothing.
        if (v.getTag() instanceof DataQuestion) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(QuestionDetailFragment.TAG, (DataQuestion) v.getTag());
            CommonActivityEx.startFragmentActivity(fragment.getContext(), QuestionDetailFragment.class, bundle);
        }
    }
}
