package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.usercenter.myorder.MyOrderPingjiaView;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the child orders to comment on in MyOrderPingjiaView's list: the first page replaces the rows, a load-more
 * page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class PingjiaQueryCallback extends MMObjectAdapter.DataHandler {
    private final MyOrderPingjiaView view;

    public PingjiaQueryCallback(MyOrderPingjiaView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderConfirmModel model = (OrderConfirmModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = MyOrderPingjiaView.isLoadingMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                MyOrderPingjiaView.getAdapter(view).addData(model.getList());
            } else {
                MyOrderPingjiaView.getAdapter(view).setData(model.getList());
            }
            MyOrderPingjiaView.getAdapter(view).notifyDataSetChanged();
            MyOrderPingjiaView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            MyOrderPingjiaView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            MyOrderPingjiaView.getListView(view).setPullLoadEnable(false);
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
        MyOrderPingjiaView.getListView(view).stopRefresh();
        MyOrderPingjiaView.getListView(view).stopLoadMore();
    }
}
