/*
 * Shows the signed-in user's income-side trade records as a paged pull-to-refresh list with
 * loading, empty, error and offline states. The constructor inflates its own layout, wires the
 * list and its adapter, and wraps the layout in a LoadingWindow. requestData, onRefresh and the
 * retry button restart at page 1, while onLoadMore asks for the next page of 20 from
 * "tradeRecordList". pageNo is shared by every load and is stepped back when a page fails, so the
 * next load-more asks for that page again. A host shows the panel by adding mainView to a
 * container and calling requestData.
 */
package com.dream.ipm.usercenter.agent.income;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter.IRefreshListener;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.uiframework.RefreshListViewForScrollView;
import com.dream.ipm.usercenter.adapter.MyIncomeListAdapter;
import com.dream.ipm.usercenter.modelagent.MyIncomeListModel;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.maxwin.view.XListView;

public class MyIncomeInView implements View.OnClickListener, IBaseLoadUI, XListView.IXListViewListener {

    private Context context;
    public View mainView;

    private RefreshListViewForScrollView listView;
    private MyIncomeListAdapter listAdapter;//adapter
    private boolean loadingMore;
    private LoadingWindow loadingWindow;
    private int pageNo;

    /**
     * Returns false if the layout was not inflated or lacks the list view, in which case the
     * adapter and refresh listener are not set up.
     */
    private boolean initListView() {

        if (mainView == null) {
            return false;
        }

        listView = (RefreshListViewForScrollView) mainView.findViewById(R.id.my_income_listv);
        if (listView == null) {
            return false;
        }

        // No fading edge and no scrolling cache are drawn for the list.
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        listAdapter = new MyIncomeListAdapter(context);
        listView.setAdapter(listAdapter);
        listView.setXListViewListener(this);

        return true;
    }


    /**
     * Starts on page 1 with no load in progress; no data is requested until requestData or a list
     * gesture.
     */
    public MyIncomeInView(Context context) {
        this.context = context;

        pageNo = 1;
        loadingMore = false;

        LayoutInflater inflater = LayoutInflater.from(context);
        mainView = inflater.inflate(R.layout.view_income_in, null);

        // When the list setup fails, the constructor stops before creating loadingWindow.
        if (!initListView()) {
            return;
        }

        loadingWindow = new LoadingWindow(context, R.layout.view_income_in, (ViewGroup)mainView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {

        }
    }

    /**
     * A load cannot start when showLoadingUI reports no network; the page step from loadNextPage
     * is then undone, so pageNo 3 goes back to 2 and never drops below 1, and both list indicators
     * are stopped.
     */
    private void loadTradeRecords() {
        if (!showLoadingUI()) {
            if (pageNo > 1) {
                pageNo--;
            }
            listView.stopRefresh();
            listView.stopLoadMore();
            return;
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", pageNo);
        // The page size is fixed at 20 rows.
        params.put("pageSize", 20);

        // inout 1 picks incoming records; the empty query type and date apply no date filter.
        params.put("inout", 1);     // 收入
        params.put("queryType", "");
        params.put("queryDate", "");

        MMObjectAdapter ma = new MMObjectAdapter((Activity)context, false);
        ma.refresh("tradeRecordList", params, MyIncomeListModel.class, new IRefreshListener() {
            @Override
            public void refresh(Object response) {
                final MyIncomeListModel m = (MyIncomeListModel)response;
                listView.stopRefresh();
                listView.stopLoadMore();
                // A null response means the request failed: the page step is undone the same way
                // as when offline and the error message replaces the list.
                if (m == null) {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    showErrorUI(-1, context.getString(R.string.network_connection_error_toast));
                    return;
                }

                // On page 1, a response whose list has no items shows the empty view instead of the
                // list; on a later page it only ends load-more.
                if (m.getAwardList().size() == 0) {
                    if (pageNo > 1) {
                        return;
                    }
                    showNoDataUI();
                    return;
                }

                // Page 1 replaces the rows the adapter holds; a further page is appended to them.
                if (pageNo == 1) {
                    listAdapter.setData(new ArrayList<>());
                }
                listAdapter.appendBeanList(m.getAwardList());

                showDataUI();
            }
        });
    }

    /**
     * Callers reach this through onLoadMore; loadTradeRecords undoes the increment if the page
     * cannot be fetched.
     */
    private void loadNextPage() {
        pageNo++;
        loadTradeRecords();
    }

    /**
     * Page 1 makes the response handler clear the adapter before appending, so a reload replaces
     * the rows rather than adding to them.
     */
    private void resetAndLoad() {
        pageNo = 1;
        loadTradeRecords();
    }

    @Override
    public void stopRequest() {
    }

    @Override
    public void requestData() {
        resetAndLoad();
    }

    /**
     * Returns false when offline, after showing the no-network view; otherwise it shows the
     * spinner and returns true, and its retry action reloads from page 1.
     */
    @Override
    public boolean showLoadingUI() {
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return false;
        }

        loadingWindow.showLoadingView("", new LoadingWindow.retryCallBack() {
            @Override
            public void reTry() {
                resetAndLoad();
            }
        });

        return true;
    }

    @Override
    public void showNoDataUI() {
        loadingWindow.hide();
        loadingWindow.showCommonEmptyView("您还没有相关的记录", "", false);
    }

    /**
     * Shows the message in the common empty view without hiding the loading window first.
     */
    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        loadingWindow.showCommonEmptyView(errorMsg, "", 0);
    }

    @Override
    public void showDataUI() {
        loadingWindow.hide();
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisconnectionUI() {
        loadingWindow.showNoNetwork();
    }


    /**
     * Pull-to-refresh restarts from page 1, replacing the rows already shown.
     */
    @Override
    public void onRefresh() {
        loadingMore = false;
        resetAndLoad();
    }

    /**
     * Reaching the list's end fetches the page after the current one and appends its rows.
     */
    @Override
    public void onLoadMore() {
        loadingMore = true;
        loadNextPage();
    }

}
