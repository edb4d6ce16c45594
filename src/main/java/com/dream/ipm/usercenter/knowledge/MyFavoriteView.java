/*
 * Shows the signed-in user's favourites in a SwipeMenuListView, fetched from qzdQuestionList with
 * type 5 as one page of up to 10000 items, so there is no load-more path and pageNo stays 1.
 * Deleting sends the chosen collection ids to qzdDeleteCollection and hands the reply to
 * FavoriteDeleteCallback, while list replies go to FavoriteListCallback. These callbacks, the menu
 * creator and both listeners are given this view and reach its private state and methods through
 * the static helpers, for example loadFavorites to reload and removeFavorites to delete. The swipe
 * menu is not set up by the constructor; it is attached only when setupMenu is called.
 */
package com.dream.ipm.usercenter.knowledge;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.FavoriteMenuCreator;
import com.dream.ipm.MenuItemClickListener;
import com.dream.ipm.FavoriteItemClickListener;
import com.dream.ipm.FavoriteDeleteCallback;
import com.dream.ipm.FavoriteListCallback;
import com.dream.ipm.LoadingRetryListener;
import com.dream.ipm.NoNetworkRetryListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.QuanKnowledgeFavoriteAdapter;
import com.dream.ipm.usercenter.model.AgentDetailData;
import com.dream.ipm.usercenter.modelagent.QuanKnowledgeModel;
import com.dream.ipm.utils.NetworkHelper;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 
 * 该类的功能描述 我的收藏列表项
 * 
 */
public class MyFavoriteView implements View.OnClickListener, IBaseLoadUI {

    private Context context;
    public View mainView;
    private SwipeMenuListView listView;
    private QuanKnowledgeFavoriteAdapter adapter;
    /**
     * Only ever set to 1 in this class, since every load goes through resetAndLoad or
     * loadFavorites.
     */
    private int pageNo;
    /**
     * Only ever assigned false in this class, so isLoadingMore reports false.
     */
    private boolean loadingMore;
    private LoadingWindow loadingWindow;
    /**
     * Sent as the "type" request parameter; fixed at 5, the same value the adapter is built with.
     */
    private int filterType;

    // 供列表回调和菜单回调访问的方法
    public static boolean isLoadingMore(MyFavoriteView view) {
        return view.loadingMore;
    }

    public static QuanKnowledgeFavoriteAdapter getAdapter(MyFavoriteView view) {
        return view.adapter;
    }

    /**
     * Calls loadPage without resetting pageNo; as pageNo stays 1, this fetches the whole list
     * again.
     */
    public static void loadFavorites(MyFavoriteView view) {
        view.loadPage();
    }

    public static Context getContext(MyFavoriteView view) {
        return view.context;
    }

    /**
     * ids is passed on unchanged as the collectionIds parameter; null or empty ids send nothing.
     */
    public static void removeFavorites(MyFavoriteView view, String ids) {
        view.deleteFavorites(ids);
    }

    /**
     * The swipe menu and the item click handling are attached only through this call, and it needs
     * the list view found by the constructor.
     */
    public static void setupMenu(MyFavoriteView view) {
        view.initMenu();
    }

    /**
     * 类的构造函数
     */
    public MyFavoriteView(Context context) {
        this.context = context;
        pageNo = 1;
        loadingMore = false;
        filterType = 5;
        this.mainView = LayoutInflater.from(context).inflate(
                R.layout.view_my_favorite, null);
        // If the list view is not found, the constructor returns before loadingWindow is created,
        // so the show*UI methods must not be called on such an instance.
        if (!initListView()) {
            return;
        }

        // Created after the list is set up, with the same layout id and mainView as its container.
        loadingWindow = new LoadingWindow(context, R.layout.view_my_favorite,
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
        listView = (SwipeMenuListView) mainView
                .findViewById(2131230732);
        // When mainView has no view with that id, false is returned and no adapter is set.
        if (null == listView) {
            return false;
        }
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        adapter = new QuanKnowledgeFavoriteAdapter(context,
                5);
        // No refresh or load-more listener is registered here, unlike the answer and question
        // lists, so reloading goes through requestData or loadFavorites.
        listView.setAdapter(adapter);

        return true;
    }

    private void initMenu() {
        // The creator and both listeners each get this view so they can call back into it through
        // the static helpers.
        FavoriteMenuCreator creator = new FavoriteMenuCreator(MyFavoriteView.this);
        // listView is used directly, so this must run only after initListView found the list.
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new MenuItemClickListener(
                MyFavoriteView.this));
        listView.setOnItemClickListener(new FavoriteItemClickListener(
                MyFavoriteView.this));
    }

    private void deleteFavorites(String id) {
        // A null or empty id string returns early, so no delete request is sent.
        if (Util.isNullOrEmpty(id)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        // The id string is sent as given, without splitting or checking its format.
        params.put("collectionIds", id);
        params.put("userId", LoginInfo.inst().getUid());
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) context);
        // The reply is parsed as QuanKnowledgeModel.FavoriteDelete; this method does not reload
        // the list itself.
        mmObjectAdapter.refresh("qzdDeleteCollection", params,
                QuanKnowledgeModel.FavoriteDelete.class, new FavoriteDeleteCallback(
                        MyFavoriteView.this));
    }

    private void loadPage() {
        // showLoadingUI also does the network check; offline it has already shown the no-network
        // view and this returns without a request.
        if (!showLoadingUI()) {
            return;
        }
        AgentDetailData agentDetail = LoginInfo.inst().getAgentDetailData();
        Integer classId = null;
        if (agentDetail != null) {
            // A Ftype of 0 or less counts as no class: Ftype 2 sends bizType 2, while Ftype 0 or
            // no agent detail sends bizType -1.
            classId = agentDetail.getFtype() > 0 ? agentDetail.getFtype()
                    : null;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("pageNo", pageNo);
        // With a page size of 10000 and pageNo 1, one request returns up to 10000 favourites at
        // once.
        params.put("pageSize", 10000);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("bizType", classId != null ? classId : -1);
        params.put("type", filterType);
        params.put("orderBy", "");

        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter((Activity) context);
        // The list reply goes to FavoriteListCallback, which reaches the adapter through
        // getAdapter.
        mmObjectAdapter.refresh("qzdQuestionList", params,
                QuanKnowledgeModel.class, new FavoriteListCallback(
                        MyFavoriteView.this));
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
        // Unlike the answer and question lists, loadingMore is not touched here.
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
            loadingWindow.showLoadingView("", new LoadingRetryListener(
                    MyFavoriteView.this));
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
        loadingWindow.showNoNetwork(new NoNetworkRetryListener(
                MyFavoriteView.this), 0);
    }

}
