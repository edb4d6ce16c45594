/*
 * Shows a paged list of NewWarnBrand records fetched from a remote service, using search values
 * from the fragment arguments. Every request also carries a fixed "可续展" value for the "可续展或可宽展"
 * key. initData reads the arguments and calls refreshData, which always asks for page 0. Scrolling
 * to the bottom while hasMore is true calls loadNextPage, which shows a loading footer and asks
 * for the page held in pageNo. Results go to refresh or load-more callback objects that are given
 * the fragment, and the static accessors let them change its paging flags, footers, list and
 * adapter.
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
import com.dream.ipm.RenewalItemClickListener;
import com.dream.ipm.RenewalLoadMoreCallback;
import com.dream.ipm.RenewalRefreshCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.adapter.NewWarnRenewalAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 监控商标 -
 * 待续展 Fragment
 *
 */
public class NewWarnRenewalFragment extends BaseFragment {


    /**
     * Public so the generated binder can assign it; it is set in onCreateView and nulled in
     * onDestroyView.
     */
    @Bind(R.id.lv_new_warn_renewal)
    public ListView lvNewWarnRenewal;

    @Bind(R.id.tv_no_data)
    public TextView tvNoData;

    /**
     * Inflated once in initView without a parent, then added to the list on every next-page
     * request.
     */
    private View loadingFooter;
    /**
     * Assigned only through setPendingFooter; refreshData removes it from the list and clears it.
     */
    private View pendingFooter;

    /**
     * Filled from the "keyType", "keyLimit" and "keyWord" arguments; uniqueId is sent only when it
     * is non-empty.
     */
    private String applicantQuery;
    private String uniqueId;
    private String keyword;

    /**
     * Read only by loadNextPage; refreshData sends a literal 0, so this field changes only through
     * incrementPageNo and setPageNo.
     */
    private int pageNo = 0;
    private int pageSize = 20;
    /**
     * loadNextPage sets this to true, and only setLoadingMore clears it, so every later request is
     * skipped until then.
     */
    private boolean loadingMore = false;
    /**
     * Starts false, so scrolling loads nothing until setHasMore turns it on.
     */
    private boolean hasMore = false;

    /**
     * Neither field is created in this class; only setBrandList and setAdapter assign them.
     */
    private ArrayList<NewWarnBrand> brandList;
    private NewWarnRenewalAdapter adapter;

    // Accessors used by the list callbacks
    public static Context contextOf(NewWarnRenewalFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Post-increment returns the old value: with pageNo at 1 it returns 1 and leaves the field at
     * 2.
     */
    public static int incrementPageNo(NewWarnRenewalFragment fragment) {
        return fragment.pageNo++;
    }

    /**
     * Returns the same mContext field as contextOf, fragmentContext and ownerContext.
     */
    public static Context hostContext(NewWarnRenewalFragment fragment) {
        return fragment.mContext;
    }

    public static NewWarnRenewalAdapter getAdapter(NewWarnRenewalFragment fragment) {
        return fragment.adapter;
    }

    public static View getLoadingFooter(NewWarnRenewalFragment fragment) {
        return fragment.loadingFooter;
    }

    public static Context fragmentContext(NewWarnRenewalFragment fragment) {
        return fragment.mContext;
    }

    public static Context ownerContext(NewWarnRenewalFragment fragment) {
        return fragment.mContext;
    }

    public static void toast(NewWarnRenewalFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Like the other setters here, it returns the value it stored.
     */
    public static boolean setLoadingMore(NewWarnRenewalFragment fragment, boolean loadingMore) {
        fragment.loadingMore = loadingMore;
        return loadingMore;
    }

    public static int getPageSize(NewWarnRenewalFragment fragment) {
        return fragment.pageSize;
    }

    public static int setPageNo(NewWarnRenewalFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    public static View setPendingFooter(NewWarnRenewalFragment fragment, View footer) {
        fragment.pendingFooter = footer;
        return footer;
    }

    public static NewWarnRenewalAdapter setAdapter(NewWarnRenewalFragment fragment, NewWarnRenewalAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Returns the field itself, as a raw ArrayList, not a copy.
     */
    public static ArrayList getBrandList(NewWarnRenewalFragment fragment) {
        return fragment.brandList;
    }

    public static ArrayList setBrandList(NewWarnRenewalFragment fragment, ArrayList list) {
        fragment.brandList = list;
        return list;
    }

    public static void showMessage(NewWarnRenewalFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static boolean setHasMore(NewWarnRenewalFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static View getPendingFooter(NewWarnRenewalFragment fragment) {
        return fragment.pendingFooter;
    }

    /**
     * A non-static inner class, so it reads the enclosing fragment's hasMore and calls its
     * loadNextPage.
     */
    class NewWarnRenewalScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // when scrolling to bottom, load more
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                // Example: with 20 rows and no footer, getCount is 20, so a load starts when row
                // 19 is the last visible one at idle. A footer still attached counts toward
                // getCount.
                if (hasMore && view.getLastVisiblePosition() == view.getCount() - 1) {
                    loadNextPage();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    @Override
    public void initView() {
        ((CustomBaseActivity)getActivity()).getActionBarFragment().setTitle("消息详情-待续展状态");
        ((CustomBaseActivity)getActivity()).getActionBarFragment().hideRightView();

        lvNewWarnRenewal.setOnScrollListener(new NewWarnRenewalScrollListener());

        // loadNextPage adds this footer, so it relies on initView having run first.
        loadingFooter = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);

        lvNewWarnRenewal.setOnItemClickListener(new RenewalItemClickListener(this));
    }

    @Override
    public void initData() {
        // getArguments must be non-null; keys that are missing leave the field null.
        keyword = getArguments().getString("keyWord");
        applicantQuery = getArguments().getString("keyType");
        uniqueId = getArguments().getString("keyLimit");
        refreshData();
    }

    private void refreshData() {
        // Drops any footer left from earlier paging before the first page is fetched again.
        if (pendingFooter != null) {
            lvNewWarnRenewal.removeFooterView(pendingFooter);
            pendingFooter = null;
        }

        tvNoData.setVisibility(View.GONE);

        HashMap<String, Object> hm = new HashMap<>();
        // Always asks for page 0, whatever the pageNo field holds.
        hm.put("pageNo", 0);
        hm.put("pageSize", pageSize);
        hm.put("keyword", keyword);
        hm.put("申请人或代理公司或申请号", applicantQuery);
        // This fixed value is sent in both refreshData and loadNextPage, so both requests use the
        // same filter.
        hm.put("可续展或可宽展", "可续展");
        if (!Util.isNullOrEmpty(uniqueId)) hm.put("后端唯一ID", uniqueId);

        MMObjectAdapter mmObj = new MMObjectAdapter(getActivity());

        mmObj.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/可续展宽展", hm, NewWarnRenewalResult.class, new RenewalRefreshCallback(this));
    }

    private void loadNextPage() {
        // Stops overlapping next-page requests while one is still outstanding.
        if (loadingMore) return;
        loadingMore = true;

        // The footer is attached before the request starts, so it shows while the page loads.
        lvNewWarnRenewal.addFooterView(loadingFooter);

        HashMap<String, Object> hm = new HashMap<>();
        hm.put("pageNo", pageNo);
        hm.put("pageSize", pageSize);
        hm.put("keyword", keyword);
        hm.put("申请人或代理公司或申请号", applicantQuery);
        hm.put("可续展或可宽展", "可续展");
        if (!Util.isNullOrEmpty(uniqueId)) hm.put("后端唯一ID", uniqueId);

        MMObjectAdapter mmObj = new MMObjectAdapter(getActivity());
        // Same endpoint and parameters as refreshData except for pageNo, but the result goes to
        // the load-more callback.
        mmObj.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/可续展宽展", hm, NewWarnRenewalResult.class, new RenewalLoadMoreCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {

        View contentView = super.onCreateView(inflater, group, savedInstanceState);

        // Binding must come after super.onCreateView, because the fields are looked up in the view
        // it returns.
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_warn_renewal;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this call both bound fields are null, so any code that runs later must not use
        // them.
        ButterKnife.unbind(this);
    }
}
