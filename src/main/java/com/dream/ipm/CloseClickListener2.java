package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.AgentDetailFragment$$ViewBinder;

/**
 * Click listener that AgentDetailFragment's binder puts on the close button; it calls the bound
 * fragment's OnClickClose.
 */
public class CloseClickListener2 extends DebouncingOnClickListener {

    private final AgentDetailFragment target;

    public CloseClickListener2(AgentDetailFragment$$ViewBinder<?> binder, AgentDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.OnClickClose(view);
    }
}
