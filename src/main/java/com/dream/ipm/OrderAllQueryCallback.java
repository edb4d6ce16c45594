package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderAllModel;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.MyOrderAllView;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of all of the user's orders in MyOrderAllView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderAllQueryCallback extends OrderPageCallback<OrderData> {
    private final MyOrderAllView view;

    public OrderAllQueryCallback(MyOrderAllView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderData> rows(Object reply) {
        return ((OrderAllModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return MyOrderAllView.isLoadingMore(view);
    }

    @Override
    protected void show(List<OrderData> rows, boolean loadingMore) {
        OrderAllAdapter adapter = MyOrderAllView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return MyOrderAllView.getListView(view);
    }
}
