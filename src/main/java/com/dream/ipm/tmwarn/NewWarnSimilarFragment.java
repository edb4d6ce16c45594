/*
 * Shows one paged list of trademark-name similarity results: the preliminary-review set or the
 * whole-library set, chosen by the firstReview argument. initData reads the arguments, sets the
 * action bar title and requests page 0. loadNextPage runs only from the scroll listener, when the
 * list rests on its last row and hasMore is true. Both requests build the same filter map and hand
 * the reply to a callback built with this fragment. The public static helpers read and write the
 * private paging, footer, adapter and result state, and the loading flag blocks further next-page
 * requests until setLoading clears it.
 */
package com.dream.ipm.tmwarn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.SimilarItemClickListener;
import com.dream.ipm.SimilarRefreshCallback;
import com.dream.ipm.SimilarLoadMoreCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.adapter.NewWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.NewWarnSimilar;
import com.dream.ipm.tmwarn.model.NewWarnSimilarResult;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商标名称的全库近似和初审近似列表
 */
public class NewWarnSimilarFragment extends BaseFragment {
    //查询词
    private String keyWord;
    //查询词来源
    private String keyType;
    //查询限定条件（公告期号或后端唯一ID）
    private String keyLimit;
    //查询的类别
    private String brandType;
    //是否仅显示初审
    private boolean firstReview = false;
    //分页
    private int pageNo = 0;
    /**
     * Rows per request, sent unchanged with both first-page and next-page calls.
     */
    private int pageSize = 20;

    /**
     * loadingFooter is inflated once in initView and attached when a next page is requested.
     * pendingFooter is whatever view was stored through setPendingFooter, and loadFirstPage
     * detaches it before reloading.
     */
    private View loadingFooter, pendingFooter;
    private ArrayList<NewWarnSimilar> results;
    private NewWarnSimilarAdapter adapter;

    //近似结果列表
    @Bind(R.id.lv_new_warn_similar)
    public ListView lvNewWarnSimilar;
    @Bind(R.id.tv_no_data)
    public TextView tvNoData;

    //供外部回调访问的方法
    public static NewWarnSimilarAdapter getAdapter(NewWarnSimilarFragment fragment) {
        return fragment.adapter;
    }

    /**
     * contextOf and the other helpers here whose names end in ContextOf all return the same
     * mContext from the base class.
     */
    public static Context contextOf(NewWarnSimilarFragment fragment) {
        return fragment.mContext;
    }

    public static Context hostContextOf(NewWarnSimilarFragment fragment) {
        return fragment.mContext;
    }

    public static Context fragmentContextOf(NewWarnSimilarFragment fragment) {
        return fragment.mContext;
    }

    public static View getLoadingFooter(NewWarnSimilarFragment fragment) {
        return fragment.loadingFooter;
    }

    public static Context ownerContextOf(NewWarnSimilarFragment fragment) {
        return fragment.mContext;
    }

    //返回当前页码后自增
    public static int incrementPageNo(NewWarnSimilarFragment fragment) {
        // Post-increment: with pageNo at 1 this returns 1 and leaves the field at 2.
        return fragment.pageNo++;
    }

    public static boolean isFirstReview(NewWarnSimilarFragment fragment) {
        return fragment.firstReview;
    }

    public static Context baseContextOf(NewWarnSimilarFragment fragment) {
        return fragment.mContext;
    }

    public static void toast(NewWarnSimilarFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Within this class, clearing the flag here is the only way loadNextPage can get past its
     * guard after its first call.
     */
    public static boolean setLoading(NewWarnSimilarFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int getPageSize(NewWarnSimilarFragment fragment) {
        return fragment.pageSize;
    }

    public static int setPageNo(NewWarnSimilarFragment fragment, int i) {
        fragment.pageNo = i;
        return i;
    }

    public static View setPendingFooter(NewWarnSimilarFragment fragment, View view) {
        fragment.pendingFooter = view;
        return view;
    }

    public static NewWarnSimilarAdapter setAdapter(NewWarnSimilarFragment fragment, NewWarnSimilarAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static ArrayList getResults(NewWarnSimilarFragment fragment) {
        return fragment.results;
    }

    public static ArrayList setResults(NewWarnSimilarFragment fragment, ArrayList results) {
        fragment.results = results;
        return results;
    }

    public static void showToastMessage(NewWarnSimilarFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * hasMore starts false, so the scroll listener asks for no further page until this sets it
     * true.
     */
    public static boolean setHasMore(NewWarnSimilarFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static View getPendingFooter(NewWarnSimilarFragment fragment) {
        return fragment.pendingFooter;
    }

    @Override
    public void initView() {
        lvNewWarnSimilar.setOnScrollListener(new LoadMoreScrollListener());//设置到底部监听
        // Inflated without a parent so that addFooterView can attach it later; the same view
        // object is reused for every next-page request.
        loadingFooter = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);//加载更多的底部视图

        // The click listener is given this fragment itself rather than the adapter or the result
        // list.
        lvNewWarnSimilar.setOnItemClickListener(new SimilarItemClickListener(this));
    }

    @Override
    public void initData() {
        // getArguments() must be non-null. keyWord, keyType and keyLimit are null when absent,
        // while brandType falls back to an empty string and firstReview to false.
        keyWord = getArguments().getString("keyWord");
        keyType = getArguments().getString("keyType");
        keyLimit = getArguments().getString("keyLimit");
        brandType = getArguments().getString("brandType", "");
        firstReview = getArguments().getBoolean("firstReview", false);

        // The host activity must be a CustomBaseActivity or these casts throw ClassCastException;
        // the title tells which of the two similarity sets is shown.
        if (firstReview) {
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("消息详情-初审近似风险");
        } else {
            ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("消息详情-全库近似风险");
        }
        //隐藏右边的按钮
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();

        loadFirstPage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_warn_similar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call binds them to the view the base class
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the list and text fields, so code touching them must run while the view
        // exists.
        ButterKnife.unbind(this);
    }

    private void loadFirstPage() {
        // A footer left from an earlier load is detached and forgotten, so a reload starts with no
        // footer.
        if (pendingFooter != null) {//移除已有的footer
            lvNewWarnSimilar.removeFooterView(pendingFooter);
            pendingFooter = null;
        }

        // The empty-state text is hidden before each first-page request.
        tvNoData.setVisibility(View.GONE);

        HashMap<String, Object> params = new HashMap<>();
        // The first page is always requested as page 0, whatever the pageNo field holds.
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyWord);
        params.put("类别", brandType);
        // Example: with firstReview false and keyLimit null, the map gets 高度或低度近似 = 高度近似 and no
        // ID. With firstReview true and keyLimit set, it gets 初审近似 = 1 plus 公告期号 = keyLimit.
        if (firstReview) {//是否仅显示初审
            params.put("初审近似", 1);
            if (!Util.isNullOrEmpty(keyLimit)) {
                params.put("公告期号", keyLimit);
            }
        } else {
            if (!Util.isNullOrEmpty(keyLimit)) {
                params.put("后端唯一ID", keyLimit);
            } else {
                params.put("高度或低度近似", "高度近似");
            }
        }

        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
        // The reply is parsed as NewWarnSimilarResult and passed to a refresh callback that holds
        // this fragment.
        mmObjectAdapter.refreshDeep("1.0", "https://phoenix.quandashi.com/trademarkmonitor/查询商标名称的近似", params, NewWarnSimilarResult.class,
                new SimilarRefreshCallback(this)) ;
    }

    private void loadNextPage() {
        // Guards against overlapping requests: a second stop at the bottom while one request is in
        // flight does nothing.
        if (loading) {
            return;
        }
        loading = true;

        // The loading footer is attached before the request is sent; this method never removes it.
        lvNewWarnSimilar.addFooterView(loadingFooter);

        HashMap<String, Object> params = new HashMap<>();
        // Unlike the first page, this sends the pageNo field, which changes only through
        // incrementPageNo or setPageNo.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyWord);
        params.put("类别", brandType);
        // Same filter rules as loadFirstPage, so later pages match the first.
        if (firstReview) {
            params.put("初审近似", 1);
            if (!Util.isNullOrEmpty(keyLimit)) {
                params.put("公告期号", keyLimit);
            }
        } else {
            if (!Util.isNullOrEmpty(keyLimit)) {
                params.put("后端唯一ID", keyLimit);
            } else {
                params.put("高度或低度近似", "高度近似");
            }
        }
        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivity());
        // A separate load-more callback receives this reply.
        mmObjectAdapter.refreshDeep("1.0", "https://phoenix.quandashi.com/trademarkmonitor/查询商标名称的近似", params, NewWarnSimilarResult.class,
                new SimilarLoadMoreCallback(this)) ;
    }

    /**
     * Both flags are also written from outside through setLoading and setHasMore.
     */
    private boolean loading = false;
    private boolean hasMore = false;

    /**
     * 滚动到底部时加载下一页
     */
    class LoadMoreScrollListener implements AbsListView.OnScrollListener {
        /**
         * The check runs only when scrolling settles, so one fling past the end causes at most one
         * check.
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //SCROLL_STATE_FLING 惯性滚动
            //SCROLL_STATE_IDLE 空闲状态
            //SCROLL_STATE_TOUCH_SCROLL 触摸滚动
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && hasMore
                    && view.getLastVisiblePosition() == view.getCount() - 1) {//滑动到最后一项且滑动停止
                // getCount includes footer views. With 20 rows and no footer, the last visible
                // position must be 19; once the loading footer is attached, the count becomes 21.
                loadNextPage();
            }
        }
        /**
         * Per-frame scroll events are ignored, because paging is decided only in
         * onScrollStateChanged.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
    }
}
