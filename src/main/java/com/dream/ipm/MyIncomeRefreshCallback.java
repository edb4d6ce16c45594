package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.income.MyIncomeOutView;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;

import java.util.ArrayList;

/**
 * Shows a page of MyIncomeOutView's records: a first page replaces the rows shown, a further page is
 * appended; a first page without rows shows the empty view, a further one only ends loading more,
 * and a failed request the error view.
 */
public class MyIncomeRefreshCallback extends MMObjectAdapter.IRefreshListener {
    private final MyIncomeOutView view;

    public MyIncomeRefreshCallback(MyIncomeOutView view) {
        this.view = view;
    }

    @Override
    public void refresh(Object response) {
        MyIncomeOutView.getListView(view).stopRefresh();
        MyIncomeOutView.getListView(view).stopLoadMore();
        MyIncomeListModel model = (MyIncomeListModel) response;
        if (model == null) {
            MyIncomeOutView.backToLastPage(view);
            view.showErrorUI(-1, MyIncomeOutView.getContext(view).getString(R.string.network_connection_error_toast));
            return;
        }

        if (model.getAwardList() == null || model.getAwardList().size() == 0) {
            if (MyIncomeOutView.getPageNo(view) > 1) {
                return;
            }
            view.showNoDataUI();
            return;
        }

        if (MyIncomeOutView.getPageNo(view) == 1) {
            MyIncomeOutView.getAdapter(view).setData(new ArrayList<>());
        }
        MyIncomeOutView.getAdapter(view).appendBeanList(model.getAwardList());
        view.showDataUI();
    }
}
