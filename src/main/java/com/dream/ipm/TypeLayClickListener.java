package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.home.view.KnowledgeFragment;
import com.dream.ipm.home.view.KnowledgeFragment$$ViewBinder;

/**
 * Click listener that KnowledgeFragment's binder puts on the question type; it calls the bound fragment's
 * onClickTypeSelect.
 */
public class TypeLayClickListener extends DebouncingOnClickListener {

    private final KnowledgeFragment target;

    public TypeLayClickListener(KnowledgeFragment$$ViewBinder<?> binder, KnowledgeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickTypeSelect(view);
    }
}
