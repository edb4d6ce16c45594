/*
 * Drives a list of purchasable trademarks for a keyword. It runs a fresh search, pages in more
 * results on scroll, and lets the user narrow results by type, legal status and filing year
 * through a pop-over tag panel. searchBrands and loadMore share the page counter, the item list
 * and a generation number, so a stale page is dropped once a newer search has started. Server
 * error codes route either to a silent re-login or to a GeeTest captcha round. After that round
 * succeeds, the search or page request that failed is sent again.
 */
package com.dream.ipm.tmsearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandTradeRecommendBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandTradeRecommendFragment extends BaseFragment {

    /**
     * Search keyword from the fragment arguments, sent as "q" with every search and page request.
     */
    public String keyWord;
    public String typeCode;
    public BrandSearchAdapter searchAdapter;

    /**
     * Each status tag key is split at its first underscore: statusName gets the part before it and
     * is sent to the server, statusLabel gets the part after it and is only shown on the filter
     * tab.
     */
    public String statusLabel;
    public String statusName;
    public String createYear;
    public String typeLabel;
    public String yearLabel;

    public GT3GeetestUtils geetestUtils;
    public GT3ConfigBean geetestConfig;
    /**
     * Set fresh for each captcha challenge and sent again in validateGeeTest, so both requests
     * carry the same value.
     */
    public String uniqueCode;

    /**
     * Items from the last fresh search; loadMore appends each later page to this same list.
     */
    public ArrayList<BrandSearchItem> searchItems = new ArrayList<>();
    /**
     * Total hit count reported by the last fresh search; the scroll listener only pages while
     * fewer items than this are loaded.
     */
    public int totalResults;
    /**
     * Zero-based index of the next page to request: searchBrands resets it to 0, and each
     * successful page with items raises it by one.
     */
    public int page = 0;

    /**
     * Each filter tab is in state 0 (closed, default caption), 1 (its tag panel is open) or 2 (a
     * value is chosen and applied to searches).
     */
    public int typeFilterState = 0;
    public int statusFilterState = 0;
    public int yearFilterState = 0;

    /**
     * Tag options for the filter panels, as key-to-count entries rebuilt from the stats of every
     * fresh search.
     */
    public List<Map.Entry<String, Integer>> yearOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusOptions = new ArrayList<>();

    /**
     * Set while a page request is in flight, so repeated scroll events cannot start a second one.
     */
    public boolean loading = false;
    /**
     * Raised by every fresh search; a page response whose captured value no longer matches belongs
     * to an older search and is discarded.
     */
    private int searchGeneration = 0;
    public View footerView;
    /**
     * True after searchBrands and false after loadMore, so a passed captcha retries whichever of
     * the two was sent last.
     */
    public boolean refreshing = true;
    public String logTag = "GeeTest";

    public FragmentBrandTradeRecommendBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments; the "type" value may be absent,
        // leaving typeCode null.
        keyWord = getArguments().getString("keyWord");
        typeCode = getArguments().getString("type");
        searchAdapter = new BrandSearchAdapter(mContext);
        geetestUtils = new GT3GeetestUtils(mContext);
        geetestConfig = new GT3ConfigBean();
        // Captcha dialog setup: it cannot be cancelled by touching outside it, and both timeouts
        // are 10000 ms.
        geetestConfig.setPattern(1);
        geetestConfig.setCanceledOnTouchOutside(false);
        geetestConfig.setLang(null);
        geetestConfig.setTimeout(10000);
        geetestConfig.setWebviewTimeout(10000);
        // Every callback logs under logTag. Only two of them act: the button click starts the
        // captcha, and the dialog result starts server validation.
        geetestConfig.setListener(new GT3Listener() {

            @Override
            public void onDialogReady(String duration) {
                Log.e(logTag, "GT3BaseListener-->onDialogReady-->" + duration);
            }

            @Override
            public void onStatistics(String result) {
                Log.e(logTag, "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onClosed(int index) {
                Log.e(logTag, "GT3BaseListener-->onClosed-->" + index);
            }

            @Override
            public void onDialogResult(String result) {
                // The result string is JSON carrying the three fields named below; validateGeeTest
                // parses it with Gson.
                Log.e(logTag, "GT3BaseListener-->onDialogResult-->" + result);
                // geetest_seccode, geetest_validate, geetest_challenge
                validateGeeTest(result);

            }

            @Override
            public void onButtonClick() {
                Log.e(logTag, "GT3BaseListener-->onButtonClick");
                // Asks the captcha SDK to continue its flow when the user presses its button.
                geetestUtils.getGeetest();
            }

            @Override
            public void onSuccess(String result) {
                Log.e(logTag, "GT3BaseListener-->onSuccess-->" + result);
            }

            @Override
            public void onFailed(GT3ErrorBean error) {
                Log.e(logTag, "GT3BaseListener-->onFailed-->" + error.toString());
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
                Log.e(logTag, "GT3BaseListener-->onReceiveCaptchaCode-->" + code);
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBrandTradeRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("可购买商标");
        // Positions at or past the item count belong to the footer row added during paging, so
        // those taps are ignored.
        binding.lvTmSearchResult.setOnItemClickListener((parent, view, position, id) -> {
            if (position >= searchAdapter.getSearchItems().size()) {
                return;
            }
            Intent intent = new Intent(getActivityNonNull(), SearchDetailActivity.class);
            intent.putExtra("detailId", searchAdapter.getSearchItems().get(position).getDetailId());
            intent.putExtra("isNew", true);
            // Detail screen gets the item's id and price, plus a fixed "isNew" flag set to true.
            intent.putExtra("price", searchAdapter.getSearchItems().get(position).get标源价格());
            startActivity(intent);
        });
        // Inflated once and reused: loadMore adds it as a footer while a page loads, and every
        // outcome removes it again.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_lv_footer_getting_more, null);
        binding.lvTmSearchResult.setOnScrollListener(new LoadMoreScrollListener());
        binding.viewSiftBlack.setOnClickListener(this::onSiftMaskClick);
        initSiftListeners();
    }

    @Override
    public void initData() {
        // The first search runs before the type label is set, but it already sends typeCode, so a
        // type passed in the arguments filters it from the start.
        searchBrands();
        if (!Util.isNullOrEmpty(typeCode)) {
            typeLabel = TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(typeCode));
            // Marks the preselected type as chosen (state 2) so resetSiftLabels shows its label
            // with a close icon instead of the default caption.
            typeFilterState = 2;
            resetSiftLabels();
        }
    }

    public class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is idle. Paging starts only when scrolling stops on the last row and
            // the server reported more results than are loaded.
            if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1
                    && totalResults > searchAdapter.getSearchItems().size()) {
                loadMore();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    }

    private void initSiftListeners() {
        binding.tvBrandSearchSiftType.setOnClickListener(this::onTypeSiftClick);
        binding.tvBrandSearchSiftStatus.setOnClickListener(this::onStatusSiftClick);
        binding.tvBrandSearchSiftYear.setOnClickListener(this::onYearSiftClick);
    }

    /**
     * 点击商标类别筛选
     */
    public final void onTypeSiftClick(View v) {
        // Tapping a tab cycles its state: 0 opens the panel (1); 1 closes it again (0); 2 clears
        // the chosen value and searches again without it.
        if (typeFilterState == 0) {
            // Closes any other tab's open panel first, so at most one tab is in state 1.
            clearOtherSifts();
            updateSiftView(binding.tvBrandSearchSiftType, 1, null);
            typeFilterState = 1;// 选中
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            // The result list is disabled while the panel covers it, so taps do not fall through
            // to an item.
            binding.lvTmSearchResult.setEnabled(false);
            setupSiftAdapter("type");// 设置适配器开始
        } else if (typeFilterState == 1) {
            updateSiftView(binding.tvBrandSearchSiftType, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            typeFilterState = 0;
        } else if (typeFilterState == 2) {
            updateSiftView(binding.tvBrandSearchSiftType, 0, "商标类别");
            typeFilterState = 0;
            // Clearing to "" rather than null still sends the key with an empty value in
            // buildSearchParams.
            typeCode = "";
            typeLabel = "";
            searchBrands();
        }
    }

    /**
     * 点击法律状态筛选
     */
    public final void onStatusSiftClick(View v) {
        if (statusFilterState == 0) {
            clearOtherSifts();
            updateSiftView(binding.tvBrandSearchSiftStatus, 1, null);
            statusFilterState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            setupSiftAdapter("process");
        } else if (statusFilterState == 1) {
            updateSiftView(binding.tvBrandSearchSiftStatus, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            statusFilterState = 0;
        } else if (statusFilterState == 2) {
            updateSiftView(binding.tvBrandSearchSiftStatus, 0, "法律状态");
            statusFilterState = 0;
            statusName = "";
            statusLabel = "";
            searchBrands();
        }
    }

    /**
     * 点击申请年份筛选
     */
    private void onYearSiftClick(View v) {
        if (yearFilterState == 0) {
            clearOtherSifts();
            updateSiftView(binding.tvBrandSearchSiftYear, 1, null);
            yearFilterState = 1;
            binding.viewSearchSiftContent.setVisibility(View.VISIBLE);
            binding.lvTmSearchResult.setEnabled(false);
            setupSiftAdapter("year");
        } else if (yearFilterState == 1) {
            updateSiftView(binding.tvBrandSearchSiftYear, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            binding.lvTmSearchResult.setEnabled(true);
            yearFilterState = 0;
        } else if (yearFilterState == 2) {
            updateSiftView(binding.tvBrandSearchSiftYear, 0, "申请年份");
            yearFilterState = 0;
            createYear = "";
            yearLabel = "";
            searchBrands();
        }
    }

    /**
     * 设置筛选栏适配器
     */
    @SuppressLint("InflateParams")
    private void setupSiftAdapter(String siftType) {
        // Builds the panel from the option list that is current at tap time, so the tags always
        // reflect the stats of the latest fresh search.
        switch (siftType) {
            case "type":
                TagAdapter<Map.Entry<String, Integer>> typeAdapter = new TagAdapter<Map.Entry<String, Integer>>(typeOptions) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
                        View view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_search_sift, null);
                        TextView tvItem = view.findViewById(R.id.tv_item_search_sift);
                        // Tag text is the full type name for the numeric key followed by its hit
                        // count in brackets; a non-numeric key would throw here.
                        tvItem.setText(TextUtil.getWarnFullTypeNameWithSpace(Integer.parseInt(entry.getKey()))
                                + "(" + String.valueOf(entry.getValue()) + ")");
                        return view;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(typeAdapter);// 进行适配
                binding.lvSearchSiftContent.setOnTagClickListener(this::onTypeTagClick);
                break;
            case "process":
                TagAdapter<Map.Entry<String, Integer>> statusAdapter = new TagAdapter<Map.Entry<String, Integer>>(statusOptions) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
                        View view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_search_sift, null);
                        TextView tvItem = view.findViewById(R.id.tv_item_search_sift);
                        String statusKey = entry.getKey();
                        String label;
                        // Shows only the part after the first underscore, e.g. key "x_y" with
                        // count 4 displays as "y(4)"; keys without an underscore display whole.
                        if (statusKey.contains("_")) {
                            int i = statusKey.indexOf("_");
                            label = statusKey.substring(i + 1);
                        } else {
                            label = statusKey;
                        }
                        tvItem.setText(label + "(" + String.valueOf(entry.getValue()) + ")");
                        return view;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(statusAdapter);// 进行适配
                binding.lvSearchSiftContent.setOnTagClickListener(this::onStatusTagClick);
                break;
            case "year":
                TagAdapter<Map.Entry<String, Integer>> yearAdapter = new TagAdapter<Map.Entry<String, Integer>>(yearOptions) {
                    @Override
                    public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
                        View view = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_search_sift, null);
                        TextView tvItem = view.findViewById(R.id.tv_item_search_sift);
                        // Year key "0" collects results without a normal year and gets the "other"
                        // caption instead of the number.
                        if (entry.getKey().equals("0")) {
                            tvItem.setText("其他" + "(" + String.valueOf(entry.getValue()) + ")");
                        } else {
                            tvItem.setText(entry.getKey() + "(" + String.valueOf(entry.getValue()) + ")");
                        }
                        return view;
                    }
                };
                binding.lvSearchSiftContent.setAdapter(yearAdapter);// 进行适配
                binding.lvSearchSiftContent.setOnTagClickListener(this::onYearTagClick);
        }

    }

    /**
     * 重置分类标签的显示
     */
    public final void resetSiftLabels() {
        // Closes the panel and re-enables the list. Each tab then shows its chosen label if in
        // state 2; otherwise it is reset to its default caption and state 0. This also drops any
        // tab left in state 1.
        binding.viewSearchSiftContent.setVisibility(View.GONE);
        binding.lvTmSearchResult.setEnabled(true);

        if (typeFilterState == 2) {
            updateSiftView(binding.tvBrandSearchSiftType, 2, typeLabel);
        } else {
            updateSiftView(binding.tvBrandSearchSiftType, 0, "商标类别");
            typeFilterState = 0;
        }
        if (statusFilterState == 2) {
            updateSiftView(binding.tvBrandSearchSiftStatus, 2, statusLabel);
        } else {
            updateSiftView(binding.tvBrandSearchSiftStatus, 0, "法律状态");
            statusFilterState = 0;
        }
        if (yearFilterState == 2) {
            updateSiftView(binding.tvBrandSearchSiftYear, 2, yearLabel);
        } else {
            updateSiftView(binding.tvBrandSearchSiftYear, 0, "申请年份");
            yearFilterState = 0;
        }
    }

    public final boolean onYearTagClick(View view, int position, FlowLayout parent) {
        // The "0" key gets the "other" caption on the tab, but createYear still sends "0" to the
        // server.
        yearLabel = yearOptions.get(position).getKey().equals("0") ? "其他" : yearOptions.get(position).getKey();
        createYear = yearOptions.get(position).getKey();
        yearFilterState = 2;
        resetSiftLabels();
        searchBrands();
        return false;
    }

    public final boolean onTypeTagClick(View view, int position, FlowLayout parent) {
        // The key is also parsed to an int for the label, so it must be numeric.
        typeCode = typeOptions.get(position).getKey();
        typeLabel = TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(typeCode));
        typeFilterState = 2;
        resetSiftLabels();
        searchBrands();
        return false;
    }

    private boolean onStatusTagClick(View view, int position, FlowLayout parent) {
        String statusKey = statusOptions.get(position).getKey();
        // Same split as the tag text: for key "x_y", statusName becomes "x" and statusLabel "y";
        // without an underscore both take the whole key.
        if (statusKey.contains("_")) {
            int i = statusKey.indexOf("_");
            statusName = statusKey.substring(0, i);
            statusLabel = statusKey.substring(i + 1);
        } else {
            statusLabel = statusKey;
            statusName = statusKey;
        }
        statusFilterState = 2;
        resetSiftLabels();
        searchBrands();
        return false;
    }

    private void onSiftMaskClick(View v) {
        resetSiftLabels();
    }

    /**
     * Fresh search. It resets paging to the first page, replaces the items and all three filter
     * option lists, and re-binds the adapter.
     */
    private void searchBrands() {
        page = 0;
        // Bumping the generation makes any page request still in flight from the previous search
        // discard its result.
        searchGeneration++;
        HashMap<String, Object> params = buildSearchParams();
        refreshing = true;
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://search.example/brand/brandSearch",
                params, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                // The response can arrive after onDestroyView cleared the binding; then nothing is
                // updated.
                if (binding == null) {
                    return;
                }
                BrandSearchResult result = (BrandSearchResult) data;
                totalResults = result.getTotalResults();
                BrandSearchStat stat = result.getStat();
                // Missing stats empty all three tag panels, and a missing single map empties only
                // its own panel.
                if (stat == null) {
                    statusOptions = new ArrayList<>();
                    typeOptions = new ArrayList<>();
                    yearOptions = new ArrayList<>();
                } else {
                    Map<String, Integer> statusMap = stat.getStatus() == null ? new HashMap<>() : stat.getStatus();
                    Map<String, Integer> typeMap = stat.getTypeCode() == null ? new HashMap<>() : stat.getTypeCode();
                    Map<String, Integer> yearMap = stat.getYear() == null ? new HashMap<>() : stat.getYear();
                    statusOptions = new ArrayList<>(statusMap.entrySet());
                    typeOptions = new ArrayList<>(typeMap.entrySet());
                    // Type codes sort numerically, so keys "25", "3", "9" become 3, 9, 25 rather
                    // than string order.
                    Collections.sort(typeOptions, (left, right) -> Integer.parseInt(left.getKey()) - Integer.parseInt(right.getKey()));
                    yearOptions = new ArrayList<>(yearMap.entrySet());
                    // Years sort ascending, with "0" compared as if it were 3000, so it lands
                    // after every real year: "0", "2019", "2015" order as 2015, 2019, 0.
                    Collections.sort(yearOptions, (left, right) -> {
                        if (right.getKey().equals("0")) {
                            return Integer.parseInt(left.getKey()) - 3000;
                        } else if (left.getKey().equals("0")) {
                            return 3000 - Integer.parseInt(right.getKey());
                        } else {
                            return Integer.parseInt(left.getKey()) - Integer.parseInt(right.getKey());
                        }
                    });
                }
                // An empty or absent item list hides the result list. The adapter then keeps its
                // old items, and page stays at 0.
                searchItems = result.getItems();
                if (searchItems == null || searchItems.size() <= 0) {
                    binding.lvTmSearchResult.setVisibility(View.GONE);
                } else {
                    binding.lvTmSearchResult.setVisibility(View.VISIBLE);
                    searchAdapter.setSearchItems(searchItems);
                    searchAdapter.setTradePosition(-1);
                    binding.lvTmSearchResult.setAdapter(searchAdapter);
                    searchAdapter.notifyDataSetChanged();
                    // Moves page from 0 to 1, so the first loadMore asks for the second page.
                    page++;
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // 9061 triggers a silent re-login followed by a fresh search. 8888 starts a
                // captcha round, and 9018 to 9022 show a rate-limit message. Any other code shows
                // the generic API error.
                if (code == 9061) {
                    reloginAndReload(false);
                } else if (code == 8888) {
                    requestGeeTestChallenge();
                } else if (code == 9018 || code == 9019 || code == 9020 || code == 9021 || code == 9022) {
                    showToast("由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    showToast(R.string.api_error);
                }
            }
        });
    }

    private void requestGeeTestChallenge() {
        // Millisecond timestamp after a fixed prefix, e.g. "Android" followed by the current time
        // in ms.
        uniqueCode = "Android" + System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uniqueCode", uniqueCode);
        params.put("partnerId", "geetest_android_search");
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/shield/geeTestClick",
                params, GeeTestClickResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestClickResult resObj = (GeeTestClickResult) data;
                JSONObject geeTestResult = new JSONObject();
                try {
                    geeTestResult.put("success", resObj.getSuccess());
                    geeTestResult.put("gt", resObj.getGt());
                    geeTestResult.put("challenge", resObj.getChallenge());
                    // The SDK takes the server's success flag, gt and challenge as its first-step
                    // JSON. Any open captcha dialog is dismissed before the custom flow starts. A
                    // JSON error is only printed, so no captcha appears.
                    geetestConfig.setApi1Json(geeTestResult);
                    geetestUtils.init(geetestConfig);
                    geetestUtils.dismissGeetestDialog();
                    geetestUtils.startCustomFlow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }
        });
    }

    private void validateGeeTest(String result) {
        // Maps the three geetest_* fields of the dialog result onto the server's challenge,
        // seccode and validate parameters.
        GeeTestValidate geeTestValidate = new Gson().fromJson(result, GeeTestValidate.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("challenge", geeTestValidate.getGeetest_challenge());
        params.put("seccode", geeTestValidate.getGeetest_seccode());
        params.put("validate", geeTestValidate.getGeetest_validate());
        params.put("uniqueCode", uniqueCode);
        params.put("partnerId", "geetest_android_search");
        params.put("module", "brand");
        params.put("methods", "brandSearch");
        // Users who are not logged in are tracked by a stored session id, which is sent here and
        // with every search.
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/shield/validateGeeTest",
                params, GeeTestSession.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestSession geeTestSessionObj = (GeeTestSession) data;
                // Stores the session returned by validation so later searches by a user who is not
                // logged in carry it.
                if (!LoginInfo.inst().isLogined()) {
                    SharedStorage.inst().setGeeTestNoLoginSession(geeTestSessionObj.getSessionId());
                }
                geetestUtils.showSuccessDialog();
                // Retries the request that hit the captcha: a fresh search if the last call was
                // searchBrands, otherwise the next page.
                if (refreshing) {
                    searchBrands();
                } else {
                    loadMore();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                geetestUtils.showFailedDialog();
            }
        });
    }

    private void loadMore() {
        // Returns early while a page request is in flight. The flag is cleared on every success or
        // error path.
        if (loading) {
            return;
        }
        loading = true;
        // Shows the footer row while the page loads; the scroll listener's last-row check counts
        // it too.
        binding.lvTmSearchResult.addFooterView(footerView);
        HashMap<String, Object> params = buildSearchParams();
        refreshing = false;
        // Captured so the response can tell whether a fresh search started meanwhile.
        final int generation = searchGeneration;
        new MMObjectAdapter(getActivityNonNull(), true).refreshDeep("1.0",
                "https://search.example/brand/brandSearch", params, BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // A stale or post-destroy response still clears the loading flag and, if the view
                // exists, removes the footer, so paging is not left blocked.
                if (binding == null || generation != searchGeneration) {
                    loading = false;
                    if (binding != null) {
                        binding.lvTmSearchResult.removeFooterView(footerView);
                    }
                    return;
                }
                BrandSearchResult result = (BrandSearchResult) data;
                // Appends to the list from the last fresh search, so the next page extends the
                // current results. A page without an item list adds nothing. The page counter is
                // bumped only here, after success.
                if (result.getItems() != null) {
                    searchItems.addAll(result.getItems());
                }
                searchAdapter.setSearchItems(searchItems);
                page += 1;
                loading = false;
                binding.lvTmSearchResult.removeFooterView(footerView);
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                loading = false;
                if (binding == null) {
                    return;
                }
                binding.lvTmSearchResult.removeFooterView(footerView);
                // Same code routing as the fresh search, except that a successful re-login retries
                // the page instead of starting over.
                if (code == 9061) {
                    reloginAndReload(true);
                } else if (code == 8888) {
                    requestGeeTestChallenge();
                } else if (code == 9018 || code == 9019 || code == 9020 || code == 9021 || code == 9022) {
                    showToast("由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    showToast(R.string.api_error);
                }
            }

        });
    }

    private HashMap<String, Object> buildSearchParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", keyWord);
        // page is read here, so callers must set it before building: searchBrands resets it to 0
        // first, and loadMore uses the value left by the last success.
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("field", "all");
        // Stored similar-search options are space separated; the server gets them comma separated,
        // e.g. "a b c" becomes "a,b,c".
        params.put("style", SharedStorage.inst().getSimilarSearchOptions().replaceAll(" ", ","));
        params.put("申请人筛选", "");
        params.put("agency", "");
        params.put("typeCode", typeCode);
        params.put("createYear", createYear);
        params.put("statusName", statusName);
        params.put("检索报告", "0_不返回近似数据_20");
        // A sort order is sent only when the stored sequence contains that marker character;
        // otherwise the server's default order applies.
        if (SharedStorage.inst().getSearchSequence().contains("序")) {
            params.put("sort", SharedStorage.inst().getSearchSequence());
        }
        // Filter fields are sent as they stand: null until first chosen, "" after being cleared.
        if (!LoginInfo.inst().isLogined()) {
            params.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        params.put("标源", 1);
        return params;
    }

    /**
     * Logs in again with the stored credentials, then repeats either the page request (loadMore
     * true) or a fresh search.
     */
    private void reloginAndReload(boolean loadMore) {
        String loginUserName = SharedStorage.inst().getLoginUserName();
        String loginUserPwd = SharedStorage.inst().getLoginUserPwd();
        // Without both a stored user name and password, the login screen opens and no retry
        // happens.
        if (Util.isNullOrEmpty(loginUserName) || Util.isNullOrEmpty(loginUserPwd)) {
            LoginActivity.startFragmentActivity(mContext, null);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userPhone", loginUserName);
        params.put("userPwd", RSAUtils.getRsaPassWord(loginUserPwd));
        params.put("drivetoken", "android");
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/user/tuser/login",
                params, LoginUserInfoModel.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Runs only on a successful login; the response body is not read.
                if (loadMore) {
                    loadMore();
                } else {
                    searchBrands();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast("登录超时，请重新登录");
                LoginActivity.startFragmentActivity(mContext, null);
            }
        });
    }

    /**
     * 切换筛选迁移设置未选中状态
     */
    private void clearOtherSifts() {
        // Only tabs in state 1 are touched; tabs with a chosen value (state 2) keep their label
        // and filter.
        if (typeFilterState == 1) {
            updateSiftView(binding.tvBrandSearchSiftType, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            typeFilterState = 0;
        }
        if (statusFilterState == 1) {
            updateSiftView(binding.tvBrandSearchSiftStatus, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            statusFilterState = 0;
        }
        if (yearFilterState == 1) {
            updateSiftView(binding.tvBrandSearchSiftYear, 0, null);
            binding.viewSearchSiftContent.setVisibility(View.GONE);
            yearFilterState = 0;
        }
    }

    /**
     * 设置筛选栏状态和text
     *
     * @param tvSearchSift 需要设置的textView
     * @param state        设置的状态 1:选中 0:未选中
     * @param text         需要设置text，如果为空或NULL，则不修改
     */
    private void updateSiftView(TextView tvSearchSift, int state, String text) {
        // State 2 (value chosen) uses a highlighted background with a close icon; state 1 uses a
        // down-state background with orange text and an up arrow. Any other state value changes no
        // styling.
        if (state == 0) {
            tvSearchSift.setBackgroundResource(R.color.color_gray_light);
            tvSearchSift.setTextColor(getResources().getColor(R.color.text_color_xdark));
            Drawable drawable = getResources().getDrawable(R.drawable.search_sift_down_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchSift.setCompoundDrawables(null, null, drawable, null);
        } else if (state == 2) {
            tvSearchSift.setBackgroundResource(R.color.orange_text_background);
            tvSearchSift.setTextColor(getResources().getColor(R.color.theme_orange));
            Drawable drawable = getResources().getDrawable(R.drawable.search_sift_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchSift.setCompoundDrawables(null, null, drawable, null);
        } else if (state == 1) {
            tvSearchSift.setBackgroundResource(R.color.color_gray_light);
            tvSearchSift.setTextColor(getResources().getColor(R.color.theme_orange));
            Drawable drawable = getResources().getDrawable(R.drawable.search_sift_up_orange);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchSift.setCompoundDrawables(null, null, drawable, null);
        }
        // Null or empty text leaves the current caption, so opening or closing a panel keeps a
        // chosen label visible.
        if (text != null && !text.equals("")) {
            tvSearchSift.setText(text);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so network callbacks arriving after the view is gone can detect it and skip view
        // updates.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the captcha helper created in onCreate; its dialog callbacks depend on this
        // fragment.
        geetestUtils.destory();
    }
}
