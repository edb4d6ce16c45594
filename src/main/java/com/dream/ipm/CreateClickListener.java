package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.home.view.KnowledgeFragment$$ViewBinder;

/**
 * Click listener that KnowledgeFragment's binder puts on "提问"; it calls both methods bound to it,
 * onClickQustion and onClickCreateQuestion.
 */
public class CreateClickListener extends DebouncingOnClickListener {

    private final KnowledgeFragment target;

    public CreateClickListener(KnowledgeFragment$$ViewBinder<?> binder, KnowledgeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickQustion();
        target.onClickCreateQuestion(view);
    }
}
