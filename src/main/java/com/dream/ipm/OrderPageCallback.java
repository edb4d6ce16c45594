package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * Shows a page of orders in an order list: a failed reply shows its message, the first page replaces the rows, a
 * load-more page adds to them, and a page shorter than the 20 asked for is the last one. Each list's callback names
 * its reply's rows and its view's adapter, list and load-more state.
 */
public abstract class OrderPageCallback<T> extends MMObjectAdapter.DataHandler {
    private final IBaseLoadUI view;

    protected OrderPageCallback(IBaseLoadUI view) {
        this.view = view;
    }

    /**
     * The rows of the page the reply holds.
     */
    protected abstract List<T> rows(Object reply);

    protected abstract boolean isLoadMore();

    /**
     * Puts the rows in the view's adapter (added to those there for a load-more page) and redraws it.
     */
    protected abstract void show(List<T> rows, boolean loadingMore);

    protected abstract XListView listView();

    @Override
    public void onSuccess(Object data) {
        BaseResultModel model = (BaseResultModel) data;
        if (!model.isSuccess()) {
            view.showErrorUI(-1, model.getErrorMessage());
            return;
        }
        boolean loadingMore = isLoadMore();
        List<T> rows = rows(data);
        if (rows != null && rows.size() > 0) {
            view.showDataUI();
            show(rows, loadingMore);
            listView().setRefreshTime(new SimpleDateFormat("MM月dd日 HH:mm:ss").format(new Date()));
            listView().setPullLoadEnable(rows.size() >= 20);
        } else if (loadingMore) {
            listView().setPullLoadEnable(false);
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
        listView().stopRefresh();
        listView().stopLoadMore();
    }
}
