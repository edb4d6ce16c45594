package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.DataQuestion;
import com.dream.ipm.usercenter.knowledge.MyQuersionView;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows a page of the user's questions (qzdQuestionList) in MyQuersionView's list: the first page
 * replaces the rows, a load-more page adds to them; a page shorter than the 20 asked for is the
 * last one.
 */
public class QuestionListCallback extends MMObjectAdapter.DataHandler {
    private final MyQuersionView view;

    public QuestionListCallback(MyQuersionView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        QuanKnowledgeModel model = (QuanKnowledgeModel) obj;
        boolean loadingMore = MyQuersionView.isLoadingMore(view);
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyQuersionView.getAdapter(view).addData(model.getList());
            } else {
                MyQuersionView.getAdapter(view).setData(model.getList());
            }
            MyQuersionView.getAdapter(view).notifyDataSetChanged();
            MyQuersionView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyQuersionView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyQuersionView.getListView(view).setPullLoadEnable(false);
            view.showDataUI();
        } else {
            MyQuersionView.getAdapter(view).setData(new ArrayList<DataQuestion>());
            MyQuersionView.getAdapter(view).notifyDataSetChanged();
            view.showNoDataUI();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        view.showErrorUI(code, msg);
    }

    @Override
    public void onFinish() {
        MyQuersionView.getListView(view).stopRefresh();
        MyQuersionView.getListView(view).stopLoadMore();
    }
}
