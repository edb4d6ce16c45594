package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionDetailFragment;
import com.dream.ipm.knowledge.QuestionDetailFragment$$ViewBinder;

/**
 * Click listener that QuestionDetailFragment's binder puts on the answer button; it calls the bound fragment's
 * onClickReply.
 */
public class ReplyClickListener2 extends DebouncingOnClickListener {

    private final QuestionDetailFragment target;

    public ReplyClickListener2(QuestionDetailFragment$$ViewBinder<?> binder, QuestionDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickReply();
    }
}
