/*
 * Fills AgentDetailFragment's list view with the agent's work history. Each successful reply gets
 * a fresh WorkHistoryAdapter set on that view, and an error shows the server's message as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.adapter.WorkHistoryAdapter;
import com.dream.ipm.profession.model.WorkHistoryModel;
import com.dream.ipm.profession.model.WorkHistoryResult;

import java.util.ArrayList;

/**
 * Result of AgentDetailFragment's agentWorkView: the agent's work history fills the list.
 */
public class WorkHistoryCallback extends MMObjectAdapter.DataHandler {
    private final AgentDetailFragment fragment;

    public WorkHistoryCallback(AgentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // A null list view means the view is not there, so the reply is dropped.
        if (fragment.mListView == null) {
            return;
        }
        WorkHistoryResult result = (WorkHistoryResult) data;
        WorkHistoryAdapter adapter = new WorkHistoryAdapter();
        // A null result or null list gives an empty list, so the view shows zero rows instead of
        // keeping the old ones.
        adapter.setWorkHistorys(result != null && result.getList() != null ? result.getList() : new ArrayList<WorkHistoryModel>());
        fragment.mListView.setAdapter(adapter);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
