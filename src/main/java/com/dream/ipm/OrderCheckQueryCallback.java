package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderCheckModel;
import com.dream.ipm.usercenter.myorder.MyOrderCheckView;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the smart orders under review in MyOrderCheckView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class OrderCheckQueryCallback extends MMObjectAdapter.DataHandler {
    private final MyOrderCheckView view;

    public OrderCheckQueryCallback(MyOrderCheckView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderCheckModel model = (OrderCheckModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = MyOrderCheckView.isLoadingMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyOrderCheckView.getAdapter(view).addData(model.getList());
            } else {
                MyOrderCheckView.getAdapter(view).setData(model.getList());
            }
            MyOrderCheckView.getAdapter(view).notifyDataSetChanged();
            MyOrderCheckView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyOrderCheckView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyOrderCheckView.getListView(view).setPullLoadEnable(false);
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
        MyOrderCheckView.getListView(view).stopRefresh();
        MyOrderCheckView.getListView(view).stopLoadMore();
    }
}
