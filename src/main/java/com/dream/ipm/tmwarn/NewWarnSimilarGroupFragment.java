/*
 * Shows one paged list of trademark similarity results for a keyword whose kind is passed as
 * keyType, limited to the preliminary-review or the whole-library set by the firstReview argument.
 * initData reads the arguments, sets the action bar title and requests page 0. loadNextPage runs
 * only from the scroll listener, when the list rests on its last row and hasMore is true. Both
 * requests send the same filter map to the grouped query and hand the reply to a callback built
 * with this fragment. The public static helpers read and write the private paging, footer, adapter
 * and result state.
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
import com.dream.ipm.GroupItemClickListener;
import com.dream.ipm.GroupRefreshCallback;
import com.dream.ipm.GroupLoadMoreCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.adapter.NewWarnSimilarGroupAdapter;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查询_申请人_代理公司_申请号__商标近似
 */
public class NewWarnSimilarGroupFragment extends BaseFragment {
    //查询词
    private String keyWord;
    //查询词来源
    private String keyType;
    //查询限定条件（公告期号或后端唯一ID）
    private String keyLimit;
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
    private ArrayList<NewWarnSimilarGroup> results;
    private NewWarnSimilarGroupAdapter adapter;

    @Bind(R.id.lv_new_warn_similar_group)
    public ListView lvNewWarnSimilarGroup;
    @Bind(R.id.tv_no_data)
    public TextView tvNoData;

    //供外部回调访问的方法
    public static NewWarnSimilarGroupAdapter getAdapter(NewWarnSimilarGroupFragment fragment) {
        return fragment.adapter;
    }

    /**
     * contextOf and the other helpers here whose names end in ContextOf all return the same
     * mContext from the base class.
     */
    public static Context contextOf(NewWarnSimilarGroupFragment fragment) {
        return fragment.mContext;
    }

    public static Context hostContextOf(NewWarnSimilarGroupFragment fragment) {
        return fragment.mContext;
    }

    public static Context fragmentContextOf(NewWarnSimilarGroupFragment fragment) {
        return fragment.mContext;
    }

    public static View getLoadingFooter(NewWarnSimilarGroupFragment fragment) {
        return fragment.loadingFooter;
    }

    public static Context ownerContextOf(NewWarnSimilarGroupFragment fragment) {
        return fragment.mContext;
    }

    //返回当前页码后自增
    public static int incrementPageNo(NewWarnSimilarGroupFragment fragment) {
        // Post-increment: with pageNo at 3 this returns 3 and leaves the field at 4.
        return fragment.pageNo++;
    }

    public static boolean isFirstReview(NewWarnSimilarGroupFragment fragment) {
        return fragment.firstReview;
    }

    public static Context baseContextOf(NewWarnSimilarGroupFragment fragment) {
        return fragment.mContext;
    }

    public static void toast(NewWarnSimilarGroupFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Within this class, clearing the flag here is the only way loadNextPage can get past its
     * guard after its first call.
     */
    public static boolean setLoading(NewWarnSimilarGroupFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int getPageSize(NewWarnSimilarGroupFragment fragment) {
        return fragment.pageSize;
    }

    public static int setPageNo(NewWarnSimilarGroupFragment fragment, int i) {
        fragment.pageNo = i;
        return i;
    }

    public static View setPendingFooter(NewWarnSimilarGroupFragment fragment, View view) {
        fragment.pendingFooter = view;
        return view;
    }

    public static NewWarnSimilarGroupAdapter setAdapter(NewWarnSimilarGroupFragment fragment,
            NewWarnSimilarGroupAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static ArrayList getResults(NewWarnSimilarGroupFragment fragment) {
        return fragment.results;
    }

    public static ArrayList setResults(NewWarnSimilarGroupFragment fragment, ArrayList list) {
        fragment.results = list;
        return list;
    }

    public static void showToastMessage(NewWarnSimilarGroupFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * hasMore starts false, so the scroll listener asks for no further page until this sets it
     * true.
     */
    public static boolean setHasMore(NewWarnSimilarGroupFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static View getPendingFooter(NewWarnSimilarGroupFragment fragment) {
        return fragment.pendingFooter;
    }

    @Override
    public void initView() {
        lvNewWarnSimilarGroup.setOnScrollListener(new LoadMoreScrollListener());//设置到底部监听
        // Inflated without a parent so that addFooterView can attach it later; the same view
        // object is reused for every next-page request.
        loadingFooter = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);//加载更多的底部视图

        // The click listener is given this fragment itself rather than the adapter or the result
        // list.
        lvNewWarnSimilarGroup.setOnItemClickListener(new GroupItemClickListener(this));
    }

    @Override
    public void initData() {
        // getArguments() must be non-null. keyWord, keyType and keyLimit are null when absent, and
        // firstReview falls back to false; unlike the name list, no brandType is read.
        keyWord = getArguments().getString("keyWord");
        keyType = getArguments().getString("keyType");
        keyLimit = getArguments().getString("keyLimit");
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

        // The first request goes out as soon as the arguments are read.
        loadFirstPage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_warn_similar_group;
    }

    private void loadFirstPage() {
        // A footer left from an earlier load is detached and forgotten, so a reload starts with no
        // footer.
        if (pendingFooter != null) {//移除已有的footer
            lvNewWarnSimilarGroup.removeFooterView(pendingFooter);
            pendingFooter = null;
        }

        // The empty-state text is hidden before each first-page request.
        tvNoData.setVisibility(View.GONE);

        HashMap<String, Object> params = new HashMap<>();
        // The first page is always requested as page 0, whatever the pageNo field holds.
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyWord);
        // keyType goes out under this key, which tells the query what kind of value keyWord is.
        params.put("申请人或代理公司或申请号", keyType);
        // The category is always sent as an empty string here.
        params.put("类别", "");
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
        // The reply is parsed as NewWarnSimilarGroupResult and passed to a refresh callback that
        // holds this fragment.
        mmObjectAdapter.refreshDeep("1.0",
                "https://phoenix.quandashi.com/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", params, NewWarnSimilarGroupResult.class,
                new GroupRefreshCallback(this)) ;
    }

    private void loadNextPage() {
        // Guards against overlapping requests: a second stop at the bottom while one request is in
        // flight does nothing.
        if (loading) {
            return;
        }
        loading = true;

        // The loading footer is attached before the request is sent; this method never removes it.
        lvNewWarnSimilarGroup.addFooterView(loadingFooter);

        HashMap<String, Object> params = new HashMap<>();
        // Unlike the first page, this sends the pageNo field, which changes only through
        // incrementPageNo or setPageNo.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyWord);
        // Same keys and filter rules as loadFirstPage, so later pages match the first.
        params.put("申请人或代理公司或申请号", keyType);
        params.put("类别", "");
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
        mmObjectAdapter.refreshDeep("1.0",
                "https://phoenix.quandashi.com/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", params, NewWarnSimilarGroupResult.class,
                new GroupLoadMoreCallback(this)) ;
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
}
