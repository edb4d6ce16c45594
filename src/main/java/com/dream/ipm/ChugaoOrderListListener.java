package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderChugaoView;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the agent's service orders waiting for the official file in ServiceOrderChugaoView's list: the first page replaces
 * the rows, a load-more page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class ChugaoOrderListListener extends MMObjectAdapter.DataHandler {
    private final ServiceOrderChugaoView view;

    public ChugaoOrderListListener(ServiceOrderChugaoView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderConfirmModel model = (OrderConfirmModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = ServiceOrderChugaoView.isLoadMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                ServiceOrderChugaoView.getAdapter(view).addData(model.getList());
            } else {
                ServiceOrderChugaoView.getAdapter(view).setData(model.getList());
            }
            ServiceOrderChugaoView.getAdapter(view).notifyDataSetChanged();
            ServiceOrderChugaoView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            ServiceOrderChugaoView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            ServiceOrderChugaoView.getListView(view).setPullLoadEnable(false);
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
        ServiceOrderChugaoView.getListView(view).stopRefresh();
        ServiceOrderChugaoView.getListView(view).stopLoadMore();
    }
}
