package com.dream.ipm.tmwarn;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnRenewalAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;
import com.dream.ipm.tmwarn.model.NewWarnRenewalSiftData;
import com.geetest.sdk.GT3ConfigBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the renewable-trademark warnings for one applicant or agency as a paged list, with a
 * bottom-sheet filter whose options come from the first result's statistics.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {

    public GT3ConfigBean geetestConfig;
    public String country;
    public String brandFilter;
    public BottomSheetDialog siftDialog;
    public HashMap<String, String> brandStatusDict;
    //渲染筛选
    public TagAdapter applicantAdapter;
    public String searchType;
    public String keyword;
    public TagAdapter categoryAdapter;
    public TagAdapter yearAdapter;
    public String agency;
    /**
     * Counts per filter option, as key and count pairs.
     */
    public List<Map.Entry<String, Integer>> sortedEntries;
    public String applicant;
    public TagAdapter areaAdapter;
    public String category;
    public String year;
    public int resultCount;
    public String searchText;
    public String contactMail;
    public FragmentBrandWarnAgentDetailBinding binding;
    public String contactPhone;
    public String brandFilter2 = "";
    /**
     * Index of the next page loadNextPage will request. It is advanced only after a page arrives
     * with items.
     */
    public int pageNo = 0;
    public int pageSize = 20;
    public boolean hasMore = false;
    public List<String> applicantOptions = new ArrayList<>();//申请人选项
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyEntries = new ArrayList<>();
    /**
     * Set while a next-page request is in flight, so scroll triggers cannot fire overlapping
     * requests.
     */
    public boolean isLoading = false;
    /**
     * While true, the next successful first-page load rebuilds the filter options, then clears
     * this flag.
     */
    public boolean autoLoad = true;
    public int totalCount = 0;
    public HashMap<String, Object> requestParams = new HashMap<>();


    // 重新加载第一页
    public final void reloadFirstPage() {
        // The count shows 0 until a non-empty result arrives. An empty result leaves it at 0.
        resultCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共" + resultCount + "件");
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        // searchType must be non-null. "agency" searches by agency, and any other value searches
        // by applicant.
        if (searchType.equals("agency")) {
            params.put("申请人或代理公司或申请号", "代理公司");
        } else {
            params.put("申请人或代理公司或申请号", "申请人");

        }
        params.put("可续展或可宽展","可续展");
        params.put("类别", category);
        params.put("年份", year);
        params.put("申请人", applicant);
        params.put("国家与地区", country);
        params.put("商标筛选", brandFilter2);
        params.put("代理机构", agency);

        // A fresh copy keeps the filters of the latest first-page request.
        requestParams = new HashMap<>();
        requestParams.putAll(params);
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/可续展宽展", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isRefresh, int code, String message) {
                // Error and empty results both show the no-data view. On error the filter bar is
                // always hidden.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                NewWarnRenewalResult result = (NewWarnRenewalResult) obj;
                BrandWarnAgentDetailFragment.setWarnBrandList(BrandWarnAgentDetailFragment.this, result.getList());
                // Filter options are built once. Later reloads keep the options already built.
                if (BrandWarnAgentDetailFragment.isAutoLoad(BrandWarnAgentDetailFragment.this)) {
                    //展示筛选
                    BrandWarnAgentDetailFragment.setAutoLoad(BrandWarnAgentDetailFragment.this, false);
                    NewWarnRenewalSiftData stat = result.getStat();
                    //无统计数据时清空筛选项
                    if (stat  == null) {
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setRenewalStateItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApplicantItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        HashMap<String, Integer> category1 = stat.get类别() == null ? new HashMap<>() : stat.get类别();
                        HashMap<String, Integer> year1 = stat.get年份() == null ? new HashMap<>() : stat.get年份();
                        HashMap<String, Integer> country = stat.get国家与地区() == null ? new HashMap<>() : stat.get国家与地区();
                        HashMap<String, Integer> stale = stat.get可续展宽展() == null ? new HashMap<>() : stat.get可续展宽展();
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(category1.entrySet()));
                        // Category keys must be numeric strings, or parseInt throws. Sorting is
                        // numeric: "9","25","3" gives 3, 9, 25, not string order.
                        Collections.sort(BrandWarnAgentDetailFragment.getCategoryItems(BrandWarnAgentDetailFragment.this), (entry1, entry2) -> {
                            int value1 = Integer.parseInt(entry1.getKey());
                            int value2 = Integer.parseInt(entry2.getKey());
                            return value1 - value2;
                        });
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(year1.entrySet()));
                        // 年份"0"排在3000的位置
                        Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this), (entry1, entry2) -> {
                            // A year of "0" is ranked as 3000, so it sorts after every real year:
                            // "2021","0","2019" gives 2019, 2021, 0.
                            if (entry2.getKey().equals("0")) {
                                int value1 = Integer.parseInt(entry1.getKey());
                                return value1 - 3000;
                            } else if (entry1.getKey().equals("0")) {
                                int value2 = Integer.parseInt(entry2.getKey());
                                return 3000 - value2;
                            } else {
                                int value1 = Integer.parseInt(entry1.getKey());
                                int value2 = Integer.parseInt(entry2.getKey());
                                return value1 - value2;
                            }
                        });
                        BrandWarnAgentDetailFragment.setCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(country.entrySet()));
                        BrandWarnAgentDetailFragment.setRenewalStateItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(stale.entrySet()));
                        // Applicant and agency lists are taken from the statistics as they are and
                        // may be null.
                        BrandWarnAgentDetailFragment.setApplicantItems(BrandWarnAgentDetailFragment.this, stat.get申请人数组());
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, stat.get代理机构数组());
                    }
                }

                // An empty page returns before the count, adapter and pageNo are updated.
                if (BrandWarnAgentDetailFragment.getWarnBrandList(BrandWarnAgentDetailFragment.this) == null
                        || BrandWarnAgentDetailFragment.getWarnBrandList(BrandWarnAgentDetailFragment.this).size() <= 0) {
                    //没有数据
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    //如果筛选框无数据，不显示筛选框
                    if (BrandWarnAgentDetailFragment.getCategoryItems(BrandWarnAgentDetailFragment.this) == null
                            || BrandWarnAgentDetailFragment.getCategoryItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }
                    return;
                }
                //记录总数
                BrandWarnAgentDetailFragment.setResultCount(BrandWarnAgentDetailFragment.this, result.getCount());
                //数量
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                        .setText("共" + BrandWarnAgentDetailFragment.getResultCount(BrandWarnAgentDetailFragment.this) + "件");
                //填充数据
                BrandWarnAgentDetailFragment.setRenewalAdapter(BrandWarnAgentDetailFragment.this, new AgentWarnRenewalAdapter());
                BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this)
                        .setWarnRenewals(BrandWarnAgentDetailFragment.getWarnBrandList(BrandWarnAgentDetailFragment.this));
                BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((v, position) -> {
                    // 打开商标详情
                    Intent intent = new Intent(BrandWarnAgentDetailFragment.getDetailContext(BrandWarnAgentDetailFragment.this),
                            SearchDetailActivity.class);
                    // position indexes the same list handed to the adapter, so appended pages stay
                    // aligned.
                    intent.putExtra("detailId",
                            BrandWarnAgentDetailFragment.getWarnBrandList(BrandWarnAgentDetailFragment.this).get(position).getDetailId());
                    intent.putExtra("isNew", true);
                    BrandWarnAgentDetailFragment.this.startActivity(intent);
                });
                LinearLayoutManager manager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getHostContext(BrandWarnAgentDetailFragment.this));
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(manager);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                        .setAdapter(BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this));
                //有数据
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                // After page 0 succeeds, pageNo is advanced by one for loadNextPage.
                BrandWarnAgentDetailFragment.setPageNo(fragment, BrandWarnAgentDetailFragment.getPageNo(fragment) + 1);
            }
        });
    }

    //关闭筛选弹窗
    public final void dismissSiftDialog(View view) {
        siftDialog.dismiss();
    }


    //加载下一页
    public final void loadNextPage() {
        // A call made while a request is pending is dropped, not queued.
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
        params.put("可续展或可宽展","可续展");
        params.put("类别", category);
        params.put("年份", year);
        params.put("申请人", applicant);
        params.put("国家与地区", country);
        params.put("商标筛选", brandFilter2);
        params.put("代理机构", agency);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/可续展宽展", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isRefresh, int code, String message) {
                //没有数据
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                // isLoading is cleared on both error and success. Otherwise paging would stop for
                // good.
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                NewWarnRenewalResult result = (NewWarnRenewalResult) obj;
                ArrayList<NewWarnBrand> list = result.getList();
                // An empty or null page leaves pageNo unchanged, so the next call asks for the
                // same page again.
                if (list != null && list.size() > 0) {
                    // Needs an earlier first page that loaded items. Until then the list and
                    // adapter are not set.
                    BrandWarnAgentDetailFragment.getWarnBrandList(BrandWarnAgentDetailFragment.this).addAll(list);
                    BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnRenewals(BrandWarnAgentDetailFragment.getWarnBrandList(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                    BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                    BrandWarnAgentDetailFragment.setPageNo(fragment, BrandWarnAgentDetailFragment.getPageNo(fragment) + 1);
                }
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }
        });
    }

    /**
     * Sets the applicant filter from the tapped tag and redraws the tags.
     */
    public final boolean onApplicantTagClick(View view, int position, FlowLayout parent) {
            // 点击时获取申请人名称
            brandFilter = applicantOptions.get(position).split("_")[0];
            applicantAdapter.notifyDataChanged();
        return false;
    }
}
