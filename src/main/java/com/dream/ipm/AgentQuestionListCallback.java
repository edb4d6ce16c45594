package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.knowledge.WaitAnserView;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows a page of the questions waiting for the agent's answer (qzdQuestionList) in WaitAnserView's
 * list: the first page replaces the rows, a load-more page adds to them; a page shorter than the 20
 * asked for is the last one.
 */
public class AgentQuestionListCallback extends MMObjectAdapter.DataHandler {
    private final WaitAnserView view;

    public AgentQuestionListCallback(WaitAnserView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        QuanKnowledgeModel model = (QuanKnowledgeModel) obj;
        boolean loadingMore = WaitAnserView.isLoadingMore(view);
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                WaitAnserView.getAdapter(view).addData(model.getList());
            } else {
                WaitAnserView.getAdapter(view).setData(model.getList());
            }
            WaitAnserView.getAdapter(view).notifyDataSetChanged();
            WaitAnserView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            WaitAnserView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            WaitAnserView.getListView(view).setPullLoadEnable(false);
            view.showDataUI();
        } else {
            WaitAnserView.getAdapter(view).setData(new ArrayList<DataQuestion>());
            WaitAnserView.getAdapter(view).notifyDataSetChanged();
            view.showNoDataUI();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        view.showErrorUI(code, msg);
    }

    @Override
    public void onFinish() {
        WaitAnserView.getListView(view).stopRefresh();
        WaitAnserView.getListView(view).stopLoadMore();
    }
}
