package com.dream.ipm.tmwarn;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.SimilarDetailInfoDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnRevokeAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;
import com.dream.ipm.tmwarn.model.NewWarnRenewalSiftData;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandWarnAgentDetailFragment extends BaseFragment {

    public GT3ConfigBean tmWarnGeeTestConfig;
    public GT3GeetestUtils tmWarnGeeTestUtils;
    public String areaFilter;
    public String selectedOptionKey;
    public String agencyName;
    public SimilarDetailInfoDialog similarDetailDialog;
    public TagAdapter clientPanelAdapter;
    public List<String> visibleClientOptions;
    public TagAdapter optionTagAdapter;
    public String searchType;
    public String keyword;
    public CountDownTimer expiryTimer;
    public TagAdapter typeTagAdapter;
    public List<Map.Entry<String, Integer>> areaItems;
    public TagAdapter areaTagAdapter;
    public String agencyNameFilter;
    public List<Map.Entry<String, Integer>> areaFiltered;
    public String applicantFilter;
    public String tabSelector;
    public List<Map.Entry<String, Integer>> clientPanelCounts;
    public String clientFilter;
    public int resultCount;
    public String contactPerson;
    public String phoneNumber;
    public FragmentBrandWarnAgentDetailBinding binding;
    public String emailAddress;
    /**
     * This filter starts as an empty string. The other filters start null and are put into the
     * request map as null, which HashMap accepts.
     */
    public String brandIdFilter = "";

    public boolean haveRights = true;
    public int pageNo = 0;
    /**
     * The same page size is sent by both the first-page request and every later page.
     */
    public int pageSize = 20;
    public boolean clientPanelExpanded = false;
    public boolean hasMore = false;
    public boolean typePanelExpanded = false;
    public boolean areaPanelExpanded = false;

    public List<Map.Entry<String, Integer>> agencyItems = new ArrayList<>();
    public List<String> clientOptions = new ArrayList<>();
    public List<String> optionTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientRefined = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandItems = new ArrayList<>();

    public boolean isLoading = false;
    public boolean loadIntent = true;
    public int siftMode = 0;
    public HashMap<String, Object> queryParams = new HashMap<>();

    public int countdownSeconds = 30;

    public final void reloadData() {
        // The count and label read zero while the request runs. The real count is set only when a
        // page has items, so an empty result leaves "共0件".
        resultCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> params = new HashMap<>();
        // This always requests the first page, whatever the pageNo field holds. The field is only
        // incremented on success below.
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        if (searchType.equals("agency")) {
            params.put("申请人或代理公司或申请号", "代理公司");
        } else {
            params.put("申请人或代理公司或申请号", "申请人");
        }
        params.put("类别", tabSelector);
        params.put("年份", clientFilter);
        params.put("申请人", applicantFilter);
        params.put("国家与地区", areaFilter);
        params.put("商标筛选", brandIdFilter);
        params.put("代理机构", agencyNameFilter);
        // queryParams gets a fresh copy, so it holds the last query sent and later edits to params
        // do not reach it.
        queryParams = new HashMap<>();
        queryParams.putAll(params);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.service.example/trademarkmonitor/\u53ef\u64a4\u4e09", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                NewWarnRenewalResult renewalResult = (NewWarnRenewalResult) o;
                BrandWarnAgentDetailFragment.setRevokeBrands(BrandWarnAgentDetailFragment.this, renewalResult.getList());
                // Filter statistics are built only from the first successful response. Later
                // reloads with filters applied leave these panels as they were.
                if (BrandWarnAgentDetailFragment.isFirstLoad(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.setFirstLoad(BrandWarnAgentDetailFragment.this, false);
                    NewWarnRenewalSiftData siftData = renewalResult.getStat();
                    // With no stat block, all five lists are set to empty rather than left null,
                    // so later size checks see empty lists.
                    if (siftData == null) {
                        BrandWarnAgentDetailFragment.setCategoryStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setYearStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAreaStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApplicantStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        HashMap<String, Integer> tabMap = siftData.get类别() == null ? new HashMap<>() : siftData.get类别();
                        HashMap<String, Integer> clientMap = siftData.get年份() == null ? new HashMap<>() : siftData.get年份();
                        HashMap<String, Integer> areaMap = siftData.get国家与地区() == null ? new HashMap<>() : siftData.get国家与地区();

                        BrandWarnAgentDetailFragment.setCategoryStats(BrandWarnAgentDetailFragment.this, new ArrayList<>(tabMap.entrySet()));
                        // Keys sort by numeric value, so "3", "25", "9" become 3, 9, 25, where
                        // string order would give 25, 3, 9. A non-numeric key throws
                        // NumberFormatException here.
                        Collections.sort(BrandWarnAgentDetailFragment.getCategoryStats(BrandWarnAgentDetailFragment.this), (Map.Entry<String, Integer> e1, Map.Entry<String, Integer> e2) -> {
                            int firstKey = Integer.parseInt(e1.getKey());
                            int secondKey = Integer.parseInt(e2.getKey());
                            return firstKey - secondKey;
                        });
                        BrandWarnAgentDetailFragment.setYearStats(BrandWarnAgentDetailFragment.this, new ArrayList<>(clientMap.entrySet()));
                        // key "0" is ranked as 3000, so it goes after the numeric keys
                        Collections.sort(BrandWarnAgentDetailFragment.getYearStats(BrandWarnAgentDetailFragment.this), (Map.Entry<String, Integer> e1, Map.Entry<String, Integer> e2) -> {
                            // Example: keys "2021", "0" and "2019" sort to 2019, 2021, 0. Every
                            // other key must parse as an int, or the sort throws inside the
                            // callback.
                            if (e2.getKey().equals("0")) {
                                return Integer.parseInt(e1.getKey()) - 3000;
                            }
                            if (e1.getKey().equals("0")) {
                                return 3000 - Integer.parseInt(e2.getKey());
                            }
                            int firstKey = Integer.parseInt(e1.getKey());
                            int secondKey = Integer.parseInt(e2.getKey());
                            return firstKey - secondKey;
                        });
                        BrandWarnAgentDetailFragment.setAreaStats(BrandWarnAgentDetailFragment.this, new ArrayList<>(areaMap.entrySet()));
                        // The applicant and agency arrays are stored as returned, with no empty
                        // default like the three maps get, so they may be null.
                        BrandWarnAgentDetailFragment.setApplicantStats(BrandWarnAgentDetailFragment.this, siftData.get申请人数组());
                        BrandWarnAgentDetailFragment.setAgencyStats(BrandWarnAgentDetailFragment.this, siftData.get代理机构数组());
                    }
                }
                // A new adapter and layout manager are installed only when the page has items, and
                // pageNo advances only then.
                if (BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this).size() > 0) {
                    BrandWarnAgentDetailFragment.setTotalCount(BrandWarnAgentDetailFragment.this, renewalResult.getCount());
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                            .setText("共" + BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this) + "件");
                    BrandWarnAgentDetailFragment.setRevokeAdapter(BrandWarnAgentDetailFragment.this, new AgentWarnRevokeAdapter());
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnRevokes(BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((view, p1) -> {
                        Intent detailIntent = new Intent(BrandWarnAgentDetailFragment.getLaunchContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                        // p1 indexes the list as it is at click time, which includes pages
                        // appended by loadMore.
                        detailIntent.putExtra("detailId", ((NewWarnBrand) BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this).get(p1)).getDetailId());
                        detailIntent.putExtra("isNew", true);
                        BrandWarnAgentDetailFragment.this.startActivity(detailIntent);
                    });
                    LinearLayoutManager llm = new LinearLayoutManager(BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(llm);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                            .setAdapter(BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                    BrandWarnAgentDetailFragment.setPageNo(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageNo(BrandWarnAgentDetailFragment.this) + 1);
                } else {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    // The sift bar is hidden only when there are no category stats. An empty
                    // filtered result therefore keeps the filters on screen to be changed.
                    if (BrandWarnAgentDetailFragment.getCategoryStats(BrandWarnAgentDetailFragment.this) == null
                            || BrandWarnAgentDetailFragment.getCategoryStats(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(boolean b, int i, String s) {
                // Any error shows the empty state and hides the sift bar, even if results were
                // shown before.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
            }
        });
    }

    public final void toggleClientPanel(ImageView iv, TagFlowLayout tfl, View view) {
        // The assignment flips the flag on every call, even when there are six or fewer options.
        // In that case the full list and the up arrow are always shown.
        if ((clientPanelExpanded = !clientPanelExpanded) || clientOptions.size() <= 6) {
            visibleClientOptions = clientOptions;
            iv.setImageResource(R.drawable.more_up_gray);
        } else {
            // subList is a view backed by clientOptions; for example, 10 options collapsed shows
            // the first 6. A structural change to clientOptions invalidates this view.
            visibleClientOptions = clientOptions.subList(0, 6);
            iv.setImageResource(R.drawable.more_down_gray);
        }
        // A new adapter is set on each toggle so the layout redraws with the new list.
        clientPanelAdapter = new SplitLabelTagAdapter(this, visibleClientOptions);
        tfl.setAdapter(clientPanelAdapter);
    }

    public final void loadMore() {
        // This guard stops a second overlapping page request. It is cleared on both success and
        // error, so a failure does not block later scrolls.
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        if (searchType.equals("agency")) {
            params.put("申请人或代理公司或申请号", "代理公司");
        } else {
            params.put("申请人或代理公司或申请号", "申请人");
        }
        params.put("类别", tabSelector);
        params.put("年份", clientFilter);
        params.put("申请人", applicantFilter);
        params.put("国家与地区", areaFilter);
        params.put("商标筛选", brandIdFilter);
        params.put("代理机构", agencyNameFilter);
        queryParams = new HashMap<>();
        queryParams.putAll(params);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.service.example/trademarkmonitor/\u53ef\u64a4\u4e09", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                NewWarnRenewalResult renewalResult = (NewWarnRenewalResult) o;
                ArrayList<NewWarnBrand> nextPage = renewalResult.getList();
                // A null or empty page leaves the list and pageNo unchanged, so the next call asks
                // for the same page again.
                if (nextPage != null && nextPage.size() > 0) {
                    // This appends to the list and adapter set by reloadData, so a successful
                    // reloadData with items must come first.
                    BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this).addAll(nextPage);
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnRevokes(BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                    BrandWarnAgentDetailFragment.setPageNo(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageNo(BrandWarnAgentDetailFragment.this) + 1);
                }
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onError(boolean b, int i, String s) {
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }
        });
    }

    public final boolean onOptionTagClick(View view, int position, FlowLayout parent) {
        // The key is the text before the first underscore: "12_abc" gives "12". A tag with no
        // underscore is used whole.
        selectedOptionKey = optionTags.get(position).split("_")[0];
        optionTagAdapter.notifyDataChanged();
        return false;
    }

    @Override
    public void initData() {
        binding.tvWarnDetailHeadName.setText(keyword);
        binding.rvAgentBrandWarnDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // when the list stops at its last loaded item, load the next page of the checked tab
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // The scroll callback can arrive after the binding is gone, so it returns before
                // touching any view.
                if (BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this) == null) {
                    return;
                }
                // This acts only once scrolling settles, so a fling does not fire a request per
                // frame. It also needs a positive total, so nothing is paged before a first page
                // has reported a count.
                if (state == RecyclerView.SCROLL_STATE_IDLE && BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this) > 0) {
                    FragmentBrandWarnAgentDetailBinding viewBinding = BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this);
                    int lastVisiblePosition = BrandWarnAgentDetailFragment.getLastVisiblePosition(BrandWarnAgentDetailFragment.this);
                    int totalCount = BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this);
                    // Each tab asks for more only when the count reached equals its adapter's item
                    // count and that adapter holds fewer items than the reported total. The first
                    // checked tab that matches returns, so one scroll triggers at most one
                    // request.
                    if (viewBinding.rbAgentWarnDetailClientAll.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getClientAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getClientAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadAgencyPanel(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandAll.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.refreshAllBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandSimilar.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadSimilarBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandDissent.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadDissentBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandChange.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getChangeAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getChangeAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.reloadProducts(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandRenewal.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadRenewalBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandReject.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadRejectBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandRevoke.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadRevokeBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandAnnouncement.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getAnnouncementAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getAnnouncementAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.refreshWarnSummary(BrandWarnAgentDetailFragment.this);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) manager;
                    int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition();
                    // This simplifies to the last completely visible position plus one, so it is
                    // the number of items up to that row. For example, first 12 and last 19 gives
                    // 20, which matches an adapter holding 20 items when its final row is fully
                    // shown. If no row is completely visible, the position is -1 and the result is
                    // 0.
                    BrandWarnAgentDetailFragment.setLastVisiblePosition(BrandWarnAgentDetailFragment.this,
                            firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) + 1);
                }
            }
        });
        // Handler() binds to the calling thread's looper, so the dictionary load runs about 60 ms
        // later, after initData has returned.
        new Handler().postDelayed(() -> loadBrandStatusDict(), 60L);
        binding.ivAgentWarnDetailExport.setOnClickListener(v -> onExportClick(v));
        // Agency searches load the notice and never start the timer. The timer runs only for other
        // searches without rights. haveRights defaults to true, so it must be set false before
        // initData for the timer to start.
        if (searchType.equals("agency")) {
            loadPrivilegeExpireNotice();
        } else if (!haveRights) {
            // With the default of 30, this is 30 * 1000 = 30000 ms, computed in int. onTick does
            // nothing; only onFinish acts.
            expiryTimer = new CountDownTimer(countdownSeconds * 1000, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    BrandWarnAgentDetailFragment.showClientView(BrandWarnAgentDetailFragment.this);
                }
            };
            expiryTimer.start();
        }
    }
}
