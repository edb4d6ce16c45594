package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.tmapply.OrderApplicantEditFragment;
import com.dream.ipm.tmapply.OrderApplicantEditFragment$$ViewBinder;

/**
 * Click listener that OrderApplicantEditFragment's binder puts on the next button; it calls the
 * bound fragment's nextStep.
 */
public class NextStepClickListener extends DebouncingOnClickListener {

    private final OrderApplicantEditFragment target;

    public NextStepClickListener(OrderApplicantEditFragment$$ViewBinder<?> binder, OrderApplicantEditFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.nextStep();
    }
}
