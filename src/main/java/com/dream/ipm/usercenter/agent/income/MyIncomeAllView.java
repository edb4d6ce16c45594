/*
 * Drives the paged list of income records without being a fragment. The constructor inflates the
 * layout, wires the list view to a MyIncomeListAdapter with itself as refresh and load-more
 * listener, and wraps the layout in a LoadingWindow. Each load checks the network, shows the
 * loading state and asks the server for one page of 20 records, using the current page number and
 * the query set through setQueryCondition. IncomeListResultHandler receives the reply and reaches
 * this object's state through the static accessors. Refresh starts again at page 1, and load-more
 * asks for the next page.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.IncomeListResultHandler;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.uiframework.RefreshListViewForScrollView;
import com.dream.ipm.usercenter.adapter.MyIncomeListAdapter;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;
import com.dream.ipm.utils.NetworkHelper;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import me.maxwin.view.XListView.IXListViewListener;

public class MyIncomeAllView implements View.OnClickListener, IBaseLoadUI, IXListViewListener {

	public View mainView = null;
	private Context context = null;
	private LoadingWindow loadingWindow;
	/**
	 * Page number starting at 1, sent with each request; reloadFirstPage resets it to 1 and
	 * loadNextPage raises it.
	 */
	private int pageNo;
	/**
	 * True when the latest request came from load-more and false after a refresh; backToLastPage
	 * reads it to decide whether to step back.
	 */
	private boolean loadingMore;

	private MyIncomeListAdapter adapter;
	private RefreshListViewForScrollView listView;

	// 查询条件
	private String queryDate;
	/**
	 * -1 means no status filter; setQueryCondition sets it for the two year choices.
	 */
	private int queryType;

	// 供请求回调类访问的内部状态
	public static RefreshListViewForScrollView getListView(MyIncomeAllView view)
	{
		return view.listView;
	}

	public static boolean isLoadingMore(MyIncomeAllView view)
	{
		return view.loadingMore;
	}

	public static MyIncomeListAdapter getAdapter(MyIncomeAllView view)
	{
		return view.adapter;
	}

	public static Context getContext(MyIncomeAllView view)
	{
		return view.context;
	}

	// 加载更多失败时退回到上一页，下次加载更多重新请求这一页
	public static void backToLastPage(MyIncomeAllView view)
	{
		// For example, a failed load-more of page 3 sets pageNo back to 2, so the next load-more
		// asks for page 3 again; page 1 and refreshes are left alone.
		if (view.loadingMore && view.pageNo > 1)
			view.pageNo--;
	}
	
	/**
	 * Returns false when there is no inflated view or the layout lacks the list id, leaving
	 * listView and adapter unset.
	 */
	private boolean initListView()
	{
		if(mainView  == null)
			return false;
		
		listView = (RefreshListViewForScrollView) mainView.findViewById(R.id.home_search_object_listview);
		if(listView == null)
			return false;
		
		listView.setFadingEdgeLength(0);
		listView.setScrollingCacheEnabled(false);
		adapter = new MyIncomeListAdapter(context);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		
		return true;
	}	
	
	public MyIncomeAllView(Context context)
	{
		this.context = context;
		pageNo = 1;
		loadingMore = false;
		
		mainView = LayoutInflater.from(context).inflate(R.layout.fragment_my_income_layout, null);
		if(!initListView())
			return;
		
		// Only reached once the list view is set up; otherwise loadingWindow stays null.
		loadingWindow = new LoadingWindow(this.context, R.layout.fragment_my_income_layout, (ViewGroup) mainView);
	}
	
	// button 响应
	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// Records the click for analytics; no view id has a case, so nothing else happens.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
		switch (view.getId())
		{
			default:
				break;
		}
	}
	
	/**
	 * 查询条件赋值
	 * 1、按时间查询 queryDate 赋值
	 * 2、按状态查询 queryType 赋值
	 * 3、queryType 为4、5时分别按2014、2015年查询
	 * @param time
	 * @param queryType 查询内容类型 
	 */
	public void setQueryCondition(String time, int queryType) {
		queryDate = time;
		this.queryType = queryType;
		// For example, queryType 4 gives queryDate "2014" with queryType -1 whatever time was
		// passed, and 5 gives "2015" the same way; other types keep the given time and type.
		if (queryType == 4) {
			this.queryDate = "2014";
			this.queryType = -1;
		}
		if (queryType == 5) {
			this.queryDate = "2015";
			this.queryType = -1;
		}
	}
	
	private void loadPage()
	{
        // With no network, this shows the disconnection view and no request is sent.
        if (!showLoadingUI()) {
            return;
        }
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", LoginInfo.inst().getUid());
		params.put("pageNo", pageNo);
		params.put("pageSize", 20);
		// A date wins over a status, because any non-empty queryDate sends queryType -1. With
		// queryDate null and queryType 2, for example, queryType 2 and an empty queryDate are
		// sent.
		params.put("queryType", (queryType == -1 || !Util.isNullOrEmpty(queryDate)) ? -1 : queryType);
		params.put("queryDate", !Util.isNullOrEmpty(queryDate) ? queryDate : "");

		// context must be an Activity for this cast; the handler is given this view so it can
		// update the list and paging state.
		MMObjectAdapter adapter = new MMObjectAdapter((Activity) context, false);
		adapter.refresh("agentAppWtdwList", params, MyIncomeListModel.class, new IncomeListResultHandler(this));
	}

	private void loadNextPage()
	{
		// pageNo goes up only when there is network, so that loadPage sends the request.
		if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
			showDisconnectionUI();
			return;
		}
		pageNo++;
		loadPage();		
	}
	
	private void reloadFirstPage()
	{
		pageNo = 1;
		loadPage();
	}

	@Override
	public void requestData()
	{
		// Starts over at page 1 but leaves loadingMore as it was.
		this.reloadFirstPage();
	}

	@Override
	public void stopRequest()
	{
		
	}

	@Override
	public boolean showLoadingUI()
	{
		if(!NetworkHelper.isNetworkAvailable(App.mContext))
		{
			showDisconnectionUI();
			return false;
		}
		
		loadingWindow.showLoadingView("", new LoadingRetryListener(this));
		
		return true;
	}

	@Override
	public void showNoDataUI()
	{
		loadingWindow.hide();
		loadingWindow.showCommonEmptyView("您还没有相关的记录", "", false);
	}

	@Override
	public void showErrorUI(int errorCode, String errorMsg)
	{
		loadingWindow.hide();
		loadingWindow.showCommonEmptyView(errorMsg, "", false);
	}

	@Override
	public void showDataUI()
	{
		loadingWindow.hide();
		// Makes the list visible once the loading window is hidden.
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDisconnectionUI()
	{
		loadingWindow.showNoNetwork();
	}

	@Override
	public void onRefresh()
	{
		// Clearing the flag first means a failed page-1 request is not stepped back by
		// backToLastPage.
		loadingMore = false;
		reloadFirstPage();
	}

	@Override
	public void onLoadMore()
	{
		// Set before paging so that backToLastPage can undo the page step if the request fails.
		loadingMore = true;
		loadNextPage();
	}
}
