package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupSiftData;
import com.dream.ipm.utils.Util;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists trademarks similar to those of one applicant or agency, with filter facets and paged
 * loading. Both loaders build the same request, so a filter key added to one must be added to the
 * other.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String draftFilterNo7;
    public GT3ConfigBean gt3ConfigBean;
    public String detailSimilarCond;
    public GT3GeetestUtils gt3GeetestUtils;
    public String country;
    public String draftFilterNo11;
    public String searchType;
    public String keyword;
    public TagAdapter applicantTagAdapter;
    public TagAdapter agencyTagAdapter2;
    public String agency;
    public List<Map.Entry<String, Integer>> typeEntries;
    public String applicant;
    public String category2;
    public String year;
    public String searchText;
    public String bulletinIssue;
    public String similarYear;
    public String similarStatus;
    public int resultCount;
    public BottomSheetDialog exportDialog;
    public String draftApplicant;
    public BottomSheetDialog analyseSheet;
    public String draftAgency;
    public FragmentBrandWarnAgentDetailBinding binding;
    public String draftCategory;
    public String brandFilter2 = "";
    public boolean haveRights = true;
    public int pageNo = 0;
    public int pageSize = 20;
    public boolean hasMore = false;
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public boolean isLoading = false;
    public boolean autoLoad = true;
    public int totalCount = 0;
    public HashMap<String, Object> lastCondition = new HashMap<>();
    public int itemLimit = 30;

    /**
     * The sheet is dismissed before the new screen opens. The keyword is passed as the applicant
     * name whatever searchType is.
     */
    public final void openApplicantAnalyse(View view) {
        analyseSheet.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("applicantName", keyword);
        bundle.putBoolean("haveRights", haveRights);
        CommonActivityEx.startFragmentActivity(mContext, ApplicantWarnAnalyseFragment.class, bundle);
    }

    /**
     * Reloads from page 0 with the current filters. It replaces the adapter and the list, and
     * resets the shown count to 0 until the response arrives.
     */
    public final void loadFirstPage() {
        resultCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> condition = new HashMap<>();
        // Always page 0 here, whatever pageNo holds. loadNextPage sends pageNo instead.
        condition.put("pageNo", 0);
        condition.put("pageSize", pageSize);
        condition.put("keyword", keyword);
        if (searchType.equals("agency")) {
            condition.put("申请人或代理公司或申请号", "代理公司");
        } else {
            condition.put("申请人或代理公司或申请号", "申请人");
        }
        condition.put("类别", category2);
        condition.put("年份", year);
        // These two conditions are sent on every request and are not user filters.
        condition.put("在我之前申请即我自己可被驳回", 1);
        condition.put("状态", "100001");

        // At most one of the three similarity keys is sent. A value containing "度近似" is passed
        // through as text, while the other two values are sent as a flag of 1.
        if (draftFilterNo7 != null && draftFilterNo7.contains("度近似")) {
            condition.put("高度或低度近似", draftFilterNo7);

        } else if (draftFilterNo7 != null && draftFilterNo7.equals("跨大类近似")) {
            condition.put("跨大类近似", 1);
        } else if (draftFilterNo7 != null && draftFilterNo7.equals("在我之后申请")) {
            condition.put("在我之后申请", 1);
        }

        condition.put("公告期号", bulletinIssue);
        condition.put("近似年份", similarYear);
        condition.put("近似状态", similarStatus);
        condition.put("详细近似条件", detailSimilarCond);
        condition.put("一级地区", draftFilterNo11);
        condition.put("国家与地区", country);
        condition.put("申请人", applicant);
        condition.put("商标筛选", brandFilter2);
        condition.put("代理机构", agency);
        // Takes a separate copy of the request, so later changes to the local map do not reach it.
        // Only the first-page load records it; loadNextPage leaves it unchanged.
        lastCondition = new HashMap<>();
        lastCondition.putAll(condition);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", condition,
                NewWarnSimilarGroupResult.class,
                new MMObjectAdapter.DataHandler() {
                    // The position indexes the shared group list that the adapter was given, so
                    // both must hold the same entries.
                    private void openBrandDetail(View itemView, int position) {
                        Intent intent = new Intent(getContextForIntent(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                        intent.putExtra("detailId", ((NewWarnSimilarGroup) getSimilarGroups(BrandWarnAgentDetailFragment.this).get(position)).getSelf().getDetailId());
                        intent.putExtra("isNew", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(boolean deep, int showType, String errorMsg) {
                        getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                        getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        NewWarnSimilarGroupResult result = (NewWarnSimilarGroupResult) object;
                        setSimilarGroups(BrandWarnAgentDetailFragment.this, result.getData());
                        // Facet lists are rebuilt only when the flag is set, and the flag is
                        // cleared at once. A later reload with the flag off keeps the current
                        // facets instead of narrowing them to the filtered result.
                        if (isFilterActive(BrandWarnAgentDetailFragment.this)) {
                            setFilterActive(BrandWarnAgentDetailFragment.this, false);
                            NewWarnSimilarGroupSiftData stat = result.getStat();
                            // A missing stat block empties every facet list, so no facets from the
                            // previous query stay visible.
                            if (stat == null) {
                                setStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setSimilarYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setSimilarStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setDetailSimilarItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setRegionItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setSimilarTypeItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setApplicantItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                            } else {
                                HashMap statusMap = stat.get状态() == null ? new HashMap<>() : stat.get状态();
                                HashMap categoryMap = stat.get类别() == null ? new HashMap<>() : stat.get类别();
                                HashMap yearMap = stat.get年份() == null ? new HashMap<>() : stat.get年份();
                                HashMap similarYearMap = stat.get近似年份() == null ? new HashMap<>() : stat.get近似年份();
                                HashMap similarStatusMap = stat.get近似状态() == null ? new HashMap<>() : stat.get近似状态();
                                HashMap detailSimilarMap = stat.get详细近似条件() == null ? new HashMap<>() : stat.get详细近似条件();
                                HashMap countryMap = stat.get国家与地区() == null ? new HashMap<>() : stat.get国家与地区();
                                HashMap regionMap = stat.get一级地区() == null ? new HashMap<>() : stat.get一级地区();
                                // The three similarity-type facets are merged into one map so they
                                // share one tag list. A key present in more than one source keeps
                                // the count from the map merged last.
                                HashMap similarTypeMap;
                                if (stat.get高度或低度近似() == null) {
                                    similarTypeMap = new HashMap<>();
                                } else {
                                    similarTypeMap = stat.get高度或低度近似();
                                }
                                if (stat.get在我之后申请() != null) {
                                    similarTypeMap.putAll(stat.get在我之后申请());
                                }
                                if (stat.get跨大类近似() != null) {
                                    similarTypeMap.putAll(stat.get跨大类近似());
                                }
                                setStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(statusMap.entrySet()));
                                setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(categoryMap.entrySet()));
                                // Category keys are compared as integers, so "9" sorts before
                                // "10", unlike string order. Every key must be a numeric string,
                                // or parseInt throws.
                                Collections.sort(getCategoryItems(BrandWarnAgentDetailFragment.this),
                                        (Map.Entry<String, Integer> entry, Map.Entry<String, Integer> other) ->
                                                Integer.parseInt(entry.getKey()) - Integer.parseInt(other.getKey()));
                                setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(yearMap.entrySet()));
                                // a "0" key is ranked as 3000, so it sorts after the real years
                                Collections.sort(getYearItems(BrandWarnAgentDetailFragment.this),
                                        (Map.Entry<String, Integer> entry, Map.Entry<String, Integer> other) -> {
                                            if (other.getKey().equals("0")) {
                                                return Integer.parseInt(entry.getKey()) - 3000;
                                            }
                                            if (entry.getKey().equals("0")) {
                                                return 3000 - Integer.parseInt(other.getKey());
                                            }
                                            return Integer.parseInt(entry.getKey()) - Integer.parseInt(other.getKey());
                                        });
                                setSimilarYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(similarYearMap.entrySet()));
                                // Same ordering as the year list: a "0" key is ranked as 3000 and
                                // sinks below real years. For example, "2019" against "0" gives
                                // 2019 - 3000 = -981, so 2019 comes first.
                                Collections.sort(getSimilarYearItems(BrandWarnAgentDetailFragment.this),
                                        (Map.Entry<String, Integer> entry, Map.Entry<String, Integer> other) -> {
                                            if (other.getKey().equals("0")) {
                                                return Integer.parseInt(entry.getKey()) - 3000;
                                            }
                                            if (entry.getKey().equals("0")) {
                                                return 3000 - Integer.parseInt(other.getKey());
                                            }
                                            return Integer.parseInt(entry.getKey()) - Integer.parseInt(other.getKey());
                                        });
                                setSimilarStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(similarStatusMap.entrySet()));
                                setDetailSimilarItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(detailSimilarMap.entrySet()));
                                setCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(countryMap.entrySet()));
                                setRegionItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(regionMap.entrySet()));
                                setSimilarTypeItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(similarTypeMap.entrySet()));
                                // The applicant and agency lists are taken as the server returns
                                // them, with no null substitution or sorting.
                                setApplicantItems(BrandWarnAgentDetailFragment.this, stat.get申请人数组());
                                setAgencyItems(BrandWarnAgentDetailFragment.this, stat.get代理机构数组());
                            }
                        }
                        if (getSimilarGroups(BrandWarnAgentDetailFragment.this) != null
                                && getSimilarGroups(BrandWarnAgentDetailFragment.this).size() > 0) {
                            // The count comes from the server total, not from the size of this
                            // page.
                            setResultCount(BrandWarnAgentDetailFragment.this, result.getCount());
                            getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                                    .setText("共" + getResultCount(BrandWarnAgentDetailFragment.this) + "件");
                            setSimilarAdapter(BrandWarnAgentDetailFragment.this,
                                    new AgentWarnSimilarAdapter(getContextForAdapter(BrandWarnAgentDetailFragment.this)));
                            getSimilarAdapter(BrandWarnAgentDetailFragment.this).setWarnSimilarGroups(getSimilarGroups(BrandWarnAgentDetailFragment.this));
                            getSimilarAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((view, position) -> openBrandDetail(view, position));
                            getSimilarAdapter(BrandWarnAgentDetailFragment.this).setReject(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContextForLayout(BrandWarnAgentDetailFragment.this));
                            getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                            getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setAdapter(getSimilarAdapter(BrandWarnAgentDetailFragment.this));
                            getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                            getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                            // The page index advances only after the first page actually returned
                            // rows.
                            setPageIndex(BrandWarnAgentDetailFragment.this, getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                        } else {
                            getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                            // When there are no rows, the filter bar stays visible as long as
                            // category facets exist. This lets the user loosen a filter that
                            // emptied the list.
                            if (getCategoryItems(BrandWarnAgentDetailFragment.this) == null
                                    || getCategoryItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                                getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public final void closeExportDialog(View closeButton) {
        exportDialog.dismiss();
    }

    /**
     * Appends the next page to the existing list and adapter, so the first page must have loaded
     * rows before this runs.
     */
    public final void loadNextPage() {
        // Drops the call while a request is in flight, which keeps a page from being requested
        // twice. The flag is cleared on both error and success.
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, Object> condition = new HashMap<>();
        condition.put("pageNo", pageNo);
        condition.put("pageSize", pageSize);
        condition.put("keyword", keyword);
        if (searchType.equals("agency")) {
            condition.put("申请人或代理公司或申请号", "代理公司");
        } else {
            condition.put("申请人或代理公司或申请号", "申请人");
        }
        condition.put("类别", category2);
        condition.put("年份", year);
        condition.put("在我之前申请即我自己可被驳回", 1);
        condition.put("状态", "100001");

        if (draftFilterNo7 != null && draftFilterNo7.contains("度近似")) {
            condition.put("高度或低度近似", draftFilterNo7);

        } else if (draftFilterNo7 != null && draftFilterNo7.equals("跨大类近似")) {
            condition.put("跨大类近似", 1);
        } else if (draftFilterNo7 != null && draftFilterNo7.equals("在我之后申请")) {
            condition.put("在我之后申请", 1);
        }

        condition.put("公告期号", bulletinIssue);
        condition.put("近似年份", similarYear);
        condition.put("近似状态", similarStatus);
        condition.put("详细近似条件", detailSimilarCond);
        condition.put("一级地区", draftFilterNo11);
        condition.put("国家与地区", country);
        condition.put("申请人", applicant);
        condition.put("商标筛选", brandFilter2);
        condition.put("代理机构", agency);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", condition,
                NewWarnSimilarGroupResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean deep, int showType, String errorMsg) {
                        setLoadingState(BrandWarnAgentDetailFragment.this, false);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        NewWarnSimilarGroupResult builtFilterResult = (NewWarnSimilarGroupResult) object;
                        ArrayList<NewWarnSimilarGroup> data = builtFilterResult.getData();
                        // An empty page leaves the page index unchanged, so the next call asks for
                        // the same page again.
                        if (data != null && data.size() > 0) {
                            getSimilarGroups(BrandWarnAgentDetailFragment.this).addAll(data);
                            getSimilarAdapter(BrandWarnAgentDetailFragment.this).setWarnSimilarGroups(getSimilarGroups(BrandWarnAgentDetailFragment.this));
                            getSimilarAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                            setPageIndex(BrandWarnAgentDetailFragment.this, getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                        }
                        setLoadingState(BrandWarnAgentDetailFragment.this, false);
                    }
                });
    }

    /**
     * The 5000-row limit is checked against the loaded total before the address is looked at. For
     * example, 5001 is refused and 5000 is allowed.
     */
    public final void exportByEmail(EditText edtEmail, View view) {

        if (resultCount > 5000){
            showToast("每次最多可导出5000条数据");
            return;
        }
        String contact = edtEmail.getText().toString().trim();
        // An empty address is accepted and passed on unchanged. Only a non-empty address has to
        // pass the email check.
        if (contact.equals("") || Util.isEmail(contact)) {
            exportBrandList(contact);
        } else {
            showToast("邮箱格式错误");
        }

    }

}
