package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFinishView;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows a page of the agent's service orders finished in ServiceOrderFinishView's list: the first page replaces
 * the rows, a load-more page adds to them. A page shorter than the 20 asked for is the last one.
 */
public class FinishOrderListListener extends MMObjectAdapter.DataHandler {
    private final ServiceOrderFinishView view;

    public FinishOrderListListener(ServiceOrderFinishView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object obj) {
        OrderConfirmModel model = (OrderConfirmModel) obj;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = ServiceOrderFinishView.isLoadMore(view);
        if (model.getList() != null && model.getList().size() > 0) {
            view.showDataUI();
            if (loadingMore) {
                ServiceOrderFinishView.getAdapter(view).addData(model.getList());
            } else {
                ServiceOrderFinishView.getAdapter(view).setData(model.getList());
            }
            ServiceOrderFinishView.getAdapter(view).notifyDataSetChanged();
            ServiceOrderFinishView.getListView(view).setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            ServiceOrderFinishView.getListView(view).setPullLoadEnable(model.getList().size() >= 20);
        } else if (loadingMore) {
            ServiceOrderFinishView.getListView(view).setPullLoadEnable(false);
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
        ServiceOrderFinishView.getListView(view).stopRefresh();
        ServiceOrderFinishView.getListView(view).stopLoadMore();
    }
}
