package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.knowledge.QuestionDetailFragment$$ViewBinder;

/**
 * Click listener that QuestionDetailFragment's binder puts on the favourite button; it calls the bound fragment's
 * onClickFavor.
 */
public class FavorClickListener2 extends DebouncingOnClickListener {

    private final QuestionDetailFragment target;

    public FavorClickListener2(QuestionDetailFragment$$ViewBinder<?> binder, QuestionDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickFavor();
    }
}
