/*
 * Shows one paged list of client evaluations, asking ClientEvaluationFragment for each page with
 * the constant 2 as the second argument. requestServiceSummary sends the request after
 * showLoadingUI confirms a network. resetAndRequest starts it at page 1 for refresh, retry and
 * requestData, and loadNextPage starts it one page further for load-more. The result comes back
 * through a listener to handleResponse, which replaces or appends adapter rows by isLoadMore. It
 * then enables or disables pull-load from the 20-row page size and chooses the data, empty or
 * error display.
 */
package com.dream.ipm.usercenter.agent.clientpingjia;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.uiframework.IBaseLoadUI;
import com.dream.ipm.uiframework.LoadingWindow;
import com.dream.ipm.usercenter.adapter.ClientPingjiaAdapter;
import com.dream.ipm.utils.NetworkHelper;
import com.dream.ipm.utils.Util;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.maxwin.view.XListView;

/**
 * ClientEvaluationFragment中的列表页
 * 				客户评价列表中中评
 */
public class EvaluationMiddleView implements IBaseLoadUI, XListView.IXListViewListener {

    /**
     * 列表
     */
    public XListView listView;
    /**
     * 适配器
     */
    public ClientPingjiaAdapter adapter;

    public View mainView;
    public LoadingWindow loadingWindow;

    public Context context;

    /**
     * 当前数据的页数
     */
    public int pageNum;
    /**
     * 是否是加载更多的操作
     */
    public boolean isLoadMore;

    /**
     * 该列表的页面的容器父类对象
     */
    public ClientEvaluationFragment containerFragment;

    public EvaluationMiddleView(Context context, ClientEvaluationFragment clientEvaluationFragment) {
        super();
        this.context = context;
        this.pageNum = 1;
        this.isLoadMore = false;
        this.containerFragment = clientEvaluationFragment;
        // Inflated with a null parent, so nothing is attached here, and the same view is later
        // passed to LoadingWindow as a ViewGroup.
        this.mainView = LayoutInflater.from(context).inflate(R.layout.common_xlistview, null);
        // initListView fails only on a null mainView, and in that case loadingWindow is left
        // unset.
        boolean flag = initListView();
        if (!flag)
            return;
        loadingWindow = new LoadingWindow(this.context, R.layout.common_xlistview, (ViewGroup) mainView);
    }

    /**
     * 重置第一页的页数，作为起始点
     */
    private void resetAndRequest() {
        pageNum = 1;
        requestServiceSummary();
    }

    /**
     * 请求客户评价列表
     */
    private void requestServiceSummary() {
        // Without a network, the no-network view is already shown and this returns false. A
        // load-more that raised pageNum from 5 to 6 is set back to 5, so the page is asked for
        // again later.
        boolean flag = showLoadingUI();
        if (!flag) {
            if (isLoadMore) {
                pageNum--;
            }
            return;
        }
        // The value 2 is what distinguishes this list's request from the sibling views, which pass
        // 1 and 3.
        containerFragment.requestClientPingjiaList(pageNum, 2, new ClientEvaluationFragment.IRequstResultListener() {
            @Override
            public void onRequestResult(int error, String errMsg, Object object) {
                handleResponse(error, errMsg, object);
            }

            @Override
            public void onFinish() {
                // Both calls run whatever started the request, so neither the refresh nor the
                // load-more indicator is left spinning.
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });
    }

    /**
     * 点击空白层后重试请求数据
     *
     * @param view
     */
    private void retryRequest(View view) {
        // The clicked view is not used, and the retry reloads from page 1.
        requestData();
    }

    private void loadNextPage() {
        // The page number goes up before the request, and it is taken back down if the network
        // check fails or the result is null.
        pageNum++;
        requestServiceSummary();
    }

    private boolean initListView() {
        if (mainView == null)
            return false;

        listView = ((XListView) mainView.findViewById(R.id.list_view));
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        listView.setDividerHeight(0);
        adapter = new ClientPingjiaAdapter(context);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        return true;
    }

    /**
     * 处理响应
     */
    private void handleResponse(int errorCode, String msg, Object object) {
        // A null result goes to the error path, while an empty first page shows the empty view.
        if (object != null) {
            ClientEvaluationFragment.ClientEvaluationMode mode = (ClientEvaluationFragment.ClientEvaluationMode) object;
            if (mode.getList() != null && mode.getList().size() > 0) {
                showDataUI();
                if (isLoadMore) {// 加载更多
                    adapter.addData(mode.getList());
                } else {// 初次加载或下拉刷新
                    adapter.setData(mode.getList());
                }
                adapter.notifyDataSetChanged();
                Date curDate = new Date(System.currentTimeMillis());
                String refreshTime = new SimpleDateFormat("MM月dd日 HH:mm:ss").format(curDate);
                listView.setRefreshTime(refreshTime);
                // A returned page of 20 rows leaves pull-load enabled. A page of 3 rows disables
                // it, with the last-item toast only on load-more.
                if (mode.getList().size() < 20) {// 取到的条数小于20，说明已经没有更多数据了
                    listView.setPullLoadEnable(false);
                    if (isLoadMore) {
                        ToastUtils.show("已经是最后一条");
                    }
                } else {
                    listView.setPullLoadEnable(true);
                }
            } else if (isLoadMore) {
                showDataUI();
                listView.setPullLoadEnable(false);
                ToastUtils.show("已经是最后一条");
            } else {
                showNoDataUI();
            }
        } else {
            if (isLoadMore) {
                pageNum--;
            }
            showErrorUI(errorCode, msg);
        }
    }

    @Override
    public void onLoadMore() {
        // isLoadMore is set first because handleResponse and the page rollback both read it once
        // the callback arrives.
        this.isLoadMore = true;
        loadNextPage();
    }

    /**
     * 点击下拉刷新数据的操作
     */
    @Override
    public void onRefresh() {
        this.isLoadMore = false;
        resetAndRequest();
    }

    @Override
    public void requestData() {
        this.isLoadMore = false;
        resetAndRequest();
    }

    @Override
    public void stopRequest() {

    }

    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        loadingWindow.hide();
        // The toast shows the generic api_error text, not errorMsg, and only when errorMsg is non-empty.
        if (!Util.isNullOrEmpty(errorMsg)) {
            ToastUtils.show(R.string.api_error);
        }
    }

    @Override
    public boolean showLoadingUI() {
        if (!NetworkHelper.isNetworkAvailable(App.getInstance()
                .getApplicationContext())) {
            showDisconnectionUI();
            return false;
        }
        loadingWindow.showLoadingView("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // When loading is cancelled and the adapter has no rows, the empty view is shown
                // instead; otherwise the list stays.
                boolean flag = adapter.getCount() > 0;
                if (!flag) {
                    showNoDataUI();
                }
            }
        });
        return true;
    }

    @Override
    public void showNoDataUI() {
        loadingWindow.showCommonEmptyView("您还没有相关的评价", "", 0);
    }

    @Override
    public void showDataUI() {
        loadingWindow.hide();
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDisconnectionUI() {
        // Clicking the no-network view goes through retryRequest, which restarts at page 1 rather
        // than at the failed page.
        loadingWindow.showNoNetwork(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryRequest(v);
            }
        }, 0);
    }

    /**
     * The new fragment is used only by requests made after this call.
     */
    public void setContainerFragment(ClientEvaluationFragment containerFragment) {
        this.containerFragment = containerFragment;
    }

}
