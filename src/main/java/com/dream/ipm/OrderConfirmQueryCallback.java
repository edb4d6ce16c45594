package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.usercenter.myorder.MyOrderConfirmView;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the child orders to confirm in MyOrderConfirmView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderConfirmQueryCallback extends MMObjectAdapter.DataHandler {
    private final MyOrderConfirmView view;

    public OrderConfirmQueryCallback(MyOrderConfirmView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderConfirmModel model = (OrderConfirmModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = MyOrderConfirmView.isLoadingMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyOrderConfirmView.getAdapter(view).addData(model.getList());
            } else {
                MyOrderConfirmView.getAdapter(view).setData(model.getList());
            }
            MyOrderConfirmView.getAdapter(view).notifyDataSetChanged();
            MyOrderConfirmView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyOrderConfirmView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyOrderConfirmView.getListView(view).setPullLoadEnable(false);
            ToastUtils.show("已经是最后一条");
        } else {
            view.showNoDataUI();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        view.showErrorUI(code, msg);
    }

    @Override
    public void onFinish() {
        MyOrderConfirmView.getListView(view).stopRefresh();
        MyOrderConfirmView.getListView(view).stopLoadMore();
    }
}
