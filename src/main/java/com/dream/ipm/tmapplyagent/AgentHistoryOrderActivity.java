package com.dream.ipm.tmapplyagent;

import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmapplyagent.model.OrderProject;

import java.util.ArrayList;

/**
 * Hosts the agent's earlier orders (AgentHistoryOrderFragment) and, once one is picked, its
 * classes to reuse (AgentHistoryOrderNiceFragment). The picked order's classes are kept here.
 */
public class AgentHistoryOrderActivity extends CustomBaseActivity {

    public static final int FRAGMENT_TYPE_HISTORY_NICE = 1;//历史订单类别

    private ArrayList<OrderProject> historyProjects;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new AgentHistoryOrderFragment())
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Unknown types are ignored.
     */
    @Override
    public void switchToFragment(int type, Bundle args) {
        if (type == FRAGMENT_TYPE_HISTORY_NICE) {
            replaceFragment(new AgentHistoryOrderNiceFragment(), args);
        }
    }

    /**
     * A 666 result (the order placed from the reused classes) is passed up, so the apply screen
     * closes too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE) {
            setResult(TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            finish();
        }
    }

    public ArrayList<OrderProject> getHistoryProjects() {
        return historyProjects;
    }

    public void setHistoryProjects(ArrayList<OrderProject> historyProjects) {
        this.historyProjects = historyProjects;
    }
}
