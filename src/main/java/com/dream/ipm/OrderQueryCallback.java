package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderAllModel;
import com.dream.ipm.usercenter.myorder.MyOrderPayView;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the unpaid orders in MyOrderPayView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderQueryCallback extends MMObjectAdapter.DataHandler {
    private final MyOrderPayView view;

    public OrderQueryCallback(MyOrderPayView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderAllModel model = (OrderAllModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = MyOrderPayView.isLoadingMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyOrderPayView.getAdapter(view).addData(model.getList());
            } else {
                MyOrderPayView.getAdapter(view).setData(model.getList());
            }
            MyOrderPayView.getAdapter(view).notifyDataSetChanged();
            MyOrderPayView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyOrderPayView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyOrderPayView.getListView(view).setPullLoadEnable(false);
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
        MyOrderPayView.getListView(view).stopRefresh();
        MyOrderPayView.getListView(view).stopLoadMore();
    }
}
