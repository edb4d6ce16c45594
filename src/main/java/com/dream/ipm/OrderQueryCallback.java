package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderAllModel;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.MyOrderPayView;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of the unpaid orders in MyOrderPayView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderQueryCallback extends OrderPageCallback<OrderData> {
    private final MyOrderPayView view;

    public OrderQueryCallback(MyOrderPayView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderData> rows(Object reply) {
        return ((OrderAllModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return MyOrderPayView.isLoadingMore(view);
    }

    @Override
    protected void show(List<OrderData> rows, boolean loadingMore) {
        OrderAllAdapter adapter = MyOrderPayView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return MyOrderPayView.getListView(view);
    }
}
