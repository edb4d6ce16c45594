package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.ServiceOrderAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFinishView;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.model.OrderConfirmModel;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of the agent's service orders finished in ServiceOrderFinishView's list: the first page replaces
 * the rows, a load-more page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class FinishOrderListListener extends OrderPageCallback<OrderConfirmData> {
    private final ServiceOrderFinishView view;

    public FinishOrderListListener(ServiceOrderFinishView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderConfirmData> rows(Object reply) {
        return ((OrderConfirmModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return ServiceOrderFinishView.isLoadMore(view);
    }

    @Override
    protected void show(List<OrderConfirmData> rows, boolean loadingMore) {
        ServiceOrderAdapter adapter = ServiceOrderFinishView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return ServiceOrderFinishView.getListView(view);
    }
}
