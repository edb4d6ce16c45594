/*
 * Runs trademark searches against the remote brandSearch service and drives the filter, sort and
 * similar-option panels around the result list. A radio group picks the search way, which sets
 * searchField and facetField and then calls doSearch. doSearch sends the query text, page, stored
 * sort, stored similar options and the current filter values, and the reply goes to
 * SearchResultCallback. That callback and the other listener classes write results, counts and
 * facet cells back through the public static accessors. Each facet button keeps a 0/1/2 state;
 * picking a facet tag sets a filter value and searches again, and scrolling to the end fetches
 * further pages.
 */
package com.dream.ipm.tmsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.TypeTagAdapter;
import com.dream.ipm.NullInvalidCellClickListener;
import com.dream.ipm.InvalidCellClickListener;
import com.dream.ipm.LoadMoreResultCallback;
import com.dream.ipm.LoginRefreshCallback;
import com.dream.ipm.R;
import com.dream.ipm.SearchBarCancelClickListener;
import com.dream.ipm.SearchBarSearchClickListener;
import com.dream.ipm.SearchMsgIconClickListener;
import com.dream.ipm.SearchMsgNumberListener;
import com.dream.ipm.SearchResultCallback;
import com.dream.ipm.SearchResultItemClickListener;
import com.dream.ipm.SimilarSearchRunnable;
import com.dream.ipm.SortResetClickListener;
import com.dream.ipm.SortSubmitClickListener;
import com.dream.ipm.YearTagAdapter;
import com.dream.ipm.app.App;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmsearch.adapter.TmSearchAdapter;
import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.OsUtil;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商标搜索界面Activity类
 */
public class TmSearchActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener{

    /**
     * doSearch checks this radio whenever searchField is "name" and it is unchecked, so the group
     * listener runs the search with the exact way selected.
     */
    @Bind(R.id.rb_tm_search_exact) RadioButton rbTmSearchExact; // 精确搜索RadioButton
    /**
     * Besides the group listener, this radio has its own click listener in onClick, so tapping it
     * while it is already checked can open or close the similar-options panel.
     */
    @Bind(R.id.rb_tm_search_similar) public RadioButton rbTmSearchSimilar;// 近似搜索RadioButton
    @Bind(R.id.rb_tm_search_applicant) RadioButton rbTmSearchApplicant; // 申请人搜索RadioButton
    @Bind(R.id.rb_tm_search_goods) RadioButton rbTmSearchGoods; // 商品名称搜索RadioButton
    @Bind(R.id.rb_tm_search_reg_num) RadioButton rbTmSearchRegNum; // 注册号搜索RadioButton
    @Bind(R.id.rb_tm_search_agency) RadioButton rbTmSearchAgency; // 代理人搜索RadioButton
    @Bind(R.id.rb_tm_search_image) RadioButton rbTmSearchImage; // 商标图形信息搜索RadioButton
    @Bind(R.id.tv_tm_search_bar_text) TextView tvTmSearchBarText; // 取消/搜索按钮
    /**
     * The trimmed text of this field is the "q" search parameter; afterTextChanged watches it to
     * switch the bar button between cancel and search.
     */
    @Bind(R.id.et_tm_search_bar) public ClearEditText etTmSearchBar; // 搜索框EditText
    @Bind(R.id.iv_tm_search_bar_msg) ImageView ivTmSearchBarMsg; // 消息按钮
    @Bind(R.id.tv_tm_search_bar_msg_num) public Button tvTmSearchBarMsgNum; // 消息数量
    @Bind(R.id.iv_tm_search_no_result) public ImageView ivTmSearchNoResult; // 搜索无结果
    /**
     * Disabled while a facet panel or the similar-options panel covers it, and enabled again when
     * that panel closes or a facet tag starts a search.
     */
    @Bind(R.id.lv_tm_search_result) public ListView lvTmSearchResult; // 搜索结果ListView
    @Bind(R.id.iv_tm_search_order_pop) public ImageView ivTmSearchOrderPop; // 排序图标
    @Bind(R.id.tv_tm_search_order_pop) public TextView tvTmSearchOrderPop; // 排序文字
    @Bind(R.id.iv_tm_search_back) ImageView ivTmSearchBack; // 返回按钮
    @Bind(R.id.iv_first_come_in) public ImageView ivFirstComeIn; // 第一次进入搜索页面
    @Bind(R.id.rg_tm_search_way) RadioGroup rgTmSearchWay; // 搜索方式RadioGroup
    @Bind(R.id.view_tm_search_bar) LinearLayout viewTmSearchBar; // 搜索阶段搜索栏
    @Bind(R.id.view_search_sift_bar) public RelativeLayout viewSearchSiftBar; // 搜索筛选阶段搜索栏
    @Bind(R.id.view_tm_search_bar_msg_view) FrameLayout viewTmSearchBarMsgView; // 消息按钮容器
    @Bind(R.id.view_tm_search_order_pop) LinearLayout viewTmSearchOrderPop; // 搜索排序入口
    @Bind(R.id.view_search_sift_content) public RelativeLayout viewSearchSiftContent; // 搜索项目选择容器
    /**
     * Each call to showSiftContent gives this layout a new adapter and tag listener, built from
     * the cell list of the facet that was opened.
     */
    @Bind(R.id.lv_search_sift_content) TagFlowLayout lvSearchSiftContent; // 搜索项目选择容器
    @Bind(R.id.view_sift_black) View viewSiftBlack; // 项目选择层以下布局(用作点击后消失效果)
    @Bind(R.id.view_search_sift_applicant) public RelativeLayout viewSearchSiftApplicant; // 申请人
    @Bind(R.id.view_search_sift_iamge) public RelativeLayout viewSearchSiftIamge; // 图像要素
    @Bind(R.id.view_search_sift_agency) public RelativeLayout viewSearchSiftAgency; //代理机构
    @Bind(R.id.view_search_sift_non_standard) public RelativeLayout viewSearchSiftNonStandard; //非规范
    @Bind(R.id.view_search_sift_standard) public RelativeLayout viewSearchSiftStandard; //规范
    @Bind(R.id.view_search_sift_type) public RelativeLayout viewSearchSiftType; //申请类别
    @Bind(R.id.view_search_sift_legal_status) public RelativeLayout viewSearchSiftLegalStatus; //法律状态
    @Bind(R.id.view_search_sift_year) public RelativeLayout viewSearchSiftYear; // 申请年份
    @Bind(R.id.cb_search_sift_image) public Button cbSearchSiftImage; // 图像要素
    @Bind(R.id.cb_search_sift_applicant) public Button cbSearchSiftApplicant; // 申请人
    @Bind(R.id.cb_search_sift_agency) public Button cbSearchSiftAgency; // 代理人
    @Bind(R.id.cb_search_sift_non_standard) public Button cbSearchSiftNonStandard; // 非规范
    @Bind(R.id.cb_search_sift_standard) public Button cbSearchSiftStandard; // 规范
    @Bind(R.id.cb_search_sift_type) public Button cbSearchSiftType; // 类别
    @Bind(R.id.cb_search_sift_legal_status) public Button cbSearchSiftLegalStatus; // 法律状态
    @Bind(R.id.cb_search_sift_year) public Button cbSearchSiftYear; // 年份
    @Bind(R.id.scroll_view_search_sift) HorizontalScrollView scrollViewSearchSift; // 筛选栏横向滚动层
    @Bind(R.id.scroll_view_sift) ScrollView scrollViewSift;
    @Bind(R.id.view_search_status_bar_place) View viewSearchStatusBar;
    @Bind(R.id.view_search_result_num) public LinearLayout viewSearchResultNum; // 搜索结果数量
    @Bind(R.id.text_search_result_num) TextView textSearchResultNum; // 搜索结果数量
    @Bind(R.id.view_similar_search_sequence) LinearLayout viewSimilarSearchSequence; //相似搜索选项
    @Bind(R.id.cb_similar_exact) CheckBox cbSimilarExact; // 精准查询
    @Bind(R.id.cb_similar_add_word) CheckBox cbSimilarAddWord; // 加字查询
    @Bind(R.id.cb_similar_cut_word) CheckBox cbSimilarCutWord; // 减字查询
    @Bind(R.id.cb_similar_change_word) CheckBox cbSimilarChangeWord; // 变字查询
    @Bind(R.id.cb_similar_change_order) CheckBox cbSimilarChangeOrder; // 改变顺序查询
    @Bind(R.id.cb_similar_part_same) CheckBox cbSimilarPartSame; // 部分相同查询
    @Bind(R.id.cb_similar_pinyin) CheckBox cbSimilarPinyin; // 拼音查询
    @Bind(R.id.cb_similar_special_word) CheckBox cbSimilarSpecialWord; // 特殊字查询
    @Bind(R.id.cb_similar_look_word) CheckBox cbSimilarLookWord; // 形近字查询
    @Bind(R.id.bt_similar_reset) TextView btSimilarReset; // 重置按钮
    @Bind(R.id.bt_similar_submit) Button btSimilarSubmit; // 确定按钮
    @Bind(R.id.view_similar_black) View viewSimilarBlack; // 相似搜索选项层以下布局
    @Bind(R.id.tv_search_sift_effective) TextView tvSearchSiftEffective; // 有效
    @Bind(R.id.tv_search_sift_invalid) TextView tvSearchSiftInvalid; // 无效
    @Bind(R.id.tv_search_sift_invalid_content) TextView tvSearchSiftInvalidContent; // 无效内容
    /**
     * Created in onCreate. LoadMoreListener compares the size of its list with resultCount to
     * decide whether another page exists.
     */
    private TmSearchAdapter adapter;// 数据适配器
    private LayoutInflater inflater;// 布局转换器
    /**
     * Inflated once in initListeners and added to the list by loadMore; outside classes reach it
     * through getFooterView.
     */
    private View footerView;// listView底部加载更多
    /**
     * Every radio change sets this back to false, and waitAndEnableSimilar sets it true about 100
     * ms later if the similar radio is still checked; onClick uses it to decide whether a tap on
     * that radio toggles the options panel.
     */
    private boolean isSimilarMode = false; // 表示是否是相似搜索
    /**
     * Shown once by initListeners; outside classes can change it through setMessageCount.
     */
    private int messageCount = 0; // 消息数量
    private String way = ""; // 搜索方式(由Intent传入)
    private String similarOptions; // 相似搜索选项
    /**
     * SearchWayListener sets one of "name", "all", "applicant", "service_name", "data_id",
     * "agency" or "graph_name"; onCreate starts it at "name" to match the exact way.
     */
    private String searchField ; // 搜索字段(按申请人，名称等搜索)
    /**
     * Always one of the five facet constants below, chosen together with searchField by
     * SearchWayListener.
     */
    private String facetField; //筛选字段，根据搜索方式筛选，如果按申请人，则只筛选申请人
    private DialogSearchSort sortDialog; // 搜索排序Dialog
    private CheckBox createDescBox; // 申请日期降序排序按钮
    private CheckBox createAscBox; // 申请日期升序排序按钮
    private CheckBox regDescBox; // 注册日期降序排序按钮
    private CheckBox regAscBox; // 注册日期升序排序按钮
    private CheckBox applicantAscBox; // 申请人升序排序按钮
    private CheckBox applicantDescBox; // 申请人降序排序按钮
    /**
     * Filled in a fixed order by bindSortDialogViews; SortCheckListener uses the index in this
     * list to tell which box fired.
     */
    private ArrayList<CheckBox> sequenceBoxes; // 保存排序数组
    /**
     * Outside callbacks replace this through setDetailInfos; the panel handlers check it is
     * non-null and non-empty before showing the filter bar again.
     */
    private ArrayList<TmDetailInfo> detailInfos = new ArrayList<>(); // 结果列表保存
    private TagAdapter tagAdapter; // 细分Adapter
    /**
     * doSearch resets it to 0 before building the request. incrementPage reads and then raises it,
     * so the next buildSearchParams sends the following page.
     */
    private int page = 0; // 加载更多页
    private int pageSize = 20; // 加载更多页尺寸
    /**
     * Total hit count reported by the service. The result counter shows it, and paging stops once
     * the adapter holds this many items; for example, 40 loaded of 40 means no further request.
     */
    private int resultCount; // 搜索结果数量
    /**
     * Set by loadMore before its request and cleared from outside through setLoadingMore; while
     * true, further loadMore calls return at once.
     */
    private boolean loadingMore = false;
    // 搜索字段
    private String applicant; // 申请人
    private String agency; // 代理机构
    /**
     * Non-standard facet value. Picking a standard tag clears it and picking a non-standard tag
     * clears standardCode, so at most one of the two is sent as a non-empty value.
     */
    private String similarCode; // 相似群
    private String standardCode; // 规范
    /**
     * Sent as the typeCode parameter. A type tag writes the same cell value here and into
     * niceClass; niceClass labels the button and fills the analytics event.
     */
    private String typeCode; // 类别
    private String niceClass; // 类别
    /**
     * Read only for the legal-status button label and the analytics event; resetAllSift empties
     * it. The legal-status filter sent to the service is processCode3.
     */
    private String legalStatus; // 法律状态
    /**
     * Sent as createYear; yearText holds the same value for the year button label.
     */
    private String createYear; // 申请年份
    private String sort; // 排序字段
    private String yearText; // 申请年份
    private String imageText; // 图像要素
    /**
     * Set by a legal-status tag or by the invalid-cell listener through setProcessCode3, and sent
     * as processCode3.
     */
    private String processCode3; // 案件状态
    private String graphCode; // 图形编码
    // 搜索相关常量
    // 细分字段
    private final String baseFacets = "type_code,create_year,process3_code";
    private final String applicantFacets = "type_code,create_year,process3_code,applicant";
    private final String similarFacets = "type_code,create_year,process3_code,similar_code,standard_code";
    private final String agencyFacets = "type_code,create_year,process3_code,agency";
    private final String graphFacets = "type_code,create_year,process3_code,graph_code";
    /**
     * Space-separated tokens, one for each of the nine similar checkboxes. The reset button stores
     * this string, which turns on every option.
     */
    private final String similarDefaults = "jingzhun jiazi jianzi bianzi huanxu bufen pinyin teshuzi xingjinzi"; // 相似条件默认值
    // 筛选栏按钮选择层次  0 表示未选中，1表示选中但无结果，2表示选中且有结果
    private int applicantState = 0;
    private int imageState = 0;
    private int agencyState = 0;
    private int nonStandardState = 0;
    private int standardState = 0;
    private int typeState = 0;
    private int legalState = 0;
    private int yearState = 0;
    // 搜索筛选细分项目列表
    private ArrayList<Cell> graphCells = new ArrayList<>();
    private ArrayList<Cell> applicantCells = new ArrayList<>();
    private ArrayList<Cell> agencyCells = new ArrayList<>();
    private ArrayList<Cell> standardCells = new ArrayList<>();
    private ArrayList<Cell> nonStandardCells = new ArrayList<>();
    private ArrayList<Cell> typeCells = new ArrayList<>();
    private ArrayList<Cell> yearCells = new ArrayList<>();
    private ArrayList<Cell> processCells = new ArrayList<>();
    private ArrayList<Cell> invalidCells = new ArrayList<>();

    // 供外部监听器和回调访问的静态方法
    public static TmSearchAdapter getAdapter(TmSearchActivity activity) {
        return activity.adapter;
    }

    /**
     * Replaces the list reference itself rather than copying items into the existing list.
     */
    public static ArrayList setDetailInfos(TmSearchActivity activity, ArrayList list) {
        activity.detailInfos = list;
        return list;
    }

    public static int setResultCount(TmSearchActivity activity, int count) {
        activity.resultCount = count;
        return count;
    }

    public static void callShowResultCount(TmSearchActivity activity) {
        activity.showResultCount();
    }

    /**
     * Post-increment: with page 0 this returns 0 and leaves page at 1.
     */
    public static int incrementPage(TmSearchActivity activity) {
        return activity.page++;
    }

    /**
     * loadMore sets the flag before its request; the outside callback clears it here so the next
     * scroll to the end can load again.
     */
    public static boolean setLoadingMore(TmSearchActivity activity, boolean loading) {
        activity.loadingMore = loading;
        return loading;
    }

    public static View getFooterView(TmSearchActivity activity) {
        return activity.footerView;
    }

    public static int setMessageCount(TmSearchActivity activity, int count) {
        activity.messageCount = count;
        return count;
    }

    /**
     * Outside callers use this to start a fresh search from page 0 with the current filters.
     */
    public static void callDoSearch(TmSearchActivity activity) {
        activity.doSearch();
    }

    /**
     * Passes isForceSubmit through to LoginRefreshCallback, or opens the login screen when no
     * credentials are stored.
     */
    public static void callRefreshLoginInfo(TmSearchActivity activity, boolean isForceSubmit) {
        activity.refreshLoginInfo(isForceSubmit);
    }

    /**
     * Used when a tag outside the facet layout, such as the invalid-status entry, picks the
     * legal-status filter.
     */
    public static String setProcessCode3(TmSearchActivity activity, String value) {
        activity.processCode3 = value;
        return value;
    }

    public static DialogSearchSort getSortDialog(TmSearchActivity activity) {
        return activity.sortDialog;
    }

    public static void callClearSequenceChecks(TmSearchActivity activity) {
        activity.clearSequenceChecks();
    }

    public static void callSaveSequence(TmSearchActivity activity) {
        activity.saveSequence();
    }

    /**
     * The cell setters take the raw lists built by the search callback; showSiftContent reads
     * whatever list is stored here at the moment a panel opens.
     */
    public static ArrayList setGraphCells(TmSearchActivity activity, ArrayList list) {
        activity.graphCells = list;
        return list;
    }

    public static ArrayList setApplicantCells(TmSearchActivity activity, ArrayList list) {
        activity.applicantCells = list;
        return list;
    }

    public static ArrayList setAgencyCells(TmSearchActivity activity, ArrayList list) {
        activity.agencyCells = list;
        return list;
    }

    public static ArrayList setStandardCells(TmSearchActivity activity, ArrayList list) {
        activity.standardCells = list;
        return list;
    }

    public static ArrayList setNonStandardCells(TmSearchActivity activity, ArrayList list) {
        activity.nonStandardCells = list;
        return list;
    }

    public static ArrayList setTypeCells(TmSearchActivity activity, ArrayList list) {
        activity.typeCells = list;
        return list;
    }

    public static ArrayList setYearCells(TmSearchActivity activity, ArrayList list) {
        activity.yearCells = list;
        return list;
    }

    public static ArrayList setProcessCells(TmSearchActivity activity, ArrayList list) {
        activity.processCells = list;
        return list;
    }

    public static ArrayList setInvalidCells(TmSearchActivity activity, ArrayList list) {
        activity.invalidCells = list;
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with the app's activity list; onDestroy removes it again, so the two calls
        // must stay paired.
        super.onCreate(savedInstanceState);
        App.mAppInst.addActivity(this);
        setContentView(R.layout.activity_tm_search);
        // Must run before any bound field is touched; every view field above is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        inflater = getLayoutInflater();
        adapter = new TmSearchAdapter(TmSearchActivity.this);// 创建Adapter实例
        // Same defaults that SearchWayListener sets for the exact way, so the first search matches
        // the radio that doSearch will check.
        searchField = "name";
        facetField = baseFacets;
        // Hides the way-specific filter buttons; only the year, type and legal-status buttons stay
        // visible until another way is picked.
        viewSearchSiftAgency.setVisibility(View.GONE);
        viewSearchSiftApplicant.setVisibility(View.GONE);
        viewSearchSiftNonStandard.setVisibility(View.GONE);
        viewSearchSiftStandard.setVisibility(View.GONE);
        viewSearchSiftIamge.setVisibility(View.GONE);
        viewSimilarSearchSequence.setVisibility(View.GONE);
        viewSearchResultNum.setVisibility(View.GONE);
        // 透明状态栏
        setImmersiveStatusBar(true, Color.WHITE);
        // The window is laid out under the status bar, so this placeholder view is given the
        // status bar's height to push the content down.
        ViewGroup.LayoutParams params = viewSearchStatusBar.getLayoutParams();
        params.height = getStatusBarHeight();
        viewSearchStatusBar.setLayoutParams(params);
        initListeners(); // 设置监听器
        // 有传入的搜索关键字时直接进行搜索
        String searchKey = getIntent().getStringExtra("searchKey");
        way = getIntent().getStringExtra("way");
        // With a key passed in, setText fires afterTextChanged, which switches the bar button to
        // search. doSearch then checks the exact radio, and its listener performs the actual
        // request.
        if(!Util.isNullOrEmpty(searchKey)){
            etTmSearchBar.setText(searchKey);
            etTmSearchBar.setSelection(searchKey.length());
            doSearch();
        }else{
            // 延迟获取输入框焦点
            Timer timer = new Timer();
            // Without a key, focus is asked for after 666 ms instead of at once.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The timer runs on its own thread: the focus is asked for on the UI thread,
                    // and not once the screen has closed within the delay (the view is unbound).
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (etTmSearchBar != null) {
                                etTmSearchBar.requestFocus();
                            }
                        }
                    });
                }
            }, 666);
        }
    }

    @Override
    public Resources getResources()
    {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1)
        {
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onResume(){//友盟页面统计
        // Each time the screen returns, the order icon and text are recoloured from the stored
        // sort. An empty string means no sort was chosen and gives the normal look; anything else
        // gives the orange look.
        super.onResume();
        MobclickAgent.onPageStart("TmSearchPage"); //手动统计页面("TmSearchPage"为页面名称，可自定义)
        MobclickAgent.onResume(this);
        // 每次进入时检查搜索排序状态
        if(SharedStorage.inst().getSearchSequence().equals("")){
            ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_normal);
            tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(this,R.color.text_color_xdark));
        }else{
            ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_orange);
            tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(this,R.color.theme_orange_light));
        }

        etTmSearchBar.requestFocus();
    }

    @Override
    public void onPause(){ //友盟页面统计
        super.onPause();
        MobclickAgent.onPageEnd("TmSearchPage");  //("TmSearchPage"为页面名称，可自定义)
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化控件组件监听器
     */
    private void initListeners() {
        // Runs first so the message count request is under way while the rest of the listeners are
        // wired; it returns without a request when the user is not logged in.
        requestMessageCount(); // 请求消息数量
        ivTmSearchBarMsg.setOnClickListener(new SearchMsgIconClickListener(this));
        tvTmSearchBarMsgNum.setOnClickListener(new SearchMsgIconClickListener(this));
         // Initial state: no result image, filter bar, similar panel or facet panel; only the
         // first-visit image is shown.
         ivTmSearchNoResult.setVisibility(View.GONE);
         viewSearchSiftBar.setVisibility(View.GONE);
         viewSimilarSearchSequence.setVisibility(View.GONE);
         viewSearchSiftContent.setVisibility(View.GONE);
         ivFirstComeIn.setVisibility(View.VISIBLE);
         tvTmSearchBarMsgNum.setText(String.valueOf(messageCount));
         etTmSearchBar.addTextChangedListener(this); // 对EditText内容变化进行监听
         lvTmSearchResult.setOnItemClickListener(new SearchResultItemClickListener(this)); // item点击监听器
         ivTmSearchOrderPop.setOnClickListener(this);
         // This cancel handler applies until the text first changes; afterTextChanged then sets
         // the label and listener on every edit.
         tvTmSearchBarText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                etTmSearchBar.setText("");
                ivTmSearchNoResult.setVisibility(View.GONE);
                viewSearchSiftBar.setVisibility(View.GONE);
                viewSimilarSearchSequence.setVisibility(View.GONE);
                viewSearchSiftContent.setVisibility(View.GONE);
                ivFirstComeIn.setVisibility(View.VISIBLE);
                finish();
            }
         });
         // The keyboard's search action goes through refreshLoginInfo(true) rather than straight
         // to doSearch.
         etTmSearchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshLoginInfo(true);
                    return true;
                }
                return false;
            }
         });
        // Inflated with a null parent so it can be added and removed as a list footer later.
        footerView = LayoutInflater.from(this).inflate(R.layout.view_lv_footer_getting_more, null);
        lvTmSearchResult.setOnScrollListener(new LoadMoreListener()); // listView加载更多监听器
        rgTmSearchWay.setOnCheckedChangeListener(new SearchWayListener()); // 控件选择切换时候的结果列表显示
        // A tap on an already checked radio does not fire the group's change listener, so this
        // click listener handles repeated taps that open or close the similar options.
        rbTmSearchSimilar.setOnClickListener(this); // 相似查询的重复点击响应
        btSimilarReset.setOnClickListener(this);
        btSimilarSubmit.setOnClickListener(this);
        // 搜索筛选部分初始化
        viewSiftBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                resetSiftSelection();
                lvTmSearchResult.setEnabled(true);
            }
        });
        viewSimilarBlack.setOnClickListener(this);
        ivTmSearchBack.setOnClickListener(this);
        viewTmSearchOrderPop.setOnClickListener(this);
        bindSiftListeners();
    }

    /**
     * 获得状态栏的高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 调用接口得到消息中心数量
     */
    private void requestMessageCount() {
        // The count stays at 0 when not logged in; SearchMsgNumberListener receives the reply
        // otherwise.
        if(!LoginInfo.inst().isLogined()){
            return;
        }
        LoginInfo.inst().requestInnerMsgNumber(TmSearchActivity.this, new SearchMsgNumberListener(this));
    }

    /**
     * 显示检索结果个数
     */
    private void showResultCount() {
        viewSearchResultNum.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the int into text; for example 1234 shows as "1234".
        textSearchResultNum.setText("" + resultCount);
    }

    /**
     * 绑定搜索筛选监听器
     */
    private void bindSiftListeners() {
        // All eight facet buttons follow one toggle. In state 0, other half-open panels are
        // closed, the button is styled open (1), the panel shows this facet's cells and the list
        // is locked. In any other state the panel closes, the state returns to 0 and the list is
        // unlocked.
        cbSearchSiftApplicant.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 申请人
                if (applicantState == 0) {
                    resetSiftSelection();
                    // Null text keeps the button's current label; only the style changes to open.
                    updateSiftButton(cbSearchSiftApplicant,viewSearchSiftApplicant, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    // The key passed here selects the cell list and the tag listener in
                    // showSiftContent; each button uses its own key.
                    showSiftContent("applicant");
                    applicantState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    applicantState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        // Agency facet; opens the "agency" cell list, which only has data when facetField includes
        // agency.
        cbSearchSiftAgency.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 代理人
                if (agencyState == 0) {
                    resetSiftSelection();
                    // 重新标记按钮
                    updateSiftButton(cbSearchSiftAgency,viewSearchSiftAgency, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("agency");
                    agencyState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    agencyState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        // Image facet; its panel key is "graph" and a chosen tag fills graphCode.
        cbSearchSiftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 图像要素
                if (imageState == 0) {
                    resetSiftSelection();
                    updateSiftButton(cbSearchSiftImage,viewSearchSiftIamge, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("graph");
                    imageState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    imageState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        // Non-standard facet; a chosen tag fills similarCode and clears standardCode.
        cbSearchSiftNonStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 非规范
                if (nonStandardState == 0) {
                    resetSiftSelection();
                    updateSiftButton(cbSearchSiftNonStandard,viewSearchSiftNonStandard, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("nonStandard");
                    nonStandardState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    nonStandardState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        // Standard facet; a chosen tag fills standardCode and clears similarCode.
        cbSearchSiftStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 规范
                if (standardState == 0) {
                    resetSiftSelection();
                    updateSiftButton(cbSearchSiftStandard,viewSearchSiftStandard, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("standard");
                    standardState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    standardState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        cbSearchSiftType.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 类别
                if (typeState == 0) {
                    resetSiftSelection();
                    updateSiftButton(cbSearchSiftType,viewSearchSiftType, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("type");
                    typeState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    typeState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        // Legal-status facet; its panel key is "process" and it also shows the valid and invalid
        // sections.
        cbSearchSiftLegalStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 法律状态
                if (legalState == 0) {
                    resetSiftSelection();
                    updateSiftButton(cbSearchSiftLegalStatus,viewSearchSiftLegalStatus, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("process");
                    legalState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    legalState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
        // Year facet; the only panel built with YearTagAdapter.
        cbSearchSiftYear.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 申请年份
                if (yearState == 0) {
                    resetSiftSelection();
                    updateSiftButton(cbSearchSiftYear,viewSearchSiftYear, 1, null);
                    viewSearchSiftContent.setVisibility(View.VISIBLE);
                    showSiftContent("year");
                    yearState = 1;
                    lvTmSearchResult.setEnabled(false);
                } else {
                    resetSiftSelection();
                    viewSearchSiftContent.setVisibility(View.GONE);
                    yearState = 0;
                    lvTmSearchResult.setEnabled(true);
                }
            }
        });
    }

    /**
     * 恢复搜索细分状态
     */
    private void restoreSiftState() {
        // Closes the facet panel and repaints every button from its state. State 2 keeps the
        // checked style with the chosen value as label; any other state is set to 0 with its
        // default label. When the chosen value is null or empty, updateSiftButton leaves the old
        // label in place.
        viewSearchSiftContent.setVisibility(View.GONE);
        lvTmSearchResult.setEnabled(true);
        if(applicantState == 2){
            updateSiftButton(cbSearchSiftApplicant,viewSearchSiftApplicant,2,applicant);
        }else{
            updateSiftButton(cbSearchSiftApplicant,viewSearchSiftApplicant,0,"申请人");
            applicantState = 0;
        }
        if(agencyState == 2){
            updateSiftButton(cbSearchSiftAgency,viewSearchSiftAgency,2,agency);
        }else{
            updateSiftButton(cbSearchSiftAgency,viewSearchSiftAgency,0,"代理人");
            agencyState = 0;
        }
        if(imageState == 2){
            updateSiftButton(cbSearchSiftImage,viewSearchSiftIamge,2,imageText);
        }else{
            updateSiftButton(cbSearchSiftImage,viewSearchSiftIamge,0,"图形要素");
            imageState = 0;
        }
        if(nonStandardState == 2){
            updateSiftButton(cbSearchSiftNonStandard,viewSearchSiftNonStandard,2,similarCode);
        }else{
            updateSiftButton(cbSearchSiftNonStandard,viewSearchSiftNonStandard,0,"非规范");
            nonStandardState = 0;
        }
        if(standardState == 2){
            updateSiftButton(cbSearchSiftStandard,viewSearchSiftStandard,2,standardCode);
        }else{
            updateSiftButton(cbSearchSiftStandard,viewSearchSiftStandard,0,"规范");
            standardState = 0;
        }
        if(typeState == 2){
            updateSiftButton(cbSearchSiftType,viewSearchSiftType,2,niceClass);
        }else{
            updateSiftButton(cbSearchSiftType,viewSearchSiftType,0,"申请类别");
            typeState = 0;
        }
        if(legalState == 2){
            updateSiftButton(cbSearchSiftLegalStatus,viewSearchSiftLegalStatus,2,legalStatus);
        }else{
            updateSiftButton(cbSearchSiftLegalStatus,viewSearchSiftLegalStatus,0,"法律状态");
            legalState = 0;
        }
        if(yearState == 2){
            updateSiftButton(cbSearchSiftYear,viewSearchSiftYear,2,yearText);
        }else{
            updateSiftButton(cbSearchSiftYear,viewSearchSiftYear,0,"申请年份");
            yearState = 0;
        }
    }

    /**
     * 展现具体的细分内容
     * @param type 细分项目类型
     */
    private void showSiftContent(String type) {
        // The valid and invalid status views are hidden first; only the "process" case shows them
        // again.
        tvSearchSiftEffective.setVisibility(View.GONE);
        tvSearchSiftInvalid.setVisibility(View.GONE);
        tvSearchSiftInvalidContent.setVisibility(View.GONE);
        // Each case hands the matching cell list to a new adapter and installs a tag listener with
        // three outcomes. A ticked cell with a value sets the filter and searches. An unticked
        // cell shows a "no result" toast and returns false. A cell without a value clears the
        // filter, marks the button as state 2, closes the panel and searches.
        switch (type) {
            case "year":
                tagAdapter = new YearTagAdapter(this, yearCells); // 申请年份
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = yearCells.get(position);
                        if (cell.getValue() != null) {
                            if(cell.isTicked()){
                                // yearText becomes the button label and createYear the request
                                // parameter; both hold the same cell value.
                                yearText = cell.getValue();
                                createYear = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            }else{
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        }else{
                            // A cell with no value stands for clearing the year. yearText becomes
                            // empty, but createYear keeps its last value here.
                            yearText = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftYear,viewSearchSiftYear, 2, yearText);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            yearState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
            case "type":
                tagAdapter = new TypeTagAdapter(this, typeCells); // 类别
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = typeCells.get(position);
                        if (cell.getValue() != null) {
                            if(cell.isTicked()){
                                // niceClass and typeCode take the same cell value: niceClass for
                                // the label and analytics, typeCode for the request.
                                niceClass = cell.getValue();
                                typeCode = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            }else{
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        }else{
                            imageText = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftType,viewSearchSiftType, 2, niceClass);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            typeState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
            case "applicant":
                tagAdapter = new TypeTagAdapter(this, applicantCells); // 申请人
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = applicantCells.get(position);
                        if (cell.getValue() != null) {
                            if(cell.isTicked()){
                                applicant = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            }else{
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        }else{
                            applicant = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftApplicant,viewSearchSiftApplicant, 2, applicant);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            applicantState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
            case "agency":
                tagAdapter = new TypeTagAdapter(this, agencyCells); // 代理人
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = agencyCells.get(position);
                        if (cell.getValue() != null) {
                            if(cell.isTicked()){
                                agency = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            }else{
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        }else{
                            agency = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftAgency,viewSearchSiftAgency, 2, agency);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            agencyState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
            case "standard":
                tagAdapter = new TypeTagAdapter(this, standardCells); // 规范
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = standardCells.get(position);
                        if (cell.getValue() != null) {
                            if(cell.isTicked()){
                                standardCode = cell.getValue();
                                // Choosing a standard code clears any non-standard code, so the
                                // request carries only one of the two.
                                similarCode = "";
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            }else{
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        }else{
                            standardCode = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftStandard,viewSearchSiftStandard, 2, standardCode);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            standardState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
            case "nonStandard":
                tagAdapter = new TypeTagAdapter(this, nonStandardCells); // 非规范
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = nonStandardCells.get(position);
                        if (cell.getValue() != null) {
                            if (cell.isTicked()) {
                                // The mirror of the standard case: a non-standard pick clears
                                // standardCode.
                                standardCode = "";
                                similarCode = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            } else {
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        } else {
                            similarCode = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftNonStandard, viewSearchSiftNonStandard, 2, similarCode);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            nonStandardState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
            case "process":
                // 高亮显示
                tvSearchSiftInvalidContent.setVisibility(View.VISIBLE);
                tvSearchSiftInvalid.setVisibility(View.VISIBLE);
                tvSearchSiftEffective.setVisibility(View.VISIBLE);
                // 细分: process begin
                tagAdapter = new TypeTagAdapter(this, processCells); // 法律状态有效部分
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = processCells.get(position);
                        if (cell.getValue() != null) {
                            if (cell.isTicked()) {
                                // processCode3, not legalStatus, is the value sent to the service.
                                processCode3 = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            } else {
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        } else {
                            processCode3 = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftLegalStatus, viewSearchSiftLegalStatus, 2, legalStatus);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            legalState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                // 无效部分细分展开
                if (invalidCells != null && invalidCells.size() > 0) { // 有无效细分数据时引入数据
                    Cell cell = invalidCells.get(0);
                    if (cell != null) {
                        tvSearchSiftInvalidContent.setText(cell.getName_zh() + "(" + cell.getValue() + ")");
                        tvSearchSiftInvalidContent.setOnClickListener(new InvalidCellClickListener(this,cell));
                    } else {
                        tvSearchSiftInvalidContent.setText("无");
                        tvSearchSiftInvalidContent.setOnClickListener(new NullInvalidCellClickListener(this));
                    }
                } else {
                    tvSearchSiftInvalidContent.setText("无");
                    tvSearchSiftInvalidContent.setOnClickListener(new NullInvalidCellClickListener(this));
                }
                // 细分: process end
                break;
            case "graph":
                // The image facet's cells come from graphCells, which the callback fills when
                // facetField includes graph_code.
                tagAdapter = new TypeTagAdapter(this, graphCells); // 图形要素
                lvSearchSiftContent.setAdapter(tagAdapter);
                lvSearchSiftContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View v, int position, FlowLayout parent) {
                        Cell cell = graphCells.get(position);
                        if (cell.getValue() != null) {
                            if(cell.isTicked()){
                                graphCode = cell.getValue();
                                lvTmSearchResult.setEnabled(true);
                                doSearch();
                                return true;
                            }else{
                                ToastUtil.showToast(TmSearchActivity.this, cell.getName_zh() + ":无结果");
                                return false;
                            }
                        }else{
                            graphCode = "";
                            // 重新标记按钮
                            updateSiftButton(cbSearchSiftImage,viewSearchSiftIamge, 2, graphCode);
                            viewSearchSiftContent.setVisibility(View.GONE);
                            imageState = 2;
                            lvTmSearchResult.setEnabled(true);
                            doSearch();
                            return true;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 重置选中按钮
     * 恢复为未选中状态并隐藏细分层
     */
    private void resetSiftSelection() {
        // 申请人
        if (applicantState == 1) {
            updateSiftButton(cbSearchSiftApplicant,viewSearchSiftApplicant, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            applicantState = 0;
        }
        // 代理人
        if (agencyState == 1) {
            updateSiftButton(cbSearchSiftAgency,viewSearchSiftAgency, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            agencyState = 0;
        }
        // 图形要素
        if (imageState == 1) {
            updateSiftButton(cbSearchSiftImage,viewSearchSiftIamge, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            imageState = 0;
        }
        // 非规范
        if (nonStandardState == 1) {
            updateSiftButton(cbSearchSiftNonStandard,viewSearchSiftNonStandard, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            nonStandardState = 0;
        } // 规范
        if (standardState == 1) {
            updateSiftButton(cbSearchSiftStandard,viewSearchSiftStandard, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            standardState = 0;
        }
        // 类别
        if (typeState == 1) {
            updateSiftButton(cbSearchSiftType,viewSearchSiftType, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            typeState = 0;
        } // 法律状态
        if (legalState == 1) {
            updateSiftButton(cbSearchSiftLegalStatus,viewSearchSiftLegalStatus, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            legalState = 0;
        } // 年份
        if (yearState == 1) {
            updateSiftButton(cbSearchSiftYear,viewSearchSiftYear, 0, null);
            viewSearchSiftContent.setVisibility(View.GONE);
            yearState = 0;
        }
    }

    /**
     * 更新Sift按钮样式
     */
    private void updateSiftButton(Button btn,View view, int state, String text) {
        // State 0 is the plain grey button, 2 the orange checked button, and 1 a white button over
        // a highlighted container. Any other state value leaves the style unchanged.
        if(state == 0){
            // 未选中
            btn.setBackgroundResource(R.drawable.shape_gray_button);
            view.setBackgroundResource(R.color.transparent);
            btn.setTextColor(getResources().getColor(R.color.text_color_dark));
        }else if(state == 2){
            // 选中且有结果
            btn.setBackgroundResource(R.drawable.tm_search_sift_button_checked);
            view.setBackgroundResource(R.color.transparent);
            btn.setTextColor(getResources().getColor(R.color.theme_orange));
        }else if(state == 1){
            // 选中无结果，正在查询
            btn.setBackgroundResource(R.color.white);
            view.setBackgroundResource(R.drawable.background_tm_search_sift_button_view);
            btn.setTextColor(getResources().getColor(R.color.text_color_dark));
        }
        // Null or empty text keeps the existing label, which lets callers restyle a button without
        // renaming it.
        if (text != null && !text.equals("")) {
            btn.setText(text);// 更改文字
        }
    }

    /**
     * 重置所有筛选条件
     */
    private void resetAllSift() {
        // Clears every filter when the search way changes. Labels return to their defaults, states
        // to 0, filter values to empty strings, and the cell lists to null until the next result
        // refills them.
        viewSearchSiftContent.setVisibility(View.GONE);
        lvTmSearchResult.setEnabled(true);
        updateSiftButton(cbSearchSiftApplicant,viewSearchSiftApplicant,0,"申请人");
        updateSiftButton(cbSearchSiftImage,viewSearchSiftIamge,0,"图形要素");
        updateSiftButton(cbSearchSiftAgency,viewSearchSiftAgency,0,"代理人");
        updateSiftButton(cbSearchSiftNonStandard,viewSearchSiftNonStandard,0,"非规范");
        updateSiftButton(cbSearchSiftStandard,viewSearchSiftStandard,0,"规范");
        updateSiftButton(cbSearchSiftType,viewSearchSiftType,0,"申请类别");
        updateSiftButton(cbSearchSiftLegalStatus,viewSearchSiftLegalStatus,0,"法律状态");
        updateSiftButton(cbSearchSiftYear,viewSearchSiftYear,0,"申请年份");
        // 清空限制值
        applicantState = 0;
        agencyState = 0;
        yearState = 0;
        imageState = 0;
        legalState = 0;
        nonStandardState = 0;
        standardState = 0;
        typeState = 0;
        yearState = 0;
        yearText = "";
        imageText = "";
        applicant = "";
        agency = "";
        standardCode = "";
        similarCode = "";
        typeCode = "";
        niceClass = "";
        createYear = "";
        yearText = "";
        processCode3 = "";
        legalStatus = "";
        graphCode = "";
        agency = "";
        // 清空细分列表
        graphCells = null;
        applicantCells = null;
        agencyCells = null;
        standardCells = null;
        nonStandardCells = null;
        typeCells = null;
        yearCells = null;
        processCells = null;
        invalidCells = null;
    }

    /**
     *  显示搜索排序Dialog,首次显示时实例化Dialog
     */
    private void showSortDialog() {
        // The dialog and its views are built only on first use. Later calls reuse them, and the
        // checkboxes are re-read from storage after every show, so unsaved changes from an earlier
        // visit are dropped.
        if (sortDialog == null) {
            sortDialog = new DialogSearchSort(TmSearchActivity.this);
            bindSortDialogViews();
        }
        sortDialog.show();
        syncSequenceToUi();
    }

    /**
     * 绑定SortDialog实例视图控件
     */
    private void bindSortDialogViews() {
        // The six boxes are looked up inside the dialog's own view tree, not the activity's.
        createDescBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_apply_down);
        createAscBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_apply_up);
        regDescBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_reg_down);
        regAscBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_reg_up);
        applicantAscBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_az);
        applicantDescBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_za);
        // The layout is BrandSearchActivity's too, where these two read 初审时间; here they store the
        // applicant sort.
        applicantAscBox.setText("申请人升序");
        applicantDescBox.setText("申请人降序");
        // The dialog's status bar spacer gets the same height treatment as the activity's
        // placeholder.
        View statusBar = sortDialog.findViewById(R.id.view_dialog_sequence_status_bar);
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = Util.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        // The order matters: the index each box gets here is the position given to its
        // SortCheckListener.
        sequenceBoxes = new ArrayList<>();
        sequenceBoxes.add(createDescBox);
        sequenceBoxes.add(createAscBox);
        sequenceBoxes.add(regDescBox);
        sequenceBoxes.add(regAscBox);
        sequenceBoxes.add(applicantAscBox);
        sequenceBoxes.add(applicantDescBox);
        for (int i = 0; i < sequenceBoxes.size(); i++) {
            sequenceBoxes.get(i).setOnCheckedChangeListener(new SortCheckListener(i));
        }
        TextView tvReset = (TextView) sortDialog.findViewById(R.id.tv_reset_dialog_search_sequence);
        Button btSubmit = (Button) sortDialog.findViewById(R.id.bt_submit_dialog_search_sequence);
        // The reset and submit listeners act through callClearSequenceChecks and callSaveSequence,
        // which depend on sequenceBoxes being built here first.
        tvReset.setOnClickListener(new SortResetClickListener(this));
        btSubmit.setOnClickListener(new SortSubmitClickListener(this));
    }

    /**
     * 清空所有设定的排序选项
     */
    private void clearSequenceChecks() {
        // Needs bindSortDialogViews to have run; sequenceBoxes is null before the dialog is first
        // shown.
        for (int i = 0; i < sequenceBoxes.size(); i++) {
            sequenceBoxes.get(i).setChecked(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each click reaches the analytics helper before the switch, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()){
            case R.id.bt_similar_reset: // 相似搜索重置
                // Reset stores the defaults, which turn on all nine options, and searches again
                // without waiting for submit.
                SharedStorage.inst().setSimilarSearchOptions(similarDefaults);
                viewSimilarSearchSequence.setVisibility(View.GONE);
                if (detailInfos != null && detailInfos.size() > 0) {
                    viewSearchSiftBar.setVisibility(View.VISIBLE);
                }
                lvTmSearchResult.setEnabled(true);
                doSearch();
                break;
            case R.id.bt_similar_submit: // 相似搜索确认
                // collectSimilarOptions returns false when no box is checked; the panel then stays
                // open and no search runs.
                if (collectSimilarOptions()) {
                    viewSimilarSearchSequence.setVisibility(View.GONE);
                } else {
                    return;
                }
                if (detailInfos != null && detailInfos.size() > 0) {
                    viewSearchSiftBar.setVisibility(View.VISIBLE);
                }
                lvTmSearchResult.setEnabled(true);
                doSearch();
                break;
            case R.id.rb_tm_search_similar: // 选择和切换"相似搜索"时
                // CompoundButton toggles before it calls its click listener, so on the first tap
                // the group listener has just cleared isSimilarMode and this branch is skipped.
                // Taps made after the 100 ms delay find it true and toggle the panel.
                if (isSimilarMode) {
                    if (viewSimilarSearchSequence.getVisibility() == View.GONE) { //开启
                        syncSimilarOptionsToUi();
                        viewSimilarSearchSequence.setVisibility(View.VISIBLE);
                        viewSearchSiftBar.setVisibility(View.GONE);
                        // Any open facet panel is closed first, so only the similar-options panel
                        // covers the list.
                        restoreSiftState();
                        lvTmSearchResult.setEnabled(false);
                    } else { // 关闭相似搜索栏
                        viewSimilarSearchSequence.setVisibility(View.GONE);
                        if (detailInfos != null && detailInfos.size() > 0) {
                            viewSearchSiftBar.setVisibility(View.VISIBLE);
                        }else{
                            viewSearchSiftBar.setVisibility(View.GONE);
                        }
                        lvTmSearchResult.setEnabled(true);
                    }
                }
                break;
            case R.id.view_similar_black: // 相似搜索隐藏栏
                viewSimilarSearchSequence.setVisibility(View.GONE);
                if(detailInfos !=null && detailInfos.size()>0){
                    viewSearchSiftBar.setVisibility(View.VISIBLE);
                }else{
                    viewSearchSiftBar.setVisibility(View.GONE);
                }
                lvTmSearchResult.setEnabled(true);

                break;
            case R.id.iv_tm_search_back: // 返回键
                finish();
                break;
            case R.id.view_tm_search_order_pop: // 调用搜索排序Dialog
                // Closes any open facet panel before the sort dialog appears.
                restoreSiftState();
                showSortDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 将相似条件属性恢复到Page中
     */
    private void syncSimilarOptionsToUi() {
        // Each token is checked with contains on the stored string. For example, a stored "jiazi
        // pinyin" checks the add-word and pinyin boxes and clears the other seven.
        String options = SharedStorage.inst().getSimilarSearchOptions();
        if (options.contains("jingzhun")) {
            cbSimilarExact.setChecked(true);
        } else {
            cbSimilarExact.setChecked(false);
        }
        if (options.contains("jiazi")) {
            cbSimilarAddWord.setChecked(true);
        } else {
            cbSimilarAddWord.setChecked(false);
        }
        if (options.contains("jianzi")) {
            cbSimilarCutWord.setChecked(true);
        } else {
            cbSimilarCutWord.setChecked(false);
        }
        if (options.contains("bianzi")) {
            cbSimilarChangeWord.setChecked(true);
        } else {
            cbSimilarChangeWord.setChecked(false);
        }
        if (options.contains("huanxu")) {
            cbSimilarChangeOrder.setChecked(true);
        } else {
            cbSimilarChangeOrder.setChecked(false);
        }
        if (options.contains("bufen")) {
            cbSimilarPartSame.setChecked(true);
        } else {
            cbSimilarPartSame.setChecked(false);
        }
        if (options.contains("pinyin")) {
            cbSimilarPinyin.setChecked(true);
        } else {
            cbSimilarPinyin.setChecked(false);
        }
        if (options.contains("teshuzi")) {
            cbSimilarSpecialWord.setChecked(true);
        } else {
            cbSimilarSpecialWord.setChecked(false);
        }
        if (options.contains("xingjinzi")) {
            cbSimilarLookWord.setChecked(true);
        } else {
            cbSimilarLookWord.setChecked(false);
        }
    }

    /**
     * 收集并保存相似条件，未选择任何条件时返回false
     */
    private boolean collectSimilarOptions() {
        // Appends a token and a space for each checked box, in the fixed checkbox order, then
        // trims the result. For example, the exact and pinyin boxes give "jingzhun pinyin".
        StringBuilder options = new StringBuilder();
        if (cbSimilarExact.isChecked()) {
            options.append("jingzhun");
            options.append(" ");
        }
        if (cbSimilarAddWord.isChecked()) {
            options.append("jiazi");
            options.append(" ");
        }
        if (cbSimilarCutWord.isChecked()) {
            options.append("jianzi");
            options.append(" ");
        }
        if (cbSimilarChangeWord.isChecked()) {
            options.append("bianzi");
            options.append(" ");
        }
        if (cbSimilarChangeOrder.isChecked()) {
            options.append("huanxu");
            options.append(" ");
        }
        if (cbSimilarPartSame.isChecked()) {
            options.append("bufen");
            options.append(" ");
        }
        if (cbSimilarPinyin.isChecked()) {
            options.append("pinyin");
            options.append(" ");
        }
        if (cbSimilarSpecialWord.isChecked()) {
            options.append("teshuzi");
            options.append(" ");
        }
        if (cbSimilarLookWord.isChecked()) {
            options.append("xingjinzi");
            options.append(" ");
        }
        if (options.toString().trim().equals("")) {
            ToastUtil.showToast(TmSearchActivity.this, "至少选择一个近似条件");
            return false;
        } else {
            SharedStorage.inst().setSimilarSearchOptions(options.toString().trim());
        }
        return true;
    }

    /**
     * 将排序条件同步到UI界面
     */
    private void syncSequenceToUi() {
        // Uses exact string matches, so an empty or unknown stored sort clears all six boxes. Each
        // setChecked(true) also runs SortCheckListener, which unchecks the others.
        String sequence = SharedStorage.inst().getSearchSequence();
        if (sequence.equals("create_date:asc")) {
            createAscBox.setChecked(true);
        } else {
            createAscBox.setChecked(false);
        }
        if (sequence.equals("create_date:desc")) {
            createDescBox.setChecked(true);
        } else {
            createDescBox.setChecked(false);
        }
        if (sequence.equals("register_date:asc")) {
            regAscBox.setChecked(true);
        } else {
            regAscBox.setChecked(false);
        }
        if (sequence.equals("register_date:desc")) {
            regDescBox.setChecked(true);
        } else {
            regDescBox.setChecked(false);
        }
        if (sequence.equals("applicant_letter_s:asc")) {
            applicantAscBox.setChecked(true);
        } else {
            applicantAscBox.setChecked(false);
        }
        if (sequence.equals("applicant_letter_s:desc")) {
            applicantDescBox.setChecked(true);
        } else {
            applicantDescBox.setChecked(false);
        }
    }

    /**
     * 保存排序条件
     */
    private void saveSequence() {
        // The first checked box in this order wins. SortCheckListener keeps at most one box
        // checked, and with none checked the empty string is stored, which onResume reads as no
        // sort.
        if (createAscBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("create_date:asc");
        } else if (createDescBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("create_date:desc");
        } else if (regAscBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("register_date:asc");
        } else if (regDescBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("register_date:desc");
        } else if (applicantAscBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("applicant_letter_s:asc");
        } else if (applicantDescBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("applicant_letter_s:desc");
        } else {
            SharedStorage.inst().setSearchSequence("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the view fields back to null, which is why the delayed focus task in
        // onCreate checks for null.
        ButterKnife.unbind(this);
        App.mAppInst.removeActivity(this);
    }

    /**
     * 构建搜索参数
     */
    private HashMap buildSearchParams(){
        // The request is rebuilt from scratch on every call. It takes the current page, re-reads
        // the sort and similar options from storage, and sends filter fields as they stand, which
        // are null until a filter is picked or resetAllSift runs.
        HashMap param = new HashMap();
        param.put("q", etTmSearchBar.getText().toString().trim());
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("field", searchField); // 默认按名称搜索
        param.put("facet", "true");
        param.put("facetField", facetField); // 筛选字段
        sort = SharedStorage.inst().getSearchSequence(); // 排序条件既sort
        param.put("sort", sort);
        similarOptions = SharedStorage.inst().getSimilarSearchOptions();
        // The similar options go out under "style" on every request, whatever the search way.
        param.put("style", similarOptions); // 相似条件
        param.put("applicant", applicant); // 申请人
        param.put("agency", agency);
        param.put("similarCode", similarCode);
        param.put("standardCode", standardCode);
        param.put("typeCode", typeCode);
        param.put("graphCode", graphCode);
        param.put("createYear", createYear);
        param.put("processCode3", processCode3);
        return param;
    }


    /**
     * 点击后执行相关的远程搜索操作
     */
    private void doSearch() {
        // When the way is "name" but the exact radio is unchecked, checking it fires
        // SearchWayListener. That listener calls doSearch again with the radio checked, so this
        // pass returns without a request.
        if(searchField.equals("name") && !rbTmSearchExact.isChecked()){
            rbTmSearchExact.setChecked(true); // 切换到精确搜索,由搜索方式监听器发起搜索
            return;
        }
        // An empty or whitespace-only query ends here with no request.
        if(etTmSearchBar.getText().toString().trim().equals("")){
            return;
        }
        // Analytics failures are caught and printed so they never stop the search itself.
        try{
            JSONObject eventData = new JSONObject();
            JSONArray niceClassArray = new JSONArray();
            // A single-entry array holding the chosen class, which is empty or null when no type
            // filter is set.
            niceClassArray.put(niceClass);
            eventData.put("searchName",etTmSearchBar.getText().toString().trim());
            eventData.put("niceClassification",niceClassArray);
            eventData.put("stateLaw",legalStatus);
            eventData.put("year",createYear);
            eventData.put("eventPlatform","Android");
            SensorsDataAPI.sharedInstance().track("TrademarkSearch", eventData);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 执行搜索操作
        page = 0; // 默认开始为第0页
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etTmSearchBar.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
        // SearchResultCallback receives the reply and writes results, counts and facet cells back
        // through the static accessors.
        new MMObjectAdapter(this).refreshTm("brandSearch", buildSearchParams(), TmSearchResult.class, new SearchResultCallback(this));
    }

    /**
     * 加载更多
     */
    private void loadMore() {

        // The loadingMore flag keeps a second scroll-stop from sending another request before the
        // first reply clears it.
        if(loadingMore){
            return;
        }
        loadingMore = true;
        // The footer shows while the next page is fetched; the callback can reach it through
        // getFooterView.
        lvTmSearchResult.addFooterView(footerView);
        buildSearchParams();
        // This MMObjectAdapter takes a second argument of true, unlike the one in doSearch, and
        // the reply goes to LoadMoreResultCallback.
        new MMObjectAdapter(this,true).refreshTm("brandSearch", buildSearchParams(), TmSearchResult.class, new LoadMoreResultCallback(this));
    }

    /**
     * 监听输入框内容变化
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimmed-empty text gives a cancel button and anything else a search button; a new
        // listener is set on every edit.
        if (etTmSearchBar.getText().toString().trim().equals("")) {
            tvTmSearchBarText.setText("取消");
            tvTmSearchBarText.setOnClickListener(new SearchBarCancelClickListener(this));
        } else {
            tvTmSearchBarText.setText("搜索");
            tvTmSearchBarText.setOnClickListener(new SearchBarSearchClickListener(this));
        }
    }

    // listView加载更多监听器
    class LoadMoreListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // getCount includes header and footer views, so the last index is one less than the
            // count.
            int count = view.getCount() - 1;
            int end = view.getLastVisiblePosition();
            // Fires only when scrolling has stopped with the last row visible. For example, 20
            // loaded with resultCount 57 loads more, while resultCount 20 does not.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && end == count) {// 滑动到底部
                if(resultCount > adapter.getDetailInfos().size()){
                    loadMore();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * 搜索方式选择监听器
     */
    public class SearchWayListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            // Cleared on every change so that only waitAndEnableSimilar, after its delay, can turn
            // similar mode on.
            isSimilarMode = false;
            if (checkedId == rbTmSearchExact.getId()) {
                searchField = "name";
                facetField  = baseFacets;
                viewSearchSiftAgency.setVisibility(View.GONE);
                viewSearchSiftApplicant.setVisibility(View.GONE);
                viewSearchSiftNonStandard.setVisibility(View.GONE);
                viewSearchSiftStandard.setVisibility(View.GONE);
                viewSearchSiftIamge.setVisibility(View.GONE);
                // 隐藏相似搜索选项
                viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == rbTmSearchSimilar.getId()) {
                // The similar way searches all fields with the base facets and starts the delayed
                // similar-mode check on its own thread.
                searchField = "all";
                facetField = baseFacets;
                viewSearchSiftAgency.setVisibility(View.GONE);
                viewSearchSiftApplicant.setVisibility(View.GONE);
                viewSearchSiftNonStandard.setVisibility(View.GONE);
                viewSearchSiftStandard.setVisibility(View.GONE);
                viewSearchSiftIamge.setVisibility(View.GONE);
                new Thread(new SimilarSearchRunnable(this)).start();
            } else if (checkedId == rbTmSearchApplicant.getId()) {
                searchField = "applicant";
                facetField = applicantFacets;
                viewSearchSiftAgency.setVisibility(View.GONE);
                viewSearchSiftApplicant.setVisibility(View.VISIBLE);
                viewSearchSiftNonStandard.setVisibility(View.GONE);
                viewSearchSiftStandard.setVisibility(View.GONE);
                viewSearchSiftIamge.setVisibility(View.GONE);
                // 隐藏相似搜索选项
                viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == rbTmSearchGoods.getId()) {
                // The goods way counts similar_code and standard_code, so both the standard and
                // non-standard buttons are shown.
                searchField = "service_name";
                facetField = similarFacets;
                viewSearchSiftAgency.setVisibility(View.GONE);
                viewSearchSiftApplicant.setVisibility(View.GONE);
                viewSearchSiftNonStandard.setVisibility(View.VISIBLE);
                viewSearchSiftStandard.setVisibility(View.VISIBLE);
                viewSearchSiftIamge.setVisibility(View.GONE);
                // 隐藏相似搜索选项
                viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == rbTmSearchRegNum.getId()) {
                searchField = "data_id";
                facetField = baseFacets;
                viewSearchSiftAgency.setVisibility(View.GONE);
                viewSearchSiftApplicant.setVisibility(View.GONE);
                viewSearchSiftNonStandard.setVisibility(View.GONE);
                viewSearchSiftStandard.setVisibility(View.GONE);
                viewSearchSiftIamge.setVisibility(View.GONE);
                // 隐藏相似搜索选项
                viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == rbTmSearchAgency.getId()) {
                searchField = "agency";
                facetField = agencyFacets;
                viewSearchSiftAgency.setVisibility(View.VISIBLE);
                viewSearchSiftApplicant.setVisibility(View.GONE);
                viewSearchSiftNonStandard.setVisibility(View.GONE);
                viewSearchSiftStandard.setVisibility(View.GONE);
                viewSearchSiftIamge.setVisibility(View.GONE);
                // 隐藏相似搜索选项
                viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == rbTmSearchImage.getId()) {
                searchField = "graph_name";
                facetField = graphFacets;
                viewSearchSiftAgency.setVisibility(View.GONE);
                viewSearchSiftApplicant.setVisibility(View.GONE);
                viewSearchSiftNonStandard.setVisibility(View.GONE);
                viewSearchSiftStandard.setVisibility(View.GONE);
                viewSearchSiftIamge.setVisibility(View.VISIBLE);
                // 隐藏相似搜索选项
                viewSimilarSearchSequence.setVisibility(View.GONE);
            } else {
                // For any other id only the field changes; facetField and the button visibility
                // stay as they were.
                searchField = "all";
            }
            // restoreSiftState closes the panel, resetAllSift then drops every filter, and
            // doSearch runs with the new searchField and facetField.
            restoreSiftState();
            resetAllSift();
            doSearch();
        }

        /**
         * Runs on its own thread (SimilarSearchRunnable). After 100 ms it sets isSimilarMode only
         * if the similar radio is still checked, so a quick switch to another way leaves it false.
         */
        public final void waitAndEnableSimilar() {
            try {
                // The delay lets a tap's click listener run before similar mode turns on, so the
                // tap that selects the way does not also open the options panel.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (rbTmSearchSimilar.isChecked()) {
                isSimilarMode = true;
            }
        }
    }

    /**
     * 刷新登录信息
     */
    private void refreshLoginInfo(boolean isForceSubmit) {
        // Missing stored credentials open the login screen and no search is requested. Otherwise
        // the stored password is RSA-encrypted and sent to the login service, and
        // LoginRefreshCallback receives the result together with isForceSubmit.
        String userName = SharedStorage.inst().getLoginUserName();
        String userPwd = SharedStorage.inst().getLoginUserPwd();
        if(Util.isNullOrEmpty(userName) || Util.isNullOrEmpty(userPwd))
        {
            LoginActivity.startFragmentActivity(this, null);
        }else{
            HashMap<String,Object> params = new HashMap<String, Object>();
            params.put("userPhone",userName);
            params.put("userPwd", RSAUtils.getRsaPassWord(userPwd));
            params.put("drivetoken","android");
            String server = "https://account.example/user/tuser/login";
            new MMObjectAdapter(this).refreshDeep("1.0", server, params, LoginUserInfoModel.class, new LoginRefreshCallback(this, isForceSubmit));
        }
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param fullScreen	true表示沉浸式
     * @param color			状态栏颜色
     */
    protected void setImmersiveStatusBar(boolean fullScreen, int color) {
        // On API 21 and up the status bar is made transparent and the layout is drawn under it; on
        // 19 and 20 the translucent flag gives a similar effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (fullScreen) {
            // Dark icons are set where the platform or the vendor builds checked by OsUtil support
            // them. Elsewhere a white bar would hide white icons, so white becomes light grey.
            if (Build.VERSION.SDK_INT >= 23 || OsUtil.isMIUI() || OsUtil.isFlyme()) {
                setStatusBarFontIconDark(true);
            } else {    // Android 6.0以下简单处理
                if (color == Color.WHITE) {
                    color = Color.LTGRAY;
                }
            }
        }

        // The colour is painted on the placeholder view that sits under the transparent status
        // bar.
        viewSearchStatusBar.setBackgroundColor(color);
    }

    /**
     * 设置状态栏字体图标为深色
     *
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     */
    protected void setStatusBarFontIconDark(boolean dark) {
        // 小米MIUI
        try {
            // Three independent attempts follow, two through reflection on vendor window members.
            // Each reflection block prints and ignores its exception on devices without those
            // members.
            Window window = getWindow();
            Class clazz = getWindow().getClass();
            @SuppressLint("PrivateApi") Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if(dark){
                extraFlagField.invoke(window,darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
            }else{
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 魅族FlymeUI
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The dark flag is a bit in the vendor flags field: dark sets the bit with OR, and
            // otherwise it is cleared with AND of its complement.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The modified attributes only take effect once they are set back on the window.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call replaces the earlier system UI flags, keeping the full-screen layout flag and
        // adding light status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && dark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    // 排序条件单选监听器
   class SortCheckListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Index of this listener's box within sequenceBoxes.
         */
        private int position = 0;
        public SortCheckListener(int i) {
            this.position = i;
        }
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            // Makes the six boxes act like one radio group: checking a box unchecks every other
            // one. Unchecking does nothing, so zero checked boxes is allowed, and the nested
            // setChecked(false) calls do not cascade.
            for (int i = 0; i < sequenceBoxes.size(); i++) {
                if (i != position && isChecked) {
                    sequenceBoxes.get(i).setChecked(false);
                }
            }

        }
    }
}
