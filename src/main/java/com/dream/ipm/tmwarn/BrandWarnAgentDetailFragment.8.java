package com.dream.ipm.tmwarn;

import android.view.View;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.AgentWarnBuyApplicantProductNoticeDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.AgencyClientContactInfo;
import com.dream.ipm.tmwarn.model.AgencyClientsResult;
import com.dream.ipm.tmwarn.model.AgencyClientsSiftData;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.PrivilegeExpireTimeModel;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String agencyName;
    // 企业或个体
    public String clientType;
    // 国家类型
    public String clientCountry;
    public TagAdapter agencyTagAdapter;
    // 一级地区
    public String clientArea;
    // 搜索类型
    public String searchType;
    public String keyword;
    public int taskId;
    public List<Map.Entry<String, Integer>> areaEntries;
    public TagAdapter applicantAdapter;
    public TagAdapter applicantTagAdapter;
    public List<Map.Entry<String, Integer>> sortedEntries;
    // 代理机构结果总数
    public int resultCount;
    public ArrayList<NewAgentWarnProduct> agentProducts;
    public FragmentBrandWarnAgentDetailBinding binding;
    public ArrayList<NewAgentWarnProduct> agencyProductList;
    // 代理机构购买购买弹窗
    public AgentWarnBuyApplicantProductNoticeDialog noticeDialog;
    public String brandFilter2 = "";
    public int pageNo = 0;
    public boolean hasMore = false;
    public List<Map.Entry<String, Integer>> clientTypeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> announceSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaItems = new ArrayList<>();
    public boolean isLoading = false;
    //记录筛选情况
    public int totalCount = 0;
    public HashMap<String, Object> requestParams = new HashMap<>();

    public final void reloadClients() {
        resultCount = 0;
        // The count label reads 0 until a non-empty result replaces it. An empty result leaves it
        // at 0.
        binding.tvAgentWarnDetailListNumber.setText("共" + resultCount + "个客户");
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // A reload always asks for the first page, whatever pageNo currently holds.
        params.put("pageNo", 0);
        params.put("pageSize", 20);
        params.put("搜索", brandFilter2);
        params.put("一级地区", clientArea);
        params.put("二级地区", "");
        params.put("企业或个体", clientType);
        params.put("国家于地区", clientCountry);

        // Keeps a separate copy of the filters sent with this reload.
        requestParams = new HashMap<>();
        requestParams.putAll(params);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.tmservice.example/trademarkmonitor/查询这个代理公司的所有客户", params, AgencyClientsResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isTryCache, int type, String msg) {
                super.onError(isTryCache, type, msg);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                //异常 隐藏筛选框
                if (BrandWarnAgentDetailFragment.getClientTypeItems(BrandWarnAgentDetailFragment.this) == null || BrandWarnAgentDetailFragment.getClientTypeItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Object resultObj) {
                super.onSuccess(resultObj);
                AgencyClientsResult result = (AgencyClientsResult) resultObj;
                ArrayList<AgencyClient> list = result.getList();

                //筛选框
                if (BrandWarnAgentDetailFragment.isFilterActive(BrandWarnAgentDetailFragment.this)) {
                    // The flag is cleared as soon as the stat block is read, so later reloads keep
                    // the option lists from the first result that carried it.
                    BrandWarnAgentDetailFragment.setFilterLoaded(BrandWarnAgentDetailFragment.this, false);
                    AgencyClientsSiftData stat = result.getStat();
                    // Without statistics all three option lists become empty, which lets the error
                    // path hide the filter bar.
                    if (stat == null) {
                        BrandWarnAgentDetailFragment.setAreaItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setClientTypeItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        // Missing groups become empty maps so entrySet is never called on null.
                        HashMap<String, Integer> clientArea = stat.get一级地区() == null ? new HashMap<String, Integer>() : stat.get一级地区();
                        HashMap<String, Integer> clientCountry = stat.get国家与地区() == null ? new HashMap<String, Integer>() : stat.get国家与地区();
                        HashMap<String, Integer> clientType = stat.get企业或个体() == null ? new HashMap<String, Integer>() : stat.get企业或个体();
                        // The option lists are filled only while still empty, so narrowed results
                        // never shrink the choices already offered.
                        if (BrandWarnAgentDetailFragment.getAreaItems(BrandWarnAgentDetailFragment.this) == null || BrandWarnAgentDetailFragment.getAreaItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                            BrandWarnAgentDetailFragment.setAreaItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(clientArea.entrySet()));
                        }
                        if (BrandWarnAgentDetailFragment.getCountryItems(BrandWarnAgentDetailFragment.this) == null || BrandWarnAgentDetailFragment.getCountryItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                            BrandWarnAgentDetailFragment.setCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(clientCountry.entrySet()));
                        }
                        if (BrandWarnAgentDetailFragment.getClientTypeItems(BrandWarnAgentDetailFragment.this) == null || BrandWarnAgentDetailFragment.getClientTypeItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                            BrandWarnAgentDetailFragment.setClientTypeItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(clientType.entrySet()));
                        }
                    }
                }

                if (list != null && list.size() > 0) {
                    BrandWarnAgentDetailFragment.showAgencyClients(BrandWarnAgentDetailFragment.this, list, false);
                    BrandWarnAgentDetailFragment.setSiftMode(BrandWarnAgentDetailFragment.this, result.getCount());
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber.setText("共" + BrandWarnAgentDetailFragment.getSiftMode(BrandWarnAgentDetailFragment.this) + "个客户");
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                    // The page index advances only when a page with clients arrives.
                    BrandWarnAgentDetailFragment.setPageIndex(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                } else {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * totalCount drives the area filter button: 0 is collapsed with no choice, 1 is open, and 2 is
     * collapsed with a choice kept. Clicking from 0 or 2 opens the panel, and clicking from 1
     * closes it into 0 or 2.
     */
    public final void onClientAreaClick(View v) {
        if (totalCount == 0) {
            //筛选点击 + 高亮
            applySiftSelections();
            updateSiftButton(binding.btAgentWarnDetailClientArea, 1, null);

            totalCount = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            // The result list is disabled while the filter panel is open and enabled again when it
            // closes.
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            //筛选内容
            setupSiftByKey("client_area");
        } else if (totalCount == 1) {
            //筛选收起 + 重置为 默认
            if (clientArea.equals("")) {
                totalCount = 0;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 0, null);
            } else {
                //筛选收起 + 重置为 灰色选中态
                totalCount = 2;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (totalCount == 2) {
            //筛选点击 + 高亮
            applySiftSelections();

            totalCount = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            //筛选内容
            setupSiftByKey("client_area");
        }
    }

    public final void loadClientContacts(final ArrayList<AgencyClient> clients, final boolean appendResult) {
        // Joins every client name followed by a comma, so two clients give "A,B,".
        StringBuilder nameBuffer = new StringBuilder();
        for (int i = 0; i < clients.size(); i++) {
            nameBuffer.append(clients.get(i).get名称());
            nameBuffer.append(",");
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("公司名称", nameBuffer.toString());

        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.tmservice.example/trademarkmonitor/查询联系方式", params, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object resultObj) {
                super.onSuccess(resultObj);
                HashMap<String, AgencyClientContactInfo> maps = new HashMap<>();
                JSONObject job = (JSONObject) resultObj;
                Gson gson = new Gson();
                try {
                    // If reading "data" fails, the map stays empty and every client keeps its
                    // existing contact fields.
                    maps = gson.fromJson(job.getString("data"), new TypeToken<HashMap<String, AgencyClientContactInfo>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (maps != null) {
                    for (int i = 0; i < clients.size(); i++) {
                        // Contacts are matched by exact client name. Clients with no entry are
                        // left unchanged.
                        AgencyClientContactInfo info = maps.get(clients.get(i).get名称());
                        if (info != null) {
                            clients.get(i).set联系人(info.get联系人());
                            clients.get(i).set联系电话(info.get联系电话());
                            clients.get(i).set联系邮箱(info.get联系邮箱());
                        }
                    }
                }

                // The list is created before any append so addAll has a target.
                if (BrandWarnAgentDetailFragment.getAgencyClientList(BrandWarnAgentDetailFragment.this) == null) {
                    BrandWarnAgentDetailFragment.setAgencyClients2(BrandWarnAgentDetailFragment.this, new ArrayList<AgencyClient>());
                }
                if (appendResult) {
                    BrandWarnAgentDetailFragment.getAgencyClientList(BrandWarnAgentDetailFragment.this).addAll(clients);
                } else {
                    // Without appending, the passed list itself becomes the fragment's client
                    // list, so later appends also change the caller's list.
                    BrandWarnAgentDetailFragment.setAgencyClients2(BrandWarnAgentDetailFragment.this, clients);
                }

                BrandWarnAgentDetailFragment.onClientsLoaded(BrandWarnAgentDetailFragment.this, appendResult);
            }

            @Override
            public void onError(boolean isTryCache, int type, String msg) {
                super.onError(isTryCache, type, msg);
                // 通讯录获取失败，降级展示客户信息（无联系方式）
                if (appendResult) {
                    // The merge is the same as on success, so the clients still appear without
                    // contact details.
                    BrandWarnAgentDetailFragment.getAgencyClientList(BrandWarnAgentDetailFragment.this).addAll(clients);
                } else {
                    BrandWarnAgentDetailFragment.setAgencyClients2(BrandWarnAgentDetailFragment.this, clients);
                }

                BrandWarnAgentDetailFragment.onClientsLoaded(BrandWarnAgentDetailFragment.this, appendResult);
            }
        });
    }

    public final void onFilterClick(View v) {
        restoreSiftLabels();
    }

    public final void showPurchaseNoticeDialog() {
        // 非数字正则
        Pattern p = Pattern.compile("[^0-9]");
        // searchType must be non-null. "agency" picks the agency product list and any other value
        // picks agentProducts, and the same test below chooses the per-year or per-month text.
        ArrayList<NewAgentWarnProduct> productList = searchType.equals("agency") ? agencyProductList : agentProducts;
        // The chosen product list must be non-empty here, otherwise get(0) throws.
        NewAgentWarnProduct firstGoods = productList.get(0);
        NewAgentWarnProduct lastGoods = productList.get(productList.size() - 1);

        int startPrice = firstGoods.getServiceCharge();
        // Takes the product's quantity from the digits in its name, so a name such as "5家" gives
        // 5. A name without digits makes parseInt throw, and a name whose digits are 0 makes the
        // division below throw.
        int startValue = Integer.parseInt(p.matcher(firstGoods.getProductName()).replaceAll("").trim());
        int endPrice = lastGoods.getServiceCharge();
        int endValue = Integer.parseInt(p.matcher(lastGoods.getProductName()).replaceAll("").trim());

        // Integer division gives the per-unit price and drops any remainder. For example, a charge
        // of 9900 for a quantity of 10 gives 990.
        int start = startPrice / startValue;
        int end = endPrice / endValue;
        // Quotes the cheaper per-unit price of the first and last product. For example, 9900/10 =
        // 990 and 50000/100 = 500 give 500.
        int miniStart = start < end ? start : end;

        noticeDialog = new AgentWarnBuyApplicantProductNoticeDialog(mContext);
        TextView cancel = (TextView) noticeDialog.findViewById(R.id.tv_common_dialog_cancel);
        TextView buyProduct = (TextView) noticeDialog.findViewById(R.id.tv_common_dialog_submit);
        TextView tvPrice = (TextView) noticeDialog.findViewById(R.id.tv_dialog_agent_warn_buy_notice_price);

        cancel.setOnClickListener(this::onBackClick);
        if (searchType.equals("agency")) {
            buyProduct.setOnClickListener(this::onRetryClick);
            tvPrice.setText("登录官网开通低至" + Util.centToYuan(miniStart) + "元/年" + " · " + "家");
        } else {
            buyProduct.setOnClickListener(this::onCloseClick);
            tvPrice.setText("登录官网开通低至" + Util.centToYuan(miniStart) + "元/月" + " · " + "家");
        }
        noticeDialog.show();
        noticeDialog.setOnDismissListener(this::onDismiss);
    }

    public final void loadMoreClients() {
        // Stops overlapping page requests. The flag is cleared on both success and error, so a
        // failed page can be requested again.
        if (isLoading) {
            return;
        }
        isLoading = true;

        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("搜索", brandFilter2);
        params.put("一级地区", clientArea);
        params.put("二级地区", "");
        params.put("企业或个体", clientType);
        params.put("国家于地区", clientCountry);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.tmservice.example/trademarkmonitor/查询这个代理公司的所有客户", params, AgencyClientsResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean isTryCache, int type, String msg) {
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onSuccess(Object resultObj) {
                super.onSuccess(resultObj);
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);

                AgencyClientsResult result = (AgencyClientsResult) resultObj;
                ArrayList<AgencyClient> list = result.getList();
                // An empty page appends nothing and leaves the page index unchanged, so a later
                // call asks for the same page again.
                if (list != null && list.size() > 0) {
                    BrandWarnAgentDetailFragment.showAgencyClients(BrandWarnAgentDetailFragment.this, list, true);
                    BrandWarnAgentDetailFragment.setPageIndex(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                }
            }
        });
    }

    /**
     * 查询申请人提醒任务权益限额过期提醒
     */
    public final void loadPrivilegeExpireNotice() {
        //任务信息类
        HashMap<String, Object> mSingleTaskInfoMap = new HashMap<>();
        mSingleTaskInfoMap.put("taskId", taskId);
        mSingleTaskInfoMap.put("taskName", keyword);
        mSingleTaskInfoMap.put("taskType", 3);

        //任务信息类列表
        ArrayList<HashMap<String, Object>> mTaskInfoList = new ArrayList<>();
        mTaskInfoList.add(mSingleTaskInfoMap);

        //请求参数
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("userId", LoginInfo.inst().getUid());
        mParams.put("taskInfos", mTaskInfoList);

        MMDataArrayAdapter mAdapter = new MMDataArrayAdapter(getActivityNonNull());
        mAdapter.refreshDeep("1.0", "https://api.tmservice.example/legend4/message/listPrivilegeExpireTime", mParams, new MMDataArrayAdapter.DataHandler() {
            private void onContactPhoneClick(View view) {
                BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                BrandWarnAgentDetailFragment.handleContactPhone(fragment, BrandWarnAgentDetailFragment.getContactPhone(fragment));
            }

            @Override
            public void onSuccess(Object resultObj) {
                super.onSuccess(resultObj);

                Gson gson = new Gson();
                List<PrivilegeExpireTimeModel> mPrivilegeExpireTimeModelList = new ArrayList<>();
                if (resultObj != null) {
                    JSONObject job = (JSONObject) resultObj;
                    try {
                        mPrivilegeExpireTimeModelList = gson.fromJson(job.getString("data"), new TypeToken<ArrayList<PrivilegeExpireTimeModel>>() {
                        }.getType());
                        // A non-empty result shows the expiry notice. An empty or null result
                        // hides it, and a JSONException leaves the notice as it was.
                        if (mPrivilegeExpireTimeModelList != null && mPrivilegeExpireTimeModelList.size() > 0) {
                            //显示额度过期通知
                            BrandWarnAgentDetailFragment.setPrivilegeNoticeShown(BrandWarnAgentDetailFragment.this, true);
                            // The phone text and its click handler are set only when a phone
                            // number is present.
                            if (!Util.isNullOrEmpty(BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this))) {
                                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone.setText(BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this));
                                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone.setOnClickListener(v -> onContactPhoneClick(v));
                            }
                        } else {
                            //隐藏额度过期通知
                            BrandWarnAgentDetailFragment.setPrivilegeNoticeShown(BrandWarnAgentDetailFragment.this, false);
                            BrandWarnAgentDetailFragment.hidePrivilegeNotice(BrandWarnAgentDetailFragment.this);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(boolean isTryCache, int type, String msg) {
                super.onError(isTryCache, type, msg);
            }
        });
    }

}
