/*
 * Builds the list for one tab of the service order screen: an inflated layout whose XListView
 * supports refresh and load-more, wrapped by a LoadingWindow for the loading, empty, error and
 * offline states. requestData and onRefresh start again at page 1, and onLoadMore moves to the
 * next page. Both paths end in loadOrders, which sends a paged query through MMObjectAdapter and
 * hands the result to OrderListCallback. The loadingMore flag records whether the latest request
 * came from load-more, and the static getters expose it, together with the adapter, list, context
 * and loading window, to other classes.
 */
package com.dream.ipm.usercenter.agent.serviceorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.OrderListCallback;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.ServiceOrderAdapter;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.usercenter.myorder.ChildOrder3rdDetailAgentFragment;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import me.maxwin.view.XListView;
import me.maxwin.view.XListView.IXListViewListener;

public class ServiceOrderHuizhiView implements View.OnClickListener, IBaseLoadUI, IOrderHandler, IXListViewListener {
    private Context context;
    public View mainView;
    private XListView listView;
    private LoadingWindow loadingWindow;

    private ServiceOrderAdapter adapter;
    private int pageNo;
    private boolean loadingMore; // 标志正在加载更多

    public static ServiceOrderAdapter getAdapter(ServiceOrderHuizhiView view) {
        return view.adapter;
    }

    public static Context getContext(ServiceOrderHuizhiView view) {
        return view.context;
    }

    public static boolean isLoadingMore(ServiceOrderHuizhiView view) {
        return view.loadingMore;
    }

    public static LoadingWindow getLoadingWindow(ServiceOrderHuizhiView view) {
        return view.loadingWindow;
    }

    public static XListView getListView(ServiceOrderHuizhiView view) {
        return view.listView;
    }

    /**
     * Returns false when mainView or the list view is missing, and the constructor then stops
     * before it creates loadingWindow. The adapter gets this object as its container view, and the
     * list reports refresh and load-more events back here.
     */
    private boolean initListView() {
        if (null == mainView) return false;
        listView = (XListView) mainView.findViewById(R.id.lv_service_order);
        if (listView == null) return false;
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        adapter = new ServiceOrderAdapter(context);
        adapter.setContainerView(this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        return true;
    }

    public ServiceOrderHuizhiView(Context c) {
        context = c;
        pageNo = 1;
        loadingMore = false;
        mainView = LayoutInflater.from(context).inflate(R.layout.fragment_service_order_tab_huizhi, null);
        if (!initListView()) return;
        // The loading window gets mainView as its container, so its loading, empty and offline
        // views appear inside this tab's own layout.
        loadingWindow = new LoadingWindow(context, R.layout.fragment_service_order_tab_huizhi, (ViewGroup) mainView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
    }

    @Override
    public void requestData() {
        // Clearing the flag first means isLoadingMore reports false for the page-1 reload that
        // follows.
        loadingMore = false;
        reloadOrders();
    }

    /**
     * 加载订单数据
     */
    private void loadOrders() {
        // showLoadingUI also checks the network; when offline it shows the no-network view and
        // returns false, so no request is sent.
        if(!showLoadingUI()) return;
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        // pageNo starts at 1 and rises by one on each load-more, and each page holds 20 orders.
        parameters.put("pageNo", pageNo);
        parameters.put("pageSize", 20);
        parameters.put("states", "22");
        // The query is limited to the logged-in user's id from LoginInfo and the agent user type.
        parameters.put("userId", LoginInfo.inst().getUid());
        parameters.put("userType", "agent");
        parameters.put("channel", "all");
        parameters.put("sort", "desc");
        // The reply is parsed as OrderConfirmModel and passed to OrderListCallback, which is given
        // this view.
        new MMObjectAdapter((Activity) context, false).refresh("queryThirdOrderChildByState",
                parameters, OrderConfirmModel.class, new OrderListCallback(this));
    }

    /**
     * 监听订单列表的事件
     */
    @Override
    public void onChangeOrderFile(String orderNo, String clickWay) {
    }

    @Override
    public void onDeleteOrder(String orderNo) {
    }

    @Override
    public void onShowOrderDetail3rd(String orderId, String orderType) {
        // Opens the agent detail screen for the tapped child order, passing its id and type in the
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("MyOrderActivity_ORDER_CHILD_ID", orderId);
        bundle.putString("MyOrderActivity_ORDER_TYPE", orderType);
        CommonActivityEx.startFragmentActivity(context, ChildOrder3rdDetailAgentFragment.class, bundle);
    }

    @Override
    public void onShowOrderDetailZNeng(int bookType, String orderNo, String orderType, int payFlag, int invoiceFlag) {
    }

    private void loadNextPage() {
        // The network check comes before the increment, so an offline load-more shows the
        // disconnection view and leaves pageNo unchanged.
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return;
        }
        pageNo++;
        loadOrders();
    }

    private void reloadOrders() {
        // Resetting to 1 first means refresh and requestData always fetch the first page, whatever
        // page load-more had reached.
        pageNo = 1;
        loadOrders();
    }

    @Override
    public boolean showLoadingUI() {
        if(!NetworkHelper.isNetworkAvailable(App.mContext)){
            showDisconnectionUI();
            return false;
        }
        // Retry goes through LoadingRetryListener, which is handed this view.
        loadingWindow.showLoadingView("", new LoadingRetryListener(this));
        return true;
    }

    @Override
    public void showNoDataUI() {
        loadingWindow.showCommonEmptyView("您还没有相关的订单", "", 0);
    }

    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        // Errors reuse the empty-state view and show errorMsg as its text.
        loadingWindow.showCommonEmptyView(errorMsg, "", 0);
    }

    @Override
    public void showDataUI() {
        // Hides the loading overlay and makes the list itself visible.
        loadingWindow.hide();
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisconnectionUI() {
        // Shows the no-network view, with retry going through NoNetworkRetryListener, which is
        // given this view.
        loadingWindow.showNoNetwork(new NoNetworkRetryListener(this), 0);
    }

    @Override
    public void stopRequest() {

    }

    @Override
    public void onRefresh() {
        // Refresh from the XListView does the same as requestData: it goes back to page 1 with
        // loadingMore false.
        loadingMore = false;
        reloadOrders();
    }

    @Override
    public void onLoadMore() {
        // Set before loadNextPage, so isLoadingMore is already true when the request is sent; it
        // stays true even when the device is offline and nothing is sent.
        loadingMore = true;
        loadNextPage();
    }
}
