/*
 * Builds an agent's paged list of service orders in states 21 and 23, with loading, empty, error,
 * data and no-network states. The constructor inflates the list layout, gives the XListView a
 * ServiceOrderAdapter tied to this object, makes this object the list's refresh and load-more
 * listener, and wraps the view in a LoadingWindow. requestData, onRefresh and onLoadMore all reach
 * loadOrders, which posts a queryThirdOrderChildByState request for 20 rows. The reply goes to a
 * ConfirmOrderListListener built around this object, and the static accessors expose its fields to
 * such listener classes. pageNo and loadMore are shared by these paths.
 */
package com.dream.ipm.usercenter.agent.serviceorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.ConfirmOrderListListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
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
import java.util.Map;

import me.maxwin.view.XListView;
import me.maxwin.view.XListView.IXListViewListener;

public class ServiceOrderConfirmView implements View.OnClickListener, IBaseLoadUI,
		IOrderHandler, IXListViewListener
{

	private int pageNo;
	/**
	 * False after onRefresh and requestData, true after onLoadMore; loadOrders uses it to undo a
	 * page step that could not be sent.
	 */
	private boolean loadMore;
	private ServiceOrderAdapter adapter;
	private Context context;
	
	// view
	private XListView listView;
	public View mainView;
	
	/**
	 * Shows the loading, empty and no-network states over mainView, and is built only when
	 * initView succeeds.
	 */
	private LoadingWindow loadingWindow;
	
	// Accessors for the listener classes
	public static ServiceOrderAdapter getAdapter(ServiceOrderConfirmView view)
	{
		return view.adapter;
	}
	
	public static Context getContext(ServiceOrderConfirmView view)
	{
		return view.context;
	}
	
	public static boolean isLoadMore(ServiceOrderConfirmView view)
	{
		return view.loadMore;
	}
	
	public static LoadingWindow getLoadingWindow(ServiceOrderConfirmView view)
	{
		return view.loadingWindow;
	}
	
	public static XListView getListView(ServiceOrderConfirmView view)
	{
		return view.listView;
	}
	
	// 请求数据
	private void loadNextPage()
	{
		// Bumped before any network check; loadOrders steps it back if nothing is sent. Example:
		// pageNo 4 becomes 5, and with no network returns to 4.
		pageNo++;
		loadOrders();
	}
	
	private void refreshFirstPage()
	{
		// Refreshes restart at page 1 whatever page was loaded last.
		pageNo = 1;
		loadOrders();
	}
	
	private void loadOrders()
	{
		// With no network the disconnection view is shown and no request goes out, and a
		// load-more page number is taken back so the same page is asked for next time.
		if (!showLoadingUI())
		{
			if (this.loadMore)
			{
				pageNo--;
			}
			return;
		}
		
		Map<String, Object> req = new HashMap<String, Object>();
		req.put("pageNo", pageNo);
		req.put("pageSize", 20);
		// Both states 21 and 23 are requested in one list.
		req.put("states", "21,23");
		req.put("userId", LoginInfo.inst().getUid());
		req.put("userType", "agent");
		req.put("channel", "all");
		req.put("sort", "desc");
		
		// context is cast to Activity and must be one.
		MMObjectAdapter roadatper = new MMObjectAdapter((Activity) context, false);
		roadatper.refresh("queryThirdOrderChildByState", req, OrderConfirmModel.class,new ConfirmOrderListListener(this));
		
	}
	
	
	private boolean initView()
	{
		if (this.mainView == null)
		{
			return false;
		}
		// An XListView with id listViewData is required; if it is missing, no adapter is created.
		this.listView = (XListView) this.mainView
				.findViewById(R.id.listViewData);
		if (this.listView == null)
		{
			return false;
		}
		this.listView.setFadingEdgeLength(0);
		this.listView.setScrollingCacheEnabled(false);
		
		// for xlistview
		this.adapter = new ServiceOrderAdapter(this.context);
		this.adapter.setContainerView(this);
		this.listView.setAdapter(this.adapter);
		this.listView.setXListViewListener(this);
		
		return true;
	}
	
	public ServiceOrderConfirmView(Context context)
	{
		this.context = context;
		
		// 初始化数据
		this.pageNo = 1;
		this.loadMore = false;
		
		// 创建VIEW
		this.mainView = LayoutInflater.from(context).inflate(
				R.layout.serviceorder_mainorderlist_view, null);
		// If initView fails, construction ends with loadingWindow null.
		if (!initView())
		{
			return;
		}
		
		// The cast requires the inflated root to be a ViewGroup.
		this.loadingWindow = new LoadingWindow(context,
				R.layout.serviceorder_mainorderlist_view,
				(ViewGroup) this.mainView);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v)
	{
		// The click is only tracked for analytics; no view id is handled.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		switch (v.getId()) {
		default:
			break;
		}
	}
	
	@Override
	public void stopRequest()
	{
		
	}
	
	@Override
	public void requestData()
	{
		// Clearing loadMore first keeps a failed first-page load from decrementing pageNo.
		this.loadMore = false;
		this.refreshFirstPage();
	}
	
	@Override
	public boolean showLoadingUI()
	{
		
		if (!NetworkHelper.isNetworkAvailable(App.mContext))
		{
			this.showDisconnectionUI();
			return false;
		}
		// The loading view's retry goes through a LoadingRetryListener bound to this object.
		this.loadingWindow.showLoadingView("", new LoadingRetryListener(this));
		return true;
	}
	
	@Override
	public void showNoDataUI()
	{
		this.loadingWindow.showCommonEmptyView("您还没有相关的订单", "", 0);
	}
	
	@Override
	public void showErrorUI(int errorCode, String errorMsg)
	{
		this.loadingWindow.showCommonEmptyView(errorMsg, "", 0);
	}
	
	@Override
	public void showDataUI()
	{
		this.loadingWindow.hide();
		this.listView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void showDisconnectionUI()
	{
		this.loadingWindow.showNoNetwork(new NoNetworkRetryListener(this),
				0);
		
	}
	
	// XListViewListener
	@Override
	public void onRefresh()
	{
		this.loadMore = false;
		this.refreshFirstPage();
	}
	
	@Override
	public void onLoadMore()
	{
		// Set before loadNextPage so that a load-more with no network rolls pageNo back.
		this.loadMore = true;
		this.loadNextPage();
	}
	
	// IOrderHandler
	@Override
	public void onChangeOrderFile(String orderNo, String clickWay)
	{
		
	}
	
	/**
	 * Deletion is a no-op in this list.
	 */
	@Override
	public void onDeleteOrder(String orderNo)
	{
		
	}
	
	@Override
	public void onShowOrderDetailZNeng(int bookType, String orderNo,
			String orderType, int payFlag, int invoiceFlag)
	{
		
	}
	
	@Override
	public void onShowOrderDetail3rd(String orderId, String orderType)
	{
		// Passes the child order id and type to ChildOrder3rdDetailAgentFragment, which starts in
		// a fragment activity.
		Bundle bundle = new Bundle();
		bundle.putString("MyOrderActivity_ORDER_CHILD_ID", orderId);
		bundle.putString("MyOrderActivity_ORDER_TYPE", orderType);
		CommonActivityEx.startFragmentActivity(context,
				ChildOrder3rdDetailAgentFragment.class, bundle);
	}
}
