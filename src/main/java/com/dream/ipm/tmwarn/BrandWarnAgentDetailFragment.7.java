package com.dream.ipm.tmwarn;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AnalyseReportOrderResult;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.ApplicantBrandInfo;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String similarStatus;
    public String similarYear;
    public String companyCode;
    public String agentName;
    public String brandKeyword;
    /**
     * The pending fields hold selections made in the sift dialog. They are copied into their
     * active counterparts only by confirmSiftDialog.
     */
    public String pendingAreaFilter;
    public String pendingDetailSimilarCond;
    public String pendingAgency;
    public String pendingBulletinIssue;
    public String pendingAnnouncementType;
    public String pendingCountry;
    public BottomSheetDialog siftDialog;
    public String pendingCategory;
    public String pendingCategoryGroup;
    public String pendingSimilarStatus;
    public String pendingSimilarYear;
    public String pendingCompanyCode;
    public String pendingAgentName;
    public String pendingBrandKeyword;
    public String clientType;
    public String clientCountry;
    public String searchType; //客户搜索标签
    public String keyword;
    public int taskId;
    public List<Map.Entry<String, Integer>> brandListEntries;
    public String privilegeExpireTime;
    public String detailSimilarCond;
    public String areaFilter;
    public String brandType;
    public String year;
    public String brandYearSelected;
    public String brandStatus;
    public String agency;
    public String bulletinIssue;
    public String announcementType;
    public String country;
    public String category;
    public String categoryGroup;
    public BottomSheetDialog contactDialog;
    public int ownerUserId;
    public ArrayList<AgencyClient> agencyClients;
    public ArrayList<NewAgentWarnProduct> agentProducts;
    public FragmentBrandWarnAgentDetailBinding binding;
    public ArrayList<NewAgentWarnProduct> agencyProductList; //多个产品服务
    public boolean classTagsExpanded = false;
    public boolean areaExpanded = false;
    public boolean hasMore = false;
    public List<Map.Entry<String, Integer>> areaEntries = new ArrayList<>();
    public List<String> agencyOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientTypeEntries = new ArrayList<>();
    /**
     * Each filter button has three states: 0 means no value is chosen and the panel is closed, 1
     * means the option panel is open, and 2 means the panel is closed with a value chosen. The
     * toggle methods below move between these states.
     */
    public int brandTypeFilterMode = 0;
    public int brandStatusFilterState = 0;
    public int brandYearSiftState = 0;
    public int clientTypeFilterState = 0;
    public int clientCountryFilterState = 0;
    /**
     * These are the shared query parameters. exportBrandList embeds this map in the export request
     * and removes its paging keys.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * This is set to true after a successful deposit payment.
     */
    public boolean detailRefreshed = false;

    public final void createRechargeOrder() {
        NewAgentWarnProduct productInfo;
        // The product comes from the agency list when searchType is "agency", and from the agent
        // list otherwise. searchType must be non-null and the chosen list must be non-empty, or
        // this throws.
        if (searchType.equals("agency")) {
            productInfo = agencyProductList.get(0);
        } else {
            productInfo = agentProducts.get(0);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The order is for one unit, so actualCharge and total are both the single service charge.
        // No quandou is used.
        params.put("actualCharge", productInfo.getServiceCharge());
        params.put("number", 1);
        params.put("productBaseId", productInfo.getProductId());
        params.put("productNo", productInfo.getProductNo());
        params.put("total", productInfo.getServiceCharge());
        params.put("userId", LoginInfo.inst().getUid());
        params.put("quandouNumber", 0);
        params.put("taskParam", "");
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipservice.example/soraka/rechargeOrder", params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean ignoreFlag, int eCode, String eMsg) {
                super.onError(ignoreFlag, eCode, eMsg);
            }

            @Override
            public void onSuccess(Object obj) {
                AnalyseReportOrderResult result = (AnalyseReportOrderResult) obj;
                // The new order's number, charge and receive id are passed on to start the deposit
                // order.
                BrandWarnAgentDetailFragment.startDepositOrder(BrandWarnAgentDetailFragment.this, result.getOrderNo(), result.getActualCharge(), result.getReceiveId());
            }
        });
    }

    /**
     * This clears both year and brandYearSelected, puts the button back to state 0 with its
     * default label, then reloads the current tab.
     */
    public final void resetYearFilter(View view) {
        setSiftButtonState(binding.btAgentWarnDetailBrandYear, 0, "申请年份");
        brandYearSiftState = 0;
        year = "";
        brandYearSelected = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    // Commit the selections made in the sift dialog and reload
    public final void confirmSiftDialog(View view) {
        // Pending values become active only here. Closing the dialog any other way leaves the
        // active filters as they were.
        agency = pendingAgency;
        bulletinIssue = pendingBulletinIssue;
        announcementType = pendingAnnouncementType;
        country = pendingCountry;
        category = pendingCategory;
        categoryGroup = pendingCategoryGroup;
        similarStatus = pendingSimilarStatus;
        similarYear = pendingSimilarYear;
        companyCode = pendingCompanyCode;
        agentName = pendingAgentName;
        brandKeyword = pendingBrandKeyword;
        areaFilter = pendingAreaFilter;
        detailSimilarCond = pendingDetailSimilarCond;
        // The dialog is dismissed first, then the list for the checked tab is reloaded with the
        // new filters.
        siftDialog.dismiss();
        applyRadioFilter();
    }

    public final boolean onClientTypeItemSelected(View view, int position, FlowLayout parent) {
        // position indexes clientTypeEntries, and that entry's key becomes the filter value. The
        // state goes straight to 2 because a value is now chosen.
        clientType = clientTypeEntries.get(position).getKey();
        clientTypeFilterState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final void dismissClientPicker(View view) {
        contactDialog.dismiss();
    }

    /**
     * This clears the client type to an empty string so the toggle later treats it as "no
     * selection", then reloads.
     */
    public final void resetClientTypeFilter(View view) {
        setSiftButtonState(binding.btAgentWarnDetailClientType, 0, "企业或个体");
        clientTypeFilterState = 0;
        clientType = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    /**
     * Mode 1 edits the existing client at position. Any other mode saves new contact info. Inputs
     * are trimmed, so whitespace-only fields arrive as empty strings.
     */
    public final void submitContactForm(EditText nameInput, EditText phoneInput, EditText emailInput, int mode, int position, View view) {
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        if (mode == 1) {
            updateClientContact(name, phone, email, position);
        } else {
            saveContactInfo(name, phone, email);
        }
    }

    public final void createDepositOrder(String rechargeNo, long price, int requestCode) {
        NewAgentWarnProduct productInfo;
        if (searchType.equals("agency")) {
            productInfo = agencyProductList.get(0);
        } else {
            productInfo = agentProducts.get(0);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // The request type is 3 for agency and 1 otherwise. payWithDeposit sends the same mapping.
        if (searchType.equals("agency")) {
            params.put("type", 3);
        } else {
            params.put("type", 1);
        }
        params.put("productNo", productInfo.getProductNo());
        params.put("rechargeNo", rechargeNo);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipservice.example/legend4/message/createDeposit", params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean ignoreFlag, int eCode, String eMsg) {
                super.onError(ignoreFlag, eCode, eMsg);
            }

            @Override
            public void onSuccess(Object obj) {
                AnalyseReportOrderResult clientID = (AnalyseReportOrderResult) obj;
                Bundle bundle = new Bundle();
                bundle.putInt("payType", 1);//支付方式
                bundle.putLong("price", price);//支付价格
                bundle.putString("orderNo", rechargeNo);

                // productInfo is captured from the enclosing method, so the product number in the
                // pay bundle matches the one sent in the deposit request.
                bundle.putString("productNo", productInfo.getProductNo());//产品编号

                // The body text is chosen from getClientType here, not from searchType as
                // elsewhere in this method.
                if (BrandWarnAgentDetailFragment.getClientType(BrandWarnAgentDetailFragment.this).equals("agency")) {
                    bundle.putString("body", "代理机构监测服务特权");
                } else {
                    bundle.putString("body", "申请人监测");
                }
                bundle.putString("orderOwner", LoginInfo.inst().getPhoneNum());
                BrandWarnAgentDetailFragment.requestPayConfig(BrandWarnAgentDetailFragment.this, bundle, requestCode, 16, false);
            }

        });
    }

    /**
     * From state 0 or 2 this applies pending sift selections, opens the shared option panel and
     * disables the list behind it. From state 1 it closes the panel and goes to state 0 or 2,
     * depending on whether brandType is empty.
     */
    public final void toggleBrandTypeFilter(View view) {
        if (brandTypeFilterMode == 0) {
            applySiftSelections();
            setSiftButtonState(binding.btAgentWarnDetailBrandType, 1, null);
            brandTypeFilterMode = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("type");
        } else if (brandTypeFilterMode == 1) {
            // brandType must be non-null when the panel closes, or equals throws. Only an empty
            // string counts as "no selection" and returns the button to state 0.
            if (brandType.equals("")) {
                setSiftButtonState(binding.btAgentWarnDetailBrandType, 0, null);
                brandTypeFilterMode = 0;
            } else {
                setSiftButtonState(binding.btAgentWarnDetailBrandType, 2, null);
                brandTypeFilterMode = 2;
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (brandTypeFilterMode == 2) {
            applySiftSelections();
            brandTypeFilterMode = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("type");
        }
    }

    public final void payWithDeposit() {
        HashMap<String, Object> addTask = new HashMap<>();
        addTask.put("taskId", taskId);
        addTask.put("taskName", keyword);

        // The task type is 3 for agency and 0 otherwise. This differs from the request type below,
        // which uses 1 for the non-agency case.
        if (searchType.equals("agency")) {
            addTask.put("taskType", 3);
        } else {
            addTask.put("taskType", 0);
        }

        addTask.put("privilegeExpireTime", privilegeExpireTime);
        List<HashMap<String, Object>> taskInfos = new ArrayList<>();
        taskInfos.add(addTask);


        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        if (searchType.equals("agency")) {
            params.put("type", 3);
        } else {
            params.put("type", 1);
        }
        params.put("count", 1);
        params.put("taskInfos", taskInfos);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipservice.example/legend4/message/payWithDeposit", params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler() {
            private void callContactPhone(View view) {
                BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                BrandWarnAgentDetailFragment.callPhone(fragment, BrandWarnAgentDetailFragment.getContactPhone(fragment));
            }

            @Override
            public void onError(boolean ignoreFlag, int eCode, String eMsg) {
                super.onError(ignoreFlag, eCode, eMsg);
            }

            @Override
            public void onSuccess(Object obj) {
                // On success the detail is marked as refreshed, the notice dialog is closed, and
                // the shared add-warn flag is set.
                BrandWarnAgentDetailFragment.setDetailRefreshed(BrandWarnAgentDetailFragment.this, true);
                BrandWarnAgentDetailFragment.getNoticeDialog(BrandWarnAgentDetailFragment.this).dismiss();
                SharedStorage.inst().setDetailAddWarnBack(true);
                // The contact phone is shown and made clickable only when it is non-empty.
                // Otherwise the header is left unchanged.
                if (!Util.isNullOrEmpty(BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this))) {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone.setText(BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone.setOnClickListener(view -> callContactPhone(view));
                }

            }
        });
    }

    /**
     * This uses the same three-state cycle as toggleBrandTypeFilter, keyed on brandStatus and the
     * "status" options.
     */
    public final void toggleStatusFilter(View view) {
        if (brandStatusFilterState == 0) {
            applySiftSelections();
            setSiftButtonState(binding.btAgentWarnDetailBrandStatus, 1, null);
            brandStatusFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("status");
        } else if (brandStatusFilterState == 1) {
            if (brandStatus.equals("")) {
                brandStatusFilterState = 0;
                setSiftButtonState(binding.btAgentWarnDetailBrandStatus, 0, null);
            } else {
                brandStatusFilterState = 2;
                setSiftButtonState(binding.btAgentWarnDetailBrandStatus, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);

        } else if (brandStatusFilterState == 2) {
            applySiftSelections();
            brandStatusFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("status");
        }
    }

    // Reload the list that belongs to the checked tab
    public final void applyRadioFilter() {
        // The first checked tab in this order is reloaded. If no tab is checked, nothing is
        // loaded.
        if (binding.rbAgentWarnDetailClientAll.isChecked()) {
            loadAgencyClients();
        } else if (binding.rbAgentWarnDetailBrandAll.isChecked()) {
            loadAllBrands();
        } else if (binding.rbAgentWarnDetailBrandSimilar.isChecked()) {
            loadSimilarBrands();
        } else if (binding.rbAgentWarnDetailBrandRenewal.isChecked()) {
            loadRenewalBrands();
        } else if (binding.rbAgentWarnDetailBrandChange.isChecked()) {
            loadChangeableBrands();
        } else if (binding.rbAgentWarnDetailBrandDissent.isChecked()) {
            loadDissentBrands();
        } else if (binding.rbAgentWarnDetailBrandReject.isChecked()) {
            loadRejectBrands();
        } else if (binding.rbAgentWarnDetailBrandRevoke.isChecked()) {
            loadRevokeBrands();
        } else if (binding.rbAgentWarnDetailBrandAnnouncement.isChecked()) {
            loadAnnouncementBrands();
        }
    }

    public final void exportBrandList(String toEmail) {
        HashMap<String, Object> params = new HashMap<>();
        // Agency exports use bizType 2 and send no taskId. Otherwise bizType is 0 and the taskId
        // gets a suffix, so taskId 42 is sent as "42_申请人".
        if (searchType.equals("agency")) {
            params.put("bizType", 2);
        } else {
            params.put("bizType", 0);
            params.put("taskId", taskId + "_申请人");
        }
        params.put("userId", LoginInfo.inst().getUid());

        HashMap<String, Object> queryParamsMap = new HashMap<>();
        queryParamsMap.put("订单号", "orderNoMark");
        // If no tab is checked, 导出类型 is left out of the query.
        if (binding.rbAgentWarnDetailClientAll.isChecked()) {
            queryParamsMap.put("导出类型", "全部客户");
        } else if (binding.rbAgentWarnDetailBrandAll.isChecked()) {
            queryParamsMap.put("导出类型", "全部商标");
        } else if (binding.rbAgentWarnDetailBrandSimilar.isChecked()) {
            queryParamsMap.put("导出类型", "全部近似");
        } else if (binding.rbAgentWarnDetailBrandRenewal.isChecked()) {
            queryParamsMap.put("导出类型", "可续展");
        } else if (binding.rbAgentWarnDetailBrandChange.isChecked()) {
            queryParamsMap.put("导出类型", "可变更");
        } else if (binding.rbAgentWarnDetailBrandAnnouncement.isChecked()) {
            queryParamsMap.put("导出类型", "商标变化");
        } else if (binding.rbAgentWarnDetailBrandDissent.isChecked()) {
            queryParamsMap.put("导出类型", "可异议");
        } else if (binding.rbAgentWarnDetailBrandReject.isChecked()) {
            queryParamsMap.put("导出类型", "可驳回");
        } else if (binding.rbAgentWarnDetailBrandRevoke.isChecked()) {
            queryParamsMap.put("导出类型", "可撤三");
        }
        // The paging keys are removed so the export is not limited to one page. They are removed
        // from the shared requestParams map itself, not from a copy.
        requestParams.remove("page");
        requestParams.remove("pageNo");
        requestParams.remove("pageSize");
        // The filter map is nested here and serialized at the toJson call below. The server
        // receives the filters as they are at that moment, as one JSON string.
        queryParamsMap.put("导出参数", requestParams);
        queryParamsMap.put("名称", keyword);
        queryParamsMap.put("邮箱", toEmail);
        queryParamsMap.put("userId", ownerUserId);
        params.put("queryParams", new Gson().toJson(queryParamsMap));
        MMActionAdapter mmActionAdapter = new MMActionAdapter(getActivityNonNull());
        mmActionAdapter.actionDeep("1.0", "https://api.ipservice.example/soraka/exportBrand", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                BrandWarnAgentDetailFragment.showExportSuccess(BrandWarnAgentDetailFragment.this, "导出成功");
                BrandWarnAgentDetailFragment.getExportDialog(BrandWarnAgentDetailFragment.this).dismiss();
            }

            @Override
            public void onError(boolean ignoreFlag, int eCode, String eMsg) {
                super.onError(ignoreFlag, eCode, eMsg);
                BrandWarnAgentDetailFragment.showExportFailure(BrandWarnAgentDetailFragment.this, "导出失败");
            }
        });
    }

    /**
     * This uses the same three-state cycle, keyed on year and the "year" options. The year must be
     * non-null when the panel closes.
     */
    public final void toggleYearFilter(View view) {
        if (brandYearSiftState == 0) {
            applySiftSelections();
            setSiftButtonState(binding.btAgentWarnDetailBrandYear, 1, null);
            brandYearSiftState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("year");
        } else if (brandYearSiftState == 1) {
            if (year.equals("")) {
                brandYearSiftState = 0;
                setSiftButtonState(binding.btAgentWarnDetailBrandYear, 0, null);
            } else {
                brandYearSiftState = 2;
                setSiftButtonState(binding.btAgentWarnDetailBrandYear, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (brandYearSiftState == 2) {
            applySiftSelections();
            brandYearSiftState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("year");
        }
    }

    /**
     * This uses the same three-state cycle, keyed on clientType and the "client_type" options.
     */
    public final void toggleClientTypeFilter(View view) {
        if (clientTypeFilterState == 0) {
            applySiftSelections();
            setSiftButtonState(binding.btAgentWarnDetailClientType, 1, null);
            clientTypeFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("client_type");
        } else if (clientTypeFilterState == 1) {
            if (clientType.equals("")) {
                clientTypeFilterState = 0;
                setSiftButtonState(binding.btAgentWarnDetailClientType, 0, null);
            } else {
                clientTypeFilterState = 2;
                setSiftButtonState(binding.btAgentWarnDetailClientType, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (clientTypeFilterState == 2) {
            applySiftSelections();
            clientTypeFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("client_type");
        }
    }

    /**
     * This fills the header with the agency's total applications and valid registrations. Each
     * count is shown followed by its label text.
     */
    public final void loadAgencyBrandCount() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipservice.example/trademarkmonitor/获取代理公司的商标数量", params, ApplicantBrandInfo.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean ignoreFlag, int eCode, String eMsg) {
                super.onError(ignoreFlag, eCode, eMsg);
            }

            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                ApplicantBrandInfo info = (ApplicantBrandInfo) obj;
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadBrandNum.setText(info.get总数量() + "件商标申请量");
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadUsableBrandNum.setText(info.get有效数量() + "件有效注册量");
            }
        });
    }

    /**
     * This uses the same three-state cycle, keyed on clientCountry and the "client_country"
     * options.
     */
    public final void toggleClientCountryFilter(View view) {
        if (clientCountryFilterState == 0) {
            applySiftSelections();
            setSiftButtonState(binding.btAgentWarnDetailClientCountry, 1, null);
            clientCountryFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("client_country");
        } else if (clientCountryFilterState == 1) {
            if (clientCountry.equals("")) {
                clientCountryFilterState = 0;
                setSiftButtonState(binding.btAgentWarnDetailClientCountry, 0, null);
            } else {
                clientCountryFilterState = 2;
                setSiftButtonState(binding.btAgentWarnDetailClientCountry, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (clientCountryFilterState == 2) {
            applySiftSelections();
            clientCountryFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            showSiftOptions("client_country");
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns without any
     * request. The phone needs at least 7 characters after trimming, so "123456" is rejected.
     */
    public final void updateClientContact(String contactName, String contactPhone, String contactEmail, int position) {
        if (Util.isNullOrEmpty(contactName)) {
            showToast("请填写联系人名");
            return;
        }
        if (Util.isNullOrEmpty(contactPhone)) {
            showToast("请填写联系电话");
            return;
        }
        if (contactPhone.length() < 7) {
            showToast("请填写正确的电话");
            return;
        }
        if (Util.isNullOrEmpty(contactEmail)) {
            showToast("请填写联系邮箱");
            return;
        }
        if (!Util.isEmail(contactEmail)) {
            showToast("请填写争取的邮箱地址");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        // The client is identified to the server by the company name at this position. position
        // must be a valid index into agencyClients.
        params.put("公司名", agencyClients.get(position).get名称());
        params.put("联系人", contactName);
        params.put("联系电话", contactPhone);
        params.put("联系邮箱", contactEmail);
        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipservice.example/trademarkmonitor/纠正工商联系方式", params, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean ignoreFlag, int eCode, String eMsg) {
                BrandWarnAgentDetailFragment.showErrorMessage(BrandWarnAgentDetailFragment.this, eMsg);
            }

            @Override
            public void onSuccess(Object dataObj) {
                // The local client is changed only after the server accepts the update. position
                // must still point to the same client when this callback runs.
                super.onSuccess(dataObj);
                ((AgencyClient) BrandWarnAgentDetailFragment.getAgencyClients(BrandWarnAgentDetailFragment.this).get(position)).set联系人(contactName);
                ((AgencyClient) BrandWarnAgentDetailFragment.getAgencyClients(BrandWarnAgentDetailFragment.this).get(position)).set联系电话(contactPhone);
                ((AgencyClient) BrandWarnAgentDetailFragment.getAgencyClients(BrandWarnAgentDetailFragment.this).get(position)).set联系邮箱(contactEmail);
                BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this).dismiss();
                // The adapter is given the updated list before it is notified, so the edited row
                // redraws with the new contact.
                BrandWarnAgentDetailFragment.getAgencyClientsAdapter(BrandWarnAgentDetailFragment.this).setAgencyClients(BrandWarnAgentDetailFragment.getAgencyClients(BrandWarnAgentDetailFragment.this));
                BrandWarnAgentDetailFragment.getAgencyClientsAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
            }
        });
    }

}
