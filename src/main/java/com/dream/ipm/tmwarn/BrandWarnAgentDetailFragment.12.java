package com.dream.ipm.tmwarn;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnChangeAdapter;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnChangeResult;
import com.dream.ipm.tmwarn.model.NewWarnChangeSiftData;
import com.geetest.sdk.GT3ConfigBean;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandWarnAgentDetailFragment extends BaseFragment {
    public FragmentBrandWarnAgentDetailBinding binding;
    public int pageNo = 0;
    public int pageSize = 20;
    public int totalCount;
    public boolean hasMore = false;
    public boolean autoLoad = true;
    public boolean isLoading = false;
    public int siftMode = 0;

    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> yearEntries;
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public TagAdapter applicantTagAdapter;
    public TagAdapter agencyTagAdapter2;
    public TagAdapter categoryTags;

    public boolean groupTagsExpanded = false;

    public String keyword;
    public String year;
    public String category2;
    public String applicant;
    public String brandFilter2 = "";
    public String agency;
    public String searchType;
    public String contactMail;
    public String contactPhone;

    public String searchText;

    public boolean haveRights = true;

    public int resultCount = 0;

    public HashMap<String, Object> requestParams = new HashMap<>();
    public GT3ConfigBean geetestConfig;

    // 从第一页重新加载列表，并刷新筛选数据
    public final void refreshList() {
        // The count is cleared before the request so a stale total is not shown if the request
        // fails or returns nothing.
        totalCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> map = new HashMap<>();
        // A refresh always asks for page 0 directly rather than reading pageNo.
        map.put("pageNo", 0);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", category2);
        // searchType must be non-null; "agency" sends 代理公司 and any other value sends 申请人.
        if (searchType.equals("agency")) {
            map.put("申请人或代理公司或申请号", "代理公司");
        } else {
            map.put("申请人或代理公司或申请号", "申请人");
        }
        map.put("年份", year);
        map.put("申请人", applicant);
        map.put("商标筛选", brandFilter2);
        map.put("代理机构", agency);
        // requestParams is replaced with a fresh copy, so it always holds the parameters of the
        // latest request.
        requestParams = new HashMap<String, Object>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.ipm.example/trademarkmonitor/商标变更", map, NewWarnChangeResult.class, new MMObjectAdapter.DataHandler() {

                    // Category keys must be numeric strings, or parseInt throws
                    // NumberFormatException and the sort fails.
                    private int compareByKeyAscending(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
                        return Integer.parseInt(entry1.getKey()) - Integer.parseInt(entry2.getKey());
                    }

                    // 打开商标详情
                    private void openBrandDetail(View view, int position) {
                        Intent intent = new Intent(BrandWarnAgentDetailFragment.getIntentContext(BrandWarnAgentDetailFragment.this),
                                SearchDetailActivity.class);
                        intent.putExtra("detailId",
                                ((NewWarnChange) BrandWarnAgentDetailFragment.getChangeList(BrandWarnAgentDetailFragment.this).get(position))
                                        .getDetailId());
                        intent.putExtra("isNew", true);
                        BrandWarnAgentDetailFragment.this.startActivity(intent);
                    }

                    private int compareByKeyZeroLast(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
                        if (entry2.getKey().equals("0")) {
                            // Key "0" is ranked as if it were 3000 so it sorts after every real
                            // year; e.g. "2019" against "0" gives 2019 - 3000 = -981, so 2019
                            // comes first.
                            return Integer.parseInt(entry1.getKey()) - 3000; //3000为排在最后的年份
                        }
                        if (entry1.getKey().equals("0")) {
                            return 3000 - Integer.parseInt(entry2.getKey());
                        }
                        return Integer.parseInt(entry1.getKey()) - Integer.parseInt(entry2.getKey());
                    }

                    @Override
                    public void onError(boolean vmCalled, int errorCode, String msg) {
                        // On failure the empty view is shown and the sift bar hidden, whatever was
                        // displayed before.
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift
                                .setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        NewWarnChangeResult result = (NewWarnChangeResult) obj;
                        BrandWarnAgentDetailFragment.setChangeList(BrandWarnAgentDetailFragment.this, result.getList());
                        // Sift data is rebuilt only while the flag is set, and the flag is cleared
                        // first, so later refreshes keep the current filter lists.
                        if (BrandWarnAgentDetailFragment.isFilterActive(BrandWarnAgentDetailFragment.this)) {
                            BrandWarnAgentDetailFragment.setFilterActive(BrandWarnAgentDetailFragment.this, false);
                            NewWarnChangeSiftData stat = result.getStat();
                            // A missing stat block yields empty lists, which later hides the sift
                            // bar in the no-data branch.
                            if (stat == null) {
                                BrandWarnAgentDetailFragment.setTypeItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setApplicantItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                            } else {
                                // Null category or year maps become empty maps so the sort below
                                // always gets a list.
                                HashMap categoryMap = stat.get类别() == null ? new HashMap<>() : stat.get类别();
                                HashMap yearMap = stat.get年份() == null ? new HashMap<>() : stat.get年份();
                                BrandWarnAgentDetailFragment.setTypeItems(BrandWarnAgentDetailFragment.this,
                                        new ArrayList<>(categoryMap.entrySet()));
                                Collections.sort(BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this),
                                        (entry1, entry2) -> compareByKeyAscending((Map.Entry<String, Integer>) entry1,
                                                (Map.Entry<String, Integer>) entry2));
                                BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this,
                                        new ArrayList<>(yearMap.entrySet()));
                                // Years sort ascending with the "0" entry pushed to the end.
                                Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this),
                                        (entry1, entry2) -> compareByKeyZeroLast((Map.Entry<String, Integer>) entry1,
                                                (Map.Entry<String, Integer>) entry2));
                                BrandWarnAgentDetailFragment.setApplicantItems(BrandWarnAgentDetailFragment.this, stat.get申请人数组());
                                BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, stat.get代理机构数组());
                            }
                        }
                        // A null or empty list counts as no data; totalCount and the list view are
                        // only updated when results exist.
                        if (BrandWarnAgentDetailFragment.getChangeList(BrandWarnAgentDetailFragment.this) != null
                                && BrandWarnAgentDetailFragment.getChangeList(BrandWarnAgentDetailFragment.this).size() > 0) {
                            BrandWarnAgentDetailFragment.setTotalCount(BrandWarnAgentDetailFragment.this, result.getCount());
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                                    .setText("共" + BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this) + "件");
                            // Each refresh builds a new adapter and layout manager, dropping any
                            // items appended by earlier page loads.
                            BrandWarnAgentDetailFragment.setWarnChangeAdapter(BrandWarnAgentDetailFragment.this, new AgentWarnChangeAdapter());
                            BrandWarnAgentDetailFragment.getWarnChangeAdapter(BrandWarnAgentDetailFragment.this)
                                    .setWarnChanges(BrandWarnAgentDetailFragment.getChangeList(BrandWarnAgentDetailFragment.this));
                            BrandWarnAgentDetailFragment.getWarnChangeAdapter(BrandWarnAgentDetailFragment.this)
                                    .setOnItemClickListener((view, position) -> openBrandDetail(view, position));
                            LinearLayoutManager manager = new LinearLayoutManager(
                                    BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                                    .setLayoutManager(manager);
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                                    .setAdapter(BrandWarnAgentDetailFragment.getWarnChangeAdapter(BrandWarnAgentDetailFragment.this));
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift
                                    .setVisibility(View.VISIBLE);
                            BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                            // The page index advances only after a non-empty page, so the next
                            // load asks for the following page.
                            BrandWarnAgentDetailFragment.setPageIndex(fragment, BrandWarnAgentDetailFragment.getPageIndex(fragment) + 1);
                        } else {
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                            // The sift bar stays visible when filter options exist, so a filter
                            // that matches nothing can still be changed.
                            if (BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this) == null
                                    || BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift
                                        .setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public final void onActionClick(View view) {
        performAction();
    }

    // 加载下一页逻辑
    public final void loadNextPage3() {
        // Only one page load runs at a time; the flag is cleared in both the success and error
        // callbacks.
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, Object> map = new HashMap<>();
        // Unlike refreshList, this sends the current pageNo.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", category2);
        if (searchType.equals("agency")) {
            map.put("申请人或代理公司或申请号", "代理公司");
        } else {
            map.put("申请人或代理公司或申请号", "申请人");
        }
        map.put("年份", year);
        map.put("申请人", applicant);
        map.put("商标筛选", brandFilter2);
        map.put("代理机构", agency);
        requestParams = new HashMap<String, Object>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.ipm.example/trademarkmonitor/商标变更", map, NewWarnChangeResult.class, new MMObjectAdapter.DataHandler() {

                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        List<NewWarnChange> changes = ((NewWarnChangeResult) obj).getList();
                        // An empty or null page leaves the page index unchanged, so the next load
                        // requests the same page again.
                        if (changes != null && changes.size() > 0) {
                            // Requires an earlier successful refresh that set the change list and
                            // adapter.
                            BrandWarnAgentDetailFragment.getChangeList(BrandWarnAgentDetailFragment.this).addAll(changes);
                            BrandWarnAgentDetailFragment.getWarnChangeAdapter(BrandWarnAgentDetailFragment.this)
                                    .setWarnChanges(BrandWarnAgentDetailFragment.getChangeList(BrandWarnAgentDetailFragment.this));
                            BrandWarnAgentDetailFragment.getWarnChangeAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                            BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                            BrandWarnAgentDetailFragment.setPageIndex(fragment, BrandWarnAgentDetailFragment.getPageIndex(fragment) + 1);
                        }
                        BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
                    }

                    @Override
                    public void onError(boolean vmCalled, int errorCode, String msg) {
                        BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
                    }
                });
    }

    // 关闭提示框回调
    public final void onDismiss(DialogInterface dialog) {
        // The page is closed on dismiss only when the user lacks rights; otherwise the dialog just
        // goes away.
        if (!haveRights) {
            // 关闭页面
            getActivityNonNull().finish();
        }
    }

    // 拨打电话，没有权限时提示用户
    public final void callPhone(String phone, DialogInterface dialog, int which) {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it startActivity
        // throws SecurityException, which is turned into a toast.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            showToast("请查看是否允许商标助手打开电话权限");
        }
    }
}
