package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionCreateFragment;
import com.dream.ipm.knowledge.QuestionCreateFragment$$ViewBinder;

/**
 * Click listener that QuestionCreateFragment's binder puts on the business row; it calls the bound
 * fragment's onClickSelectBusiness.
 */
public class SelectBusinessClickListener extends DebouncingOnClickListener {

    private final QuestionCreateFragment target;

    public SelectBusinessClickListener(QuestionCreateFragment$$ViewBinder<?> binder, QuestionCreateFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickSelectBusiness(view);
    }
}
