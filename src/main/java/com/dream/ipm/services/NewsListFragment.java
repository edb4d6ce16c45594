/*
 * Shows a paged news list with pull-to-refresh and loading on scroll to the bottom. refreshNews
 * always requests page 1, replaces newsList, binds a new adapter and sets pageNo to 2. loadMore
 * requests pageNo, appends the rows to newsList, and increments pageNo only when rows come back.
 * hasMore is true only when the last page returned exactly pageSize rows; when it turns false, a
 * no-more-data footer is added, which refreshNews removes before its next request. Both success
 * callbacks return early once binding is null after the view is destroyed.
 */
package com.dream.ipm.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentNewsListBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.News;
import com.dream.ipm.home.data.NewsResult;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.services.adapter.NewsBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    public FragmentNewsListBinding binding;
    public ArrayList<News> newsList;
    public NewsBaseAdapter adapter;
    /**
     * Next page to request: refreshNews resets it to 2, and loadMore advances it by one for each
     * page that returned rows.
     */
    public int pageNo = 1;
    /**
     * A page counts as full only when it returns exactly this many rows. For example, 20 rows set
     * hasMore, while 13 rows clear it and add the end footer.
     */
    public int pageSize = 20;
    /**
     * True while a load-more request is in flight; set in loadMore and cleared in its onFinish, so
     * further scrolls to the bottom are ignored until then.
     */
    public boolean loadingMore = false;
    /**
     * lv未添加底部footer时，具有加载更多的资格，true表示还存在未加载的数据
     */
    public boolean hasMore = false;
    public View loadingFooter;
    public View noMoreDataFooter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        refreshNews();
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("知产行业观察");

        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();

        adapter = new NewsBaseAdapter(mContext);

        binding.lvNews.setOnScrollListener(new ScrollListener());

        // Inflated once and reused: added when loading more starts and removed again in onFinish.
        loadingFooter = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);

        binding.swipeContainer.setOnRefreshListener(this);

        // 刷新控件 圈圈颜色
        binding.swipeContainer.setColorSchemeColors(
                ContextCompat.getColor(mContext, R.color.theme_orange),
                ContextCompat.getColor(mContext, R.color.theme_green),
                ContextCompat.getColor(mContext, R.color.colorAccent));

        binding.lvNews.setOnItemClickListener(this::onNewsItemClick);
    }

    @Override
    public void onRefresh() {
        refreshNews();
    }

    public class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //停止滑动且滑到底部时加载更多
            if (scrollState == 0 && hasMore && view.getLastVisiblePosition() == view.getCount() - 1) {
                loadMore();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    //加载更多
    public final void loadMore() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        // Shows the loading footer before the request starts; onFinish removes it.
        binding.lvNews.addFooterView(loadingFooter);

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull(), true);
        objectAdapter.refreshDeep("1.0", "https://api.ipmall.example/common/getNewsList", params, NewsResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                if (binding == null) {
                    return;
                }
                NewsResult result = (NewsResult) object;
                ArrayList<News> tempList = result.getList();

                // A null or short page ends paging: hasMore turns false and the end footer is
                // added.
                if (tempList != null && tempList.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                    noMoreDataFooter = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);

                    binding.lvNews.addFooterView(noMoreDataFooter);
                }

                if (tempList != null && tempList.size() > 0) {
                    newsList.addAll(tempList);
                    // pageNo advances only when rows arrived, so a page with no rows does not move
                    // it forward.
                    pageNo++;
                    adapter.setNewsList(newsList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding != null) {
                    binding.lvNews.removeFooterView(loadingFooter);
                }
                // Reset outside the binding check, so the guard is released even after the view is
                // destroyed.
                loadingMore = false;
            }
        });

    }

    //刷新新闻内容
    private void refreshNews() {
        // Drops the end footer from an earlier round, so a refresh that returns a full page can
        // page again.
        if (noMoreDataFooter != null) {
            binding.lvNews.removeFooterView(noMoreDataFooter);
            noMoreDataFooter = null;
        }
        binding.swipeContainer.setRefreshing(true);

        HashMap<String, Object> params = new HashMap<>();
        // Always page 1: a refresh discards earlier pages instead of appending to them.
        params.put("pageNo", 1);
        params.put("pageSize", pageSize);

        MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivityNonNull());
        objectAdapter.refreshDeep("1.0", "https://api.ipmall.example/common/getNewsList", params, NewsResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                if (binding == null) {
                    return;
                }
                NewsResult result = (NewsResult) object;
                // Replaces the list outright rather than adding to it.
                newsList = result.getList();

                if (newsList != null && newsList.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                    noMoreDataFooter = LayoutInflater.from(mContext).inflate(R.layout.view_no_more_data, null);

                    binding.lvNews.addFooterView(noMoreDataFooter);
                }

                if (newsList != null && newsList.size() > 0) {
                    /**隐藏没有数据提示*/
                    binding.lvNews.setVisibility(View.VISIBLE);
                    binding.tvNoMessage.setVisibility(View.GONE);

                    // A new adapter over the fresh list is bound on each refresh that returns
                    // rows.
                    adapter = new NewsBaseAdapter(mContext);
                    adapter.setNewsList(newsList);

                    binding.lvNews.setAdapter(adapter);
                }

                // Set to 2 whatever the result size, so the next loadMore asks for the second
                // page.
                pageNo = 2;

            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast("服务器开小差了，请稍后再试！");
                // Clearing hasMore on failure stops scroll-triggered loading until a later refresh
                // returns a full page.
                hasMore = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (binding != null) {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    private void onNewsItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Ignores taps whose position lies past the end of newsList, such as footer rows, and taps
        // while newsList is null.
        if (newsList == null || position >= newsList.size()) {
            return;
        }

        Bundle bundle = new Bundle();

        // Appends the user id only for a logged-in user; otherwise the article is opened by newsId
        // alone.
        if (LoginInfo.inst().isLogined()) {
            bundle.putString("WebUrl", "https://h5.ipmall.example/personal/article_detail.html?app_qds=ture&newsId=" + newsList.get(position).getId() + "&userId=" + LoginInfo.inst().getUid());

        } else {

            bundle.putString("WebUrl", "https://h5.ipmall.example/personal/article_detail.html?app_qds=ture&newsId=" + newsList.get(position).getId());
        }

        OrderWebActivity.startFragmentActivity(mContext,bundle);
    }
}
