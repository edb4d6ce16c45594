package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderAllView;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the agent's service orders in every state in ServiceOrderAllView's list: the first page replaces
 * the rows, a load-more page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class AllOrderListListener extends MMObjectAdapter.DataHandler {
    private final ServiceOrderAllView view;

    public AllOrderListListener(ServiceOrderAllView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderConfirmModel model = (OrderConfirmModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = ServiceOrderAllView.isLoadMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                ServiceOrderAllView.getAdapter(view).addData(model.getList());
            } else {
                ServiceOrderAllView.getAdapter(view).setData(model.getList());
            }
            ServiceOrderAllView.getAdapter(view).notifyDataSetChanged();
            ServiceOrderAllView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            ServiceOrderAllView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            ServiceOrderAllView.getListView(view).setPullLoadEnable(false);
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
        ServiceOrderAllView.getListView(view).stopRefresh();
        ServiceOrderAllView.getListView(view).stopLoadMore();
    }
}
