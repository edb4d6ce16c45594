package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.ServiceOrderAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderAllView;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.model.OrderConfirmModel;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of the agent's service orders in every state in ServiceOrderAllView's list: the first page replaces
 * the rows, a load-more page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class AllOrderListListener extends OrderPageCallback<OrderConfirmData> {
    private final ServiceOrderAllView view;

    public AllOrderListListener(ServiceOrderAllView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderConfirmData> rows(Object reply) {
        return ((OrderConfirmModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return ServiceOrderAllView.isLoadMore(view);
    }

    @Override
    protected void show(List<OrderConfirmData> rows, boolean loadingMore) {
        ServiceOrderAdapter adapter = ServiceOrderAllView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return ServiceOrderAllView.getListView(view);
    }
}
