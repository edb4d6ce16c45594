package com.dream.ipm;

import android.widget.RadioButton;

import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.knowledge.QuanKnowledgeFragment;

/**
 * Posted once QuanKnowledgeFragment's tabs are set up: checks the first tab (the questions waiting
 * for the agent's answer in agent mode, else the user's questions), which loads it.
 */
public class InitialTabRunnable implements Runnable {
    private final QuanKnowledgeFragment fragment;

    public InitialTabRunnable(QuanKnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() == null) {
            return;
        }
        int first = LoginInfo.inst().isAgentUI() ? R.id.tab_wait_my_answer : R.id.tab_my_qeustion;
        ((RadioButton) fragment.getView().findViewById(first)).setChecked(true);
    }
}
