package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgentWarnAllBrandAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;
import com.dream.ipm.tmwarn.model.NewWarnRenewalSiftData;
import com.geetest.sdk.GT3ConfigBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 商标预警代理机构详情页面
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {

    public FragmentBrandWarnAgentDetailBinding binding;
    /**
     * 输入关键词
     **/
    public String keyword;
    /**
     * 申请人或者代理机构标识
     **/
    public String searchType;
    /**
     * 类别
     **/
    public String category2;
    /**
     * 商标筛选
     **/
    public String brandFilter2 = "";
    /**
     * 年份
     **/
    public String year;
    /**
     * 国家地区
     **/
    public String country;
    /**
     * 申请人
     **/
    public String applicant;
    /**
     * 代理机构
     **/
    public String agency;

    /**
     * 页码
     **/
    public int pageNo = 0;
    /**
     * 请求列表数量
     **/
    public int pageSize = 20;
    public boolean hasMore = false;

    public boolean siftFlag = false;
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> classEntries;
    public List<Map.Entry<String, Integer>> sortedEntries;
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();

    /**
     * 锁，防止重复请求
     **/
    public boolean isLoading = false;
    public TagAdapter applicantTagAdapter;
    public TagAdapter agencyTagAdapter2;
    public TagAdapter agencyAdapter;
    public boolean autoLoad = true;
    public String searchText;
    public GT3ConfigBean geetestConfig;

    public BottomSheetDialog exportDialog;//导出弹窗
    public HashMap<String, Object> requestParams = new HashMap<>();
    public int resultCount;
    public String contactMail;
    public String contactPhone;
    public String agentName;
    public int totalCount = 0;

    public final void showExportDialog() {
        // The dialog is built once and reused. The count text and click listeners below are set
        // again on every call, so they reflect the current resultCount and replace the earlier
        // listeners.
        if (exportDialog == null) {
            exportDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
            exportDialog.setContentView(R.layout.dialog_agent_warn_detail_export_data);
            // requireNonNull throws if the dialog has no window yet. Clearing the Material
            // bottom-sheet container's background lets the layout's own background show.
            View bottomSheet = Objects.requireNonNull(exportDialog.getWindow()).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }

        //关闭dialog
        ImageView dialogClose = exportDialog.findViewById(R.id.iv_dialog_agent_warn_detail_export_data);
        //展示导出数量
        TextView exportNum = exportDialog.findViewById(R.id.tv_dialog_agent_warn_detail_export_data_num);
        //获取邮箱
        EditText getEmail = exportDialog.findViewById(R.id.et_dialog_agent_warn_detail_export_data_email);
        //导出按钮
        View exportAction = exportDialog.findViewById(R.id.view_dialog_agent_warn_detail_export_data_export);

        //关闭弹框
        dialogClose.setOnClickListener(view -> closeSiftSheet(view));

        //设置导出数量
        exportNum.setText(String.valueOf(resultCount));

        //点击导出
        exportAction.setOnClickListener(view -> exportByEmail(getEmail, view));

        exportDialog.show();
    }

    public final void loadFirstPage() {
        // The count and label are reset before the request, so a failed or empty load never shows
        // the previous total.
        resultCount = 0;
        //初始化列表数量
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        // searchType must be non-null here. Only "agency" selects 代理公司; any other value falls back
        // to 申请人.
        if (searchType.equals("agency")) {
            params.put("申请人或代理公司或申请号", "代理公司");
        } else {
            params.put("申请人或代理公司或申请号", "申请人");
        }
        params.put("类别", category2);
        params.put("年份", year);
        params.put("国家与地区", country);
        params.put("申请人", applicant);
        params.put("商标筛选", brandFilter2);
        params.put("代理机构", agency);
        // requestParams gets a fresh copy of the first-page query each time. Next-page loads do
        // not update it.
        requestParams = new HashMap<>();
        requestParams.putAll(params);

        // The first page and later pages call the same endpoint with the same filter keys. Only
        // pageNo differs.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.service.example/trademarkmonitor/全部商标", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                NewWarnRenewalResult renewalResult = (NewWarnRenewalResult) object;

                // The filter tags are rebuilt only while isFilterActive holds, and
                // setFiltering(false) switches it off first. Later first-page loads leave the tags
                // alone unless the flag is raised again.
                if (BrandWarnAgentDetailFragment.isFilterActive(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.setFiltering(BrandWarnAgentDetailFragment.this, false);
                    //设置筛选
                    NewWarnRenewalSiftData siftData = renewalResult.getStat();
                    // With no stat block, all six tag groups get empty lists rather than null.
                    if (siftData == null) {
                        //设置客户类型标签
                        BrandWarnAgentDetailFragment.setClientTypeItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());

                        //设置类别标签
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());

                        //设置年份标签
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());

                        //设置国家与地区标签
                        BrandWarnAgentDetailFragment.setRenewItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());

                        //设置公司标签
                        BrandWarnAgentDetailFragment.setKeyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());

                        //设置代理机构标签
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        // A missing map becomes an empty one, so entrySet below cannot hit null.
                        HashMap<String, Integer> categories = siftData.get类别() == null ? new HashMap<>() : siftData.get类别();
                        HashMap<String, Integer> years = siftData.get年份() == null ? new HashMap<>() : siftData.get年份();
                        HashMap<String, Integer> regions = siftData.get国家与地区() == null ? new HashMap<>() : siftData.get国家与地区();

                        //设置类别标签
                        List<Map.Entry<String, Integer>> list2 = new ArrayList<>(categories.entrySet());
                        //将类别按大小排列
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, list2);
                        // Category keys sort in place by numeric value, not as text, so "9" comes
                        // before "10". A non-numeric key makes parseInt throw. The sort runs on
                        // the list that getTypeItems returns after setCategoryItems.
                        Collections.sort(BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this), (e1, e2) -> Integer.parseInt(e1.getKey()) - Integer.parseInt(e2.getKey()));

                        //设置年份标签
                        //先集合转list
                        List<Map.Entry<String, Integer>> list = new ArrayList<>(years.entrySet());
                        //按照年份的大小 将年份按大小排列，"0" 视为 3000
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, list);
                        // Years sort ascending, with the key "0" ranked as if it were 3000 so it
                        // lands after every real year. For example, keys "2021", "0" and "2019"
                        // end up as 2019, 2021, 0. Every other key must parse as an int, or
                        // parseInt throws.
                        Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this), (e1, e2) -> {
                            if (e2.getKey().equals("0")) {
                                return Integer.parseInt(e1.getKey()) - 3000;
                            } else if (e1.getKey().equals("0")) {
                                return 3000 - Integer.parseInt(e2.getKey());
                            }
                            return Integer.parseInt(e1.getKey()) - Integer.parseInt(e2.getKey());
                        });

                        //设置国家与地区标签
                        //先集合转list
                        List<Map.Entry<String, Integer>> regionList = new ArrayList<>(regions.entrySet());
                        BrandWarnAgentDetailFragment.setRenewItems(BrandWarnAgentDetailFragment.this, regionList);

                        //设置公司标签
                        BrandWarnAgentDetailFragment.setKeyItems(BrandWarnAgentDetailFragment.this, siftData.get申请人数组());

                        //设置代理机构标签
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, siftData.get代理机构数组());
                    }

                }

                BrandWarnAgentDetailFragment.setBrandList(BrandWarnAgentDetailFragment.this, renewalResult.getList());
                // On a null or empty list, the no-data view shows and the method returns before
                // the adapter, the count and pageNo are touched. The label keeps "共0件" from the
                // reset above.
                if (BrandWarnAgentDetailFragment.getBrandList(BrandWarnAgentDetailFragment.this) == null || BrandWarnAgentDetailFragment.getBrandList(BrandWarnAgentDetailFragment.this).size() <= 0) {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    // The filter bar is hidden only when there is also no category list. With
                    // categories present it stays, so the user can still change filters after an
                    // empty result.
                    if (BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this) == null || BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }
                    return;
                }

                //设置结果数量
                BrandWarnAgentDetailFragment.setSiftMode(BrandWarnAgentDetailFragment.this, renewalResult.getCount());
                //设置标签
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber.setText("共" + BrandWarnAgentDetailFragment.getSiftMode(BrandWarnAgentDetailFragment.this) + "件");
                //设置适配器
                BrandWarnAgentDetailFragment.setAllBrandAdapter(BrandWarnAgentDetailFragment.this, new AgentWarnAllBrandAdapter());
                BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).setBrandSearchItems(BrandWarnAgentDetailFragment.getBrandList(BrandWarnAgentDetailFragment.this));
                BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((view, position) -> {
                    Intent intent = new Intent(BrandWarnAgentDetailFragment.getDetailContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                    // position indexes straight into the brand list, so that list must match what
                    // the adapter shows.
                    intent.putExtra("detailId", BrandWarnAgentDetailFragment.getBrandList(BrandWarnAgentDetailFragment.this).get(position).getDetailId());
                    intent.putExtra("isNew", true);
                    startActivity(intent);
                });
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setAdapter(BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this));
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);

                // pageNo moves on only after a non-empty first page. This request always asks for
                // page 0 whatever pageNo holds, and loadNextPage then sends the advanced value.
                BrandWarnAgentDetailFragment.setPageNo(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageNo(BrandWarnAgentDetailFragment.this) + 1);
            }

            @Override
            public void onError(boolean isError, int errorCode, String errorMsg) {
                super.onError(isError, errorCode, errorMsg);
                // 9061, 8888 and 9018–9022 get their own handling. Codes 9018–9022 all share the
                // too-frequent message. Any other code shows the no-data view, hides the filter
                // bar and shows api_error.
                if (errorCode == 9061) {
                    BrandWarnAgentDetailFragment.applyHeaderFlag(BrandWarnAgentDetailFragment.this, false);
                } else if (errorCode == 8888) {
                    BrandWarnAgentDetailFragment.refreshCompanyPanel(BrandWarnAgentDetailFragment.this);
                } else if (errorCode == 9018 || errorCode == 9019 || errorCode == 9020 || errorCode == 9021 || errorCode == 9022) {
                    BrandWarnAgentDetailFragment.showRefreshMessage(BrandWarnAgentDetailFragment.this, "由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.showRefreshMessageRes(BrandWarnAgentDetailFragment.this, R.string.api_error);
                }

            }
        });
    }

    /**
     * 上拉加载
     */
    public final void loadNextPage() {
        // A second scroll while a page is in flight is dropped. isLoading is never cleared in this
        // method; both callbacks call setRequesting(false) before anything else, including on
        // error.
        if (isLoading) return;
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
        params.put("类别", category2);
        params.put("年份", year);
        params.put("国家与地区", country);
        params.put("申请人", applicant);
        params.put("商标筛选", brandFilter2);
        params.put("代理机构", agency);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.service.example/trademarkmonitor/全部商标", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                BrandWarnAgentDetailFragment.setRequesting(BrandWarnAgentDetailFragment.this, false);
                NewWarnRenewalResult renewalResult = (NewWarnRenewalResult) object;

                ArrayList<NewWarnBrand> newBrandWarnList = renewalResult.getList();
                // A null or empty page leaves the list and pageNo unchanged, so the next scroll
                // asks for the same page again.
                if (newBrandWarnList != null && newBrandWarnList.size() > 0) {
                    BrandWarnAgentDetailFragment.getBrandList(BrandWarnAgentDetailFragment.this).addAll(newBrandWarnList);
                    BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).setBrandSearchItems(BrandWarnAgentDetailFragment.getBrandList(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                    BrandWarnAgentDetailFragment.setPageNo(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageNo(BrandWarnAgentDetailFragment.this) + 1);
                }
            }

            @Override
            public void onError(boolean isError, int errorCode, String errorMsg) {
                BrandWarnAgentDetailFragment.setRequesting(BrandWarnAgentDetailFragment.this, false);
                if (errorCode == 9061) {
                    BrandWarnAgentDetailFragment.applyHeaderFlag(BrandWarnAgentDetailFragment.this, false);
                } else if (errorCode == 8888) {
                    BrandWarnAgentDetailFragment.refreshCompanyPanel(BrandWarnAgentDetailFragment.this);
                } else if (errorCode == 9018 || errorCode == 9019 || errorCode == 9020 || errorCode == 9021 || errorCode == 9022) {
                    BrandWarnAgentDetailFragment.showLoadMoreMessage(BrandWarnAgentDetailFragment.this, "由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    // A next-page error only shows a message. Rows already loaded stay on screen.
                    BrandWarnAgentDetailFragment.showLoadMoreMessageRes(BrandWarnAgentDetailFragment.this, R.string.api_error);
                }
            }
        });

    }
}
