package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionCreateDetailFragment;
import com.dream.ipm.knowledge.QuestionCreateDetailFragment$$ViewBinder;
import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.IMActivity$$ViewBinder;

/**
 * Click listener that the chat's and the asked question's binders put on the back arrow; it calls
 * the bound screen's onClickBack.
 */
public class BackClickListener extends DebouncingOnClickListener {

    private IMActivity activity;
    private QuestionCreateDetailFragment fragment;

    public BackClickListener(IMActivity$$ViewBinder<?> binder, IMActivity target) {
        this.activity = target;
    }

    public BackClickListener(QuestionCreateDetailFragment$$ViewBinder<?> binder, QuestionCreateDetailFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        if (activity != null) {
            activity.onClickBack();
        } else {
            fragment.onClickBack();
        }
    }
}
