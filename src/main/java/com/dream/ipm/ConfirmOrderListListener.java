package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.ServiceOrderAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderConfirmView;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.model.OrderConfirmModel;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of the agent's service orders waiting for the customer's confirmation in ServiceOrderConfirmView's list: the first page replaces
 * the rows, a load-more page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class ConfirmOrderListListener extends OrderPageCallback<OrderConfirmData> {
    private final ServiceOrderConfirmView view;

    public ConfirmOrderListListener(ServiceOrderConfirmView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderConfirmData> rows(Object reply) {
        return ((OrderConfirmModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return ServiceOrderConfirmView.isLoadMore(view);
    }

    @Override
    protected void show(List<OrderConfirmData> rows, boolean loadingMore) {
        ServiceOrderAdapter adapter = ServiceOrderConfirmView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return ServiceOrderConfirmView.getListView(view);
    }
}
