/*
 * Shows the user's paged list of monitoring tasks fetched from the monitorList endpoint, with a
 * text search, a radio-group filter, swipe-menu delete and load-more on scroll. refreshList
 * restarts at page 1 with the current filter type and trimmed search text, while loadNextPage
 * reuses the stored keyword and pageNo; both ask for 10 items per page. The listener and callback
 * classes reach the fragment's private state (models, adapter, footer, total count, page number,
 * loading flag) only through the static accessors. Views must be bound in onCreateView before
 * initView touches them, and initData must create the adapter before any scroll check reads it.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.R;
import com.dream.ipm.BackClickListener3;
import com.dream.ipm.LoadMoreCallback;
import com.dream.ipm.DeleteCallback;
import com.dream.ipm.ItemClickListener3;
import com.dream.ipm.WarnMenuCreator;
import com.dream.ipm.MenuItemClickListener;
import com.dream.ipm.EditorActionListener2;
import com.dream.ipm.SearchClickListener;
import com.dream.ipm.SearchTextWatcher;
import com.dream.ipm.SiftCheckedListener;
import com.dream.ipm.RefreshCallback;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.adapter.WarnListAdapter;
import com.dream.ipm.tmwarn.model.WarnListResult;
import com.dream.ipm.tmwarn.model.WarnModel;
import com.dream.ipm.utils.UIUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>商标预警列表页</p>
 */
public class TmWarnListFragment extends BaseFragment {

    @Bind(R.id.et_warn_list_search)
    public EditText etWarnListSearch;

    @Bind(R.id.lv_warn_list)
    public SwipeMenuListView lvWarnList;

    private View footerView;

    @Bind(R.id.view_warn_list_search_bar)
    LinearLayout viewWarnListSearchBar;

    @Bind(R.id.view_warn_list_status_bar_place)
    View viewWarnListStatusBarPlace;

    @Bind(R.id.tv_warn_list_action)
    public TextView tvWarnListAction;

    @Bind(R.id.rb_tm_warn_list_all)
    public RadioButton rbTmWarnListAll;

    @Bind(R.id.rb_tm_warn_list_all_library)
    public RadioButton rbTmWarnListAllLibrary;

    @Bind(R.id.rb_tm_warn_list_first_notice)
    public RadioButton rbTmWarnListFirstNotice;

    @Bind(R.id.rb_tm_warn_list_renewable)
    public RadioButton rbTmWarnListRenewable;

    @Bind(R.id.rb_tm_warn_list_agency)
    public RadioButton rbTmWarnListAgency;

    @Bind(R.id.rg_warn_list_sift)
    RadioGroup rgWarnListSift;

    @Bind(R.id.tv_warn_list_empty)
    public TextView tvWarnListEmpty;

    @Bind(R.id.iv_warn_list_back)
    ImageView ivWarnListBack;

    private WarnListAdapter adapter;

    /**
     * Replaced with a fresh empty list on every refresh. deleteWarn indexes it by list position,
     * so any position it is given must be valid for the list's current contents.
     */
    private ArrayList<WarnModel> warnModels;

    /**
     * Filter value sent as the type parameter. It changes only through setType and takes effect on
     * the next refresh or page load.
     */
    private int type = 0;

    /**
     * Snapshot of the trimmed search text taken in refreshList. Later pages reuse it, so editing
     * the box without refreshing does not change what loadNextPage asks for.
     */
    private String keyword = "";

    /**
     * Reset to 1 by refreshList and advanced only by nextPage. loadNextPage sends it unchanged, so
     * it must be advanced after each page arrives or the same page is requested again.
     */
    private int pageNo = 1;

    /**
     * Server-side total read by ScrollLoader. While it stays at its initial 0, no further page is
     * ever requested.
     */
    private int totalCount = 0;

    /**
     * Guards loadNextPage against overlapping requests. Once set, it stays true until
     * setLoading(false) is called, and every further page load is blocked until then.
     */
    private boolean loading = false;

    // Accessors used by the listener classes outside this package
    public static void callRefreshList(TmWarnListFragment fragment) {
        fragment.refreshList();
    }

    public static void callDeleteWarn(TmWarnListFragment fragment, int pos) {
        fragment.deleteWarn(pos);
    }

    public static void setType(TmWarnListFragment fragment, int type) {
        fragment.type = type;
    }

    public static ArrayList<WarnModel> getWarnModels(TmWarnListFragment fragment) {
        return fragment.warnModels;
    }

    public static WarnListAdapter getAdapter(TmWarnListFragment fragment) {
        return fragment.adapter;
    }

    public static View getFooterView(TmWarnListFragment fragment) {
        return fragment.footerView;
    }

    public static void setTotalCount(TmWarnListFragment fragment, int totalCount) {
        fragment.totalCount = totalCount;
    }

    public static int getTotalCount(TmWarnListFragment fragment) {
        return fragment.totalCount;
    }

    public static void nextPage(TmWarnListFragment fragment) {
        fragment.pageNo++;
    }

    public static void setLoading(TmWarnListFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static void callShowToast(TmWarnListFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visit is counted. The cast below requires the
        // host activity to be a TmWarnActivity.
        MobclickAgent.onPageStart("TmWarnListPage"); //统计页面
        ((TmWarnActivity) getActivity()).hideActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TmWarnListPage");
        hideSoftInput(etWarnListSearch);
        // Clearing the box also fires SearchTextWatcher, because setText notifies the registered
        // text watchers.
        etWarnListSearch.setText("");
    }

    @Override
    public void initView() {
        //修改状态栏占位图高度
        ViewGroup.LayoutParams layoutParams = viewWarnListStatusBarPlace.getLayoutParams();
        // Sizes the placeholder to the status bar height so the content below it starts under the
        // status bar.
        layoutParams.height = UIUtil.getStatusBarHeight(getActivity());
        viewWarnListStatusBarPlace.setLayoutParams(layoutParams);

        //返回
        ivWarnListBack.setOnClickListener(new BackClickListener3(this));

        //点击条目
        lvWarnList.setOnItemClickListener(new ItemClickListener3(this));

        //创建条目滑动按钮
        WarnMenuCreator menuCreator = new WarnMenuCreator(this);
        lvWarnList.setMenuCreator(menuCreator);

        //按钮的点击监听
        lvWarnList.setOnMenuItemClickListener(new MenuItemClickListener(this));

        //EditText为搜索关键字
        etWarnListSearch.setOnEditorActionListener(new EditorActionListener2(this));

        //滚动加载
        lvWarnList.setOnScrollListener(new ScrollLoader());
        // Inflated once and reused. loadNextPage attaches it to the list on each load, and
        // getFooterView exposes it to other classes.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);

        //筛选条件
        setupSiftFilter();

        //设置搜索点击监听
        tvWarnListAction.setText("搜索");
        tvWarnListAction.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_color_xdark));
        tvWarnListAction.setOnClickListener(new SearchClickListener(this));

        //搜索框文字改变
        etWarnListSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void initData() {
        // The adapter must exist before the first scroll check, which reads
        // adapter.getWarnModels().
        adapter = new WarnListAdapter(getActivity());

        //获取数据并刷新
        refreshList();
    }

    private void setupSiftFilter() {
        // The default button is checked before the listener is attached, so this initial selection
        // does not reach SiftCheckedListener.
        rbTmWarnListAll.setChecked(true);
        rgWarnListSift.setOnCheckedChangeListener(new SiftCheckedListener(this));
    }

    private void refreshList() {
        tvWarnListEmpty.setVisibility(View.GONE);
        hideSoftInput(etWarnListSearch);
        // Blank or whitespace-only text gives an empty taskName.
        keyword = etWarnListSearch.getText().toString().trim();
        // The list and page number are reset before the request is sent, so earlier results are
        // dropped even if this request fails.
        warnModels = new ArrayList<>();
        pageNo = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("taskName", keyword);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MMObjectAdapter mmAdapter = new MMObjectAdapter(getActivity());
        mmAdapter.refreshDeep("1.0", "https://api.example/monitor/monitorList", params, WarnListResult.class, new RefreshCallback(this));
    }

    private void loadNextPage() {
        // Returns at once if a load is already in flight. Otherwise the flag is set and the footer
        // is shown until other code clears them.
        if (loading) {
            return;
        }
        loading = true;
        lvWarnList.addFooterView(footerView);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("taskName", keyword);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        MMObjectAdapter mmAdapter = new MMObjectAdapter(getActivity());
        mmAdapter.refreshDeep("1.0", "https://api.example/monitor/monitorList", params, WarnListResult.class, new LoadMoreCallback(this));
    }

    /**
     * 删除预警
     * @param pos 位置
     */
    private void deleteWarn(final int pos) {
        HashMap<String, Object> params = new HashMap<>();
        // pos must be a valid index into warnModels, or get throws IndexOutOfBoundsException. The
        // same pos is handed to DeleteCallback.
        params.put("taskId", warnModels.get(pos).getId());
        params.put("userId", LoginInfo.inst().getUid());
        MMActionAdapter mmAdapter = new MMActionAdapter(getActivity());
        mmAdapter.actionDeep("1.0", "https://api.example/monitor/deleteMonitor", params, new DeleteCallback(this, pos));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder. They stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so any listener or callback that touches them after this
        // point gets null.
        ButterKnife.unbind(this);
    }

    class ScrollLoader implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads more only when scrolling stops with the last row visible and the server total
            // exceeds what the adapter holds. For example, with totalCount 25 and 20 items loaded
            // another page is fetched, but at 25 of 25 none is. getCount includes any footer view
            // added to the list.
            if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && totalCount > adapter.getWarnModels().size()) {
                loadNextPage();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tm_warn_list;
    }

}
