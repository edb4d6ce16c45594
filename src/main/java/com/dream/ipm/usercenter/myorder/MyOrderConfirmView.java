/*
 * Shows the signed-in user's third-party order items in states 3 and 4 as a paged pull-to-refresh
 * list, and opens a tapped item in fragment 513 of MyOrderActivity. The constructor binds an
 * OrderConfirmAdapter and then a LoadingWindow. requestData, onRefresh and onLoadMore adjust
 * loadMore and pageNo. loadOrders then sends one queryThirdOrderChildByState request with an
 * OrderConfirmQueryCallback for this view. A delete sends deleteOrderByOrderNo for the given order
 * number.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.DeleteOrderCallback;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.OrderConfirmQueryCallback;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.OrderConfirmAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.OrderConfirmModel;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class MyOrderConfirmView implements View.OnClickListener, IBaseLoadUI, IOrderHandler,XListView.IXListViewListener {

	private Context context;
	private XListView listView;
	private OrderConfirmAdapter adapter;
	private LoadingWindow loadingWindow;
	/**
	 * Next page to request: starts at 1, is reset by requestData and onRefresh, and goes up per
	 * load-more only while online.
	 */
	private int pageNo;
	/**
	 * True only for a request started by onLoadMore.
	 */
	private boolean loadMore;
	public View mainView;
	// Accessors for the request callbacks
	public static OrderConfirmAdapter getAdapter(MyOrderConfirmView view) {
		return view.adapter;
	}

	public static Context getContext(MyOrderConfirmView view) {
		return view.context;
	}

	public static boolean isLoadingMore(MyOrderConfirmView view) {
		return view.loadMore;
	}

	public static LoadingWindow getLoadingWindow(MyOrderConfirmView view) {
		return view.loadingWindow;
	}

	public static XListView getListView(MyOrderConfirmView view) {
		return view.listView;
	}

	/**
	 * Binds an OrderConfirmAdapter to R.id.listView and registers this view for refresh and
	 * load-more; returns false, leaving adapter null, if mainView or the list is missing.
	 */
	private boolean initListView() {

		if (mainView == null) {
			return false;
		}
		listView = (XListView) mainView.findViewById(R.id.listView);
		if (listView == null) {
			return false;
		} else {
			listView.setFadingEdgeLength(0);
			listView.setScrollingCacheEnabled(false);
		}

		adapter = new OrderConfirmAdapter(context);
		adapter.setContainerView(this);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		return true;
	}

	/**
	 * 构造函数.
	 * 
	 * @param context
	 */
	public MyOrderConfirmView(Context context) {

		this.context = context;
		pageNo = 1;
		loadMore = false;
		mainView = LayoutInflater.from(context).inflate(R.layout.activity_empty_list, null);
		// On failure the constructor returns before creating loadingWindow.
		if (!initListView()) {
			return;
		}
		loadingWindow = new LoadingWindow(this.context, R.layout.activity_empty_list, (ViewGroup) mainView);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Analytics tracking only; the switch has no cases besides default.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		switch (v.getId()) {
		default:
			break;
		}
	}

	/**
	 * 请求数据
	 */
	private void loadOrders() {
		// 无网络时显示断网界面并返回
		if (!showLoadingUI()) {
			return;
		}
		// 打包
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", pageNo);
		params.put("pageSize", 20);
		// States 3 and 4 go as one comma-separated string, with 20 items per page, channel all and
		// desc sort.
		params.put("states", "3,4");
		params.put("userId", LoginInfo.inst().getUid());
		params.put("userType", "general");
		params.put("channel", "all");
		params.put("sort", "desc");

		String methodName = "queryThirdOrderChildByState";
		// 与后台通信
		new MMObjectAdapter((Activity) context).refresh(methodName, params, OrderConfirmModel.class, new OrderConfirmQueryCallback(this));
	}

	/********************  删除订单 ********************/
	@Override
	public void onDeleteOrder(String orderNo) {
		// Delete request for the signed-in user, sent at once with no loading view and no network
		// check.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("orderNo", orderNo);
		params.put("userId", LoginInfo.inst().getUid());
		// 与后台通信
		new MMObjectAdapter((Activity) context).refresh("deleteOrderByOrderNo", params, BaseResultModel.class,
				new DeleteOrderCallback(this));
	}

	/********************  三方订单******************** */
	@Override
	public void onShowOrderDetail3rd(String orderId, String orderType) {

		Bundle bundle = new Bundle();
		// The item id goes under the ORDER_CHILD_ID key, not FOR_DETAIL as in the other lists, and
		// context must be a MyOrderActivity.
		bundle.putString("MyOrderActivity_ORDER_CHILD_ID", orderId);
		bundle.putString("MyOrderActivity_ORDER_TYPE", orderType);
		((MyOrderActivity) context).switchToFragment(513, bundle);
	}

	/********************  增能订单******************** */
	@Override
	public void onShowOrderDetailZNeng(int bookType, String orderNo, String orderType, int payFlag, int invoiceFlag) {

	}

	@Override
	public void onChangeOrderFile(String orderNo, String clickWay) {

	}

	/**
	 * 向后台请求下一页数据.
	 */
	private void loadNextPage() {
		// pageNo grows only when online. Offline, loadOrders shows the no-network view and the
		// page stays, so a failed load-more on page 2 leaves pageNo at 2.
		if (NetworkHelper.isNetworkAvailable(App.mContext)) {
			pageNo++;
		}
		loadOrders();
	}

	/**
	 * 请求第一页的数据
	 */
	private void loadFirstPage() {
		// Back to the first page before the request.
		pageNo = 1;
		loadOrders();
	}

	/********************  IBaseLoadUI ******************** */
	@Override
	public void requestData() {
		loadMore = false;
		loadFirstPage();
	}

	@Override
	public void stopRequest() {

	}
	
	@Override
	public boolean showLoadingUI() {
		
		// Returns false after showing the no-network view, and true after showing the loading view
		// with a retry listener for this view.
		if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
			showDisconnectionUI();
			return false;
		} else {
			loadingWindow.showLoadingView("", new LoadingRetryListener(this));
			return true;
		}
	}

	@Override
	public void showNoDataUI() {
		loadingWindow.showCommonEmptyView("您还没有相关的订单", "", 0);
	}

	@Override
	public void showErrorUI(int errorCode, String errorMsg) {
		// Only errorMsg is shown; errorCode is ignored.
		loadingWindow.showCommonEmptyView(errorMsg, "", 0);
	}

	@Override
	public void showDataUI() {
		// Hides the overlay, then shows the list.
		loadingWindow.hide();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDisconnectionUI() {
		loadingWindow.showNoNetwork(new NoNetworkRetryListener(this),0);
	}

	/********************  XListViewListener ******************** */
	@Override
	public void onRefresh() {
		loadMore = false;
		loadFirstPage();
	}

	@Override
	public void onLoadMore() {
		// The flag is set before loadNextPage, so it is already true when the request goes out.
		loadMore = true;
		loadNextPage();
	}
}
