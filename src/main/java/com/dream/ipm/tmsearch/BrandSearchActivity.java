/*
 * Runs the trademark search screen. The user types a keyword and picks a search way, and search()
 * posts it to one of two list endpoints; loadNextPage() extends the result list when the user
 * scrolls to the end. Each response also carries statistics that become the tag lists behind the
 * filter buttons. Picking a tag stores a filter field and calls search() again, and
 * buildSimilarParams() or buildGoodsParams() read those fields together with the sort and
 * similarity options kept in SharedStorage. Request errors are routed by code to a
 * stored-credential login retry, to a GeeTest challenge whose validated result repeats the blocked
 * first or next page, or to a toast.
 */
package com.dream.ipm.tmsearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.databinding.ActivityBrandSearchBinding;
import com.dream.ipm.dialog.SensitiveWordDialog;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
import com.dream.ipm.model.SensitiveInfoModel;
import com.dream.ipm.tmsearch.adapter.BrandSearchAdapter;
import com.dream.ipm.tmsearch.model.BrandSearchItem;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.tmsearch.model.BrandSearchStat;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the views registered with this in initView share the single
 * onClick dispatcher, which branches on view id.
 */
public class BrandSearchActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Search field sent to the server. It is one of "all", "name", "applicant", "goods", "data_id"
     * or "agency", set by onCreate and SearchWayCheckedListener. "goods" routes requests to the
     * goods endpoint and buildGoodsParams; every other value uses buildSimilarParams.
     */
    public String searchWay;
    public BrandSearchAdapter resultAdapter;
    public ActivityBrandSearchBinding binding;
    public SensitiveWordDialog sensitiveWordDialog;
    /**
     * Holds the item list from the last successful search(). onClick uses its size to decide
     * whether the filter bar may reappear, and loadSimilarTopBrand inserts into it before handing
     * it back to the adapter.
     */
    public ArrayList<BrandSearchItem> searchItems = new ArrayList<>();
    /**
     * Created on the first showSortDialog call and reused afterwards; the check box fields below
     * stay null until then.
     */
    public DialogSearchSort sortDialog;
    public CheckBox applyDescBox;
    public CheckBox applyAscBox;
    public CheckBox regDescBox;
    public CheckBox regAscBox;
    public CheckBox examAscBox;
    public CheckBox examDescBox;
    /**
     * The six sort boxes in a fixed order. Each index is handed to a SequenceCheckListener in
     * initSortDialog, so the order here and the listener indexes must stay in step.
     */
    public ArrayList<CheckBox> sequenceBoxes;
    /**
     * Set true by waitAndEnableSimilar about 100 ms after the similar radio is chosen, and reset
     * to false on every search-way change.
     */
    public boolean similarPending = false;
    /**
     * Next page to request. search() sets it to 1 for goods and 0 otherwise, and each successful
     * page adds one, so the first loadNextPage asks for page 2 or page 1 respectively.
     */
    public int pageNo = 0;
    //筛选按钮状态：0 关闭，1 展开，2 已选中
    public int applicantState = 0;
    /**
     * Same three-state scheme as applicantState (0 closed, 1 panel open, 2 filter applied), one
     * field per filter button.
     */
    public int agencyState = 0;
    public int typeState = 0;
    public int statusState = 0;
    public int yearState = 0;
    /**
     * The sell filter only ever takes 0 or 2; any non-zero value adds the sell parameter to search
     * requests.
     */
    public int sellState = 0;
    /**
     * Filter tag lists rebuilt from the stat block of each successful search(); each entry pairs a
     * key with a count shown as key(count). Type entries are sorted by numeric key, and year
     * entries ascending with key "0" last.
     */
    public List<Map.Entry<String, Integer>> yearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyEntries = new ArrayList<>();
    /**
     * Selected filter values sent as request parameters; an empty string means no filter. Each
     * *Name field is the label shown on its button while that filter is in state 2.
     */
    public String applicantFilter;
    public String agencyFilter;
    public String typeCode;
    public String yearFilter;
    public String yearFilterName;
    public String typeFilterName;
    public String statusFilter;
    public String statusFilterName;
    /**
     * Total hit count reported by the last search(); LoadMoreScrollListener compares it with the
     * loaded item count to decide whether another page exists.
     */
    public int totalResults;
    /**
     * Loading footer inflated once in initView and attached to the list only while loadNextPage
     * waits for a response.
     */
    public View footerView;
    /**
     * Guards loadNextPage so only one next-page request runs at a time; both the success and error
     * callbacks clear it.
     */
    public boolean loadingMore = false;
    /**
     * Built in onCreate; requestGeeTestClickData puts fresh api1 data into it and re-initialises
     * geeTestUtils with it before each challenge.
     */
    public GT3ConfigBean geeTestConfig;
    public GT3GeetestUtils geeTestUtils;
    public String logTag = "GeeTest";
    /**
     * Created by requestGeeTestClickData and sent again by submitGeeTestValidate, so validation
     * must follow a click-data request made by this activity.
     */
    public String uniqueCode;
    /**
     * Keyword of the last sensitive-word check that got a response; checkSensitiveWord skips the
     * request when the trimmed input equals it.
     */
    public String lastSearchKeyword = "";
    /**
     * Tells submitGeeTestValidate which request to repeat after a passed challenge: true after
     * search(), false after loadNextPage().
     */
    public boolean firstPageLoad = true;
    /**
     * Set by search() to whether the goods endpoint was used; submitGeeTestValidate turns it into
     * the methods parameter.
     */
    public boolean goodsQuery = false;
    public String keyword = "";

    /**
     * Sets the pre-search look, with only the first-visit image shown, and wires every listener.
     * It must run after binding is inflated in onCreate. The list footer is inflated here with no
     * parent so loadNextPage can add and remove the same view again and again.
     */
    private void initView() {
        //初始化界面
        binding.ivTmSearchNoResult.setVisibility(View.GONE);
        binding.viewSearchSiftBar.setVisibility(View.GONE);
        binding.viewSimilarSearchSequence.setVisibility(View.GONE);
        binding.viewSearchSiftContent.setVisibility(View.GONE);
        binding.ivFirstComeIn.setVisibility(View.VISIBLE);
        //结果列表点击
        binding.lvTmSearchResult.setOnItemClickListener((parent, view, position, id) -> onResultItemClick(parent, view, position, id));
        //排序按钮
        binding.ivTmSearchOrderPop.setOnClickListener(this);
        //搜索文字
        binding.tvTmSearchBarText.setOnClickListener(v -> onSearchIconClick(v));
        //搜索文字
        binding.etTmSearchBar.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        //加载更多
        footerView = LayoutInflater.from(this).inflate(R.layout.view_lv_footer_getting_more, null);
        // The scroll listener starts loadNextPage when the list comes to rest on its last row.
        binding.lvTmSearchResult.setOnScrollListener(new LoadMoreScrollListener());
        //查询方式切换
        binding.rgTmSearchWay.setOnCheckedChangeListener(new SearchWayCheckedListener());
        //点击相似排序按钮，重置，提交
        binding.rbTmSearchSimilar.setOnClickListener(this);
        binding.btSimilarReset.setOnClickListener(this);
        binding.btSimilarSubmit.setOnClickListener(this);
        //点击筛选栏空白区域，返回
        binding.viewSiftBlack.setOnClickListener(v -> onSiftBlackClick(v));
        //点击相似排序选项空白区域，返回
        binding.viewSimilarBlack.setOnClickListener(this);
        //返回
        binding.ivTmSearchBack.setOnClickListener(this);
        //排序
        binding.viewTmSearchOrderPop.setOnClickListener(this);
        //筛选栏点击
        bindSiftClicks();
        //输入框，点击弹出搜索历史
        binding.etTmSearchBar.setOnFocusChangeListener((v, hasFocus) -> onSearchBarFocusChange(v, hasFocus));
        //商标风险报告
        binding.viewBrandSearchReport.setOnClickListener(v -> onReportClick(v));
        //点击以图搜图
        binding.ivBrandImageSearch.setOnClickListener(v -> onImageSearchClick(v));
    }


    /**
     * Order matters here. The binding must become the content view before initView wires its
     * views, and initView must run before any radio is checked from the intent, because a radio
     * change fires SearchWayCheckedListener, which calls search().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with App here; onDestroy removes it again.
        App.getInstance().addActivity(this);
        binding = ActivityBrandSearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        resultAdapter = new BrandSearchAdapter(this);
        // The default way "all" pairs with the similar radio, which search() requires to be
        // checked for this way.
        searchWay = "all";
        //隐藏申请人，代理人
        binding.viewBrandSearchSiftAgency.setVisibility(View.GONE);
        binding.viewBrandSearchSiftApplicant.setVisibility(View.GONE);
        binding.viewSimilarSearchSequence.setVisibility(View.GONE);
        //使状态栏透明
        BarUtils.transparentStatusBar(this);
        //使状态栏字变成黑色
        BarUtils.setStatusBarLightMode(this, true);
        //设置状态栏高度
        ViewGroup.LayoutParams statusBarParams = binding.viewSearchStatusBarPlace.getLayoutParams();
        // Sizes the placeholder to the status bar height so content starts below the transparent
        // bar; getStatusBarHeight gives 0 when the system dimension is missing.
        statusBarParams.height = getStatusBarHeight();
        binding.viewSearchStatusBarPlace.setLayoutParams(statusBarParams);
        //绑定控件点击事件
        initView();
        //同步可能被传入的关键字
        String key = getIntent().getStringExtra("searchKey");
        // With a passed keyword the first search starts through the radio change. A "way" of
        // "agency" or "applicant" selects that radio, and any other value selects the similar
        // radio.
        if (!Util.isNullOrEmpty(key)) {
            binding.etTmSearchBar.setText(key);
            // Puts the cursor after the passed keyword.
            binding.etTmSearchBar.setSelection(key.length());
            String way = getIntent().getStringExtra("way");
            if (way.equals("agency")) {
                searchWay = "agency";
                binding.rbTmSearchAgency.setChecked(true);
            } else if (way.equals("applicant")) {
                searchWay = "applicant";
                binding.rbTmSearchApplicant.setChecked(true);
            } else {
                binding.rbTmSearchSimilar.setChecked(true);
            }
        } else {
            //时间延迟0.5秒后显示软键盘
            Timer timer = new Timer();
            // A one-shot Timer waits 500 ms and cancels itself so its thread ends, then posts to
            // the UI thread, because the keyboard and focus calls must run there.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.showSoftInput();
                            binding.etTmSearchBar.requestFocus();
                        }
                    });
                }
            }, 500);
        }
        //极验验证----------------------------------------------
        geeTestUtils = new GT3GeetestUtils(this);
        // 配置bean文件
        geeTestConfig = new GT3ConfigBean();
        // 设置验证模式
        geeTestConfig.setPattern(1);
        // 设置点击灰色区域是否消失
        geeTestConfig.setCanceledOnTouchOutside(false);
        // 设置网络请求的语言
        geeTestConfig.setLang(null);
        // 设置加载webview超时时间，单位毫秒
        geeTestConfig.setTimeout(10000);
        // 设置webview请求超时
        geeTestConfig.setWebviewTimeout(10000);
        // 设置回调监听

        geeTestConfig.setListener(new GT3Listener() {

            /**
             * 验证码加载完成
             */
            @Override
            public void onDialogReady(String duration) {
                // Most callbacks of this listener only log; onDialogResult and onButtonClick are
                // the two that act.
                Log.e(logTag, "GT3BaseListener-->onDialogReady-->" + duration);
            }

            /**
             * 用户关闭验证码
             */
            @Override
            public void onClosed(int num) {
                Log.e(logTag, "GT3BaseListener-->onClosed-->" + num);
            }

            /**
             * 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                // Hands the challenge result JSON to the server check; this is the only callback
                // here that can lead back into searching.
                Log.e(logTag, "GT3BaseListener-->onDialogResult-->" + result);
                //到后台二次校验
                submitGeeTestValidate(result);
            }

            /**
             * 统计回调
             */
            @Override
            public void onStatistics(String result) {
                Log.e(logTag, "GT3BaseListener-->onStatistics-->" + result);
            }

            /**
             * 验证失败回调
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(logTag, "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }

            /**
             * 点击验证按钮
             */
            @Override
            public void onButtonClick() {
                Log.e(logTag, "GT3BaseListener-->onButtonClick");
                // Tapping the GeeTest button asks the library to fetch the challenge again.
                geeTestUtils.getGeetest();
            }

            /**
             * 收到验证码状态码
             */
            @Override
            public void onReceiveCaptchaCode(int statusCode) {
                Log.e(logTag, "GT3BaseListener-->onReceiveCaptchaCode-->" + statusCode);
            }

            /**
             * 验证成功回调
             */
            @Override
            public void onSuccess(String params) {
                Log.e(logTag, "GT3BaseListener-->onSuccess-->" + params);
            }
        });
    }

    //跳转到以图搜图页
    public final void onImageSearchClick(View v) {
        // Opens image search with no arguments; the typed keyword is not passed on.
        CommonActivity.startFragmentActivity(this, BrandImageSearchFragment.class, null);
    }

    //跳转到商标风险报告页
    public final void onReportClick(View v) {
        Bundle bundle = new Bundle();
        // The report needs a non-empty trimmed keyword; without one a toast is shown and nothing
        // opens. The keyword is passed under "keyWord".
        if (Util.isNullOrEmpty(binding.etTmSearchBar.getText().toString().trim())) {
            ToastUtils.show("请输入商标名称");
            return;
        }
        bundle.putString("keyWord", binding.etTmSearchBar.getText().toString().trim());
        BrandRiskReportActivity.startFragmentActivity(this, bundle);

    }

    //输入框获取焦点时显示搜索历史
    public final void onSearchBarFocusChange(View v, boolean hasFocus) {
        // History is rebuilt from storage each time the box gains focus, so keywords saved by
        // search() appear on the next focus.
        if (hasFocus) {
            //绑定搜索历史点击
            showSearchHistory();
        }
    }

    //点击搜索历史标签后搜索
    public final boolean onHistoryTagClick(List historyList, View view, int position, FlowLayout parent) {
        // Hides the history, fills the box with the tapped keyword, puts the cursor at its end and
        // searches at once; the existing filters are kept.
        binding.viewBrandSearchHistory.setVisibility(View.GONE);
        binding.etTmSearchBar.setText((String) historyList.get(position));
        binding.etTmSearchBar.setSelection(((String) historyList.get(position)).length());
        search();
        return false;
    }

    //清空历史消息
    public final void onClearHistoryClick(View v) {
        // Stores an empty JSON array, which later parses to an empty list, then clears the shown
        // tags on the UI thread.
        SharedStorage.inst().setBrandSearchHistory("[]");
        runOnUiThread(() -> clearHistoryView());
    }

    //清空搜索历史
    public final void clearHistoryView() {
        // Only removes the tag views; the stored history was already emptied by
        // onClearHistoryClick.
        binding.lvBrandSearchHistory.removeAllViews();
    }

    //还原筛选栏
    public final void resetSiftBar() {
        // Closes the filter panel and re-enables the list, then restyles each filter button. A
        // button in state 2 keeps its chosen label and close icon; any other, including an open
        // one in state 1, returns to state 0 with its default label. The sell button is left as it
        // is.
        binding.viewSearchSiftContent.setVisibility(View.GONE);
        binding.lvTmSearchResult.setEnabled(true);
        //还原筛选按钮
        if (applicantState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftApplicant, 2, applicantFilter);
        } else {
            styleSiftButton(binding.tvBrandSearchSiftApplicant, 0, "申请人");
            applicantState = 0;
        }
        if (agencyState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftAgency, 2, agencyFilter);
        } else {
            styleSiftButton(binding.tvBrandSearchSiftAgency, 0, "代理人");
            agencyState = 0;
        }
        if (typeState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftType, 2, typeFilterName);
        } else {
            styleSiftButton(binding.tvBrandSearchSiftType, 0, "商标类别");
            typeState = 0;
        }
        if (statusState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftStatus, 2, statusFilterName);
        } else {
            styleSiftButton(binding.tvBrandSearchSiftStatus, 0, "法律状态");
            statusState = 0;
        }
        if (yearState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftYear, 2, yearFilterName);
        } else {
            styleSiftButton(binding.tvBrandSearchSiftYear, 0, "申请年份");
            yearState = 0;
        }
    }

    //排序条件去除对号
    public final void uncheckSequenceBoxes() {
        // Only clears the ticks; the stored sort is unchanged until onSortSubmitClick saves it.
        // sequenceBoxes must already be filled by initSortDialog.
        for (int i = 0; i < sequenceBoxes.size(); i++) {
            sequenceBoxes.get(i).setChecked(false);
        }
    }

    //清空所有的筛选条件
    public final void clearAllFilters() {
        // Full reset used before a typed search and on a search-way change. Every button,
        // including the sell button, returns to state 0, every filter value becomes empty, and the
        // tag lists are emptied, so a panel opened before the next response shows no tags.
        binding.viewSearchSiftContent.setVisibility(View.GONE);
        binding.lvTmSearchResult.setEnabled(true);
        //还原筛选按钮
        styleSiftButton(binding.tvBrandSearchSiftApplicant, 0, "申请人");
        styleSiftButton(binding.tvBrandSearchSiftAgency, 0, "代理人");
        styleSiftButton(binding.tvBrandSearchSiftType, 0, "商标类别");
        styleSiftButton(binding.tvBrandSearchSiftStatus, 0, "法律状态");
        styleSiftButton(binding.tvBrandSearchSiftYear, 0, "申请年份");
        updateSellButton(0);
        //全部还原到初始状态
        applicantState =
                agencyState =
                        yearState =
                                statusState =
                                        typeState =
                                                sellState =
                                                        0;
        // The chained assignment sets all eight strings to the empty string, which the parameter
        // builders send as they are.
        applicantFilter =
                agencyFilter =
                        typeCode =
                                typeFilterName =
                                        yearFilter =
                                                yearFilterName =
                                                        statusFilter =
                                                                statusFilterName =
                                                                        "";
        applicantEntries = new ArrayList<>();
        agencyEntries = new ArrayList<>();
        statusEntries = new ArrayList<>();
        typeEntries = new ArrayList<>();
        yearEntries = new ArrayList<>();
    }


    //保存时间排序条件
    public final void saveSearchSequence() {
        // Stores the first ticked box, in the order tested, as "field:direction" text;
        // SequenceCheckListener keeps at most one box ticked. With no box ticked an empty string
        // is stored, which the parameter builders read as no time sort.
        if (applyAscBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("申请时间:升序");
        } else if (applyDescBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("申请时间:降序");
        } else if (regAscBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("注册时间:升序");
        } else if (regDescBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("注册时间:降序");
        } else if (examAscBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("初审时间:升序");
        } else if (examDescBox.isChecked()) {
            SharedStorage.inst().setSearchSequence("初审时间:降序");
        } else {
            SharedStorage.inst().setSearchSequence("");
        }
    }


    //保存相似条件选项
    public final boolean saveSimilarOptions() {
        // Builds a comma-terminated list of the ticked similarity codes in a fixed order; for
        // example, exact plus pinyin stores "jingzhun,pinyin,". When nothing is ticked it shows a
        // toast, leaves storage unchanged and returns false, which onClick uses to keep the panel
        // open.
        StringBuilder sb = new StringBuilder();
        if (binding.cbSimilarExact.isChecked()) {
            sb.append("jingzhun");
            sb.append(",");
        }
        if (binding.cbSimilarAddWord.isChecked()) {
            sb.append("jiazi");
            sb.append(",");
        }
        if (binding.cbSimilarCutWord.isChecked()) {
            sb.append("jianzi");
            sb.append(",");
        }
        if (binding.cbSimilarChangeWord.isChecked()) {
            sb.append("bianzi");
            sb.append(",");
        }
        if (binding.cbSimilarChangeOrder.isChecked()) {
            sb.append("huanxu");
            sb.append(",");
        }
        if (binding.cbSimilarPartSame.isChecked()) {
            sb.append("bufen");
            sb.append(",");
        }
        if (binding.cbSimilarPinyin.isChecked()) {
            sb.append("pinyin");
            sb.append(",");
        }
        if (binding.cbSimilarSpecialWord.isChecked()) {
            sb.append("teshuzi");
            sb.append(",");
        }
        if (binding.cbSimilarLookWord.isChecked()) {
            sb.append("xingjinzi");
            sb.append(",");
        }

        // trim only strips spaces, so any ticked box leaves a non-empty string with its trailing
        // comma.
        if (sb.toString().trim().equals("")) {
            ToastUtils.show("至少选择一个近似条件");
            return false;
        }
        SharedStorage.inst().setSimilarSearchOptions(sb.toString().trim());
        return true;
    }

    //显示排序对话框
    public final void showSortDialog() {
        // The dialog is built and its boxes bound only on first use. Every call then shows it and
        // re-applies the stored sort, so boxes ticked but not submitted last time are reverted.
        if (sortDialog == null) {
            sortDialog = new DialogSearchSort(this);
            initSortDialog();
        }
        sortDialog.show();
        syncSortChecks();
    }

    //显示搜索历史
    public final void showSearchHistory() {
        //显示控件
        binding.viewBrandSearchHistory.setVisibility(View.VISIBLE);
        //获取历史消息
        List<String> searchHistory = new Gson().fromJson(SharedStorage.inst().getBrandSearchHistory(), new TypeToken<List<String>>() {
        }.getType());
        // Keywords come from the stored JSON list, newest first as search() saved them. When the
        // list is null or empty no adapter is set and tags already in the layout stay; the clear
        // button is wired either way.
        if (searchHistory != null && searchHistory.size() > 0) {
            // Each keyword is inflated into its own gray text tag.
            TagAdapter<String> adapter = new TagAdapter<String>(searchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, String searchHistorys) {
                    TextView tv = (TextView) LayoutInflater.from(BrandSearchActivity.this).inflate(R.layout.view_light_gray_background_text, null);
                    tv.setText(searchHistorys);
                    return tv;
                }
            };
            //绑定
            binding.lvBrandSearchHistory.setAdapter(adapter);
            //设置选择
            binding.lvBrandSearchHistory.setOnTagClickListener((view, position, parent) -> onHistoryTagClick(searchHistory, view, position, parent));
        }
        //清空搜索历史的点击
        binding.ivBrandSearchDeleteHistory.setOnClickListener(v -> onClearHistoryClick(v));
    }


    public final void onFilterPlaceholder() {
    }

    //提交极验
    public final void submitGeeTestValidate(String geeTestValidate) {
        // Second step of the challenge flow. It parses the GeeTest result JSON and posts its
        // challenge, seccode and validate together with the uniqueCode from
        // requestGeeTestClickData. goodsQuery names the blocked search method, and signed-out
        // users also send the stored session id.
        GeeTestValidate submitData = new Gson().fromJson(geeTestValidate, GeeTestValidate.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("challenge", submitData.getGeetest_challenge());
        params.put("seccode", submitData.getGeetest_seccode());
        params.put("validate", submitData.getGeetest_validate());
        params.put("uniqueCode", uniqueCode);
        params.put("partnerId", "geetest_android_search");
        params.put("module", "brand");
        if (goodsQuery) {
            params.put("methods", "queryBrandList");
        } else {
            params.put("methods", "brandSearch");
        }
        //未登录时需要sessionId
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        //提交
        MMObjectAdapter adapter = new MMObjectAdapter(this);
        adapter.refreshDeep("1.0", "https://api.example/shield/validateGeeTest", params, GeeTestSession.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestSession session = (GeeTestSession) data;
                //保存sessionId
                if (!LoginInfo.inst().isLogined()) {
                    SharedStorage.inst().setGeeTestNoLoginSession(session.getSessionId());
                }
                //展示成功
                geeTestUtils.showSuccessDialog();
                //重新搜索
                if (firstPageLoad) {
                    search();
                } else {
                    loadNextPage();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                //展示失败
                geeTestUtils.showFailedDialog();

            }
        });
    }

    //在线检测敏感词
    public final void checkSensitiveWord() {
        // search() calls this for the "all" and "name" ways. It runs alongside the search and only
        // shows a toast or a dialog. The same trimmed keyword is checked once in a row, because
        // lastSearchKeyword is set when a response arrives; errors are ignored and leave it
        // unchanged, so the next search checks again.
        if (binding.etTmSearchBar.getText().toString().trim().equals(lastSearchKeyword)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("sensitiveWord", binding.etTmSearchBar.getText().toString().trim());
        MMObjectAdapter adapter = new MMObjectAdapter(this);
        adapter.refreshDeep("1.0", "https://api.example/sensitive/matchSensitiveWord", params, SensitiveInfoModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                lastSearchKeyword = binding.etTmSearchBar.getText().toString().trim();
                SensitiveInfoModel info = (SensitiveInfoModel) data;
                //有敏感词分类表示有敏感词
                if (info.getSensitiveWordTypeForMatchVoList() != null && info.getSensitiveWordTypeForMatchVoList().size() > 0) {
                    //获取敏感词
                    String key = info.getSensitiveWord();
                    if (info.getSensitiveWordTypeForMatchVoList().size() == 1 && info.getSensitiveWordTypeForMatchVoList().get(0).getRegState() == 1) {
                        ToastUtils.show("您搜索的 “" + key + "” 是" + info.getSensitiveWordTypeForMatchVoList().get(0).getTypeName() + "，请谨慎申请");
                        return;
                    }
                    if (info.getSensitiveWordTypeForMatchVoList().size() == 1) {
                        if (sensitiveWordDialog == null) {
                            // The dialog is created once and reused; its views are looked up and
                            // filled again on every match.
                            sensitiveWordDialog = new SensitiveWordDialog(BrandSearchActivity.this);
                        }
                        //绑定每个控件
                        TextView tvKnow = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_know);
                        TextView tvName = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_name);
                        TextView tvContent = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_content);
                        TextView tvNote = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_note);
                        //知道了点击
                        tvKnow.setOnClickListener(v -> dismissOnKnowClickSingle(v));
                        //文本样式
                        tvName.setText(key);
                        String content = info.getSensitiveWordTypeForMatchVoList().get(0).getTypeName();
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append("您搜索的 “" + key + "” 是" + content + "，请谨慎申请");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4422"));
                        // Span offsets follow the fixed text: six characters come before the key
                        // and three lie between the key and the type name, so the name starts at 9
                        // + key length. For a two-character key and a four-character name the span
                        // covers 11 to 15.
                        builder.setSpan(colorSpan, 9 + key.length(), 9 + key.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvContent.setText(builder);
                        tvNote.setVisibility(View.GONE);
                    } else {
                        if (sensitiveWordDialog == null) {
                            sensitiveWordDialog = new SensitiveWordDialog(BrandSearchActivity.this);
                        }
                        //绑定每个控件
                        TextView tvKnow = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_know);
                        TextView tvName = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_name);
                        TextView tvContent = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_content);
                        TextView tvNote = (TextView) sensitiveWordDialog.findViewById(R.id.tv_dialog_sensitive_word_note);
                        //知道了点击
                        tvKnow.setOnClickListener(v -> dismissOnKnowClick(v));
                        //文本样式
                        tvName.setText(key);
                        tvContent.setText("您搜索的 “" + key + "” 在以下领域均有涉及，请谨慎申请");
                        tvNote.setVisibility(View.VISIBLE);
                        //为tvNote设置内容
                        StringBuilder sb = new StringBuilder();
                        // At most six type names are shown. A line break follows the third name,
                        // the last item of the list gets no separator and the others get two
                        // spaces; four types A, B, C, D give "A  B  C\nD".
                        int loopCount = info.getSensitiveWordTypeForMatchVoList().size();
                        if (loopCount > 6) {
                            loopCount = 6;
                        }
                        for (int i = 0; i < loopCount; i++) {
                            if (i == 2) {
                                sb.append(info.getSensitiveWordTypeForMatchVoList().get(i).getTypeName());
                                sb.append("\n");
                            } else if (i == info.getSensitiveWordTypeForMatchVoList().size() - 1) {
                                sb.append(info.getSensitiveWordTypeForMatchVoList().get(i).getTypeName());
                                sb.append("");
                            } else {
                                sb.append(info.getSensitiveWordTypeForMatchVoList().get(i).getTypeName());
                                sb.append("  ");
                            }
                        }
                        tvNote.setText(sb.toString());
                    }

                    //设置好数据后展示
                    sensitiveWordDialog.show();
                }
            }

            //知道了 点击
            private void dismissOnKnowClickSingle(View v) {
                sensitiveWordDialog.dismiss();
            }

            //知道了 点击
            private void dismissOnKnowClick(View v) {
                sensitiveWordDialog.dismiss();
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
            }
        });
    }

    //收起已展开的筛选按钮
    public final void resetOpenedSifts() {
        // Collapses only a button in state 1 back to state 0 and hides the panel; a button in
        // state 2 keeps its filter. Passing a null name keeps the current label. Unlike
        // resetSiftBar it does not re-enable the list, so a caller opening another panel leaves
        // the list disabled.
        if (applicantState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftApplicant, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            applicantState = 0;
        }
        if (agencyState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftAgency, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            agencyState = 0;
        }
        if (typeState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftType, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            typeState = 0;
        }
        if (statusState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftStatus, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            statusState = 0;
        }
        if (yearState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftYear, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            yearState = 0;
        }

    }

    //登录重试
    public final void loginAndRetry(boolean isLoadNextPage) {
        // Handles the signed-out path. With a stored name and password it signs in again, sending
        // the password through RSAUtils, then repeats the next-page load or the first search as
        // isLoadNextPage says. A failed login shows a toast and opens the login page; missing
        // credentials go straight there.
        String accountName = SharedStorage.inst().getLoginUserName();
        String pwd = SharedStorage.inst().getLoginUserPwd();
        //当存储信息完好时，登录
        if (!Util.isNullOrEmpty(accountName) && !Util.isNullOrEmpty(pwd)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("userPhone", accountName);
            map.put("userPwd", RSAUtils.getRsaPassWord(pwd));
            map.put("drivetoken", "android");
            MMObjectAdapter adapter = new MMObjectAdapter(this);
            adapter.refreshDeep("1.0", "https://api.example/user/tuser/login", map, LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    if (isLoadNextPage) {
                        loadNextPage();
                    } else {
                        //登录成功就重试
                        search();
                    }
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    ToastUtils.show("登录超时，请重新登录");
                    //登录失败，直接去登录
                    LoginActivity.startFragmentActivity(BrandSearchActivity.this, null);
                }
            });
        } else {
            //当存储信息残缺时，到登录页
            LoginActivity.startFragmentActivity(BrandSearchActivity.this, null);
        }
    }

    //请求极验参数后展示验证
    public final void requestGeeTestClickData() {
        // First step of the challenge flow, started by error code 8888. A new uniqueCode built
        // from the current time is registered with the server, and the returned success, gt and
        // challenge become the api1 JSON. The library is re-initialised with the updated config,
        // any open GeeTest dialog is dismissed, and the custom flow starts; its result returns
        // through onDialogResult.
        uniqueCode = "Android" + System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uniqueCode", uniqueCode);
        params.put("partnerId", "geetest_android_search");
        MMObjectAdapter adapter = new MMObjectAdapter(this);
        adapter.refreshDeep("1.0", "https://api.example/shield/geeTestClick", params, GeeTestClickResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestClickResult clickData = (GeeTestClickResult) data;
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("success", clickData.getSuccess());
                    jsonObj.put("gt", clickData.getGt());
                    jsonObj.put("challenge", clickData.getChallenge());
                    //重新为配置对象设置api1的内容
                    geeTestConfig.setApi1Json(jsonObj);
                    //重新初始化配置
                    geeTestUtils.init(geeTestConfig);
                    geeTestUtils.dismissGeetestDialog();
                    //展示滑块
                    geeTestUtils.startCustomFlow();
                } catch (JSONException e) {
                    // If building the JSON fails, no challenge is shown and the blocked search
                    // stays undone.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }
        });
    }

    //构建按商品搜索请求参数
    public final HashMap<String, Object> buildGoodsParams() {
        // Parameters for the goods endpoint, with page size 20 and pageNo as it stands. The status
        // label, not its code, goes as statusName, and the applicant and agency filters are not
        // sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods", binding.etTmSearchBar.getText().toString().trim());
        params.put("appYear", yearFilter);
        params.put("intCls", typeCode);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("statusName", statusFilterName);
        //排序字符串------------------
        String sequence = SharedStorage.inst().getSearchSequence();
        //是否按时间排序
        if (sequence.contains("序")) {
            //申请时间，注册时间，初审时间
            int appDateSort = 0;
            int regDateSort = 0;
            int announceDateSort = 0;
            // Only descending choices become flags: "注册时间:降序" sends regDateSort 1 and the other
            // two as 0, while any ascending choice sends all three as 0. With no stored sort none
            // of the three is sent.
            if (sequence.equals("申请时间:降序")) {
                appDateSort = 1;
            }
            if (sequence.equals("注册时间:降序")) {
                regDateSort = 1;
            }
            if (sequence.equals("初审时间:降序")) {
                announceDateSort = 1;
            }
            params.put("announceDateSort", announceDateSort);
            params.put("appDateSort", appDateSort);
            params.put("regDateSort", regDateSort);
        }
        //判断有无sessionId
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        //标源
        if (sellState != 0) {
            // isSale is present only while the sell filter is on.
            params.put("isSale", 1);
        }
        return params;
    }

    //构建按相似搜索请求参数
    public final HashMap<String, Object> buildSimilarParams() {
        // Parameters for the brandSearch endpoint: keyword, page, searchWay as field, the stored
        // similarity codes and every filter. Spaces in the stored options become commas.
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", binding.etTmSearchBar.getText().toString().trim());
        params.put("page", pageNo);
        params.put("pageSize", 20);
        params.put("field", searchWay);
        params.put("style", SharedStorage.inst().getSimilarSearchOptions().replaceAll(" ", ","));
        params.put("申请人筛选", applicantFilter);
        params.put("agency", agencyFilter);
        params.put("typeCode", typeCode);
        params.put("createYear", yearFilter);
        params.put("statusName", statusFilter);
        params.put("检索报告", "0_不返回近似数据_20");
        //排序字符串------------------
        String sequence = SharedStorage.inst().getSearchSequence();
        //是否按时间排序
        if (sequence.contains("序")) {
            // The stored sort text is sent whole, and only when it contains "序", which every
            // non-empty value written by saveSearchSequence does.
            params.put("sort", SharedStorage.inst().getSearchSequence());
        }
        //判断有无sessionId
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        //标源
        if (sellState != 0) {
            // The sell flag is present only while the sell filter is on.
            params.put("标源", 1);
        }
        return params;
    }

    //加载更多
    public final void loadNextPage() {
        // Appends the next page. The loadingMore flag makes repeated scroll events return early,
        // and the footer is shown while the request is pending. It uses the same builders as
        // search(), so the current filters, sort and pageNo apply.
        if (loadingMore) {
            return;
        } else {
            loadingMore = true;
        }
        //添加lv尾部布局--------------------------------------------------------
        binding.lvTmSearchResult.addFooterView(footerView);
        //请求下一页---------------------------------------------------------
        //封装参数
        HashMap<String, Object> map;
        String url;
        // Every way except "goods" uses the similar endpoint.
        if (!searchWay.equals("goods")) {
            //打开按相似的搜索条件，
            map = buildSimilarParams();
            //参数为pageNo, pageSize, 搜索字，搜索方式，搜索选项，申请人筛选，代理人筛选，分类，年份
            url = "https://brand.example/brand/brandSearch";
        } else {
            map = buildGoodsParams();
            url = "https://brand.example/brand/queryBrandList";
        }
        //不是第一页
        firstPageLoad = false;
        //数据处理---------------------------------------------------------
        MMObjectAdapter adapter = new MMObjectAdapter(this, true);
        adapter.refreshDeep("1.0", url, map, 20, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                BrandSearchResult result = (BrandSearchResult) data;
                //赋值
                ArrayList<BrandSearchItem> newItems = result.getItems();
                //适配器
                ArrayList<BrandSearchItem> items = resultAdapter.getSearchItems();
                //显示在界面（适配器的集合就是 searchItems，只添加一次）; a page without an item list adds nothing
                if (newItems != null) {
                    items.addAll(newItems);
                }
                //刷新
                resultAdapter.setSearchItems(items);
                // pageNo advances only on success, so a failed page is requested again on the next
                // scroll.
                pageNo++;
                loadingMore = false;
                //去除底部横幅
                binding.lvTmSearchResult.removeFooterView(footerView);
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                loadingMore = false;
                //去除底部横幅
                binding.lvTmSearchResult.removeFooterView(footerView);
                // Error codes pick the follow-up: 9061 signs in again and reloads this page, 8888
                // starts a GeeTest challenge, 9018 to 9022 show the too-frequent toast, and any
                // other code shows the generic API error.
                if (code == 9061) {
                    loginAndRetry(true);
                } else if (code == 8888) {
                    requestGeeTestClickData();
                } else if (code == 9018
                        || code == 9019
                        || code == 9020
                        || code == 9021
                        || code == 9022) {
                    ToastUtils.show("由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    //显示请求信息------------------------------------
                    ToastUtils.show(R.string.api_error);
                }
            }
        });
    }

    //搜索
    public final void search() {
        //判断用户是否登录,没登陆就去登陆
        if (Util.isNullOrEmpty(LoginInfo.inst().getUid())) {
            // search() requires a uid; without one it tries loginAndRetry(false) and stops, and
            // the login success handler calls search() again.
            loginAndRetry(false);
            return;
        }

        //"全部"时需选中相似按钮
        if (searchWay.equals("all") && !binding.rbTmSearchSimilar.isChecked()) {
            // For "all", the similar radio must be checked. Checking it fires
            // SearchWayCheckedListener, which clears the filters and calls search() itself, so
            // this call stops here.
            binding.rbTmSearchSimilar.setChecked(true);
            return;
        }
        // An empty trimmed keyword does nothing: no history entry and no request.
        if (binding.etTmSearchBar.getText().toString().trim().equals("")) {
            return;
        }
        //敏感词检测--------------------------------------------
        if (searchWay.equals("all") || searchWay.equals("name")) {
            checkSensitiveWord();
        }

        //显示商标风险报告
        binding.viewBrandSearchReport.setVisibility(View.VISIBLE);
        //隐藏软键盘------------------------------------------
        KeyboardUtils.hideSoftInput(this);
        //保存搜索历史------------------------------------
        Gson gson = new Gson();
        List<String> searchHistory = gson.fromJson(SharedStorage.inst().getBrandSearchHistory(), new TypeToken<List<String>>() {
        }.getType());
        String key = binding.etTmSearchBar.getText().toString().trim();
        //如果历史中已经存在当前关键字
        if (searchHistory.contains(key)) {
            //删除然后插入index为0的位置
            searchHistory.remove(key);
            Collections.reverse(searchHistory);
            searchHistory.add(key);
            Collections.reverse(searchHistory);
        } else {
            //统计长度，不能大于10个
            if (searchHistory.size() < 10) {
                Collections.reverse(searchHistory);
                searchHistory.add(key);
                Collections.reverse(searchHistory);
            } else {
                Collections.reverse(searchHistory);
                searchHistory.remove(0);
                searchHistory.add(key);
                Collections.reverse(searchHistory);
            }
        }
        SharedStorage.inst().setBrandSearchHistory(gson.toJson(searchHistory));
        //隐藏搜索历史框
        binding.viewBrandSearchHistory.setVisibility(View.GONE);
        //参数--------------------------------------------
        HashMap<String, Object> params;
        String url;
        // Goods search starts at page 1 and similar search at page 0; the success handler adds
        // one, so loadNextPage continues from there.
        if (searchWay.equals("goods")) {
            pageNo = 1;
            params = buildGoodsParams();
            goodsQuery = true;
            url = "https://brand.example/brand/queryBrandList";
        } else {
            pageNo = 0;
            params = buildSimilarParams();
            goodsQuery = false;
            url = "https://brand.example/brand/brandSearch";
        }
        //第一页
        firstPageLoad = true;
        //请求数据--------------------------------------------
        MMObjectAdapter adapter = new MMObjectAdapter(BrandSearchActivity.this);
        adapter.refreshDeep("1.0", url, params, 20, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {

                BrandSearchResult result = (BrandSearchResult) data;
                totalResults = result.getTotalResults();
                //重新赋值
                BrandSearchStat stat = result.getStat();
                // A missing stat block or a missing group becomes an empty list, so its filter
                // panel shows no tags.
                if (stat == null) {
                    agencyEntries = new ArrayList<>();
                    applicantEntries = new ArrayList<>();
                    statusEntries = new ArrayList<>();
                    typeEntries = new ArrayList<>();
                    yearEntries = new ArrayList<>();
                } else {
                    HashMap<String, Integer> agency = stat.getAgency();
                    if (agency == null) {
                        agency = new HashMap<>();
                    }
                    HashMap<String, Integer> applicant = stat.getApplicant();
                    if (applicant == null) {
                        applicant = new HashMap<>();
                    }
                    HashMap<String, Integer> status = stat.getStatus();
                    if (status == null) {
                        status = new HashMap<>();
                    }

                    HashMap<String, Integer> typeCode = stat.getTypeCode();
                    if (typeCode == null) {
                        typeCode = new HashMap<>();
                    }
                    HashMap<String, Integer> year = stat.getYear();
                    if (year == null) {
                        year = new HashMap<>();
                    }
                    //类别升序，申请年份升序且"其他"排在最后
                    agencyEntries = new ArrayList<>(agency.entrySet());
                    applicantEntries = new ArrayList<>(applicant.entrySet());
                    statusEntries = new ArrayList<>(status.entrySet());
                    typeEntries = new ArrayList<>(typeCode.entrySet());
                    // Type keys must parse as integers and sort ascending by value.
                    Collections.sort(typeEntries, (entry1, entry2) -> {
                        return Integer.parseInt(entry1.getKey()) - Integer.parseInt(entry2.getKey());
                    });
                    yearEntries = new ArrayList<>(year.entrySet());
                    // The lambda's parameters are named in reverse, so entry2 is the first
                    // argument. A key of "0" compares as 3000, above any year below 3000, so it
                    // sorts last; other years sort ascending. Keys 2015, 0 and 2010 give 2010,
                    // 2015, 0.
                    Collections.sort(yearEntries, (entry2, entry1) -> {
                        if (entry1.getKey().equals("0")) {
                            return Integer.parseInt(entry2.getKey()) - 3000;
                        }
                        if (entry2.getKey().equals("0")) {
                            return 3000 - Integer.parseInt(entry1.getKey());
                        }
                        return Integer.parseInt(entry2.getKey()) - Integer.parseInt(entry1.getKey());
                    });
                }

                //展示内容
                searchItems = result.getItems();
                // A non-empty page shows the list and the filter bar and advances pageNo; an empty
                // or missing page shows the no-result image and leaves pageNo as set before the
                // request.
                if (searchItems != null && searchItems.size() > 0) {
                    binding.lvTmSearchResult.setVisibility(View.VISIBLE);
                    onFilterPlaceholder();
                    binding.ivTmSearchNoResult.setVisibility(View.GONE);
                    resultAdapter.setSearchItems(searchItems);
                    // Clears any row marked by an earlier top-item insert; loadSimilarTopBrand may
                    // mark a new one.
                    resultAdapter.setTradePosition(-1);
                    binding.lvTmSearchResult.setAdapter(resultAdapter);
                    resultAdapter.notifyDataSetChanged();
                    binding.ivFirstComeIn.setVisibility(View.GONE);
                    //展示筛选栏
                    binding.viewSearchSiftBar.setVisibility(View.VISIBLE);
                    //更新pageNo
                    pageNo++;
                    //判断是否加载置顶标源广告
                    if (searchWay.equals("all") || searchWay.equals("name")) {
                        // The top item is requested after the list is shown, and it is inserted
                        // into that shown list when it arrives.
                        loadSimilarTopBrand();
                    }

                } else {
                    binding.lvTmSearchResult.setVisibility(View.GONE);
                    binding.ivFirstComeIn.setVisibility(View.GONE);
                    binding.ivTmSearchNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // Same routing as in loadNextPage, except that a login retry repeats the first
                // search.
                if (code == 9061) {
                    loginAndRetry(false);
                } else if (code == 8888) {
                    requestGeeTestClickData();
                } else if (code == 9018
                        || code == 9019
                        || code == 9020
                        || code == 9021
                        || code == 9022) {
                    ToastUtils.show("由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    //显示请求信息------------------------------------
                    ToastUtils.show(R.string.api_error);
                }
            }
        });
    }

    //加载置顶标源广告
    public final void loadSimilarTopBrand() {
        //无条件相似搜索排序
        HashMap<String, Object> params = new HashMap<>();
        // Asks for page 0 of a similar search with all nine similarity codes, no applicant or
        // agency filter and the sell flag, keeping the type, year and status filters. The first
        // returned item becomes the third row, or the second row when only one result is shown,
        // and setTradePosition marks that row. When either list is empty nothing changes. For
        // example, 20 shown results plus one top item give 21 rows with the top item at index 2.
        params.put("q", binding.etTmSearchBar.getText().toString().trim());
        int pageSize = 20;
        params.put("page", 0);
        params.put("pageSize", pageSize);
        params.put("field", searchWay);
        params.put("style", "jingzhun,jiazi,jianzi,bianzi,huanxu,bufen,pinyin,teshuzi,xingjinzi");
        params.put("申请人筛选", "");
        params.put("agency", "");
        params.put("typeCode", typeCode);
        params.put("createYear", yearFilter);
        params.put("statusName", statusFilter);
        params.put("检索报告", "0_不返回近似数据_20");
        params.put("标源", "1");
        //请求地址-------
        String url = "https://brand.example/brand/brandSearch";
        //请求数据--------------------------------------------
        MMObjectAdapter adapter = new MMObjectAdapter(BrandSearchActivity.this);
        adapter.refreshDeep("1.0", url, params, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                BrandSearchResult result = (BrandSearchResult) data;
                ArrayList<BrandSearchItem> newItems = result.getItems();
                if (newItems != null && newItems.size() > 0 && searchItems != null && searchItems.size() > 0) {
                    if (searchItems.size() > 1) {
                        searchItems.add(2, newItems.get(0));
                        resultAdapter.setTradePosition(2);
                    } else {
                        searchItems.add(1, newItems.get(0));
                        resultAdapter.setTradePosition(1);
                    }
                    //赋值更新适配器数据
                    resultAdapter.setSearchItems(searchItems);
                    binding.lvTmSearchResult.setAdapter(resultAdapter);
                    resultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // Errors use the same routing as search(), with a login retry repeating the first
                // search.
                if (code == 9061) {
                    loginAndRetry(false);
                } else if (code == 8888) {
                    requestGeeTestClickData();
                } else if (code == 9018
                        || code == 9019
                        || code == 9020
                        || code == 9021
                        || code == 9022) {
                    ToastUtils.show("由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    ToastUtils.show(R.string.api_error);
                }
            }
        });

    }


    //初始化排序对话框
    public final void initSortDialog() {
        //对话框初始化
        applyDescBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_apply_down);
        // Looks up the six boxes in the dialog, gives each a SequenceCheckListener holding its
        // position in sequenceBoxes, and wires reset and submit. The dialog's own status bar
        // spacer is sized the same way as the activity's.
        applyAscBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_apply_up);
        regDescBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_reg_down);
        regAscBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_reg_up);
        examAscBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_az);
        examDescBox = (CheckBox) sortDialog.findViewById(R.id.cb_search_za);
        //设置statusBar的高度
        View statusBarView = sortDialog.findViewById(R.id.view_dialog_sequence_status_bar);
        ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
        statusBarParams.height = Util.getStatusBarHeight(this);
        statusBarView.setLayoutParams(statusBarParams);
        //添加到合集和绑定点击事件
        sequenceBoxes = new ArrayList<>();
        sequenceBoxes.add(applyDescBox);
        sequenceBoxes.add(applyAscBox);
        sequenceBoxes.add(regDescBox);
        sequenceBoxes.add(regAscBox);
        sequenceBoxes.add(examAscBox);
        sequenceBoxes.add(examDescBox);
        for (int i = 0; i < sequenceBoxes.size(); i++) {
            sequenceBoxes.get(i).setOnCheckedChangeListener(new SequenceCheckListener(i));
        }
        TextView tvReset = (TextView) sortDialog.findViewById(R.id.tv_reset_dialog_search_sequence);
        Button btSubmit = (Button) sortDialog.findViewById(R.id.bt_submit_dialog_search_sequence);
        tvReset.setOnClickListener(v -> onSortResetClick(v));
        btSubmit.setOnClickListener(v -> onSortSubmitClick(v));
    }


    //改写获取系统字号的方法
    @Override
    public Resources getResources() {
        // Forces font scale 1 on every resource lookup, so this screen ignores the system font
        // size; updateConfiguration runs only when the scale differs.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1f) {//非默认值
            config.fontScale = 1f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Reads the platform "status_bar_height" dimension by name and returns 0 when the id is not
     * found.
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
     * Only scroll-state changes matter; onScroll does nothing.
     */
    public class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Acts only when scrolling stops on the final row and the server reported more results
            // than the adapter holds. For example, totalResults 45 with 40 loaded starts one more
            // page; with 45 loaded nothing happens.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                boolean end = view.getLastVisiblePosition() == view.getCount() - 1;
                //是否到最后一条，当搜索结果总数大于已加载数即可以加载更多
                if (end) {
                    if (totalResults > resultAdapter.getSearchItems().size()) {
                        loadNextPage();
                    }
                }

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Every radio change maps the checked id to searchWay, shows the applicant or agency filter
     * button only for that way, then resets the filter bar, clears all filters and searches again.
     */
    public class SearchWayCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            //默认关闭相似待办项
            similarPending = false;
            // Any id that matches no known radio falls back to "all".
            if (checkedId == binding.rbTmSearchExact.getId()) {
                searchWay = "name";
                binding.viewBrandSearchSiftAgency.setVisibility(View.GONE);
                binding.viewBrandSearchSiftApplicant.setVisibility(View.GONE);
                binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == binding.rbTmSearchSimilar.getId()) {
                searchWay = "all";
                binding.viewBrandSearchSiftAgency.setVisibility(View.GONE);
                binding.viewBrandSearchSiftApplicant.setVisibility(View.GONE);
                //新线程延迟后标记相似选项
                new Thread(() -> waitAndEnableSimilar()).start();

            } else if (checkedId == binding.rbTmSearchApplicant.getId()) {
                searchWay = "applicant";
                binding.viewBrandSearchSiftAgency.setVisibility(View.GONE);
                binding.viewBrandSearchSiftApplicant.setVisibility(View.VISIBLE);
                binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == binding.rbTmSearchGoods.getId()) {
                searchWay = "goods";
                binding.viewBrandSearchSiftAgency.setVisibility(View.GONE);
                binding.viewBrandSearchSiftApplicant.setVisibility(View.GONE);
                binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == binding.rbTmSearchRegNum.getId()) {
                searchWay = "data_id";
                binding.viewBrandSearchSiftAgency.setVisibility(View.GONE);
                binding.viewBrandSearchSiftApplicant.setVisibility(View.GONE);
                binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            } else if (checkedId == binding.rbTmSearchAgency.getId()) {
                searchWay = "agency";
                binding.viewBrandSearchSiftAgency.setVisibility(View.VISIBLE);
                binding.viewBrandSearchSiftApplicant.setVisibility(View.GONE);
                binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            } else {
                searchWay = "all";
            }
            //复位筛选栏
            resetSiftBar();
            //清除掉所有设置
            clearAllFilters();
            //重新搜索
            search();
        }

        /**
         * Runs on a background thread: it waits 100 ms, then sets similarPending only if the
         * similar radio is still checked, so a quick switch to another way leaves it false.
         */
        public final void waitAndEnableSimilar() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (binding.rbTmSearchSimilar.isChecked()) {
                similarPending = true;
            }
        }
    }

    /**
     * Makes the six sort boxes behave like a single-choice group; index is this box's position in
     * sequenceBoxes.
     */
    public class SequenceCheckListener implements CompoundButton.OnCheckedChangeListener {
        public int index;

        public SequenceCheckListener(int index) {
            this.index = index;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ticking a box unticks every other one; those unticks call this listener again with
            // isChecked false, which does nothing. Unticking a box leaves the others alone, so
            // having no sort at all is possible.
            for (int i = 0; i < sequenceBoxes.size(); i++) {
                if (i != index && isChecked) {
                    sequenceBoxes.get(i).setChecked(false);
                }
            }

        }
    }

    //取消排序
    public final void onSortResetClick(View view) {
        // Clears the ticks in the open dialog only; nothing is saved until submit.
        uncheckSequenceBoxes();
    }

    //提交排序后重新搜索
    public final void onSortSubmitClick(View view) {
        // Saves the ticked box, closes the dialog, colours the order button orange when a sort is
        // set and default otherwise, then searches again from the first page with the current
        // filters.
        saveSearchSequence();
        //关闭对话框
        sortDialog.dismiss();
        //没有选中项目
        if (SharedStorage.inst().getSearchSequence().equals("")) {
            binding.ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_normal);
            binding.tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(this, R.color.text_color_xdark));
        } else {
            binding.ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_orange);
            binding.tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(this, R.color.theme_orange_light));
        }
        search();
    }

    //点击筛选栏空白区域，隐藏界面
    public final void onSiftBlackClick(View v) {
        // Tapping the dim area closes the panel through resetSiftBar, so applied filters stay
        // applied.
        resetSiftBar();
    }

    //同步排序选择项
    public final void syncSortChecks() {
        //获取选择项
        String searchSequence = SharedStorage.inst().getSearchSequence();
        //同步所有的对勾显示
        if (searchSequence.equals("申请时间:升序")) {
            // Each box mirrors whether the stored text names it; a ticked box fires
            // SequenceCheckListener, which unticks the rest.
            applyAscBox.setChecked(true);
        } else {
            applyAscBox.setChecked(false);
        }
        if (searchSequence.equals("申请时间:降序")) {
            applyDescBox.setChecked(true);
        } else {
            applyDescBox.setChecked(false);
        }
        if (searchSequence.equals("注册时间:升序")) {
            regAscBox.setChecked(true);
        } else {
            regAscBox.setChecked(false);
        }
        if (searchSequence.equals("注册时间:降序")) {
            regDescBox.setChecked(true);
        } else {
            regDescBox.setChecked(false);
        }
        if (searchSequence.equals("初审时间:升序")) {
            examAscBox.setChecked(true);
        } else {
            examAscBox.setChecked(false);
        }
        if (searchSequence.equals("初审时间:降序")) {
            examDescBox.setChecked(true);
        } else {
            examDescBox.setChecked(false);
        }
    }

    //改变标源按钮样式
    public final void updateSellButton(int state) {
        // State 0 gives plain styling with no icon; any other state gives the selected colours and
        // a close icon. Bounds must be set first because setCompoundDrawables draws the drawable
        // with the bounds it already has.
        if (state == 0) {
            binding.tvBrandSearchSiftSell.setBackgroundResource(R.color.color_gray_light);
            binding.tvBrandSearchSiftSell.setTextColor(getResources().getColor(R.color.text_color_xdark));
            binding.tvBrandSearchSiftSell.setCompoundDrawables(null, null, null, null);
        } else {
            binding.tvBrandSearchSiftSell.setBackgroundResource(R.color.orange_text_background);
            binding.tvBrandSearchSiftSell.setTextColor(getResources().getColor(R.color.theme_orange));
            //为右侧设置一个关闭图标
            Drawable drawableRight = getResources().getDrawable(R.drawable.search_sift_close);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            binding.tvBrandSearchSiftSell.setCompoundDrawables(null, null, drawableRight, null);
        }
    }


    //改变筛选按钮的样式
    public final void styleSiftButton(TextView button, int state, String name) {
        // State 0 is gray with a down arrow, 1 is gray with orange text and an up arrow while the
        // panel is open, and 2 is orange with a close icon once a filter is applied. Other values
        // change only the label, which changes only for a non-empty name, so null keeps the
        // current text.
        if (state == 0) {
            button.setBackgroundResource(R.color.color_gray_light);
            button.setTextColor(getResources().getColor(R.color.text_color_xdark));
            //为右侧设置一个向下的箭头
            Drawable drawableRight = getResources().getDrawable(R.drawable.search_sift_down_gray);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            button.setCompoundDrawables(null, null, drawableRight, null);
        } else if (state == 2) {
            button.setBackgroundResource(R.color.orange_text_background);
            button.setTextColor(getResources().getColor(R.color.theme_orange));
            //为右侧设置一个关闭图标
            Drawable drawableRight = getResources().getDrawable(R.drawable.search_sift_close);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            button.setCompoundDrawables(null, null, drawableRight, null);
        } else if (state == 1) {
            button.setBackgroundResource(R.color.color_gray_light);
            button.setTextColor(getResources().getColor(R.color.theme_orange));
            //为右侧设置一个向上的箭头
            Drawable drawableRight = getResources().getDrawable(R.drawable.search_sift_up_orange);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            button.setCompoundDrawables(null, null, drawableRight, null);
        }
        //设置名字
        if (name != null && !name.equals("")) {
            button.setText(name);
        }
    }

    //设置筛选栏的内容
    @SuppressLint("InflateParams")
    public final void showSiftContent(String tag) {
        // Fills the shared panel with tags for one filter, each labelled key(count), and sends tag
        // taps to the matching *TagClick handler. The tags come from the lists built by the last
        // search(), so they are empty before any search. The tag "process" selects status, and an
        // unknown tag changes nothing.
        switch (tag) {
            case "applicant":
                TagAdapter<Map.Entry<String, Integer>> adapter = new TagAdapter<Map.Entry<String, Integer>>(applicantEntries) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View parentView = LayoutInflater.from(BrandSearchActivity.this).inflate(R.layout.item_search_sift, null);
                        TextView tv = (TextView) parentView.findViewById(R.id.tv_item_search_sift);
                        tv.setText(stringIntegerEntry.getKey() + "(" + stringIntegerEntry.getValue() + ")");
                        return parentView;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(adapter);
                //设置点击事件
                binding.lvSearchSiftContent.setOnTagClickListener((view, position, parent) -> onApplicantTagClick(view, position, parent));
                break;
            case "agency":
                TagAdapter<Map.Entry<String, Integer>> agencyAdapter = new TagAdapter<Map.Entry<String, Integer>>(agencyEntries) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View parentView = LayoutInflater.from(BrandSearchActivity.this).inflate(R.layout.item_search_sift, null);
                        TextView tv = (TextView) parentView.findViewById(R.id.tv_item_search_sift);
                        tv.setText(stringIntegerEntry.getKey() + "(" + stringIntegerEntry.getValue() + ")");
                        return parentView;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(agencyAdapter);
                //设置点击事件
                binding.lvSearchSiftContent.setOnTagClickListener((view, position, parent) -> onAgencyTagClick(view, position, parent));
                break;
            case "process":
                TagAdapter<Map.Entry<String, Integer>> statusAdapter = new TagAdapter<Map.Entry<String, Integer>>(statusEntries) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View parentView = LayoutInflater.from(BrandSearchActivity.this).inflate(R.layout.item_search_sift, null);
                        TextView tv = (TextView) parentView.findViewById(R.id.tv_item_search_sift);
                        String status = stringIntegerEntry.getKey();
                        // Status keys show the part after the first underscore. For example,
                        // "A_B_C" shows "B_C". A key without an underscore is shown whole.
                        String statusName = status;
                        if (status.contains("_")) {
                            int splitIndex = status.indexOf("_");
                            statusName = status.substring(splitIndex + 1);
                        }
                        tv.setText(statusName + "(" + stringIntegerEntry.getValue() + ")");
                        return parentView;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(statusAdapter);
                //设置点击事件
                binding.lvSearchSiftContent.setOnTagClickListener((view, position, parent) -> onStatusTagClick(view, position, parent));
                break;
            case "type":
                TagAdapter<Map.Entry<String, Integer>> typeAdapter = new TagAdapter<Map.Entry<String, Integer>>(typeEntries) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View parentView = LayoutInflater.from(BrandSearchActivity.this).inflate(R.layout.item_search_sift, null);
                        TextView tv = (TextView) parentView.findViewById(R.id.tv_item_search_sift);
                        // Type keys are parsed as integers to get the display name from TextUtil.
                        String typeName = TextUtil.getWarnFullTypeNameWithSpace(Integer.parseInt(stringIntegerEntry.getKey()));
                        tv.setText(typeName + "(" + stringIntegerEntry.getValue() + ")");
                        return parentView;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(typeAdapter);
                //设置点击事件
                binding.lvSearchSiftContent.setOnTagClickListener((view, position, parent) -> onTypeTagClick(view, position, parent));
                break;
            case "year":
                TagAdapter<Map.Entry<String, Integer>> yearAdapter = new TagAdapter<Map.Entry<String, Integer>>(yearEntries) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> stringIntegerEntry) {
                        View parentView = LayoutInflater.from(BrandSearchActivity.this).inflate(R.layout.item_search_sift, null);
                        TextView tv = (TextView) parentView.findViewById(R.id.tv_item_search_sift);
                        // Key "0" is shown as 其他, the same label onYearTagClick stores.
                        if (stringIntegerEntry.getKey().equals("0")) {
                            tv.setText("其他" + "(" + stringIntegerEntry.getValue() + ")");
                        } else {
                            tv.setText(stringIntegerEntry.getKey() + "(" + stringIntegerEntry.getValue() + ")");
                        }
                        return parentView;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(yearAdapter);
                //设置点击事件
                binding.lvSearchSiftContent.setOnTagClickListener((view, position, parent) -> onYearTagClick(view, position, parent));
                break;
            default:
                break;
        }
    }

    //绑定点击筛选栏事件
    public final void bindSiftClicks() {
        // Each filter button goes to its own three-state handler; the sell button toggles
        // directly.
        binding.tvBrandSearchSiftApplicant.setOnClickListener((v) -> onApplicantClick(v));
        binding.tvBrandSearchSiftAgency.setOnClickListener((v) -> onAgencyClick(v));
        binding.tvBrandSearchSiftType.setOnClickListener((v) -> onTypeClick(v));
        binding.tvBrandSearchSiftStatus.setOnClickListener((v) -> onStatusClick(v));
        binding.tvBrandSearchSiftYear.setOnClickListener((v) -> onYearClick(v));
        binding.tvBrandSearchSiftSell.setOnClickListener((v) -> onSellClick(v));
    }


    //点击确定按钮
    public final void onSearchIconClick(View v) {
        //收起软键盘
        KeyboardUtils.hideSoftInput(this);
        // A search started from the icon clears all filters first, so results depend only on the
        // keyword, way, sort and similarity options.
        clearAllFilters();
        search();
    }

    //搜索框点击确定去搜索
    public final boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action with non-empty text starts a search, but true is returned for
        // every action, so the editor's default handling never runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                && !binding.etTmSearchBar.getText().toString().trim().equals("")) {
            clearAllFilters();
            search();
        }
        return true;
    }

    /**
     * Branches on view id. Closing the similarity panel without saving, saving it, or resetting it
     * to all nine codes each hide the panel, bring back the filter bar only when results exist and
     * re-enable the list; saving and resetting also search again. The order entry first closes the
     * filter panel, then shows the sort dialog.
     */
    @Override
    public void onClick(View view) {
        //相似栏释放，返回
        if (view.getId() == R.id.view_similar_black) {
            binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            //满足条件才出现筛选栏
            if (searchItems != null && searchItems.size() > 0) {
                binding.viewSearchSiftBar.setVisibility(View.VISIBLE);
            } else {
                binding.viewSearchSiftBar.setVisibility(View.GONE);
            }
            binding.lvTmSearchResult.setEnabled(true);
        } else if (view.getId() == R.id.bt_similar_submit) {
            //相似栏提交后重新按条件检索------------------------------------
            //保存相似搜索条件
            boolean ok = saveSimilarOptions();
            if (!ok) {
                // An empty selection keeps the panel open with the stored options unchanged.
                return;
            }
            binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            if (searchItems != null && searchItems.size() > 0) {
                binding.viewSearchSiftBar.setVisibility(View.VISIBLE);
            }
            binding.lvTmSearchResult.setEnabled(true);
            search();
        } else if (view.getId() == R.id.bt_similar_reset) {
            //还原相似条件为默认值
            SharedStorage.inst().setSimilarSearchOptions("jingzhun,jiazi,jianzi,bianzi,huanxu,bufen,pinyin,teshuzi,xingjinzi");
            binding.viewSimilarSearchSequence.setVisibility(View.GONE);
            //满足条件才出现筛选栏
            if (searchItems != null && searchItems.size() > 0) {
                binding.viewSearchSiftBar.setVisibility(View.VISIBLE);
            }
            binding.lvTmSearchResult.setEnabled(true);
            search();
        } else if (view.getId() == R.id.iv_tm_search_back) {
            //返回按钮
            finish();
        } else if (view.getId() == R.id.view_tm_search_order_pop) {
            //复位
            resetSiftBar();
            //弹出排序框
            showSortDialog();
        }
    }

    //点击结果条目跳转到详情页
    public final void onResultItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the item count, such as the loading footer, are ignored. The
        // detail page receives the item's detail id, isNew true and its 标源价格 value.
        if (position >= resultAdapter.getSearchItems().size()) {
            return;
        }
        Intent intent = new Intent(this, SearchDetailActivity.class);
        intent.putExtra("detailId", resultAdapter.getSearchItems().get(position).getDetailId());
        intent.putExtra("isNew", true);
        intent.putExtra("price", resultAdapter.getSearchItems().get(position).get标源价格());
        startActivity(intent);
    }


    //点击申请人
    public final void onApplicantClick(View v) {
        // Three-state toggle. In state 0 it collapses any other open button, opens the panel with
        // applicant tags and disables the list behind it; in state 1 it closes the panel; in state
        // 2 it drops the applicant filter, restores the default label and searches again.
        if (applicantState == 0) {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式,和当前状态和内容
            styleSiftButton(binding.tvBrandSearchSiftApplicant, 1, null);
            applicantState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            //设置对应的内容
            showSiftContent("applicant");
        } else if (applicantState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftApplicant, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            applicantState = 0;
        } else if (applicantState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftApplicant, 0, "申请人");
            applicantState = 0;
            applicantFilter = "";
            //重新搜索
            search();
        }
    }

    //点击代理人
    public final void onAgencyClick(View v) {
        // Same three-state toggle as onApplicantClick, for the agency filter and agency tags.
        if (agencyState == 0) {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式,和当前状态和内容
            styleSiftButton(binding.tvBrandSearchSiftAgency, 1, null);
            agencyState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            //设置对应的内容
            showSiftContent("agency");
        } else if (agencyState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftAgency, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            agencyState = 0;
        } else if (agencyState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftAgency, 0, "代理人");
            agencyState = 0;
            agencyFilter = "";
            //重新搜索
            search();
        }
    }

    //点击类别
    public final void onTypeClick(View v) {
        // Same three-state toggle; leaving state 2 clears both typeCode and its label before
        // searching again.
        if (typeState == 0) {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式,和当前状态和内容
            styleSiftButton(binding.tvBrandSearchSiftType, 1, null);
            typeState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            //设置对应的内容
            showSiftContent("type");
        } else if (typeState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftType, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            typeState = 0;
        } else if (typeState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftType, 0, "商标类别");
            typeState = 0;
            typeCode = "";
            typeFilterName = "";
            //重新搜索
            search();
        }
    }

    //点击状态
    public final void onStatusClick(View v) {
        // Same three-state toggle with the "process" tag set; leaving state 2 clears both the
        // status code and its label.
        if (statusState == 0) {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式,和当前状态和内容
            styleSiftButton(binding.tvBrandSearchSiftStatus, 1, null);
            statusState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            //设置对应的内容
            showSiftContent("process");
        } else if (statusState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftStatus, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            statusState = 0;
        } else if (statusState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftStatus, 0, "法律状态");
            statusState = 0;
            statusFilter = "";
            statusFilterName = "";
            //重新搜索
            search();
        }
    }

    //点击年份
    public final void onYearClick(View v) {
        // Same three-state toggle for years; leaving state 2 clears both the year value and its
        // label.
        if (yearState == 0) {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式,和当前状态和内容
            styleSiftButton(binding.tvBrandSearchSiftYear, 1, null);
            yearState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            //设置对应的内容
            showSiftContent("year");
        } else if (yearState == 1) {
            styleSiftButton(binding.tvBrandSearchSiftYear, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            yearState = 0;
        } else if (yearState == 2) {
            styleSiftButton(binding.tvBrandSearchSiftYear, 0, "申请年份");
            yearState = 0;
            yearFilter = "";
            yearFilterName = "";
            //重新搜索
            search();
        }
    }

    //标源点击事件
    public final void onSellClick(View v) {
        // Toggles between 0 and 2 only, since this button has no panel. Either way any open panel
        // collapses and search() runs again, so the sell parameter is added or dropped.
        if (sellState == 0) {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式和当前状态
            updateSellButton(2);
            sellState = 2;
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            //重新搜索
            search();
        } else {
            //复位其它可能展开的控件
            resetOpenedSifts();
            //改变这个按钮的样式和当前状态
            updateSellButton(0);
            sellState = 0;
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            //重新搜索
            search();
        }
    }


    /**
     * Page statistics start here and end in onPause. The order button is restyled from the stored
     * sort on every resume, since the sort lives in SharedStorage rather than in this activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        //统计---------------------------------------------------------------
        MobclickAgent.onPageStart("TmSearchPage"); //手动统计页面
        MobclickAgent.onResume(this);
        //判断状态--------------------------------------
        if (SharedStorage.inst().getSearchSequence().equals("")) {
            binding.ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_normal);
            binding.tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(this, R.color.text_color_xdark));
        } else {
            binding.ivTmSearchOrderPop.setImageResource(R.drawable.more_funnel_orange);
            binding.tvTmSearchOrderPop.setTextColor(ContextCompat.getColor(this, R.color.theme_orange_light));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计---------------------------------------------------------------
        MobclickAgent.onPageEnd("TmSearchPage");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        // Releases the GeeTest helper created in onCreate.
        geeTestUtils.destory();
    }


    //点击类别筛选
    public final boolean onTypeTagClick(View view, int position, FlowLayout parent) {
        // Stores the tapped key as typeCode and its display name from TextUtil, then sets state 2,
        // so resetSiftBar closes the panel and shows that name before search() runs again. The key
        // must parse as an integer.
        typeCode = typeEntries.get(position).getKey();
        typeFilterName = TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(typeCode));
        typeState = 2;
        //筛选栏初始化
        resetSiftBar();
        //重新搜索
        search();
        return false;
    }

    //点击申请人筛选
    public final boolean onApplicantTagClick(View view, int position, FlowLayout parent) {
        // The applicant key itself is both the filter value and the label resetSiftBar shows.
        applicantFilter = applicantEntries.get(position).getKey();
        applicantState = 2;
        //筛选栏初始化
        resetSiftBar();
        //重新搜索
        search();
        return false;
    }

    //点击状态筛选栏
    public final boolean onStatusTagClick(View view, int position, FlowLayout parent) {
        // Splits at the first underscore: "A_B_C" gives filter "A" and label "B_C", and a key with
        // no underscore is used whole for both. buildSimilarParams sends the filter and
        // buildGoodsParams the label.
        String status = statusEntries.get(position).getKey();
        //拆分状态值和名称
        if (status.contains("_")) {
            int splitIndex = status.indexOf("_");
            statusFilter = status.substring(0, splitIndex);
            statusFilterName = status.substring(splitIndex + 1);
        } else {
            statusFilterName = status;
            statusFilter = status;
        }
        statusState = 2;
        //筛选栏初始化
        resetSiftBar();
        //重新搜索
        search();
        return false;
    }

    //点击代理人
    public final boolean onAgencyTagClick(View view, int position, FlowLayout parent) {
        // The agency key itself is both the filter value and the label resetSiftBar shows.
        agencyFilter = agencyEntries.get(position).getKey();
        agencyState = 2;
        //筛选栏初始化
        resetSiftBar();
        //重新搜索
        search();
        return false;
    }

    //点击年份
    public final boolean onYearTagClick(View view, int position, FlowLayout parent) {
        // Key "0" gets the label 其他, while the filter still sends "0".
        String year = yearEntries.get(position).getKey();
        //年份为0时显示为其他
        if (year.equals("0")) {
            yearFilterName = "其他";
        } else {
            yearFilterName = year;
        }
        yearFilter = yearEntries.get(position).getKey();
        yearState = 2;
        //筛选栏初始化
        resetSiftBar();
        //重新搜索
        search();
        return false;
    }
}
