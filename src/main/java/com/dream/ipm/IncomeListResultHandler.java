/*
 * Handles the reply to an income list request, reaching MyIncomeAllView's list, adapter, context
 * and paging state through its static accessors. Both list spinners stop first. A null reply then
 * calls backToLastPage and shows a network error. Otherwise the items are appended when loading
 * more, or replace the adapter's data on a first page.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.RefreshListViewForScrollView;
import com.dream.ipm.usercenter.adapter.MyIncomeListAdapter;
import com.dream.ipm.usercenter.agent.income.MyIncomeAllView;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a page of MyIncomeAllView's records: a first page replaces the list (or shows the empty
 * view), a further page is appended; a failed request shows the error view.
 */
public class IncomeListResultHandler extends MMObjectAdapter.IRefreshListener {
    private final MyIncomeAllView view;

    public IncomeListResultHandler(MyIncomeAllView view) {
        this.view = view;
    }

    @Override
    public void refresh(Object response) {
        RefreshListViewForScrollView listView = MyIncomeAllView.getListView(view);
        // Both the refresh and load-more spinners are stopped before any branch, so an error or an
        // empty result also ends them.
        listView.stopRefresh();
        listView.stopLoadMore();

        MyIncomeListModel model = (MyIncomeListModel) response;
        // A null reply counts as a failed request.
        if (model == null) {
            MyIncomeAllView.backToLastPage(view);
            view.showErrorUI(-1, MyIncomeAllView.getContext(view).getString(R.string.network_connection_error_toast));
            return;
        }

        // A missing award list counts as empty, so the branches below never see null.
        List<MyIncomeListModel.IncomeItemData> items = model.getAwardList() == null ? new ArrayList<>() : model.getAwardList();
        MyIncomeListAdapter adapter = MyIncomeAllView.getAdapter(view);
        // When loading more, even an empty page is appended and the data view stays. Only a first
        // page with no items switches to the empty view.
        if (MyIncomeAllView.isLoadingMore(view)) {
            adapter.addData(items);
        } else {
            if (items.isEmpty()) {
                view.showNoDataUI();
                // Returning here skips notifyDataSetChanged and showDataUI, so the empty view
                // stays.
                return;
            }
            adapter.setData(items);
        }
        adapter.notifyDataSetChanged();
        view.showDataUI();
    }
}
