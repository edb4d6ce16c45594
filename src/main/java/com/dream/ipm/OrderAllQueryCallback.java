package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderAllModel;
import com.dream.ipm.usercenter.myorder.MyOrderAllView;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of all of the user's orders in MyOrderAllView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderAllQueryCallback extends MMObjectAdapter.DataHandler {
    private final MyOrderAllView view;

    public OrderAllQueryCallback(MyOrderAllView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderAllModel model = (OrderAllModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = MyOrderAllView.isLoadingMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyOrderAllView.getAdapter(view).addData(model.getList());
            } else {
                MyOrderAllView.getAdapter(view).setData(model.getList());
            }
            MyOrderAllView.getAdapter(view).notifyDataSetChanged();
            MyOrderAllView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyOrderAllView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyOrderAllView.getListView(view).setPullLoadEnable(false);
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
        MyOrderAllView.getListView(view).stopRefresh();
        MyOrderAllView.getListView(view).stopLoadMore();
    }
}
