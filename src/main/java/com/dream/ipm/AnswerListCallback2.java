package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.knowledge.MyAnserView;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows a page of the questions the user answered (qzdQuestionList) in MyAnserView's list: the
 * first page replaces the rows, a load-more page adds to them; a page shorter than the 20 asked for
 * is the last one.
 */
public class AnswerListCallback2 extends MMObjectAdapter.DataHandler {
    private final MyAnserView view;

    public AnswerListCallback2(MyAnserView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        QuanKnowledgeModel model = (QuanKnowledgeModel) obj;
        boolean loadingMore = MyAnserView.isLoadingMore(view);
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyAnserView.getAdapter(view).addData(model.getList());
            } else {
                MyAnserView.getAdapter(view).setData(model.getList());
            }
            MyAnserView.getAdapter(view).notifyDataSetChanged();
            MyAnserView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyAnserView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyAnserView.getListView(view).setPullLoadEnable(false);
            view.showDataUI();
        } else {
            MyAnserView.getAdapter(view).setData(new ArrayList<DataQuestion>());
            MyAnserView.getAdapter(view).notifyDataSetChanged();
            view.showNoDataUI();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        view.showErrorUI(code, msg);
    }

    @Override
    public void onFinish() {
        MyAnserView.getListView(view).stopRefresh();
        MyAnserView.getListView(view).stopLoadMore();
    }
}
