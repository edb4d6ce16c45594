package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.profession.AgentServiceOrderFragment;
import com.dream.ipm.profession.AgentServiceOrderFragment$$ViewBinder;
import com.dream.ipm.publishorder.PublishOrderFragment;

/**
 * The minus button of an order's quantity: the agent service order's binder puts it on to call
 * OnClickCutNum; on the demand order it takes one piece off, down to one, and shows the fees for
 * the new count.
 */
public class CutNumClickListener extends DebouncingOnClickListener {

    private AgentServiceOrderFragment agentServiceOrderFragment;
    private PublishOrderFragment publishOrderFragment;

    public CutNumClickListener(AgentServiceOrderFragment$$ViewBinder<?> binder, AgentServiceOrderFragment target) {
        this.agentServiceOrderFragment = target;
    }

    public CutNumClickListener(PublishOrderFragment fragment) {
        this.publishOrderFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        if (agentServiceOrderFragment != null) {
            agentServiceOrderFragment.OnClickCutNum(view);
            return;
        }
        if (PublishOrderFragment.getBuyNum(publishOrderFragment) > 1) {
            PublishOrderFragment.decrementBuyNum(publishOrderFragment);
            AddNumClickListener.showCount(publishOrderFragment);
        }
    }
}
