/*
 * Paged list of trademark announcements matching a search passed in the fragment arguments.
 * initData reads the keyword, applicant keyword and announcement period, then loadFirstPage
 * requests page 0. Scrolling to the end while idle calls loadNextPage for the following page. The
 * load callbacks are separate classes, and they reach the adapter, list, page number, flags and
 * footers through the static accessors. loading blocks overlapping next-page requests until a
 * callback clears it through setLoading.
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

import com.dream.ipm.AnnouncementItemClickListener;
import com.dream.ipm.AnnouncementLoadCallback;
import com.dream.ipm.AnnouncementMoreLoadCallback;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.adapter.NewWarnAnnouncementAdapter;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementResult;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class NewWarnAnnouncementFragment extends BaseFragment {

    @Bind(R.id.lv_new_warn_announcement)
    public ListView lvNewWarnAnnouncement;

    @Bind(R.id.tv_no_data)
    public TextView tvNoData;

    private NewWarnAnnouncementAdapter adapter;
    private ArrayList<NewWarnAnnouncement> announcements;

    private View loadingFooter;
    private View emptyFooter;

    /**
     * Page number that loadNextPage sends; it changes only through setPageNo and incrementPageNo.
     */
    private int pageNo = 0;
    private int pageSize = 20;

    /**
     * True from the start of loadNextPage until setLoading resets it, so duplicate scroll triggers
     * are ignored.
     */
    private boolean loading = false;
    /**
     * Set only through setCanLoadMore; while false, reaching the list end loads nothing.
     */
    private boolean canLoadMore = false;

    private String keyword;
    private String applicantKeyword;

    /**
     * Read from the "keyLimit" argument and sent only when non-empty.
     */
    private String announcementNo;

    // Accessors used by the list callbacks
    public static Context contextOf(NewWarnAnnouncementFragment fragment) {
        return fragment.mContext;
    }

    public static NewWarnAnnouncementAdapter getAdapter(NewWarnAnnouncementFragment fragment) {
        return fragment.adapter;
    }

    public static NewWarnAnnouncementAdapter setAdapter(NewWarnAnnouncementFragment fragment, NewWarnAnnouncementAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    public static ArrayList<NewWarnAnnouncement> getAnnouncements(NewWarnAnnouncementFragment fragment) {
        return fragment.announcements;
    }

    public static void setAnnouncements(NewWarnAnnouncementFragment fragment, ArrayList<NewWarnAnnouncement> announcements) {
        fragment.announcements = announcements;
    }

    public static void setPageNo(NewWarnAnnouncementFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
    }

    public static void incrementPageNo(NewWarnAnnouncementFragment fragment) {
        fragment.pageNo++;
    }

    public static int getPageSize(NewWarnAnnouncementFragment fragment) {
        return fragment.pageSize;
    }

    public static void setCanLoadMore(NewWarnAnnouncementFragment fragment, boolean canLoadMore) {
        fragment.canLoadMore = canLoadMore;
    }

    public static View getLoadingFooter(NewWarnAnnouncementFragment fragment) {
        return fragment.loadingFooter;
    }

    public static View setEmptyFooter(NewWarnAnnouncementFragment fragment, View footer) {
        fragment.emptyFooter = footer;
        return footer;
    }

    public static void setLoading(NewWarnAnnouncementFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static void toast(NewWarnAnnouncementFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_warn_announcement;
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("消息详情-公告状态");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
        lvNewWarnAnnouncement.setOnScrollListener(new ScrollListener());
        // Inflated once without a parent and reused, since loadNextPage adds this same view every
        // time.
        loadingFooter = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        lvNewWarnAnnouncement.setOnItemClickListener(new AnnouncementItemClickListener(this));
    }

    @Override
    public void initData() {

        // getArguments() must be non-null here; a missing key gives a null value that is still
        // placed into the request.
        keyword = getArguments().getString("keyWord");
        applicantKeyword = getArguments().getString("keyType");
        announcementNo = getArguments().getString("keyLimit");

        loadFirstPage();
    }

    private void loadFirstPage() {

        // Clears the footer a callback may have left from an earlier result before showing a fresh
        // first page.
        if (emptyFooter != null) {
            lvNewWarnAnnouncement.removeFooterView(emptyFooter);
            emptyFooter = null;
        }
        tvNoData.setVisibility(View.GONE);

        HashMap<String, Object> params = new HashMap<>();
        // Uses the literal 0, not the pageNo field, so a first-page load always starts from the
        // beginning.
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        params.put("申请人或代理公司或申请号", applicantKeyword);
        // A null or empty period is left out of the request instead of being sent blank.
        if(!Util.isNullOrEmpty(announcementNo)){
            params.put("公告期号", announcementNo);
        }

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/商标变化即所有类型公告", params, NewWarnAnnouncementResult.class, new AnnouncementLoadCallback(this));

    }

    private void loadNextPage() {

        // Only one next-page request can be in flight; the flag is not cleared here.
        if (loading) {
            return;
        }

        loading = true;
        // The footer stays attached until a callback removes it through getLoadingFooter.
        lvNewWarnAnnouncement.addFooterView(loadingFooter);

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        params.put("申请人或代理公司或申请号", applicantKeyword);
        if(!Util.isNullOrEmpty(announcementNo)){
            params.put("公告期号", announcementNo);
        }

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/商标变化即所有类型公告", params, NewWarnAnnouncementResult.class, new AnnouncementMoreLoadCallback(this));

    }

    class ScrollListener implements AbsListView.OnScrollListener {

        /**
         * Private, so only this fragment creates the listener.
         */
        private ScrollListener() {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (canLoadMore) {
                    // getCount includes footers, e.g. 20 rows and no footer give count 20, and
                    // seeing position 19 triggers the load.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        loadNextPage();
                    }
                }

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // The list and text fields are null until this binding runs.
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both view fields after the base teardown.
        ButterKnife.unbind(this);
    }
}
