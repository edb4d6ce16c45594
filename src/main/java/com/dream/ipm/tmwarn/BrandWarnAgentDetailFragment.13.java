package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnDissentAdapter;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupSiftData;
import com.geetest.sdk.GT3ConfigBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists similar-trademark groups for one applicant or agency, with filter statistics, paging and
 * product purchase.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {

    public int pageSize = 20;

    public boolean autoLoad = true;
    public HashMap<String, Object> requestParams = new HashMap<>();
    public ArrayList<NewAgentWarnProduct> agencyProductList;
    public BottomSheetDialog analyseSheet;
    public FragmentBrandWarnAgentDetailBinding binding;
    public String searchText;
    public String searchType;
    public String brandFilter2 = "";
    public String applicant;
    public String country;
    public String draftFilterNo7;
    public String draftFilterNo11;
    public String brandStatus;
    public String category2;
    public String year;
    public String similarStatus;
    public String detailSimilarCond;
    public String keyword;
    public int pageNo = 0;
    public boolean hasMore = false;
    public List<Map.Entry<String, Integer>> brandEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<String> applicantShown;
    public boolean isLoading = false;
    public int totalCount = 0;
    public int resultCount;
    public boolean isFirstLoad = true;
    public String agency;
    public TagAdapter applicantTagAdapter;
    public TagAdapter agencyTagAdapter2;
    public TagAdapter serviceTagAdapter;
    public String agentName;
    public List<Map.Entry<String, Integer>> sortedEntries;
    public String bulletinIssue;
    public String similarYear;
    public GT3ConfigBean geetestConfig;
    public String contactDomain;
    public String contactMail;
    public String agentId;

    public final void dismissAnalyseSheet(View v) {
        analyseSheet.dismiss();
    }

    public final void loadFirstPage() {
        // Reset the count display before the request, so a failed or empty load shows 0.
        resultCount = 0; // 初始化数据
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        // 开始加载商标预警数据
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", 0);
        hashMap.put("pageSize", pageSize);
        hashMap.put("keyword", keyword);
        // searchType must be non-null. Any value other than "agency" is treated as an applicant
        // search.
        if (searchType.equals("agency")) {
            hashMap.put("申请人或代理公司或申请号", "代理公司");
        } else {
            hashMap.put("申请人或代理公司或申请号", "申请人");
        }
        hashMap.put("类别", category2);
        hashMap.put("年份", year);
        hashMap.put("状态", brandStatus);
        hashMap.put("初审近似", Integer.valueOf(1));
        // Only one of three forms is sent. Any value containing "度近似" goes through as text, and
        // the two exact values become flags set to 1. Null or other values add nothing.
        if (draftFilterNo7 != null && draftFilterNo7.contains("度近似")) {
            hashMap.put("高度或低度近似", draftFilterNo7);
        } else if (draftFilterNo7 != null && draftFilterNo7.equals("跨大类近似")) {
            hashMap.put("跨大类近似", 1);
        } else if (draftFilterNo7 != null && draftFilterNo7.equals("在我之后申请")) {
            hashMap.put("在我之后申请", 1);
        }
        hashMap.put("公告期号", bulletinIssue);
        hashMap.put("近似年份", similarYear);
        hashMap.put("近似状态", similarStatus);
        hashMap.put("详细近似条件", detailSimilarCond);
        hashMap.put("一级地区", draftFilterNo11);
        hashMap.put("国家与地区", country); // 地区
        hashMap.put("申请人", applicant); // 申请人
        hashMap.put("商标筛选", brandFilter2);
        hashMap.put("代理机构", agency); // 代理机构
        // A fresh copy of the first-page filters. loadMore does not update it.
        requestParams = new HashMap<>();
        requestParams.putAll(hashMap);
        String apiUrl = "https://api.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似";
        // 发起请求，结果在回调中处理
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", apiUrl, hashMap, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isCanceled, int code, String error) {
                // On error, show the empty view and hide the filter bar, whatever was shown
                // before.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object data) {
                // 开始读取信息
                NewWarnSimilarGroupResult result = (NewWarnSimilarGroupResult) data;
                BrandWarnAgentDetailFragment.setSimilarGroups(BrandWarnAgentDetailFragment.this, result.getData());
                // Filter statistics are rebuilt only while the pending flag is set. The flag is
                // cleared first, so later results leave the filter options alone until it is set
                // again.
                if (BrandWarnAgentDetailFragment.isSiftPending(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.setSiftPending(BrandWarnAgentDetailFragment.this, false);
                    NewWarnSimilarGroupSiftData stat = result.getStat();
                    // Without stats every filter list becomes empty rather than null, so the
                    // filter views can still read them.
                    if (stat == null) {
                        BrandWarnAgentDetailFragment.setStatusEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCategoryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setYearEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setBulletinIssueEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setSimilarYearEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setSimilarStatusEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setDetailConditionEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCountryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setRegionEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setSimilarityEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApplicantNames(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyNames(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        HashMap<String, Integer> s = stat.get状态();
                        HashMap<String, Integer> lb = stat.get类别();
                        HashMap<String, Integer> nf = stat.get年份();
                        HashMap<String, Integer> jsnf = stat.get近似年份();
                        HashMap<String, Integer> ggqh = stat.get公告期号();
                        HashMap<String, Integer> jszt = stat.get近似状态();
                        HashMap<String, Integer> xx = stat.get详细近似条件();
                        HashMap<String, Integer> cd = stat.get国家与地区();
                        HashMap<String, Integer> yj = stat.get一级地区();
                        // The three similarity kinds are merged into one map for a single filter
                        // list. If keys collide, "after my application" entries overwrite, and
                        // cross-class entries overwrite both.
                        HashMap<String, Integer> hc = stat.get高度或低度近似();
                        if (hc == null) {
                            hc = new HashMap<>();
                        }
                        if (stat.get在我之后申请() != null) {
                            hc.putAll(stat.get在我之后申请());
                        }
                        if (stat.get跨大类近似() != null) {
                            hc.putAll(stat.get跨大类近似());
                        }
                        // Missing stat maps become empty so entrySet() below never runs on null.
                        if (s == null) s = new HashMap<>();
                        if (lb == null) lb = new HashMap<>();
                        if (nf == null) nf = new HashMap<>();
                        if (jsnf == null) jsnf = new HashMap<>();
                        if (ggqh == null) ggqh = new HashMap<>();
                        if (jszt == null) jszt = new HashMap<>();
                        if (xx == null) xx = new HashMap<>();
                        if (cd == null) cd = new HashMap<>();
                        if (yj == null) yj = new HashMap<>();
                        // 更新各个Items
                        BrandWarnAgentDetailFragment.setStatusEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(s.entrySet()));
                        BrandWarnAgentDetailFragment.setCategoryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(lb.entrySet()));
                        // 按照entry的key排序
                        Collections.sort(BrandWarnAgentDetailFragment.getCategoryEntries(BrandWarnAgentDetailFragment.this), (a, b) -> Integer.parseInt(a.getKey()) - Integer.parseInt(b.getKey()));
                        BrandWarnAgentDetailFragment.setYearEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(nf.entrySet()));
                        // key为"0"的排在最后
                        Collections.sort(BrandWarnAgentDetailFragment.getYearEntries(BrandWarnAgentDetailFragment.this), (a, b) -> {
                            if (b.getKey().equals("0")) {
                                // Year key "0" is ranked as if it were 3000, so it lands after
                                // every real year: "2021","0","2019" sorts to 2019, 2021, 0. Every
                                // key must parse as an int or the sort throws
                                // NumberFormatException.
                                return Integer.parseInt(a.getKey()) - 3000;
                            }
                            if (a.getKey().equals("0")) {
                                return 3000 - Integer.parseInt(b.getKey());
                            }
                            return Integer.parseInt(a.getKey()) - Integer.parseInt(b.getKey());
                        });
                        BrandWarnAgentDetailFragment.setBulletinIssueEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(ggqh.entrySet()));
                        BrandWarnAgentDetailFragment.setSimilarYearEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(jsnf.entrySet()));
                        Collections.sort(BrandWarnAgentDetailFragment.getSimilarYearEntries(BrandWarnAgentDetailFragment.this), (a, b) -> {
                            if (b.getKey().equals("0")) {
                                // Same ordering as the year list: "0" acts as 3000 and goes last,
                                // and non-numeric keys throw.
                                return Integer.parseInt(a.getKey()) - 3000;
                            }
                            if (a.getKey().equals("0")) {
                                return 3000 - Integer.parseInt(b.getKey());
                            }
                            return Integer.parseInt(a.getKey()) - Integer.parseInt(b.getKey());
                        });
                        BrandWarnAgentDetailFragment.setSimilarStatusEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(jszt.entrySet()));
                        BrandWarnAgentDetailFragment.setDetailConditionEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(xx.entrySet()));
                        BrandWarnAgentDetailFragment.setCountryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(cd.entrySet()));
                        BrandWarnAgentDetailFragment.setRegionEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(yj.entrySet()));
                        BrandWarnAgentDetailFragment.setSimilarityEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(hc.entrySet()));
                        // Applicant and agency names are stored as returned and may be null,
                        // unlike the lists above.
                        BrandWarnAgentDetailFragment.setApplicantNames(BrandWarnAgentDetailFragment.this, stat.get申请人数组());
                        BrandWarnAgentDetailFragment.setAgencyNames(BrandWarnAgentDetailFragment.this, stat.get代理机构数组());
                    }
                }
                // 展示商标异议列表
                if (BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this).size() > 0) {
                    // The total is taken from the server count only when this page has rows.
                    BrandWarnAgentDetailFragment.setTotalCount(BrandWarnAgentDetailFragment.this, result.getCount());
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                            .setText("共" + BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this) + "件");
                    // 初始化适配器
                    BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                    // A new adapter is built on every first-page load, so earlier results are
                    // dropped, not merged.
                    BrandWarnAgentDetailFragment.setDissentAdapter(fragment,
                            new AgentWarnDissentAdapter(BrandWarnAgentDetailFragment.getAdapterContext(fragment)));
                    BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnSimilarGroups(BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener(this::openBrandDetail);
                    // 触发渲染
                    LinearLayoutManager layoutManager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                            .setAdapter(BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                    BrandWarnAgentDetailFragment fragment1 = BrandWarnAgentDetailFragment.this;
                    // The first page was sent as pageNo 0 literally, not from the field. This
                    // increment sets the page that loadMore requests next.
                    BrandWarnAgentDetailFragment.setPageNo(fragment1, BrandWarnAgentDetailFragment.getPageNo(fragment1) + 1);
                } else {
                    // 没有任何数据
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    // After an empty result the filter bar stays visible while category stats
                    // exist, so filters can still be changed. Without stats it is hidden.
                    if (BrandWarnAgentDetailFragment.getCategoryEntries(BrandWarnAgentDetailFragment.this) == null
                            || BrandWarnAgentDetailFragment.getCategoryEntries(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }
                }
            }

            // 跳转到商标详情
            private void openBrandDetail(View v, int position) {
                // The position must be an index into the current similar-group list.
                Intent intent = new Intent(BrandWarnAgentDetailFragment.getDetailContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                intent.putExtra("detailId", BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this)
                        .get(position).getSelf().getDetailId());
                intent.putExtra("isNew", true);
                BrandWarnAgentDetailFragment.this.startActivity(intent);
            }
        });
    }

    public final void loadMore() {
        // Only one page request runs at a time. Both callbacks clear the flag. If either returned
        // without clearing it, paging would stop for good.
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", pageSize);
        hashMap.put("keyword", keyword);
        if (searchType.equals("agency")) {
            hashMap.put("申请人或代理公司或申请号", "代理公司");
        } else {
            hashMap.put("申请人或代理公司或申请号", "申请人");
        }
        hashMap.put("类别", category2);
        hashMap.put("年份", year);
        hashMap.put("状态", brandStatus);
        hashMap.put("初审近似", Integer.valueOf(1));
        if (draftFilterNo7 != null && draftFilterNo7.contains("度近似")) {
            hashMap.put("高度或低度近似", draftFilterNo7);
        } else if (draftFilterNo7 != null && draftFilterNo7.equals("跨大类近似")) {
            hashMap.put("跨大类近似", 1);
        } else if (draftFilterNo7 != null && draftFilterNo7.equals("在我之后申请")) {
            hashMap.put("在我之后申请", 1);
        }
        hashMap.put("公告期号", bulletinIssue);
        hashMap.put("近似年份", similarYear);
        hashMap.put("近似状态", similarStatus);
        hashMap.put("详细近似条件", detailSimilarCond);
        hashMap.put("一级地区", draftFilterNo11);
        hashMap.put("国家与地区", country); // 地区
        hashMap.put("申请人", applicant); // 申请人
        hashMap.put("商标筛选", brandFilter2);
        hashMap.put("代理机构", agency); // 代理机构
        String apiUrl = "https://api.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似";
        // 发起请求，结果在回调中处理
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", apiUrl, hashMap, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isCanceled, int code, String error) {
                // Clearing the flag on error lets the same page be tried again later.
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onSuccess(Object data) {
                NewWarnSimilarGroupResult result = (NewWarnSimilarGroupResult) data;
                ArrayList<NewWarnSimilarGroup> newSimilarGroups = result.getData();
                // An empty page leaves pageNo unchanged, so the next call asks for the same page
                // again.
                if (newSimilarGroups != null && newSimilarGroups.size() > 0) {
                    // Appends to the list and adapter made by loadFirstPage. This only works after
                    // a first page that returned data.
                    BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this).addAll(newSimilarGroups);
                    BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnSimilarGroups(BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                    BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                    BrandWarnAgentDetailFragment.setPageNo(fragment, BrandWarnAgentDetailFragment.getPageNo(fragment) + 1);
                }
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }
        });
    }

    /**
     * Fields are trimmed before submission, so input made only of whitespace is sent as an empty
     * string.
     */
    public final void onSubmitContactClick(EditText phone, EditText wxID, EditText email, View v) {
        // 点击事件
        String phoneNumber = phone.getText().toString().trim();
        String weChat = wxID.getText().toString().trim();
        String emailAddress = email.getText().toString().trim();
        submitContactForm(phoneNumber, weChat, emailAddress);
    }

    public final void loadAgentProducts() {
        // Products that were already loaded skip the request and go straight to the purchase
        // notice.
        if (agencyProductList != null && agencyProductList.size() > 0) {
            showPurchaseNoticeDialog();
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productId", 846);
        hashMap.put("platformId", 1);
        hashMap.put("depositType", 3);
        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.example/legend4/message/queryProductCategoryInfo", hashMap, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean isCanceled, int code, String error) {
                super.onError(isCanceled, code, error);
                BrandWarnAgentDetailFragment.showToastMessage(BrandWarnAgentDetailFragment.this, "获取产品失败");
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                Gson gson = new Gson();
                // Null data shows nothing and gives no toast.
                if (data != null) {
                    JSONObject resultJson = (JSONObject) data;
                    try {
                        // If the "data" field is missing, this throws a JSONException that is only
                        // logged, with no message to the user.
                        String infoString = resultJson.getString("data");
                        ArrayList<NewAgentWarnProduct> serviceList = gson.fromJson(infoString, new TypeToken<ArrayList<NewAgentWarnProduct>>() {
                        }.getType());
                        // 遍历处理去重
                        HashSet<NewAgentWarnProduct> serviceListHashSet = new HashSet<>(serviceList);
                        // 赋值到集合
                        BrandWarnAgentDetailFragment.setProducts(BrandWarnAgentDetailFragment.this, new ArrayList<>(serviceListHashSet));
                        // 按服务费升序排序
                        Collections.sort(BrandWarnAgentDetailFragment.getProducts(BrandWarnAgentDetailFragment.this), (a, b) -> -(b.getServiceCharge() - a.getServiceCharge()));
                        // An empty list after de-duplication is reported as a failure to fetch
                        // products.
                        if (BrandWarnAgentDetailFragment.getProducts(BrandWarnAgentDetailFragment.this) != null
                                && BrandWarnAgentDetailFragment.getProducts(BrandWarnAgentDetailFragment.this).size() > 0) {
                            BrandWarnAgentDetailFragment.showProducts(BrandWarnAgentDetailFragment.this);
                        } else {
                            BrandWarnAgentDetailFragment.showFailureMessage(BrandWarnAgentDetailFragment.this, "获取产品失败");
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
        });
    }
}
