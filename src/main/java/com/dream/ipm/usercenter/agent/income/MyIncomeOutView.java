/*
 * Shows a paged list of income records for the logged-in user, inside a view that the caller takes
 * from mainView. Each request asks the tradeRecordList endpoint for 20 rows of the current pageNo,
 * with inout set to 2 and an empty query type and date. The reply is parsed into MyIncomeListModel
 * and passed to a MyIncomeRefreshCallback built with this view, which reads the view's state
 * through the static accessors. Pull-down refresh restarts at page 1, load-more moves to the next
 * page, and backToLastPage steps back after a failure. The LoadingWindow switches between the
 * loading, empty, error, no-network and data states.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.MyIncomeRefreshCallback;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.uiframework.RefreshListViewForScrollView;
import com.dream.ipm.usercenter.adapter.MyIncomeListAdapter;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import me.maxwin.view.XListView;

public class MyIncomeOutView
        implements View.OnClickListener, IBaseLoadUI, XListView.IXListViewListener {

    public View mainView;
    private RefreshListViewForScrollView listView;
    private MyIncomeListAdapter adapter;
    private Context context;
    /**
     * One-based page number of the latest request: reset to 1 by a refresh, raised by load-more
     * and lowered by backToLastPage, which never takes it below 1.
     */
    private int pageNo;
    private boolean isLoadMore;
    private LoadingWindow loadingWindow;

    // 供请求回调类访问的内部状态
    public static MyIncomeListAdapter getAdapter(MyIncomeOutView view) {
        return view.adapter;
    }

    public static Context getContext(MyIncomeOutView view) {
        return view.context;
    }

    public static int getPageNo(MyIncomeOutView view) {
        return view.pageNo;
    }

    public static RefreshListViewForScrollView getListView(MyIncomeOutView view) {
        return view.listView;
    }

    // 请求失败时退回到上一页，下次加载更多重新请求这一页
    public static void backToLastPage(MyIncomeOutView view) {
        // Example: a failed load of page 3 leaves pageNo at 2, so the next load-more raises it
        // back to 3 and asks for the same page again; at page 1 nothing changes.
        if (view.pageNo > 1) {
            view.pageNo--;
        }
    }

    private boolean initListView() {
        // Returns false when the layout has no list with the expected id, so the constructor stops
        // before it creates the loading window.
        if (mainView == null) {
            return false;
        }
        listView = (RefreshListViewForScrollView) mainView.findViewById(R.id.at_sale_collect_resoucelist);
        if (listView == null) {
            return false;
        }

        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        adapter = new MyIncomeListAdapter(context);
        listView.setAdapter(adapter);
        // This view receives the list's onRefresh and onLoadMore events.
        listView.setXListViewListener(this);
        return true;
    }

    public MyIncomeOutView(Context ctx) {
        // 业务数据
        this.context = ctx;
        pageNo = 1;
        isLoadMore = false;

        // Inflated without a parent; the public mainView field is how the caller gets the view.
        mainView = LayoutInflater.from(ctx).inflate(R.layout.view_my_income_out, null);
        if (!initListView()) {
            return;
        }


        // UI加载
        loadingWindow = new LoadingWindow(context, R.layout.view_my_income_out, (ViewGroup) mainView);
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {

        }
    }

    /**
     * Does nothing when showLoadingUI reports no network; otherwise it sends the current pageNo,
     * so callers must set pageNo first.
     */
    private void requestPage() {
        // 加载中UI
        if (!showLoadingUI()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("inout",2);
        params.put("queryType", "");
        params.put("queryDate", "");

        // 发起请求
        MMObjectAdapter incomeAdapter = new MMObjectAdapter((Activity) context, false);
        incomeAdapter.refresh("tradeRecordList", params, MyIncomeListModel.class, new MyIncomeRefreshCallback(this));
    }

    private void loadNextPage() {
        // 请求下一页
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return;
        }
        // Example: from page 1 this asks for page 2; requestPage checks the network again before
        // it sends.
        pageNo++;
        requestPage();
    }

    private void reloadFirstPage() {
        // 重新请求第一页
        pageNo = 1;
        requestPage();
    }

    public void requestData() {

        reloadFirstPage();
    }

    public void stopRequest() {

    }

    /**
     * Returns false and shows the no-network state when offline; requestPage relies on this result
     * to skip the request.
     */
    public boolean showLoadingUI() {
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return false;
        }

        // 加载中UI
        loadingWindow.showLoadingView("", new LoadingRetryListener(this));
        return true;
    }

    public void showNoDataUI() {
        loadingWindow.hide();
        loadingWindow.showCommonEmptyView("您还没有相关的记录", "", false);
    }

    public void showErrorUI(int errorCode, String errorMsg) {
        // Shows the message text in the common empty view.
        loadingWindow.showCommonEmptyView(errorMsg, "", 0);
    }

    public void showDataUI() {
        loadingWindow.hide();
        listView.setVisibility(View.VISIBLE);
    }

    public void showDisconnectionUI() {
        loadingWindow.showNoNetwork();
    }

    public void onRefresh() {
        // Clears the load-more flag and asks for page 1 again.
        isLoadMore = false;
        reloadFirstPage();
    }

    public void onLoadMore() {
        // Marks the load as a load-more and asks for the next page.
        isLoadMore = true;
        loadNextPage();
    }


}
