package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.usercenter.adapter.QuanKnowledgeAdapter;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.XListView;

/**
 * Shows a page of questions (qzdQuestionList) in a question list: the first page replaces the
 * rows, a load-more page adds to them; a page shorter than the 20 asked for is the last one. Each
 * list's callback names its view's list, adapter and load-more state.
 */
public abstract class QuestionPageCallback extends MMObjectAdapter.DataHandler {
    private final IBaseLoadUI view;
    private final XListView listView;
    private final QuanKnowledgeAdapter adapter;

    protected QuestionPageCallback(IBaseLoadUI view, XListView listView, QuanKnowledgeAdapter adapter) {
        this.view = view;
        this.listView = listView;
        this.adapter = adapter;
    }

    protected abstract boolean isLoadMore();

    @Override
    public void onSuccess(Object data) {
        QuanKnowledgeModel model = (QuanKnowledgeModel) data;
        boolean loadingMore = isLoadMore();
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                adapter.addData(model.getList());
            } else {
                adapter.setData(model.getList());
            }
            adapter.notifyDataSetChanged();
            listView.setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            listView.setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            listView.setPullLoadEnable(false);
            view.showDataUI();
        } else {
            adapter.setData(new ArrayList<DataQuestion>());
            adapter.notifyDataSetChanged();
            view.showNoDataUI();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        view.showErrorUI(code, msg);
    }

    @Override
    public void onFinish() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
