/*
 * Shows the signed-in user's intelligent orders in states 3 and 7 as a paged pull-to-refresh list,
 * and routes taps on an order to fragments of MyOrderActivity. The constructor binds an
 * OrderCheckAdapter and then a LoadingWindow. requestData, onRefresh and onLoadMore set loadMore
 * and pageNo before loadOrders sends one queryIntelligentOrderByState request. The reply goes to
 * an OrderCheckQueryCallback that holds this view. Unlike MyOrderAllView, load-more shows the
 * no-network view and stops on its own, and onChangeOrderFile opens an order with a click_way
 * value.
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
import com.dream.ipm.OrderCheckQueryCallback;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.OrderCheckAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.OrderCheckModel;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class MyOrderCheckView implements View.OnClickListener, IBaseLoadUI, IOrderHandler, XListView.IXListViewListener 
{
	private Context context;
	private XListView listView;
	private OrderCheckAdapter adapter;
	private LoadingWindow loadingWindow;
	/**
	 * Page number for the next request: reset to 1 by requestData and onRefresh, and raised by one
	 * per load-more only when online.
	 */
	private int pageNo;
	/**
	 * Set true by onLoadMore and false by requestData and onRefresh; exposed through
	 * isLoadingMore.
	 */
	private boolean loadMore;
	public View mainView;
	
	// Accessors for the request callbacks
	public static OrderCheckAdapter getAdapter(MyOrderCheckView view) {
		return view.adapter;
	}

	public static Context getContext(MyOrderCheckView view) {
		return view.context;
	}

	public static boolean isLoadingMore(MyOrderCheckView view) {
		return view.loadMore;
	}

	public static LoadingWindow getLoadingWindow(MyOrderCheckView view) {
		return view.loadingWindow;
	}

	public static XListView getListView(MyOrderCheckView view) {
		return view.listView;
	}

	/**
	 * Returns false when mainView or R.id.listView is missing; otherwise it binds a new
	 * OrderCheckAdapter that knows this view and makes this view the list's refresh listener.
	 */
	private boolean initListView() 
	{
		if (mainView == null) 
		{
			return false;	
		}
		
		listView = (XListView)mainView.findViewById(R.id.listView);
		if (listView == null) 
		{
			return false;
		} 
		else
		{
			listView.setFadingEdgeLength(0); 
			listView.setScrollingCacheEnabled(false);
		}
		
		adapter = new OrderCheckAdapter(context);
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
	public MyOrderCheckView(Context context)
	{
		this.context = context;
		pageNo = 1;
		loadMore = false;
		mainView = LayoutInflater.from(context).inflate(R.layout.activity_empty_list, null);
		// loadingWindow is only built once the list is in place; if setup fails it stays null.
		if (!initListView()) 
		{
			return;
		}
		loadingWindow = new LoadingWindow(this.context, R.layout.activity_empty_list, (ViewGroup)mainView);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v)
	{
		// Logs the click for analytics; no view id has its own case.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		switch(v.getId())
		{
		default:
			break;
		}
	}
	
	/**
	 * 请求数据
	 */
	private void loadOrders()
	{
		// 无网络时显示断网界面并返回
		if (!showLoadingUI()) 
		{
			return;
		}
		
		// 打包
		HashMap<String,Object> params = new HashMap<String, Object>();
		params.put("pageNo",pageNo);
		params.put("pageSize",20);
		// Only states 3 and 7 are requested, as one comma-separated string, with 20 per page
		// sorted desc.
		params.put("states", "3,7");
		params.put("userId",LoginInfo.inst().getUid());
		params.put("userType", "general");
		params.put("sort", "desc");
		
		String methodName = "queryIntelligentOrderByState";
		// 与后台通信
		new MMObjectAdapter((Activity)context).refresh(methodName, params, OrderCheckModel.class, new OrderCheckQueryCallback(MyOrderCheckView.this));
	}
	
	/********************  删除订单. ********************/
	@Override
	public void onDeleteOrder(String orderNo) 
	{
		// 删除订单
		HashMap<String,Object> params = new HashMap<String, Object>();
		// Deletes by order number for the current user with no loading view and no network check;
		// DeleteOrderCallback gets this view.
		params.put("orderNo", orderNo);
		params.put("userId", LoginInfo.inst().getUid());
		
		// 与后台通信
		new MMObjectAdapter((Activity)context).refresh("deleteOrderByOrderNo", params, BaseResultModel.class, new DeleteOrderCallback(MyOrderCheckView.this));
	}
	
	/********************  增能订单. ********************/
	@Override
	public void onShowOrderDetailZNeng(int bookType, String orderNo, String orderType, int payFlag, int invoiceFlag) 
	{
		// Booking types 2 to 5 open screen 259 and every other value opens 258. Both branches carry
		// order number, order type, pay flag and invoice flag.
		if (bookType == 2 || bookType == 3 || bookType == 4 || bookType == 5)
		{
			Bundle bundle = new Bundle();
			bundle.putString("MyOrderActivity_FOR_DETAIL", orderNo);
			bundle.putString("MyOrderActivity_ORDER_TYPE", orderType);
			bundle.putInt("MyOrderActivity_PAY_FLAG", payFlag);
			bundle.putInt("MyOrderActivity_INVOICE_FLAG", invoiceFlag);
			((MyOrderActivity)context).switchToFragment(259, bundle);
			return;
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString("MyOrderActivity_FOR_DETAIL", orderNo);
			bundle.putString("MyOrderActivity_ORDER_TYPE", orderType);
			bundle.putInt("MyOrderActivity_PAY_FLAG", payFlag);
			bundle.putInt("MyOrderActivity_INVOICE_FLAG", invoiceFlag);
			((MyOrderActivity)context).switchToFragment(258, bundle);
		}	
	}
	
	@Override
	public void onShowOrderDetail3rd(String orderId, String orderType) 
	{

	}
	
	@Override
	public void onChangeOrderFile(String orderNo, String clickWay) 
	{
		// Opens fragment 258, the one used for booking types outside 2 to 5, but sends only the
		// order number and the click_way string, with no type or flags.
		Bundle bundle = new Bundle();
		bundle.putString("MyOrderActivity_FOR_DETAIL", orderNo);
		bundle.putString("click_way", clickWay);
		((MyOrderActivity)context).switchToFragment(258, bundle);
	}
	
	/**
	 * 向后台请求下一页数据.
	 */
	private void loadNextPage()
	{
		// Offline, this shows the no-network view and returns before pageNo moves, so the next
		// load-more retries the same page; online, going from page 1, it requests page 2.
		if (!NetworkHelper.isNetworkAvailable(App.mContext))
		{
			showDisconnectionUI();
			return;
		}
		pageNo++;
		loadOrders();
	}
	
	/**
	 * 请求第一页的数据
	 */
	private void loadFirstPage()
	{
		// Restarts paging at 1.
		pageNo = 1;
		loadOrders();
	}
	
	/********************  IBaseLoadUI  ********************/
	@Override
	public void requestData() 
	{
		loadMore = false;
		loadFirstPage();
	}
	
	@Override
	public void stopRequest() 
	{
		
	}
	
	@Override
	public boolean showLoadingUI()
	{
		// Gate for loadOrders: false after showing the no-network view, true after showing the
		// loading view with a retry listener.
		if (!NetworkHelper.isNetworkAvailable(App.mContext))
		{
			showDisconnectionUI();
			return false;
		}
		else 
		{
			loadingWindow.showLoadingView("", new LoadingRetryListener(MyOrderCheckView.this));
			return true;
		}	 
	}
	
	@Override
	public void showNoDataUI()
	{
		loadingWindow.showCommonEmptyView("您还没有相关的订单", "", 0);
	}

	@Override
	public void showErrorUI(int errorCode, String errorMsg)
	{
		// errorCode is ignored; errorMsg becomes the empty-view text.
		loadingWindow.showCommonEmptyView(errorMsg, "", 0);
	}

	@Override
	public void showDataUI() 
	{
		// Drops the overlay before showing the list.
		loadingWindow.hide();
		listView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void showDisconnectionUI() 
	{
		loadingWindow.showNoNetwork(new NoNetworkRetryListener(MyOrderCheckView.this),0);
	}
	
	/********************  XListViewListener  ********************/
	@Override
	public void onRefresh() 
	{
		loadMore = false;
		loadFirstPage();
	}

	@Override
	public void onLoadMore() 
	{
		// Set before the request, so the flag is true while that page loads.
		loadMore = true;
		loadNextPage();
	}
}
