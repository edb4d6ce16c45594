/*
 * Drives one order-list page. The constructor inflates the layout, wires its XListView to an
 * OrderAllAdapter and overlays a LoadingWindow. The load methods request pages of 20 orders with
 * ispayed set to "0" and hand each response to OrderQueryCallback, which reaches the adapter,
 * list, loading window and load-more flag through the static accessors. As the adapter's
 * IOrderHandler it also sends delete requests and opens order detail screens in MyOrderActivity.
 * The loading, no-network, empty, error and data states all go through the one loading window.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.OrderQueryCallback;
import com.dream.ipm.DeleteOrderCallback;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.OrderAllModel;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class MyOrderPayView implements View.OnClickListener, IBaseLoadUI, IOrderHandler, XListView.IXListViewListener {

	private int pageNo;
	private boolean isLoadMore;

	private XListView listView;
	private OrderAllAdapter adapter;
	private LoadingWindow loadingWindow;

	public View mainView;
	private Context context;

	// Accessors for the request callbacks
	public static OrderAllAdapter getAdapter(MyOrderPayView view) {
		return view.adapter;
	}

	/**
	 * Goes back to page 1 and reloads without touching isLoadMore, unlike requestData and
	 * onRefresh, which also clear it.
	 */
	public static void reloadFirstPage(MyOrderPayView view) {
		view.resetAndLoad();
	}

	public static Context getContext(MyOrderPayView view) {
		return view.context;
	}

	public static boolean isLoadingMore(MyOrderPayView view) {
		return view.isLoadMore;
	}

	public static LoadingWindow getLoadingWindow(MyOrderPayView view) {
		return view.loadingWindow;
	}

	public static XListView getListView(MyOrderPayView view) {
		return view.listView;
	}

	/**
	 * Returns false if the layout has no list; the constructor then stops before creating the
	 * loading window.
	 */
	private boolean initListView() {
		if (mainView == null) return false;

		listView = (XListView) mainView.findViewById(R.id.lv_list);
		if (listView == null) return false;

		listView.setFadingEdgeLength(0);
		listView.setScrollingCacheEnabled(false);

		adapter = new OrderAllAdapter(context);
		adapter.setContainerView(this);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);

		return true;
	}

	public MyOrderPayView(Context context) {
		super();

		this.context = context;
		pageNo = 1;
		isLoadMore = false;
		// Inflated without a parent; the fragment puts this view into its pager as one of
		// pageViews.
		mainView = LayoutInflater.from(context).inflate(R.layout.my_order_layout, null);

		if (initListView() == false) return;

		loadingWindow = new LoadingWindow(this.context, R.layout.my_order_layout, (ViewGroup)mainView);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		v.getId();
	}

	private void loadOrders() {
		// When offline, showLoadingUI shows the no-network view and returns false, so no request
		// is sent.
		if (showLoadingUI() == false) return;

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("pageNo", pageNo);
		map.put("pageSize", 20);
		map.put("ispayed", "0");
		map.put("userId", LoginInfo.inst().getUid());
		map.put("userType", "general");
		map.put("channel", "all");
		map.put("sort", "desc");

		// context is cast to Activity here and to MyOrderActivity for navigation, so this view
		// must be built with that activity as its context.
		MMObjectAdapter adapter = new MMObjectAdapter((Activity)context);
		adapter.refresh("queryIntelligentAndThirdOrdersByIspay", map, OrderAllModel.class, new OrderQueryCallback(this));
	}

	@Override
	public void onDeleteOrder(String orderNo) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("orderNo", orderNo);
		map.put("userId", LoginInfo.inst().getUid());

		MMObjectAdapter adapter = new MMObjectAdapter((Activity)context);
		adapter.refresh("deleteOrderByOrderNo", map, BaseResultModel.class, new DeleteOrderCallback(this));
	}

	@Override
	public void onShowOrderDetail3rd(String orderId, String orderType) {
		Bundle data = new Bundle();
		data.putString("MyOrderActivity_FOR_DETAIL", orderId);
		data.putString("MyOrderActivity_ORDER_TYPE", orderType);

		((MyOrderActivity)context).switchToFragment(257, data);
	}

	@Override
	public void onShowOrderDetailZNeng(int bookType, String orderNo, String orderType, int payFlag, int invoiceFlag) {
		// Booking types 2 to 5 open target 259, all other types open 258. Both carry the same four
		// extras.
		if ((bookType == 2) ||
				(bookType == 3) ||
				(bookType == 4) ||
				(bookType == 5)) {

			Bundle data = new Bundle();
			data.putString("MyOrderActivity_FOR_DETAIL", orderNo);
			data.putString("MyOrderActivity_ORDER_TYPE", orderType);
			data.putInt("MyOrderActivity_PAY_FLAG", payFlag);
			data.putInt("MyOrderActivity_INVOICE_FLAG", invoiceFlag);
			((MyOrderActivity)context).switchToFragment(259, data);

		} else {

			Bundle data = new Bundle();
			data.putString("MyOrderActivity_FOR_DETAIL", orderNo);
			data.putString("MyOrderActivity_ORDER_TYPE", orderType);
			data.putInt("MyOrderActivity_PAY_FLAG", payFlag);
			data.putInt("MyOrderActivity_INVOICE_FLAG", invoiceFlag);
			((MyOrderActivity)context).switchToFragment(258, data);

		}
	}

	@Override
	public void onChangeOrderFile(String orderNo, String clickWay) {
	}

	private void loadNextPage() {
		// The page number advances only while the network is up. Offline, loadOrders then shows
		// the no-network view, so page 3 stays 3 and the next load-more asks for page 4.
		if (NetworkHelper.isNetworkAvailable(App.mContext)) pageNo += 1;
		loadOrders();
	}

	private void resetAndLoad() {
		pageNo = 1;
		loadOrders();
	}

	@Override
	public void requestData() {
		// Clears the load-more flag before reloading page 1, the same as a pull-to-refresh in
		// onRefresh.
		isLoadMore = false;

		resetAndLoad();
	}

	@Override
	public void stopRequest() {
	}

	@Override
	public boolean showLoadingUI() {
		if (NetworkHelper.isNetworkAvailable(App.mContext) == false) {
			showDisconnectionUI();
			return false;
		}

		loadingWindow.showLoadingView("", new LoadingRetryListener(this));

		return true;
	}

	@Override
	public void showNoDataUI() {
		// The empty view uses a fixed message; showErrorUI instead shows the server's message in
		// the same view.
		loadingWindow.showCommonEmptyView("您还没有相关的订单", "", 0);
	}

	@Override
	public void showErrorUI(int errorCode, String errorMsg) {
		loadingWindow.showCommonEmptyView(errorMsg, "", 0);
	}

	@Override
	public void showDataUI() {
		loadingWindow.hide();
		// Hides the overlay and shows the list, which may have been hidden while a state view was
		// up.
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDisconnectionUI() {
		loadingWindow.showNoNetwork(new NoNetworkRetryListener(this), 0);
	}

	@Override
	public void onRefresh() {
		isLoadMore = false;
		resetAndLoad();
	}

	@Override
	public void onLoadMore() {
		// Marks the request as an append before loading the next page. The flag stays set until a
		// refresh or requestData clears it.
		isLoadMore = true;
		loadNextPage();
	}

}
