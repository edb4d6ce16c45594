package com.dream.ipm;

import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmData;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.usercenter.myorder.MyOrderPingjiaView;

import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of the child orders to comment on in MyOrderPingjiaView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class PingjiaQueryCallback extends OrderPageCallback<OrderConfirmData> {
    private final MyOrderPingjiaView view;

    public PingjiaQueryCallback(MyOrderPingjiaView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected List<OrderConfirmData> rows(Object reply) {
        return ((OrderConfirmModel) reply).getList();
    }

    @Override
    protected boolean isLoadMore() {
        return MyOrderPingjiaView.isLoadingMore(view);
    }

    @Override
    protected void show(List<OrderConfirmData> rows, boolean loadingMore) {
        OrderConfirmAdapter adapter = MyOrderPingjiaView.getAdapter(view);
        if (loadingMore) {
            adapter.addData(rows);
        } else {
            adapter.setData(rows);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected XListView listView() {
        return MyOrderPingjiaView.getListView(view);
    }
}
