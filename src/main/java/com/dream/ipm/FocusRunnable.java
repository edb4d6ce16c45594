package com.dream.ipm;

import com.dream.ipm.usercenter.agent.personinfo.AgentContentEditFragment;

/**
 * Puts the focus on the agent info editor's input once it is laid out.
 */
public class FocusRunnable implements Runnable {
    private final AgentContentEditFragment fragment;

    public FocusRunnable(AgentContentEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The holder is null if the view went away before this ran.
        if (AgentContentEditFragment.getEditTextHolder(fragment) != null) {
            AgentContentEditFragment.getEditTextHolder(fragment).editText.requestFocus();
        }
    }
}
