package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.OrderCheckAdapter;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.model.OrderCheckModel;
import com.dream.ipm.usercenter.myorder.MyOrderCheckView;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of the smart orders under review in MyOrderCheckView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderCheckQueryCallback extends OrderPageCallback<OrderCheckData> {
    private final MyOrderCheckView view;

    public OrderCheckQueryCallback(MyOrderCheckView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderCheckData> rows(Object reply) {
        return ((OrderCheckModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return MyOrderCheckView.isLoadingMore(view);
    }

    @Override
    protected void show(List<OrderCheckData> rows, boolean loadingMore) {
        OrderCheckAdapter adapter = MyOrderCheckView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return MyOrderCheckView.getListView(view);
    }
}
