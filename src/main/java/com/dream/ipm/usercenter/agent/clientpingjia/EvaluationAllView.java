/*
 * Builds and drives the all-evaluations page, a summary header of rate texts and progress bars
 * above a pull-to-refresh XListView. requestPingjiaList first shows a loading window, or the
 * no-network view and stops. It then asks the host fragment for page pageNo of type all.
 * handleResult appends or replaces adapter data according to loadingMore, and it enables load-more
 * only when a full page of 20 came back. The calls share pageNo and loadingMore: refresh resets
 * pageNo to 1, load-more raises it, and a blocked or failed load-more lowers it again.
 */
package com.dream.ipm.usercenter.agent.clientpingjia;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * Page listing all client evaluations together with the rating summary
 */

public class EvaluationAllView implements IBaseLoadUI, XListView.IXListViewListener{
    public Context context;
    public View mainView;
    public ClientEvaluationFragment fragment;
    public TextView goodRateText, goodCountText, midText, badText;
    public ProgressBar goodProgress, midProgress, badProgress;
    public XListView listView;
    public ClientPingjiaAdapter adapter;
    public LoadingWindow loadingWindow;
    public ViewGroup topLayout;

    /**
     * pageNo is the 1-based page to request; loadingMore tells handleResult whether to append or
     * replace, and tells the failure paths to undo the increment.
     */
    public int pageNo;  // 请求页码
    public boolean loadingMore; // 是否加载更多

    public EvaluationAllView(Context context, ClientEvaluationFragment fragment) {
        this.context = context;
        this.pageNo = 1;
        this.loadingMore = false;
        this.fragment = fragment;
        // Inflated without a parent because the fragment's PagerAdapter adds it to the pager
        // later.
        mainView = LayoutInflater.from(context).inflate(R.layout.agent_mycenter_client_evaluation_all, null);

        if (!initViews()) {
            return;
        }

        // The loading window sits on this page's root and shows the loading, no-network and empty
        // states over the content.
        loadingWindow = new LoadingWindow(this.context, R.layout.agent_mycenter_client_evaluation_all, (ViewGroup) mainView);
    }

    public void setContainerFragment(ClientEvaluationFragment parentClientEvaluationFragment) {
        this.fragment = parentClientEvaluationFragment;
    }

    /**
     * 设置客户评价的所有好评率，中评率，差评率信息
     *
     * @param goodRate:好评率
     * @param midRate:中评率
     * @param badRate:差评率
     */
    public void setClientPingjiaRate(String goodRate, String midRate, String badRate) {
        // A null or empty rate is shown as 0%.
        goodRateText.setText(Util.isNullOrEmpty(goodRate) ? "0%" : goodRate);
        goodCountText.setText(Util.isNullOrEmpty(goodRate) ? "好评（0%）" : "好评（" + goodRate + "）");
        midText.setText(Util.isNullOrEmpty(midRate) ? "中评（0%）" : "中评（" + midRate + "）");
        badText.setText(Util.isNullOrEmpty(badRate) ? "差评（0%）" : "差评（" + badRate + "）");
        // Each bar takes the integer part of the number before the first '%', clamped at 0:
        // "87.5%" gives 87, and a rate with no '%' sets the bar to 0.
        int index = -1;
        if (!Util.isNullOrEmpty(goodRate)) {   //按百分比设置进度条
            index = goodRate.indexOf('%');
        }
        if (index != -1) {
            goodProgress.setProgress(Math.max(Float.valueOf(goodRate.substring(0, index)).intValue(), 0));
        } else {
            goodProgress.setProgress(0);
        }
        index = -1;
        if (!Util.isNullOrEmpty(midRate)) {  //按百分比设置进度条
            index = midRate.indexOf('%');
        }
        if (index != -1) {
            midProgress.setProgress(Math.max(Float.valueOf(midRate.substring(0, index)).intValue(), 0));
        } else {
            midProgress.setProgress(0);
        }
        index = -1;
        if (!Util.isNullOrEmpty(badRate)) {  //按百分比设置进度条
            index = badRate.indexOf('%');
        }
        if (index != -1) {
            badProgress.setProgress(Math.max(Float.valueOf(badRate.substring(0, index)).intValue(), 0));
        } else {
            badProgress.setProgress(0);
        }
    }

    @Override
    public void requestData() {
        // A tab switch is handled like a pull-to-refresh, which replaces the list from page 1.
        loadingMore = false;
        resetAndLoad();
    }

    @Override
    public boolean showLoadingUI() {
        // Without a network, the no-network view is shown and false is returned, so the caller
        // does not send the request.
        if(!NetworkHelper.isNetworkAvailable(App.getInstance().getApplicationContext())){
            showDisconnectionUI();
            return false;
        }

        // Cancelling the loading dialog falls back to the empty view when nothing has been loaded
        // yet.
        loadingWindow.showLoadingView("", dialogInterface -> onLoadingCancel(dialogInterface));
        return true;
    }

    @Override
    public void stopRequest() {

    }

    @Override
    public void showDisconnectionUI() {
        // Tapping retry re-runs requestData, starting again from page 1.
        loadingWindow.showNoNetwork(view -> retry(view), 0);
    }

    @Override
    public void showErrorUI(int errorCode, String errorMsg) {
        // Only the loading view is hidden, so earlier content stays visible; the toast appears
        // only when a message was given.
        loadingWindow.hide();
        if (!Util.isNullOrEmpty(errorMsg)) {
            ToastUtils.show(R.string.api_error);
        }
    }

    @Override
    public void showNoDataUI() {
        // The summary header is hidden along with the list while the empty text is shown.
        topLayout.setVisibility(View.GONE);
        loadingWindow.showCommonEmptyView("您还没有相关的评价", "", 0);
    }

    @Override
    public void showDataUI() {
        loadingWindow.hide();

        topLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        resetAndLoad();
    }

    /**
     * 重置并刷新加载
     */
    public final void resetAndLoad() {
        pageNo = 1;
        requestPingjiaList();
    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        loadNextPage();
    }

    public final void requestPingjiaList() {
        // When loading cannot start, a load-more step is undone: pageNo 3 goes back to 2, so the
        // next load-more asks for 3 again.
        if (!showLoadingUI()) {
            if (loadingMore) {
                pageNo--;
            }
            return;
        }

        fragment.requestClientPingjiaList(pageNo, ClientEvaluationFragment.CLIENT_PINGJIA_TYPE_ALL, new ClientEvaluationFragment.IRequstResultListener() {
            @Override
            public void onFinish() {
                // The same listener serves both refresh and load-more, so both indicators are
                // stopped on every finish.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onRequestResult(int error, String errMsg, Object obj) {
                handleResult(error, errMsg, obj);
            }
        });
    }

    public final void onLoadingCancel(DialogInterface dialogInterface) {
        if (adapter.getCount() <= 0) {
            showNoDataUI();
        }
    }

    public final void retry(View view) {
        requestData();
    }

    public final void loadNextPage() {
        // Raised before the request is made; requestPingjiaList and handleResult lower it again if
        // the request is blocked or fails.
        pageNo++;

        requestPingjiaList();
    }

    public final boolean initViews() {
        if (mainView == null) {
            return false;
        }

        topLayout = mainView.findViewById(R.id.top_layout);
        // The header starts hidden and appears only when showDataUI runs after a result with data.
        topLayout.setVisibility(View.GONE);

        goodRateText = mainView.findViewById(R.id.evaluation_good_l);
        goodCountText = mainView.findViewById(R.id.evaluation_good_r);
        midText = mainView.findViewById(R.id.evaluation_mid);
        badText = mainView.findViewById(R.id.evaluation_bad);
        goodProgress = mainView.findViewById(R.id.evaluation_good_progress);
        midProgress = mainView.findViewById(R.id.evaluation_mid_progress);
        badProgress = mainView.findViewById(R.id.evaluation_bad_progress);

        listView = mainView.findViewById(R.id.list_view);
        // Fading edges, the scrolling cache and dividers are turned off; pull and load-more
        // callbacks come back to this object.
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        listView.setDividerHeight(0);
        adapter = new ClientPingjiaAdapter(context);
        listView.setAdapter(adapter);

        listView.setXListViewListener(this);

        return true;
    }

    public final void handleResult(int error, String errMsg, Object obj) {
        if (obj != null) {
            ClientEvaluationFragment.ClientEvaluationMode item = (ClientEvaluationFragment.ClientEvaluationMode) obj;
            // A missing or empty list shows the empty view and hides the summary, unless earlier pages are shown.
            if(item.getList() != null && item.getList().size() > 0){
                showDataUI();
                if (loadingMore) {
                    adapter.addData(item.getList());
                } else {
                    adapter.setData(item.getList());
                }
                adapter.notifyDataSetChanged();

                // The refresh time shown in the list header is the device's current time,
                // formatted as month, day and clock time.
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm:ss");
                String time = sdf.format(date);
                listView.setRefreshTime(time);
                // A page shorter than the page size of 20 means nothing follows it, so load-more
                // is turned off: 13 items disables it, while exactly 20 leaves it on, and the next
                // pull may then return an empty list, which the branch below handles.
                if (item.getList().size() < 20) {
                    listView.setPullLoadEnable(false);
                    if (loadingMore) {
                        ToastUtils.show("已经是最后一条");
                    }
                } else {
                    listView.setPullLoadEnable(true);
                }
            } else if (loadingMore && adapter.getCount() > 0) {
                // An empty page after earlier pages keeps the rows already shown, turns off
                // load-more and shows the last-item toast.
                showDataUI();
                listView.setPullLoadEnable(false);
                ToastUtils.show("已经是最后一条");
            } else {
                showNoDataUI();
            }
        } else {
            // A null result counts as a failure; a load-more page number is stepped back so the
            // same page is requested next time.
            if (loadingMore) {
                pageNo--;
            }
            showErrorUI(error, errMsg);
        }
    }

}
