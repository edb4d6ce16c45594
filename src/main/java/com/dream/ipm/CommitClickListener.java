package com.dream.ipm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dream.ipm.knowledge.QuestionCreateFragment;
import com.dream.ipm.knowledge.QuestionCreateFragment$$ViewBinder;
import com.dream.ipm.profession.AgentServiceOrderFragment;
import com.dream.ipm.profession.AgentServiceOrderFragment$$ViewBinder;

/**
 * Click listener that the question form's and the agent service order's binders put on their submit
 * button; it calls the bound fragment's commit method.
 */
public class CommitClickListener extends DebouncingOnClickListener {

    private QuestionCreateFragment questionCreateFragment;
    private AgentServiceOrderFragment agentServiceOrderFragment;

    public CommitClickListener(QuestionCreateFragment$$ViewBinder<?> binder, QuestionCreateFragment target) {
        this.questionCreateFragment = target;
    }

    public CommitClickListener(AgentServiceOrderFragment$$ViewBinder<?> binder, AgentServiceOrderFragment target) {
        this.agentServiceOrderFragment = target;
    }

    @Override
    public void doClick(View view) {
        if (questionCreateFragment != null) {
            questionCreateFragment.onClickCommit(view);
        } else {
            agentServiceOrderFragment.OnClickCommit(view);
        }
    }
}
