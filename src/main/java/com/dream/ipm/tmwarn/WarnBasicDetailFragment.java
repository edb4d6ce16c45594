/*
 * Shows the result list of one monitoring task page by page and lets the user narrow it with three
 * filter buttons. The task id, name and type come from the host activity's intent in onCreate. In
 * initData the type picks the request path, the sort order and which radio group is shown, and
 * then the first page is requested. A scroll listener asks for further pages when the list comes
 * to rest at its end and fewer rows are loaded than the reported total. Filter state is split into
 * request arguments, button labels, per-button states 0, 1 and 2, and cell lists. Separate
 * listener and callback classes, which receive this fragment, read and change that state through
 * the static accessors.
 */
package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.LegalStatusClickListener;
import com.dream.ipm.TypeTagAdapter;
import com.dream.ipm.LegalStatusTagClickListener;
import com.dream.ipm.NextPageCallback;
import com.dream.ipm.FirstPageCallback2;
import com.dream.ipm.NoticeCheckListener;
import com.dream.ipm.AllCheckListener;
import com.dream.ipm.ResultItemClickListener;
import com.dream.ipm.SiftBlackClickListener;
import com.dream.ipm.TypeButtonClickListener;
import com.dream.ipm.YearButtonClickListener;
import com.dream.ipm.YearTagAdapter;
import com.dream.ipm.YearTagClickListener;
import com.dream.ipm.TypeTagClickListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmsearch.adapter.TmSearchAdapter;
import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.model.WarnBasicResult;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Extends BaseFragment, which calls getLayoutResId, initView and initData. The bound view fields
 * must be filled by ButterKnife in onCreateView before initView or any filter method touches them.
 */
public class WarnBasicDetailFragment extends BaseFragment {
    /**
     * These fields are filled by the generated binder in the same package, so none of them may be
     * private.
     */
    @Bind(R.id.rb_warn_basic_all_notice) public RadioButton rbWarnBasicAllNotice;
    @Bind(R.id.rb_warn_basic_all) public RadioButton rbWarnBasicAll;
    @Bind(R.id.rb_warn_basic_all_today) public RadioButton rbWarnBasicAllToday;
    @Bind(R.id.view_search_sift_bar) public RelativeLayout viewSearchSiftBar;
    @Bind(R.id.text_warn_basic_name) TextView textWarnBasicName;
    @Bind(R.id.view_warn_basic_name) LinearLayout viewWarnBasicName;
    @Bind(R.id.lv_warn_basic_result) public ListView lvWarnBasicResult;
    @Bind(R.id.view_warn_empty) public LinearLayout viewWarnEmpty;
    @Bind(R.id.view_warn_basic_head) FrameLayout viewWarnBasicHead;
    @Bind(R.id.view_sift_black) View viewSiftBlack;
    @Bind(R.id.rg_warn_basic_all) RadioGroup rgWarnBasicAll;
    @Bind(R.id.rg_warn_basic_notice) RadioGroup rgWarnBasicNotice;
    @Bind(R.id.rg_warn_basic_renewable) RadioGroup rgWarnBasicRenewable;

    @Bind(R.id.rb_warn_basic_notice) public RadioButton rbWarnBasicNotice;
    @Bind(R.id.rb_warn_basic_notice_week) public RadioButton rbWarnBasicNoticeWeek;

    @Bind(R.id.rb_warn_basic_renewable) public RadioButton rbWarnBasicRenewable;
    @Bind(R.id.rb_warn_basic_renewable_today) public RadioButton rbWarnBasicRenewableToday;

    @Bind(R.id.cb_warn_sift_type) public Button cbWarnSiftType;
    @Bind(R.id.view_warn_sift_type) public RelativeLayout viewWarnSiftType;
    @Bind(R.id.cb_warn_sift_year) public Button cbWarnSiftYear;
    @Bind(R.id.view_warn_sift_year) public RelativeLayout viewWarnSiftYear;
    @Bind(R.id.cb_warn_sift_legal_status) public Button cbWarnSiftLegalStatus;
    @Bind(R.id.view_warn_sift_legal_status) public RelativeLayout viewWarnSiftLegalStatus;
    @Bind(R.id.scroll_view_warn_sift) HorizontalScrollView scrollViewWarnSift;
    @Bind(R.id.tv_warn_sift_effective) TextView tvWarnSiftEffective;
    @Bind(R.id.lv_warn_sift_content) TagFlowLayout lvWarnSiftContent;
    @Bind(R.id.tv_warn_sift_invalid) TextView tvWarnSiftInvalid;
    @Bind(R.id.tv_warn_sift_invalid_content) TextView tvWarnSiftInvalidContent;
    @Bind(R.id.scroll_view_sift) ScrollView scrollViewSift;
    @Bind(R.id.view_warn_sift_content) public RelativeLayout viewWarnSiftContent;

    /**
     * Built once in onCreate, with the two-argument constructor only when type is 2. It is reached
     * from outside through getSearchAdapter, and the scroll listener counts its loaded rows.
     */
    private TmSearchAdapter searchAdapter;
    /**
     * Inflated once in initView and then attached to the list by loadNextPage while a page request
     * is pending.
     */
    private View footerView;
    private TagAdapter tagAdapter;
    private DbManager dbManager;
    /**
     * Page number used by loadNextPage. loadFirstPage does not read or change it; it moves only
     * through setPageNo and getAndIncrementPageNo.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total number of rows the server reports for the current query, stored through setTotalCount.
     * The scroll listener compares it with the loaded count to decide whether to fetch more.
     */
    private int totalCount;
    /**
     * Task kind taken from the intent: 1, 2, or anything else, including the default 0 when the
     * extra is absent.
     */
    private int type;
    /**
     * Sort argument sent with every request. It is set in initData, and only type 2 gets a
     * non-empty value.
     */
    private String sort = "";
    private int taskId;
    /**
     * Each of these three states follows setSiftButtonState: 0 is plain, 1 is panel open, 2 is a
     * selection applied.
     */
    private int typeSiftState = 0;   //申请类别筛选状态
    private int legalStatusSiftState = 0;  //法律状态筛选状态
    private int yearSiftState = 0;   //申请年份筛选状态
    /**
     * Fetched rows, replaced as a whole through setResultList.
     */
    private ArrayList<TmDetailInfo> resultList =  new ArrayList<TmDetailInfo>();
    private ArrayList<Cell> typeCells = new ArrayList<Cell>();
    private ArrayList<Cell> yearCells = new ArrayList<Cell>();
    private ArrayList<Cell> legalStatusCells = new ArrayList<Cell>();
    private ArrayList<Cell> pendingCells = new ArrayList<Cell>();
    /**
     * category, createYear and processCode are the values sent as request arguments. selectedType,
     * selectedYear and selectedLegalStatus are the labels a button shows while its state is 2.
     */
    private String category;
    private String selectedType;
    private String createYear;
    private String selectedYear;
    private String processCode;
    private String selectedLegalStatus;
    /**
     * Guards loadNextPage against overlapping requests. Only setLoading can clear it; while it
     * stays true, no further page is requested.
     */
    private boolean loading = false;
    private String applyName;
    /**
     * Path appended to the base address in both page requests. Empty until initData picks one for
     * the task type.
     */
    private String urlPath = "";
    /**
     * True only for type 1, and readable from outside through isAutonomyMode.
     */
    private boolean autonomyMode = false;
    private String taskName;

    // 供外部监听器和回调访问的静态方法
    public static ArrayList getLegalStatusCells(WarnBasicDetailFragment fragment) {
        return fragment.legalStatusCells;
    }

    public static int getLegalStatusSiftState(WarnBasicDetailFragment fragment) {
        return fragment.legalStatusSiftState;
    }

    public static void callShowToast(WarnBasicDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static String setSelectedYear(WarnBasicDetailFragment fragment, String value) {
        fragment.selectedYear = value;
        return value;
    }

    public static void callResetSiftButtonState(WarnBasicDetailFragment fragment) {
        fragment.resetSiftButtonState();
    }

    public static ArrayList getYearCells(WarnBasicDetailFragment fragment) {
        return fragment.yearCells;
    }

    public static View getFooterView(WarnBasicDetailFragment fragment) {
        return fragment.footerView;
    }

    public static int setTotalCount(WarnBasicDetailFragment fragment, int value) {
        fragment.totalCount = value;
        return value;
    }

    public static TmSearchAdapter getSearchAdapter(WarnBasicDetailFragment fragment) {
        return fragment.searchAdapter;
    }

    public static String setSelectedType(WarnBasicDetailFragment fragment, String value) {
        fragment.selectedType = value;
        return value;
    }

    public static ArrayList setTypeCells(WarnBasicDetailFragment fragment, ArrayList list) {
        fragment.typeCells = list;
        return list;
    }

    public static String getSelectedYear(WarnBasicDetailFragment fragment) {
        return fragment.selectedYear;
    }

    public static int getTypeSiftState(WarnBasicDetailFragment fragment) {
        return fragment.typeSiftState;
    }

    public static String setCreateYear(WarnBasicDetailFragment fragment, String value) {
        fragment.createYear = value;
        return value;
    }

    /**
     * Postfix increment: the value before the step is returned. With pageNo at 2 this returns 2
     * and leaves the field at 3.
     */
    public static int getAndIncrementPageNo(WarnBasicDetailFragment fragment) {
        return fragment.pageNo++;
    }

    public static int getYearSiftState(WarnBasicDetailFragment fragment) {
        return fragment.yearSiftState;
    }

    public static void callShowToastText(WarnBasicDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static ArrayList getResultList(WarnBasicDetailFragment fragment) {
        return fragment.resultList;
    }

    public static int getType(WarnBasicDetailFragment fragment) {
        return fragment.type;
    }

    public static String setSelectedLegalStatus(WarnBasicDetailFragment fragment, String value) {
        fragment.selectedLegalStatus = value;
        return value;
    }

    public static ArrayList getTypeCells(WarnBasicDetailFragment fragment) {
        return fragment.typeCells;
    }

    public static int setLegalStatusSiftState(WarnBasicDetailFragment fragment, int value) {
        fragment.legalStatusSiftState = value;
        return value;
    }

    public static ArrayList setYearCells(WarnBasicDetailFragment fragment, ArrayList list) {
        fragment.yearCells = list;
        return list;
    }

    public static void callResetSiftArgument(WarnBasicDetailFragment fragment) {
        fragment.resetSiftArgument();
    }

    public static void callBuildSiftContent(WarnBasicDetailFragment fragment, String param) {
        fragment.buildSiftContent(param);
    }

    /**
     * Setting this to false is what allows loadNextPage to run again after a request.
     */
    public static boolean setLoading(WarnBasicDetailFragment fragment, boolean value) {
        fragment.loading = value;
        return value;
    }

    public static String getCategory(WarnBasicDetailFragment fragment) {
        return fragment.category;
    }

    public static DbManager getDbManager(WarnBasicDetailFragment fragment) {
        return fragment.dbManager;
    }

    public static int setYearSiftState(WarnBasicDetailFragment fragment, int value) {
        fragment.yearSiftState = value;
        return value;
    }

    public static String setCategory(WarnBasicDetailFragment fragment, String value) {
        fragment.category = value;
        return value;
    }

    public static ArrayList setLegalStatusCells(WarnBasicDetailFragment fragment, ArrayList list) {
        fragment.legalStatusCells = list;
        return list;
    }

    public static void callLoadFirstPage(WarnBasicDetailFragment fragment) {
        fragment.loadFirstPage();
    }

    public static int setTypeSiftState(WarnBasicDetailFragment fragment, int value) {
        fragment.typeSiftState = value;
        return value;
    }

    public static String setUrlPath(WarnBasicDetailFragment fragment, String value) {
        fragment.urlPath = value;
        return value;
    }

    public static ArrayList setResultList(WarnBasicDetailFragment fragment, ArrayList list) {
        fragment.resultList = list;
        return list;
    }

    public static void callRefreshSiftButtonState(WarnBasicDetailFragment fragment) {
        fragment.refreshSiftButtonState();
    }

    public static void callSetSiftButtonState(WarnBasicDetailFragment fragment, Button button, View view, int state, String message) {
        fragment.setSiftButtonState(button, view, state, message);
    }

    public static boolean setAutonomyMode(WarnBasicDetailFragment fragment, boolean value) {
        fragment.autonomyMode = value;
        return value;
    }

    public static int setPageNo(WarnBasicDetailFragment fragment, int value) {
        fragment.pageNo = value;
        return value;
    }

    public static String setProcessCode(WarnBasicDetailFragment fragment, String value) {
        fragment.processCode = value;
        return value;
    }

    public static boolean isAutonomyMode(WarnBasicDetailFragment fragment) {
        return fragment.autonomyMode;
    }

    /**
     * Intent extras are read here, before initView and initData use them. A missing "id" or "type"
     * becomes 0, and a missing "name" becomes null, which initView then shows as the task name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        taskId = intent.getIntExtra("id",0);
        type = intent.getIntExtra("type",0);
        taskName = intent.getStringExtra("name");

        if (type == 2) {
            searchAdapter = new TmSearchAdapter(getActivity(), 2);
        } else {
            searchAdapter = new TmSearchAdapter(getActivity());
        }

        // Opened here so the filter callbacks can read it through getDbManager. buildSiftContent
        // reopens it if it has become null.
        dbManager = x.getDb(App.mAppInst.getDaoConfig());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause so each visible stretch of this page is tracked.
        MobclickAgent.onPageStart("WarnBasicDetailPage");
        ((WarnDetailActivity)getActivity()).showActionBar();
        ((WarnDetailActivity)getActivity()).getActionBarFragment().setTitle("任务详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnBasicDetailPage");
    }

    /**
     * All three radio groups start hidden, and initData then shows the one that matches the type.
     * The first button in each group is checked before its listener is attached, so setting these
     * defaults does not trigger the listeners.
     */
    @Override
    public void initView() {
        viewSearchSiftBar.setVisibility(View.GONE);

        textWarnBasicName.setText(taskName);
        rbWarnBasicAllNotice.setChecked(true);
        rbWarnBasicNotice.setChecked(true);
        rbWarnBasicRenewable.setChecked(true);

        rgWarnBasicAll.setVisibility(View.GONE);
        rgWarnBasicNotice.setVisibility(View.GONE);
        rgWarnBasicRenewable.setVisibility(View.GONE);

        rgWarnBasicRenewable.setOnCheckedChangeListener(new NoticeCheckListener(this));
        rgWarnBasicNotice.setOnCheckedChangeListener(new NoticeCheckListener(this));
        rgWarnBasicAll.setOnCheckedChangeListener(new AllCheckListener(this));

        viewWarnSiftContent.setVisibility(View.GONE);
        lvWarnBasicResult.setOnItemClickListener(new ResultItemClickListener(this));
        // Inflated without a parent, because the list attaches it later as a footer.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_lv_footer_getting_more, null);
        lvWarnBasicResult.setOnScrollListener(new LoadMoreScrollListener());
        viewSiftBlack.setOnClickListener(new SiftBlackClickListener(this));
        initSiftListeners();
    }


    /**
     * Chooses the endpoint, sort and visible radio group from type and then requests page 1. Type
     * 1 also turns on autonomyMode, type 2 sorts by notice date ascending, and any other value
     * falls to the last branch.
     */
    @Override
    public void initData() {
        if(type == 1) {
            autonomyMode = true;
            urlPath = "monitor/monitorExamineDataListOfAutonomy";
            rgWarnBasicAll.setVisibility(View.VISIBLE);
            rgWarnBasicNotice.setVisibility(View.GONE);
            rgWarnBasicRenewable.setVisibility(View.GONE);
            sort = "";
        } else if(type == 2) {
            urlPath = "monitor/monitorDataListOfExamine";
            rgWarnBasicAll.setVisibility(View.GONE);
            rgWarnBasicNotice.setVisibility(View.VISIBLE);
            rgWarnBasicRenewable.setVisibility(View.GONE);
            sort = "notice_date:asc";
        } else {
            urlPath = "monitor/monitorDataListOfExtension";
            rgWarnBasicAll.setVisibility(View.GONE);
            rgWarnBasicNotice.setVisibility(View.GONE);
            rgWarnBasicRenewable.setVisibility(View.VISIBLE);
            sort = "";
        }
        loadFirstPage();
    }

    private void initSiftListeners() {
        cbWarnSiftType.setOnClickListener(new TypeButtonClickListener(this));
        cbWarnSiftLegalStatus.setOnClickListener(new LegalStatusClickListener(this));
        cbWarnSiftYear.setOnClickListener(new YearButtonClickListener(this));
    }
    /**
     * Rebuilds the tag panel for one filter button. The three text views are hidden first so that
     * only the tag layout shows. param must not be null, because a switch on a null String throws.
     * A value other than "type", "year" or "process" leaves the previous adapter and click
     * listener in place.
     */
    private void buildSiftContent(String param) {
        tvWarnSiftEffective.setVisibility(View.GONE);
        tvWarnSiftInvalid.setVisibility(View.GONE);
        tvWarnSiftInvalidContent.setVisibility(View.GONE);
        switch (param) {
            case "type":
                if (dbManager == null) {
                    dbManager = x.getDb(App.mAppInst.getDaoConfig());
                }
                tagAdapter = new TypeTagAdapter(this,typeCells);
                lvWarnSiftContent.setAdapter(tagAdapter);
                lvWarnSiftContent.setOnTagClickListener(new TypeTagClickListener(this));
                break;
            case "year":
                tagAdapter = new YearTagAdapter(this, yearCells);
                lvWarnSiftContent.setAdapter(tagAdapter);
                lvWarnSiftContent.setOnTagClickListener(new YearTagClickListener(this));
                break;
            case "process":
                // Legal status tags reuse the type tag adapter with a different cell list and
                // their own click listener.
                tagAdapter = new TypeTagAdapter(this, legalStatusCells);
                lvWarnSiftContent.setAdapter(tagAdapter);
                lvWarnSiftContent.setOnTagClickListener(new LegalStatusTagClickListener(this));
                break;
        }
    }

    /**
     * Paints one filter button and the view beneath it. State 0 gives the plain background with
     * dark text, 1 gives a white button over the panel background, and 2 gives the checked
     * drawable with orange text. Any other state leaves the colors as they are. A null or empty
     * message keeps the current label.
     */
    private void setSiftButtonState(Button button, View view, int state, String message) {
        if (state == 0) {
            button.setBackgroundResource(R.color.color_background);
            view.setBackgroundResource(R.color.transparent);
            button.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_dark));
        } else if (state == 2) {
            button.setBackgroundResource(R.drawable.tm_search_sift_button_checked);
            view.setBackgroundResource(R.color.transparent);
            button.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_orange));
        } else if (state == 1) {
            button.setBackgroundResource(R.color.white);
            view.setBackgroundResource(R.drawable.background_tm_search_sift_button_view);
            button.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_color_dark));
        }

        if (message != null && !message.equals("")) {
            button.setText(message);
        }

    }

    /**
     * Clears every filter: the panel closes, the list is usable again, the three buttons return to
     * their default labels, and all states become 0. Request arguments become empty strings rather
     * than null, while the four cell lists become null and have to be set again before a tag panel
     * is built from them.
     */
    private void resetSiftArgument() {
        viewWarnSiftContent.setVisibility(View.GONE);
        lvWarnBasicResult.setEnabled(true);
        setSiftButtonState(cbWarnSiftType, viewWarnSiftType, 0, "申请类别");
        setSiftButtonState(cbWarnSiftLegalStatus, viewWarnSiftLegalStatus, 0, "法律状态");
        setSiftButtonState(cbWarnSiftYear, viewWarnSiftYear, 0, "申请年份");
        yearSiftState = 0;
        legalStatusSiftState = 0;
        typeSiftState = 0;
        category = "";
        selectedType = "";
        createYear = "";
        selectedYear = "";
        processCode = "";
        selectedLegalStatus = "";
        legalStatusCells = null;
        pendingCells = null;
        typeCells = null;
        yearCells = null;
    }

    /**
     * Closes only a panel that is open, meaning state 1, and keeps the button's label. A button in
     * state 2 keeps its applied look. For example, type at 2 and year at 1 leaves type unchanged
     * and resets year to 0.
     */
    private void resetSiftButtonState() {
        if (typeSiftState == 1) {
            setSiftButtonState(cbWarnSiftType, viewWarnSiftType, 0, null);
            viewWarnSiftContent.setVisibility(View.GONE);
            typeSiftState = 0;
        }
        if (legalStatusSiftState == 1) {
            setSiftButtonState(cbWarnSiftLegalStatus, viewWarnSiftLegalStatus, 0, null);
            viewWarnSiftContent.setVisibility(View.GONE);
            legalStatusSiftState = 0;
        }
        if (yearSiftState == 1) {
            setSiftButtonState(cbWarnSiftYear, viewWarnSiftYear, 0, null);
            viewWarnSiftContent.setVisibility(View.GONE);
            yearSiftState = 0;
        }
    }


    /**
     * Redraws all three buttons after a panel closes. A button in state 2 shows its selected
     * label. Any other state, including an open panel at 1, falls back to state 0 with its default
     * label.
     */
    private void refreshSiftButtonState() {
        viewWarnSiftContent.setVisibility(View.GONE);
        lvWarnBasicResult.setEnabled(true);
        if (typeSiftState == 2) {
            setSiftButtonState(cbWarnSiftType, viewWarnSiftType, 2, selectedType);
        } else {
            setSiftButtonState(cbWarnSiftType, viewWarnSiftType, 0, "申请类别");
            typeSiftState = 0;
        }
        if (legalStatusSiftState == 2) {
            setSiftButtonState(cbWarnSiftLegalStatus, viewWarnSiftLegalStatus, 2, selectedLegalStatus);
        } else {
            setSiftButtonState(cbWarnSiftLegalStatus, viewWarnSiftLegalStatus, 0, "法律状态");
            legalStatusSiftState = 0;
        }
        if (yearSiftState == 2) {
            setSiftButtonState(cbWarnSiftYear, viewWarnSiftYear, 2, selectedYear);
        } else {
            setSiftButtonState(cbWarnSiftYear, viewWarnSiftYear, 0, "申请年份");
            yearSiftState = 0;
        }
    }
    /**
     * Always asks for page 1 with the current filter arguments and sort, and includes the
     * logged-in user's id. FirstPageCallback2 receives the result.
     */
    private void loadFirstPage() {
        HashMap map = new HashMap();
        map.put("pageNo",1);
        map.put("taskId",taskId);
        map.put("userId", LoginInfo.inst().getUid());
        map.put("pageSize",pageSize);
        map.put("applyName",applyName);
        map.put("category",category);
        map.put("createYear",createYear);
        map.put("processCode2",processCode);
        map.put("sort",sort);
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://api.example/" + urlPath, map, WarnBasicResult.class, new FirstPageCallback2(this));

    }

    /**
     * Returns at once while a request is pending. Otherwise it sets the flag and attaches the
     * footer before sending, so the list shows the footer during the wait. The page number comes
     * from the pageNo field, and NextPageCallback receives the result.
     */
    private void loadNextPage() {
        if (loading) return;
        loading = true;
        lvWarnBasicResult.addFooterView(footerView);
        HashMap map = new HashMap();
        map.put("pageNo",pageNo);
        map.put("taskId",taskId);
        map.put("pageSize",pageSize);
        map.put("applyName",applyName);
        map.put("category",category);
        map.put("createYear",createYear);
        map.put("processCode2",processCode);
        map.put("sort",sort);
        new MMObjectAdapter(getActivity()).refreshDeep("1.0", "https://api.example/" + urlPath, map, WarnBasicResult.class, new NextPageCallback(this));

    }



    /**
     * The view returned by the base class is bound here, so every field in the binder is set
     * before this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * After unbind, every bound view field is null, so a request callback that arrives later must
     * not touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_basic_detail;
    }

    /**
     * Triggers paging when scrolling stops, not on every scroll event, so one fling causes at most
     * one check.
     */
    class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // getCount includes an attached footer, so the test compares against the last item
            // including the footer.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                // Counts the rows held by the adapter, not the list's items, so the footer is not
                // included.
                int itemsLastIndex = searchAdapter.getDetailInfos().size();    //已加载的数据条数
                // With a total of 25 and 20 rows loaded, the next page is requested. Once 25 are
                // loaded, no more requests are made.
                if (totalCount > itemsLastIndex){
                    loadNextPage();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }


}
