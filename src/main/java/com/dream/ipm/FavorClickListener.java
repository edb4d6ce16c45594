package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionCreateDetailFragment;
import com.dream.ipm.knowledge.QuestionCreateDetailFragment$$ViewBinder;

/**
 * Click listener that QuestionCreateDetailFragment's binder puts on the favourite button; it calls the bound fragment's
 * onClickFavor.
 */
public class FavorClickListener extends DebouncingOnClickListener {

    private final QuestionCreateDetailFragment target;

    public FavorClickListener(QuestionCreateDetailFragment$$ViewBinder<?> binder, QuestionCreateDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickFavor();
    }
}
