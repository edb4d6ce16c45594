package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.income.MyIncomeOutView;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;

/**
 * Shows a page of MyIncomeOutView's records, appended to the rows already shown, or the empty view
 * for a page without rows; a failed request shows the error view.
 */
public class MyIncomeRefreshCallback extends MMObjectAdapter.IRefreshListener {
    private final MyIncomeOutView view;

    public MyIncomeRefreshCallback(MyIncomeOutView view) {
        this.view = view;
    }

    @Override
    public void refresh(Object response) {
        MyIncomeListModel model = (MyIncomeListModel) response;
        if (model == null) {
            view.showErrorUI(-1, MyIncomeOutView.getContext(view).getString(R.string.network_connection_error_toast));
            return;
        }

        if (model.getAwardList() == null || model.getAwardList().size() == 0) {
            view.showNoDataUI();
            return;
        }

        MyIncomeOutView.getAdapter(view).appendBeanList(model.getAwardList());
        view.showDataUI();
    }
}
