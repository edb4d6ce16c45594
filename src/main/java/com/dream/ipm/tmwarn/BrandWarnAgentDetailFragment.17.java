package com.dream.ipm.tmwarn;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupSiftData;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商标预警详情页fragment
 */

public class BrandWarnAgentDetailFragment extends BaseFragment {
    public int countdownSeconds;
    public String keyword;
    public String searchType;
    public String contactDomain;
    public List<Map.Entry<String, Integer>> sortedEntries;
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<String> agencyOptions = new ArrayList<>();
    public List<String> agencyShown;
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public int taskId; // 预警的taskId
    public boolean isLoading = false;// 是否正在加载分页的标志
    public boolean autoLoad = true;
    public FragmentBrandWarnAgentDetailBinding binding;
    public boolean hasMore = false;
    public TagAdapter agencyAdapter;
    public TagAdapter agencyTagAdapter;
    public TagAdapter applicantTagAdapter;
    public TagAdapter filterTagAdapter;
    public int pageNo = 0;// 请求的页码
    public int pageSize = 20; // 请求的一页大小
    public int ownerUserId; // 预警的拥有者id
    public int totalCount = 0;
    public String agency;
    public String companyCode;
    public String applicant;
    public String brandFilter = ""; // 商标筛选条件
    public boolean haveRights = true;
    public BottomSheetDialog analyseSheet;
    //请求数据参数
    public HashMap<String, Object> requestParams = new HashMap<>();
    public String category, year, brandStatus, similarLevel, bulletinIssue, similarYear, similarStatus, detailSimilarCond, region, country;
    public String simpleDetailText, youngDetailText;
    public GT3GeetestUtils geetestUtils;
    public GT3ConfigBean geetestConfig;
    public String searchText;
    public int resultCount; // 结果列表最终数量

    /**
     * Reads the warn arguments and wires the page. The arguments bundle and "warnType" must be
     * present, because searchType is dereferenced right away. "freeLookTime" falls back to 30
     * seconds only when the key is absent.
     */
    @Override
    public void initView() {
        searchType = getArguments().getString("warnType");// 预警的类型
        keyword = getArguments().getString("warnName"); // 预警的对象名称
        taskId = getArguments().getInt("warnTaskId");
        haveRights = getArguments().getBoolean("haveRights");
        ownerUserId = getArguments().getInt("userId");
        countdownSeconds = getArguments().getInt("freeLookTime", 30);// 免费查看时间，默认30

        binding.rgAgentWarnDetailBrandType.setOnCheckedChangeListener(this::onRadioGroupChanged);
        // "agency" shows the client radio button and hides applicant analysis. Every other type
        // shows applicant analysis instead, and only that branch gets its click listener.
        if (searchType.equals("agency")) {
            binding.rbAgentWarnDetailClientAll.setVisibility(View.VISIBLE); // 显示“委托人”
            binding.rbAgentWarnDetailClientAll.setChecked(true);
            binding.ivWarnDetailHeadApplicantAnalyse.setVisibility(View.GONE); // 隐藏“申请人分析”
            loadContactInfo();
            loadApplicantBrandCount();
        } else {
            binding.rbAgentWarnDetailClientAll.setVisibility(View.GONE); // 隐藏“委托人”
            binding.rbAgentWarnDetailBrandAll.setChecked(true);
            binding.ivWarnDetailHeadApplicantAnalyse.setVisibility(View.VISIBLE); // 显示“申请人分析”
            binding.ivWarnDetailHeadApplicantAnalyse.setOnClickListener(this::openApplicantAnalyse); // 打开申请人分析
            loadApplicantApplyStats();
            loadContactInfo();
        }
        loadCompanyInfo();
        bindFilterButtons();
        binding.btAgentWarnDetailBrandOther.setOnClickListener(this::checkFilterData);

        binding.ivWarnDetailHeadContactEdit.setOnClickListener(this::onRelatedClick);
        binding.ivAgentWarnDetailSearch.setOnClickListener(this::onSearchToggleClick);
        binding.etAgentWarnDetailSearch.setOnEditorActionListener(this::onSearchEditorAction); // 监听输入框中的搜索按钮
        binding.ivWarnDetailHeadCompanyMark.setOnClickListener(this::openBusinessSearch);
    }

    /**
     * Reloads the first page with the current filters and rebuilds the adapter. Because a new
     * adapter and layout manager are set, the list shows from the top again. loadMore keeps its
     * position instead.
     */
    public final void refreshList() {
        // Shows "共0件" while the request runs, so the previous total doesn't stay on screen.
        resultCount = 0; // 还没去请求，先设置为0
        binding.tvAgentWarnDetailListNumber.setText("共" + resultCount + "件");
        HashMap<String, Object> refreshRequest = new HashMap<String, Object>();
        // A refresh always asks for page 0, whatever the current page index is.
        refreshRequest.put("pageNo", 0);
        refreshRequest.put("pageSize", pageSize);
        refreshRequest.put("keyword", keyword);
        if (searchType.equals("agency")) {
            refreshRequest.put("申请人或代理公司或申请号", "代理公司"); // 根据代理名获取数据
        } else {
            refreshRequest.put("申请人或代理公司或申请号", "申请人"); // 根据申请人获取数据
        }
        refreshRequest.put("类别", category);
        refreshRequest.put("年份", year);
        refreshRequest.put("状态", brandStatus);
        // At most one of the three similarity keys is sent. Any value containing "度近似" is passed
        // as text. "跨大类近似" and "在我之后申请" go out as their own keys with flag 1. A null similarLevel
        // sends none of them.
        if (similarLevel != null && similarLevel.contains("度近似")) {
            refreshRequest.put("高度或低度近似", similarLevel);
        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            refreshRequest.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            refreshRequest.put("在我之后申请", 1);
        }
        refreshRequest.put("公告期号", bulletinIssue);
        refreshRequest.put("近似年份", similarYear);
        refreshRequest.put("近似状态", similarStatus);
        refreshRequest.put("详细近似条件", detailSimilarCond);
        refreshRequest.put("一级地区", region);
        refreshRequest.put("国家与地区", country);
        refreshRequest.put("申请人", applicant);
        refreshRequest.put("商标筛选", brandFilter);
        refreshRequest.put("代理机构", agency);
        // Holds a fresh copy of the last refresh's parameters, so later edits to refreshRequest
        // don't reach it. loadMore builds its own map and leaves this one untouched.
        requestParams = new HashMap<>();
        requestParams.putAll(refreshRequest);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://monitor.service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", refreshRequest, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isFast, int errorCode, String errorMessage) {
                // On failure the sift bar is hidden together with showing the empty view, so no
                // filters are offered for data that never loaded.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE); // 请求失败时，隐藏筛选栏
            }

            @Override
            public void onSuccess(Object result) {
                NewWarnSimilarGroupResult refreshResult = (NewWarnSimilarGroupResult) result;
                BrandWarnAgentDetailFragment.setSimilarGroups(BrandWarnAgentDetailFragment.this, refreshResult.getData());
                // Filter options are rebuilt only when the filter is active. Otherwise the
                // previous options stay as they were.
                if (BrandWarnAgentDetailFragment.isFilterActive(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.setFilterLoading(BrandWarnAgentDetailFragment.this, false);
                    NewWarnSimilarGroupSiftData siftData = refreshResult.getStat();
                    // Without stat data every option list is set to empty, so options from an
                    // earlier query don't linger.
                    if (siftData == null) {
                        BrandWarnAgentDetailFragment.setStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApproxYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApproxStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setDetailItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setRenewalItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setExpandableItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setRenewItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setKeyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        // Each missing stat map is replaced by an empty one, so the entrySet
                        // copies below never see null.
                        HashMap<String, Integer> status = siftData.get状态();
                        if (status == null)
                            status = new HashMap<>();
                        HashMap<String, Integer> category = siftData.get类别();
                        if (category == null) category = new HashMap<>();
                        HashMap<String, Integer> year = siftData.get年份();
                        if (year == null) year = new HashMap<>();
                        HashMap<String, Integer> approxyear = siftData.get近似年份();
                        if (approxyear == null) approxyear = new HashMap<>();
                        HashMap<String, Integer> approxstatus = siftData.get近似状态();
                        if (approxstatus == null) approxstatus = new HashMap<>();
                        HashMap<String, Integer> dstype = siftData.get详细近似条件();
                        if (dstype == null) dstype = new HashMap<>();
                        HashMap<String, Integer> agency = siftData.get国家与地区();
                        if (agency == null) agency = new HashMap<>();
                        HashMap<String, Integer> cmyagency = siftData.get一级地区();
                        if (cmyagency == null) cmyagency = new HashMap<>();
                        // “在我之后申请”和“跨大类近似”并入高度或低度近似的筛选项
                        HashMap<String, Integer> highorlow = siftData.get高度或低度近似();
                        if (highorlow == null) highorlow = new HashMap<>();
                        // putAll overwrites: if these maps share a key with the high/low map, the
                        // later map's count wins.
                        if (siftData.get在我之后申请() != null) highorlow.putAll(siftData.get在我之后申请());
                        if (siftData.get跨大类近似() != null) highorlow.putAll(siftData.get跨大类近似());
                        BrandWarnAgentDetailFragment.setStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(status.entrySet()));
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(category.entrySet()));
                        // Sorts by numeric key, so every key in that list must parse as an int. A
                        // non-numeric key throws NumberFormatException.
                        Collections.sort(BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this), (o1, o2) -> compareDetailKeys((Map.Entry) o1, (Map.Entry) o2));
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(year.entrySet())); // 年份
                        Collections.sort(BrandWarnAgentDetailFragment.getAgencyItems(BrandWarnAgentDetailFragment.this), (o1, o2) -> compareYearKeys((Map.Entry) o1, (Map.Entry) o2));
                        BrandWarnAgentDetailFragment.setApproxYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(approxyear.entrySet()));
                        Collections.sort(BrandWarnAgentDetailFragment.getMoreItems(BrandWarnAgentDetailFragment.this), (o1, o2) -> compareApproxYearKeys((Map.Entry) o1, (Map.Entry) o2));
                        BrandWarnAgentDetailFragment.setApproxStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(approxstatus.entrySet()));
                        BrandWarnAgentDetailFragment.setDetailItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(dstype.entrySet()));
                        BrandWarnAgentDetailFragment.setRenewalItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(agency.entrySet()));
                        BrandWarnAgentDetailFragment.setExpandableItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(cmyagency.entrySet()));
                        BrandWarnAgentDetailFragment.setRenewItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(highorlow.entrySet()));
                        // These two come as ready-made lists rather than maps, so they are passed
                        // through without copying or sorting.
                        BrandWarnAgentDetailFragment.setKeyItems(BrandWarnAgentDetailFragment.this, siftData.get申请人数组()); // 非map
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, siftData.get代理机构数组()); // 非map
                    }
                }
                if (BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this).size() > 0) {
                    // The number shown is the count reported by the server, not the size of the
                    // page just received. For example, 20 rows with a count of 135 shows "共135件".
                    BrandWarnAgentDetailFragment.setSiftMode(BrandWarnAgentDetailFragment.this, refreshResult.getCount());
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                            .setText("共" + BrandWarnAgentDetailFragment.getSiftMode(BrandWarnAgentDetailFragment.this) + "件");
                    BrandWarnAgentDetailFragment.setSimilarAdapter(BrandWarnAgentDetailFragment.this,
                            new AgentWarnSimilarAdapter(BrandWarnAgentDetailFragment.getAdapterContext(BrandWarnAgentDetailFragment.this)));
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnSimilarGroups(BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((view, position) -> {
                        openBrandDetail(view, position); // 商标列表条目点击
                    });
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).setOnSimilarDetailClickListener((primaryApplicationNo, secondaryApplicationNo) -> {
                        onSimilarDetailClick(primaryApplicationNo, secondaryApplicationNo);
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                            .setAdapter(BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE); // 说明有结果时显示筛选组件
                    // After page 0 loads, the index moves on so the next loadMore asks for the
                    // following page.
                    BrandWarnAgentDetailFragment.setPageIndex(BrandWarnAgentDetailFragment.this,
                            BrandWarnAgentDetailFragment.getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                } else {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    // With no results, the sift bar stays visible while filter options exist, so
                    // the user can loosen the filters. It is hidden only when there are none.
                    if (BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this) == null
                            || BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE); // 没有筛选数据时，隐藏筛选栏
                    }
                }
            }

            // position indexes the shared group list directly, so the adapter's rows must stay in
            // the same order as that list.
            public final void openBrandDetail(View view, int position) {
                Intent intent = new Intent(BrandWarnAgentDetailFragment.getIntentContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                intent.putExtra("detailId", ((NewWarnSimilarGroup) BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this)
                        .get(position)).getSelf().getDetailId());
                intent.putExtra("isNew", true);
                BrandWarnAgentDetailFragment.this.startActivity(intent);
            }

            public final void onSimilarDetailClick(String primaryApplicationNo, String secondaryApplicationNo) {
                BrandWarnAgentDetailFragment.startSimilarDetail(BrandWarnAgentDetailFragment.this, primaryApplicationNo, secondaryApplicationNo);
            }

            // 键为"0"的项排在最后
            public int compareApproxYearKeys(Map.Entry o1, Map.Entry o2) {
                if (((String) o2.getKey()).equals("0")) {
                    return Integer.parseInt((String) o1.getKey()) - 3000;
                } else if (((String) o1.getKey()).equals("0")) {
                    return 3000 - Integer.parseInt((String) o2.getKey());
                } else {
                    return Integer.parseInt((String) o1.getKey()) - Integer.parseInt((String) o2.getKey());
                }
            }

            // 键为"0"的项排在最后
            private int compareYearKeys(Map.Entry o1, Map.Entry o2) {
                // Same rule as compareApproxYearKeys: "0" is weighted as 3000 and sorts last, and
                // other keys compare as ascending ints.
                if (((String) o2.getKey()).equals("0")) {
                    return Integer.parseInt((String) o1.getKey()) - 3000;
                } else if (((String) o1.getKey()).equals("0")) {
                    return 3000 - Integer.parseInt((String) o2.getKey());
                } else {
                    return Integer.parseInt((String) o1.getKey()) - Integer.parseInt((String) o2.getKey());
                }
            }

            // Plain ascending numeric order. Subtraction is enough here only while keys stay small
            // enough not to overflow int.
            private int compareDetailKeys(Map.Entry o1, Map.Entry o2) {
                return Integer.parseInt((String) o1.getKey()) - Integer.parseInt((String) o2.getKey());
            }
        });
    }

    /**
     * Fetches the next page with the current filters and appends it to the list. isLoading stops
     * overlapping calls. It is cleared on both error and success, so a failed request doesn't
     * block later scrolls.
     */
    public final void loadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, Object> loadMoreRequest = new HashMap<String, Object>();
        // The page index is sent as it stands. It advances only after a non-empty page arrives, so
        // an empty or failed page is asked for again next time.
        loadMoreRequest.put("pageNo", pageNo);
        loadMoreRequest.put("pageSize", pageSize);
        loadMoreRequest.put("keyword", keyword);
        if (searchType.equals("agency")) {
            loadMoreRequest.put("申请人或代理公司或申请号", "代理公司"); // 根据代理名获取数据
        } else {
            loadMoreRequest.put("申请人或代理公司或申请号", "申请人"); // 根据申请人获取数据
        }
        loadMoreRequest.put("类别", category);
        loadMoreRequest.put("年份", year);
        loadMoreRequest.put("状态", brandStatus);
        if (similarLevel != null && similarLevel.contains("度近似")) {
            loadMoreRequest.put("高度或低度近似", similarLevel);
        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            loadMoreRequest.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            loadMoreRequest.put("在我之后申请", 1);
        }
        loadMoreRequest.put("公告期号", bulletinIssue);
        loadMoreRequest.put("近似年份", similarYear);
        loadMoreRequest.put("近似状态", similarStatus);
        loadMoreRequest.put("详细近似条件", detailSimilarCond);
        loadMoreRequest.put("一级地区", region);
        loadMoreRequest.put("国家与地区", country);
        loadMoreRequest.put("申请人", applicant);
        loadMoreRequest.put("商标筛选", brandFilter);
        // The filter set matches refreshList. If the two diverge, appended pages would be filtered
        // differently from the first page.
        loadMoreRequest.put("代理机构", agency);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://monitor.service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", loadMoreRequest, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isFast, int errorCode, String errorMessage) {
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onSuccess(Object loadMoreData) {
                ArrayList<NewWarnSimilarGroup> warnSimilarGroups = ((NewWarnSimilarGroupResult) loadMoreData).getData();
                // An empty or null page appends nothing and leaves the page index alone. Only the
                // loading flag is reset.
                if (warnSimilarGroups != null && warnSimilarGroups.size() > 0) {
                    BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this).addAll(warnSimilarGroups);
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnSimilarGroups(BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged(); // 可以实时刷新页面接收的数据，刷新后不会回到顶端
                    BrandWarnAgentDetailFragment.setPageIndex(BrandWarnAgentDetailFragment.this,
                            BrandWarnAgentDetailFragment.getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                }
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }
        });
    }

    /**
     * Flips between collapsed and expanded agency tags. Collapsed shows the first 6 options. With
     * 6 or fewer options the full list is always shown with the up arrow, whatever the toggle
     * state.
     */
    public final void toggleTags(ImageView imageView, TagFlowLayout tagFlowLayout, View view) {
        hasMore = !hasMore;
        if (!hasMore && agencyOptions.size() > 6) {
            // subList is a view backed by agencyOptions, not a copy. Structural changes to
            // agencyOptions while collapsed invalidate it.
            agencyShown = agencyOptions.subList(0, 6);
            imageView.setImageResource(R.drawable.more_down_gray);
        } else {
            agencyShown = agencyOptions;
            imageView.setImageResource(R.drawable.more_up_gray);
        }
        // 设置适配器
        agencyAdapter = new SplitKeyTagAdapter(this, agencyShown);
        tagFlowLayout.setAdapter(agencyAdapter);
    }

    /**
     * Takes the company code from agencyTags by tag position. agencyTags must list entries in the
     * same order as the tags shown, or the wrong code is picked.
     */
    public final boolean onAgencyTagSelected(View view, int position, FlowLayout parent) {
        companyCode = agencyTags.get(position).getKey();
        agencyTagAdapter.notifyDataChanged();
        return false;
    }
}
