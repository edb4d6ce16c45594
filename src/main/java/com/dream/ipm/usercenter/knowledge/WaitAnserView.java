/*
 * Shows a paged list of questions waiting for an agent's answer inside an inflated layout that
 * holds an XListView. requestData and pull-to-refresh restart at page 1, and load-more advances
 * the page number. Each load checks the network, shows the loading view, then sends a
 * "qzdQuestionList" request whose result goes to an AgentQuestionListCallback built around this
 * object. The IBaseLoadUI methods switch a LoadingWindow between loading, empty, error, no-network
 * and data states. The list, adapter, context and loadingMore flag are exposed through static
 * accessors.
 */
package com.dream.ipm.usercenter.knowledge;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.AgentQuestionListCallback;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.QuanKnowledgeAdapter;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;
import com.dream.ipm.utils.NetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import me.maxwin.view.XListView;

public class WaitAnserView implements View.OnClickListener, IBaseLoadUI, XListView.IXListViewListener {
    private XListView listView;
    private QuanKnowledgeAdapter adapter;
    public View mainView;
    private boolean loadingMore;
    private Context context;
    private int pageNo, type;
    private LoadingWindow loadingWindow;

    /**
     * Returns false when the view was not inflated or has no list view, and the constructor then
     * stops before creating the loading window.
     */
    private boolean initListView() {
        if(mainView == null) {
            return false;
        }
        listView = (XListView) mainView.findViewById(R.id.listview);

        if(listView == null)
            return false;
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        adapter = new QuanKnowledgeAdapter(context, 1);
        listView.setAdapter(adapter);
        // This object receives the list's refresh and load-more events through onRefresh and
        // onLoadMore.
        listView.setXListViewListener(this);

        return true;
    }

    public WaitAnserView(Context context) {
        this.context = context;
        pageNo = 1;
        loadingMore = false;
        type = QuanKnowledgeFragment.QTYPE_WIAT_AGENT_ANSWER;
        // The view is inflated without a parent; the fragment attaches it to its container when
        // this page is selected.
        mainView = LayoutInflater.from(context).inflate(R.layout.knowledge_wait_my_answer, null);
        if(!initListView())
            return;
        loadingWindow = new LoadingWindow(this.context, R.layout.knowledge_wait_my_answer, (ViewGroup) mainView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int viewId = view.getId();
        switch (viewId) {

            default:
                break;
        }
    }

    private void loadPage() {
        // When offline, showLoadingUI shows the no-network view and returns false, so no request
        // is sent.
        if(!showLoadingUI())
            return;
        AgentDetailData agentDetailData = LoginInfo.inst().getAgentDetailData();
        Map paramsMap = new HashMap();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", 20);
        paramsMap.put("userId", LoginInfo.inst().getUid());
        // bizType is the agent's ftype when detail data exists and the value is positive;
        // otherwise it is -1. Example: an ftype of 3 sends 3, while a missing detail or an ftype
        // of 0 sends -1.
        paramsMap.put("bizType", ((agentDetailData != null && agentDetailData.getFtype() > 0) ? agentDetailData.getFtype() : -1));
        paramsMap.put("type", type);
        paramsMap.put("orderBy", "");
        // The stored context must be an Activity, or this cast fails.
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) context);
        mmObjectAdapter.refresh("qzdQuestionList", paramsMap, QuanKnowledgeModel.class, new AgentQuestionListCallback(this));
    }

    private void loadNextPage() {
        // Offline, only the no-network view is shown and the page number is kept.
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return;
        }
        // Example: after page 1 has loaded, a load-more request asks for page 2 with the same
        // 20-item page size.
        pageNo ++;
        loadPage();
    }

    private void loadFirstPage() {
        pageNo = 1;
        loadPage();
    }

    @Override
    public void requestData() {
        // loadingMore is cleared so a fresh load is distinguishable from an append through
        // isLoadingMore.
        loadingMore = false;
        loadFirstPage();
    }

    @Override
    public void stopRequest() {

    }

    @Override
    public boolean showLoadingUI() {
        if(!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return false;
        }
        // The retry listener wraps this view, so a retry from the loading view can start a new
        // request.
        loadingWindow.showLoadingView("", new LoadingRetryListener(this));

        return true;
    }

    @Override
    public void showNoDataUI() {
        loadingWindow.showCommonEmptyView("您还没有相关的记录", "", 0);
    }

    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        // The server's error text is shown as the empty-view message; the error code is not used.
        loadingWindow.showCommonEmptyView(errorMsg, "", 0);
    }

    @Override
    public void showDataUI() {
        loadingWindow.hide();
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisconnectionUI() {
        loadingWindow.showNoNetwork(new NoNetworkRetryListener(this), 0);
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // loadingMore is set before the request so that it is already true when the response
        // arrives and reads it through isLoadingMore.
        loadingMore = true;
        loadNextPage();
    }

    public static XListView getListView(WaitAnserView waitAnserView) {
        return waitAnserView.listView;
    }

    public static boolean isLoadingMore(WaitAnserView waitAnserView) {
        return waitAnserView.loadingMore;
    }

    public static QuanKnowledgeAdapter getAdapter(WaitAnserView waitAnserView) {
        return waitAnserView.adapter;
    }

    public static Context getContext(WaitAnserView waitAnserView) {
        return waitAnserView.context;
    }

}
