/*
 * Shows the signed-in user's answers in a pull-to-refresh XListView, loading them 20 at a time
 * from qzdQuestionList with type 4. requestData and pull-to-refresh clear loadingMore and start
 * over at page 1, while load-more sets loadingMore and moves to the next page. Both paths end in
 * loadPage, which first shows the loading view, or shows the no-network view and sends nothing
 * when offline. The response goes to an AnswerListCallback2 built with this view, which can reach
 * the list, adapter, context and loadingMore flag through the static accessors below.
 */
package com.dream.ipm.usercenter.knowledge;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.AnswerListCallback2;
import com.dream.ipm.R;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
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

import me.maxwin.view.XListView;

/**
 * 
 * 该类的功能描述 我的回答列表项
 * 
 */
public class MyAnserView implements View.OnClickListener, IBaseLoadUI, XListView.IXListViewListener {

    private Context context;
    public View mainView;
    private XListView listView;
    private QuanKnowledgeAdapter adapter;
    /**
     * The page sent as pageNo, counted from 1: set to 1 by every refresh, and raised by one only
     * in loadNextPage when the network is up.
     */
    private int pageNo;
    /**
     * Set before every request: true only for a load-more, false for requestData and
     * pull-to-refresh; read from outside through isLoadingMore.
     */
    private boolean loadingMore;
    private LoadingWindow loadingWindow;
    /**
     * Sent as the "type" request parameter; fixed at 4 here, and the adapter is built with the
     * same value 4.
     */
    private int filterType;

    // 供列表回调和加载回调访问的方法
    public static XListView getListView(MyAnserView view) {
        return view.listView;
    }

    public static boolean isLoadingMore(MyAnserView view) {
        return view.loadingMore;
    }

    public static QuanKnowledgeAdapter getAdapter(MyAnserView view) {
        return view.adapter;
    }

    public static Context getContext(MyAnserView view) {
        return view.context;
    }

    /**
     * 类的构造函数
     */
    public MyAnserView(Context context) {
        this.context = context;
        pageNo = 1;
        loadingMore = false;
        filterType = 4;
        // inflate with a null root returns mainView without attaching it to any parent.
        this.mainView = LayoutInflater.from(context).inflate(
                R.layout.view_my_quersion, null);
        // If the list view is not found, the constructor returns before loadingWindow is created,
        // so the show*UI methods must not be called on such an instance.
        if (!initListView()) {
            return;
        }

        // Created only after the list is set up, using the same layout id with mainView as its
        // container.
        loadingWindow = new LoadingWindow(context, R.layout.view_my_quersion,
                (ViewGroup) mainView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
        }
    }

    private boolean initListView() {
        if (null == mainView) {
            return false;
        }
        listView = (XListView) mainView.findViewById(R.id.pull_listView);
        if (null == listView) {
            return false;
        }
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        adapter = new QuanKnowledgeAdapter(context, 4);
        listView.setAdapter(adapter);
        // Registering this view makes the list call onRefresh on pull-down and onLoadMore at the
        // bottom.
        listView.setXListViewListener(this);

        return true;
    }

    private void loadPage() {
        // showLoadingUI also does the network check; offline it has already shown the no-network
        // view, so no request is built.
        if (!showLoadingUI()) {
            return;
        }
        AgentDetailData agentDetail = LoginInfo.inst().getAgentDetailData();
        Integer classId = null;
        if (agentDetail != null) {
            // A Ftype of 0 or less counts as no class: Ftype 3 sends bizType 3, while Ftype 0 or
            // no agent detail sends bizType -1.
            classId = agentDetail.getFtype() > 0 ? agentDetail.getFtype() : null;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("pageNo", pageNo);
        // With 20 per page, pageNo 3 asks for the third block of 20 answers.
        params.put("pageSize", 20);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("bizType", classId != null ? classId : -1);
        params.put("type", filterType);
        params.put("orderBy", "");

        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) context);
        // context is cast to Activity here, so this view must be built with an Activity context;
        // the response is parsed as QuanKnowledgeModel.
        mmObjectAdapter.refresh("qzdQuestionList", params, QuanKnowledgeModel.class, new AnswerListCallback2(this));
    }

    private void loadNextPage() {
        // Offline, pageNo is left as it was, so the next load-more asks for the same page again.
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            showDisconnectionUI();
            return;
        }
        // Raised before loadPage so the request carries the new number: after page 1, a load-more
        // sends pageNo 2.
        pageNo++;
        loadPage();
    }

    private void resetAndLoad() {
        pageNo = 1;
        loadPage();
    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#requestData()
     */
    @Override
    public void requestData() {
        loadingMore = false;
        resetAndLoad();
    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#stopRequest()
     */
    @Override
    public void stopRequest() {
    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#showLoadingUI()
     */
    @Override
    public boolean showLoadingUI() {
        if (!NetworkHelper.isNetworkAvailable(App.mContext)) {
            this.showDisconnectionUI();
            return false;
        } else {
            // 显示加载提示框
            loadingWindow.showLoadingView("", new LoadingRetryListener(this));
        }
        return true;
    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#showNoDataUI()
     */
    @Override
    public void showNoDataUI() {
        // 显示无数据提示
        loadingWindow.showCommonEmptyView("您还没有相关的记录", "", 0);
    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#showErrorUI()
     */
    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        // errorCode is not used; only errorMsg is shown in the empty view.
        loadingWindow.showCommonEmptyView(errorMsg, "", 0);
    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#showDataUI()
     */
    @Override
    public void showDataUI() {
        loadingWindow.hide();
        // 显示数据UI
        listView.setVisibility(View.VISIBLE);

    }

    /**
     * @see com.dream.ipm.uiframework.IBaseLoadUI#showDisconnectionUI()
     **/
    @Override
    public void showDisconnectionUI() {
        // 显示无网络提示
        loadingWindow
                .showNoNetwork(new NoNetworkRetryListener(this),
                        0);
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        resetAndLoad();
    }

    @Override
    public void onLoadMore() {
        // The flag is set before loadNextPage, so it stays true even if the load then stops
        // offline.
        loadingMore = true;
        loadNextPage();
    }

}
