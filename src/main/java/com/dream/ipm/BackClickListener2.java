package com.dream.ipm;

import android.view.View;

import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.knowledge.QuestionDetailFragment$$ViewBinder;
import com.dream.ipm.tmwarn.AddAgencyWarnFragment;

/**
 * The back arrow of AddAgencyWarnFragment's search bar: goes back as the back key does. On a
 * question's page (put on by its binder) it calls the page's onClickBack.
 */
public class BackClickListener2 implements View.OnClickListener {
    private AddAgencyWarnFragment fragment;
    private QuestionDetailFragment questionDetailFragment;

    public BackClickListener2(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    public BackClickListener2(QuestionDetailFragment$$ViewBinder<?> binder, QuestionDetailFragment target) {
        this.questionDetailFragment = target;
    }

    @Override
    public void onClick(View v) {
        if (questionDetailFragment != null) {
            questionDetailFragment.onClickBack();
            return;
        }
        fragment.hideSoftInput(v);
        fragment.getActivity().onBackPressed();
    }
}
