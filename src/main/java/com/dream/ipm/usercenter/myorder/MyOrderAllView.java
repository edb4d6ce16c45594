/*
 * Shows the signed-in user's orders, with ispayed set to both 1 and 0, as a paged pull-to-refresh
 * list, and passes taps on an order to MyOrderActivity.switchToFragment. The constructor inflates
 * the layout, binds an OrderAllAdapter that points back at this view, and wraps the layout in a
 * LoadingWindow. requestData, onRefresh and onLoadMore set loadMore and pageNo, then call
 * loadOrders. loadOrders shows either the loading state or the no-network state and sends one page
 * request whose callback is given this view. pageNo and loadMore are the state shared between a
 * request and the code that handles its reply.
 */
package com.dream.ipm.usercenter.myorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.DeleteOrderCallback;
import com.dream.ipm.OrderAllHandler;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.OrderAllQueryCallback;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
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

public class MyOrderAllView implements View.OnClickListener, IBaseLoadUI, IOrderHandler, XListView.IXListViewListener
{
	private Context context;
	private XListView listView;
	private OrderAllAdapter adapter;
	private LoadingWindow loadingWindow;
	/**
	 * Page number for the next request: 1 after construction, requestData or onRefresh, and raised
	 * by one per load-more while the network is up.
	 */
	private int pageNo;
	/**
	 * True only while the latest request came from onLoadMore; read from outside through
	 * isLoadingMore.
	 */
	private boolean loadMore;
	/**
	 * Root view inflated from activity_empty_list with no parent; it holds the list and is handed
	 * to LoadingWindow as its container.
	 */
	public View mainView;
	
	/**
	 * Handler built around this view; the lint suppression silences the warning Android gives for
	 * Handler fields.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new OrderAllHandler(MyOrderAllView.this);
	// Accessors for the request callbacks
	public static OrderAllAdapter getAdapter(MyOrderAllView view) {
		return view.adapter;
	}

	public static Context getContext(MyOrderAllView view) {
		return view.context;
	}

	/**
	 * Lets code handling a response tell a next-page request from a first-page one.
	 */
	public static boolean isLoadingMore(MyOrderAllView view) {
		return view.loadMore;
	}

	public static LoadingWindow getLoadingWindow(MyOrderAllView view) {
		return view.loadingWindow;
	}

	public static XListView getListView(MyOrderAllView view) {
		return view.listView;
	}

	/**
	 * Returns false, leaving adapter null, when mainView or R.id.listView is missing; otherwise it
	 * turns off the fading edge and scrolling cache and binds a fresh adapter that knows this
	 * view.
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
		
		adapter = new OrderAllAdapter(context);
		adapter.setContainerView(this);
		listView.setAdapter(adapter);
		// Pull-down and load-more gestures on the list call back into onRefresh and onLoadMore.
		listView.setXListViewListener(this);
		return true;
	}
	
	/**
	 * 构造函数.
	 * 
	 * @param context
	 */
	public MyOrderAllView(Context context) 
	{
		this.context = context;
		pageNo = 1;
		loadMore = false;
		mainView = LayoutInflater.from(context).inflate(R.layout.activity_empty_list, null);
		// loadingWindow is created only after the list was found and bound; on failure the
		// constructor returns and it stays null.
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
		// Records the click for analytics; the switch has only a default branch, so no click
		// changes state.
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
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Paging example: two load-more calls after a fresh load send pageNo 3 with pageSize 20.
		params.put("pageNo",pageNo);
		params.put("pageSize",20);
		params.put("userId", LoginInfo.inst().getUid());
		params.put("ispayed", "1,0");
		params.put("userType", "general");
		params.put("channel", "all");
		params.put("sort", "desc");
		
		String methodName = "queryIntelligentAndThirdOrdersByIspay";
		// 与后台通信
		new MMObjectAdapter((Activity)context).refresh(methodName, params, OrderAllModel.class, new OrderAllQueryCallback(MyOrderAllView.this));
	}
	
	/**
	 * Sends deleteOrderByOrderNo for one order of the current user, with no loading view and no
	 * network check first; DeleteOrderCallback receives this view.
	 */
	private void deleteOrder(String orderNo)
	{
		HashMap<String,Object> params = new HashMap<String, Object>();
		params.put("orderNo",orderNo);
		params.put("userId",LoginInfo.inst().getUid());
		
		// 与后台通信
		new MMObjectAdapter((Activity)context).refresh("deleteOrderByOrderNo", params, BaseResultModel.class, new DeleteOrderCallback(MyOrderAllView.this));
	}
	
	/********************  删除订单 ********************/
	@Override
	public void onDeleteOrder(String orderNo) 
	{
		// 删除订单
		deleteOrder(orderNo);
	}

	@Override
	public void onChangeOrderFile(String orderNo, String clickWay) 
	{

	}
	
	/********************  增能订单  ********************/
	@Override
	public void onShowOrderDetailZNeng(int bookType, String orderNo, String orderType, int payFlag, int invoiceFlag) 
	{
		// Booking types 2 to 5 open screen 259, and every other value, including 0 or a negative one,
		// opens 258. Both branches send the same four bundle keys, and context must be a
		// MyOrderActivity.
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
	

	/********************  三方订单. ********************/
	@Override
	public void onShowOrderDetail3rd(String orderId, String orderType) 
	{
		// Third-party orders go to fragment 257 with only id and type; no pay or invoice flags are
		// sent.
		Bundle bundle = new Bundle();
		bundle.putString("MyOrderActivity_FOR_DETAIL", orderId);
		bundle.putString("MyOrderActivity_ORDER_TYPE", orderType);
		((MyOrderActivity)context).switchToFragment(257, bundle);
	}
	
	/**
	 * 向后台请求下一页数据.
	 */
	private void loadNextPage() 
	{
		// pageNo advances only when online. Offline, loadOrders still runs and shows the
		// no-network view, so a failed load-more on page 2 leaves pageNo at 2 and the retry asks
		// for the same page.
		if (NetworkHelper.isNetworkAvailable(App.mContext))
		{
			pageNo++;
		}
		loadOrders();
	}
	
	/**
	 * 请求第一页的数据
	 */
	private void loadFirstPage()
	{
		// Restarts paging at 1 before every first-page load.
		pageNo = 1;
		loadOrders();
	}
	
	/********************  IBaseLoadUI  ********************/
	@Override
	public void requestData() 
	{
		// Clears loadMore before the request goes out, the same as onRefresh.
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
		// Returns true only after the network check passed and the loading view with a retry
		// listener is showing.
		if (!NetworkHelper.isNetworkAvailable(App.mContext))
		{
			showDisconnectionUI();
			return false;
		}
		else
		{
			loadingWindow.showLoadingView("", new LoadingRetryListener(MyOrderAllView.this));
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
		// errorCode is not used; only errorMsg becomes the empty-view text.
		loadingWindow.showCommonEmptyView(errorMsg, "", 0);
	}
	
	@Override
	public void showDataUI() 
	{
		// Hides the overlay first, then makes the list visible.
		loadingWindow.hide();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDisconnectionUI()
	{
		// The retry listener holds this view, so a retry from the no-network screen can reach it
		// again.
		loadingWindow.showNoNetwork(new NoNetworkRetryListener(MyOrderAllView.this),0);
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
		// The flag is set before loadNextPage, so it is already true while that page's request
		// runs.
		loadMore = true;
		loadNextPage();
	}
	
	/**
	 * 启动倒计时
	 */
	public void startOrderTimeThread() 
	{
		// 启动倒计时
		if (adapter != null)
		{
			// adapter is null when list setup failed in the constructor, hence the guard; the
			// countdown itself lives in the adapter.
			adapter.startOrderTimeThread();
		}
	}

	/**
	 * 停止倒计时
	 */
	public void stopOrderTimeThread() 
	{
		// 停止倒计时
		if (adapter != null)
		{
			// Same null guard as startOrderTimeThread; stopping is delegated to the adapter.
			adapter.stopOrderTimeThread();
		}
	}
}
