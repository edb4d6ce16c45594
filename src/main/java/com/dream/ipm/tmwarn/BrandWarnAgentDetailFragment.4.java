package com.dream.ipm.tmwarn;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.AgentWarnBuyApplicantProductNoticeDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ApplicantApplyInfo;
import com.dream.ipm.model.ApplicantWarnContactInfo;
import com.dream.ipm.model.BrandSearchInfoResult;
import com.dream.ipm.model.CompanyInformation;
import com.dream.ipm.model.CompanyWebsite;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
import com.dream.ipm.tmwarn.adapter.AgentWarnAllBrandAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnAnnouncementAdapter;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one applicant or one agency; a searchType of "agency" selects the agency
 * variant. The many static methods only read, write or forward to instance members, which lets the
 * anonymous response handlers below reach them.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String geeTestUniqueCode;
    public String brandFilter;
    public String companyCode;
    public String categoryKey;
    public HashMap<String, String> brandStatusDict;
    public String agentKeyword;
    public String draftFilterNo11Value;
    public String statusFilter;
    public String typeFilter;
    public TagAdapter statusTagAdapter;
    public String dateFilter;
    public List<String> statusList;
    public TagAdapter typeTagAdapter;
    public List<String> typeList;
    public TagAdapter groupTagAdapter;
    public List<Map.Entry<String, Integer>> groupEntries;
    public TagAdapter yearTagAdapter;
    public List<Map.Entry<String, Integer>> yearEntries;
    public ArrayList<NewWarnBrand> warnBrands;
    public TagAdapter agencyTagAdapter;
    public AgentWarnAnnouncementAdapter announcementAdapter;
    public String searchType;
    public List<Map.Entry<String, Integer>> agencyEntries;
    public String keyword;
    public TagAdapter clientTagAdapter;
    public List<Map.Entry<String, Integer>> clientEntries;
    public String applicantTypeCodes;
    public String companyStatus;
    public AgentWarnAllBrandAdapter allBrandAdapter;
    public String applicantName;
    public ArrayList<NewWarnSimilarGroup> similarGroups;
    public ArrayList<AgencyClient> agencyClients;
    public String companyAddress;
    public ArrayList<NewAgentWarnProduct> agentProducts;
    public FragmentBrandWarnAgentDetailBinding binding;
    public ArrayList<NewAgentWarnProduct> agencyProductList;
    public AgentWarnBuyApplicantProductNoticeDialog noticeDialog;
    public String contactPhone;
    public String searchKeyword = "";
    /**
     * Chooses what the head action does: true starts a purchase flow, false loads the already
     * bought data.
     */
    public boolean buyMode = true;
    public boolean groupLoaded = false;
    public boolean yearLoaded = false;
    public boolean agencyLoaded = false;
    public boolean clientLoaded = false;
    public boolean statusLoaded = false;
    public boolean typeLoaded = false;
    public List<Map.Entry<String, Integer>> groupTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> yearTags = new ArrayList<>();
    public int pageSize = 30;
    public boolean isLoadingMore = false;

    public static void showWarnDetail(BrandWarnAgentDetailFragment fragment, String code, long id, int type) {
        fragment.createDepositOrder(code, id, type);
    }

    public static Context getFragmentContext2(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext3(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * searchType must be set before the first click, since equals is called on it. In buy mode a
     * null applicantTypeCodes means the codes have not been fetched yet. loadApplicantTypeCodes
     * opens the purchase dialog itself once they arrive, so later clicks go straight to the
     * dialog.
     */
    private void onHeadActionClick(View view) {
        if (buyMode) {
            if (searchType.equals("agency")) {
                showContactEditDialog(2, 0);
            } else if (applicantTypeCodes != null) {
                showBuyProductDialog();
            } else {
                loadApplicantTypeCodes();
            }
        } else if (searchType.equals("agency")) {
            loadAgencyContacts();
        } else {
            loadAgentProducts();
        }
    }

    public static AgentWarnAnnouncementAdapter getAnnouncementAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.announcementAdapter;
    }

    public static ArrayList getSimilarGroups(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarGroups;
    }

    public static void applyHeaderFlag(BrandWarnAgentDetailFragment fragment, boolean flag) {
        fragment.reloginAndRefresh(flag);
    }

    public static void showMessageOne(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context getFragmentContext4(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    private void onSearchToggleClick(View view) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (binding.etAgentWarnDetailSearch.getVisibility() == 0) {
            binding.etAgentWarnDetailSearch.setVisibility(8);
            // Hiding a non-empty search box clears it and reloads the list
            if (!binding.etAgentWarnDetailSearch.getText().toString().trim().equals("")) {
                binding.etAgentWarnDetailSearch.setText("");
                searchKeyword = "";
                refreshListByKeyword();
            }
        } else {
            binding.etAgentWarnDetailSearch.setVisibility(0);
            // Focus moves to the box as soon as it appears.
            binding.etAgentWarnDetailSearch.requestFocus();
        }
    }

    public static String getCompanyCode(BrandWarnAgentDetailFragment fragment) {
        return fragment.companyCode;
    }

    public static String getClientType(BrandWarnAgentDetailFragment fragment) {
        return fragment.searchType;
    }

    public static void refreshCompanyPanel(BrandWarnAgentDetailFragment fragment) {
        fragment.loadFirstPage();
    }

    public static Context getFragmentContext5(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext6(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getRegion(BrandWarnAgentDetailFragment fragment) {
        return fragment.categoryKey;
    }

    public static void setAgencyClients2(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.agencyClients = list;
    }

    public static void showAgencyClients(BrandWarnAgentDetailFragment fragment, ArrayList list, boolean append) {
        fragment.loadClientContacts(list, append);
    }

    public static Context getFragmentContext7(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext8(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Looks up the company named by keyword for the current uid. Status and address are
     * overwritten with whatever the response holds, including null.
     */
    private void loadCompanyInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", LoginInfo.inst().getUid());
        params.put("companyName", this.keyword);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.ipm-service.example/account/queryCompanyInfo", params, CompanyInformation.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                CompanyInformation needChange = (CompanyInformation) data;
                BrandWarnAgentDetailFragment.setCompanyStatus(BrandWarnAgentDetailFragment.this, needChange.getStatus());
                BrandWarnAgentDetailFragment.setCompanyAddress(BrandWarnAgentDetailFragment.this, needChange.getAddress());
                // Only the first website is kept; with no websites the previous value stays.
                if (needChange.getWebsites() != null && needChange.getWebsites().size() > 0) {
                    BrandWarnAgentDetailFragment.setCompanyWebsite(BrandWarnAgentDetailFragment.this, ((CompanyWebsite) needChange.getWebsites().get(0)).getWeb_url());
                }
                // The head logo is replaced only when a logo URL is present, so an empty URL keeps
                // the current image.
                if (!Util.isNullOrEmpty(needChange.getLogo_url())) {
                    ApiHelper.loadImage(BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).ivWarnDetailHeadLogo, needChange.getLogo_url());
                }
            }
        });
    }

    /**
     * Opens an external business search page for the current keyword inside a
     * BusinessSearchFragment.
     */
    private void onBusinessSearchClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("startUrl",
                "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=" + keyword);
        CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
    }

    public static ArrayList getAgentProducts(BrandWarnAgentDetailFragment fragment) {
        return fragment.agentProducts;
    }

    public static void setOtherProducts(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.agencyProductList = list;
    }

    public static void loadAgencyPanel(BrandWarnAgentDetailFragment fragment) {
        fragment.loadMoreClients();
    }

    public static Context getFragmentContext9(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext10(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Sends the captcha result together with geeTestUniqueCode. The no-login session is attached
     * only for users who are not logged in.
     */
    private void validateGeeTest(String validateJson) {
        GeeTestValidate validate = new Gson().fromJson(validateJson, GeeTestValidate.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("challenge", validate.getGeetest_challenge());
        map.put("seccode", validate.getGeetest_seccode());
        map.put("validate", validate.getGeetest_validate());
        map.put("uniqueCode", geeTestUniqueCode);
        map.put("partnerId", "geetest_android_search");
        map.put("module", "brand");
        map.put("methods", "brandSearch");
        if (!LoginInfo.inst().isLogined()) {
            map.put("sessionId", SharedStorage.inst().getGeeTestNoLoginSession());
        }
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.ipm-service.example/shield/validateGeeTest", map, GeeTestSession.class,
                new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean flag, int code, String message) {
                // On failure only the failed dialog is shown and nothing is retried.
                super.onError(flag, code, message);
                BrandWarnAgentDetailFragment.getGeetestUtils(BrandWarnAgentDetailFragment.this).showFailedDialog();
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestSession session = (GeeTestSession) data;
                // A new session id is stored only for users who are not logged in, matching the
                // condition under which one was sent.
                if (!LoginInfo.inst().isLogined()) {
                    SharedStorage.inst().setGeeTestNoLoginSession(session.getSessionId());
                }
                BrandWarnAgentDetailFragment.getGeetestUtils(BrandWarnAgentDetailFragment.this).showSuccessDialog();
                // After a passed check, the request that matches the current mode is started
                // again: applicant statistics in applicant mode, otherwise the next page of all
                // brands.
                if (BrandWarnAgentDetailFragment.isApplicantMode(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.refreshApplicantInfo(BrandWarnAgentDetailFragment.this);
                } else {
                    BrandWarnAgentDetailFragment.refreshAllBrands(BrandWarnAgentDetailFragment.this);
                }
            }
        });
    }

    public static String getBrandName2(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandFilter;
    }

    public static void setAllBrandAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnAllBrandAdapter allBrandAdapter2) {
        fragment.allBrandAdapter = allBrandAdapter2;
    }

    public static void refreshApplicantInfo(BrandWarnAgentDetailFragment fragment) {
        fragment.loadApplicantApplyStats();
    }

    public static Context getFragmentContext11(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void showMessageTwo(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * The response "data" is a JSON object keyed by applicant name. Only the entry whose key
     * equals applicantName is used. With no matching key, or when "data" is missing, the head
     * counters keep their previous text.
     */
    private void loadApplicantBrandCounts() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0",
                "https://api.ipm-service.example/trademarkmonitor/\u4e00\u6279\u7533\u8bf7\u4eba\u7684\u6570\u91cf\u548c\u7533\u8bf7\u65f6\u95f4",
                map, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean flag, int code, String message) {
                // Errors only reach the base handler, and the counters stay unchanged.
                super.onError(flag, code, message);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (data != null) {
                    JSONObject object = (JSONObject) data;
                    Gson gson = new Gson();
                    ApplicantApplyInfo info = null;
                    HashMap dataMap;
                    try {
                        dataMap = (HashMap) gson.fromJson(object.getString("data"),
                                new TypeToken<HashMap<String, ApplicantApplyInfo>>() {}.getType());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        dataMap = null;
                    }
                    if (dataMap != null) {
                        // Map keys are unique, so at most one entry can match.
                        for (Map.Entry entry : (Set<Map.Entry>) dataMap.entrySet()) {
                            if (((String) entry.getKey())
                                    .equals(BrandWarnAgentDetailFragment.getApplicantName(BrandWarnAgentDetailFragment.this))) {
                                info = (ApplicantApplyInfo) entry.getValue();
                            }
                        }
                        if (info != null) {
                            // Each counter shows the number followed by a fixed suffix.
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadBrandNum
                                    .setText(info.get总数量() + "\u4ef6\u5546\u6807\u7533\u8bf7\u91cf");
                            BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadUsableBrandNum
                                    .setText(info.get有效数量() + "\u4ef6\u6709\u6548\u6ce8\u518c\u91cf");
                        }
                    }
                }
            }
        });
    }

    public static FragmentBrandWarnAgentDetailBinding getBinding(BrandWarnAgentDetailFragment fragment) {
        return fragment.binding;
    }

    public static void setTypeCodeMap(BrandWarnAgentDetailFragment fragment, HashMap hashMap) {
        fragment.brandStatusDict = hashMap;
    }

    public static void refreshAllBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextPage();
    }

    public static Context getFragmentContext12(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void showMessageThree(BrandWarnAgentDetailFragment fragment, int messageRes) {
        fragment.showToast(messageRes);
    }

    public static String getOwnerName(BrandWarnAgentDetailFragment fragment) {
        return fragment.draftFilterNo11Value;
    }

    public static void setAnnouncementAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnAnnouncementAdapter adapter) {
        fragment.announcementAdapter = adapter;
    }

    public static void refreshWarnSummary(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextPage2();
    }

    public static Context getFragmentContext13(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext14(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getApplicantCode(BrandWarnAgentDetailFragment fragment) {
        return fragment.agentKeyword;
    }

    public static void setCompanyAddress(BrandWarnAgentDetailFragment fragment, String address) {
        fragment.companyAddress = address;
    }

    public static void showClientView(BrandWarnAgentDetailFragment fragment) {
        fragment.loadAgentProducts();
    }

    public static void showMessageFour(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showMessageFive(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Same response shape as loadApplicantBrandCounts: "data" maps applicant names to contact
     * records, and only the record for applicantName is shown. When contacts are not visible, the
     * name and phone are masked and the phone cannot be tapped.
     */
    private void loadContactInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LoginInfo.inst().getUid());
        map.put("\u516c\u53f8\u540d\u79f0", keyword);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0",
                "https://api.ipm-service.example/trademarkmonitor/\u67e5\u8be2\u8054\u7cfb\u65b9\u5f0f", map,
                new MMDataArrayAdapter.DataHandler() {
            // Stands in for the dial listener while the phone is masked, so tapping the masked
            // number does nothing.
            private void ignoreClick(View view) {}

            private void onContactPhoneClick(View view) {
                BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                BrandWarnAgentDetailFragment.dialContactPhone(fragment, BrandWarnAgentDetailFragment.getContactPhone(fragment));
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (data != null) {
                    JSONObject object = (JSONObject) data;
                    Gson gson = new Gson();
                    HashMap dataMap;
                    try {
                        dataMap = (HashMap) gson.fromJson(object.getString("data"),
                                new TypeToken<HashMap<String, ApplicantWarnContactInfo>>() {}.getType());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        dataMap = null;
                    }
                    if (dataMap != null) {
                        ApplicantWarnContactInfo info = null;
                        for (Map.Entry entry : (Set<Map.Entry>) dataMap.entrySet()) {
                            if (((String) entry.getKey())
                                    .equals(BrandWarnAgentDetailFragment.getApplicantName(BrandWarnAgentDetailFragment.this))) {
                                info = (ApplicantWarnContactInfo) entry.getValue();
                            }
                        }
                        if (info != null) {
                            BrandWarnAgentDetailFragment.setContactName(BrandWarnAgentDetailFragment.this, info.get联系人());
                            if (BrandWarnAgentDetailFragment.isContactVisible(BrandWarnAgentDetailFragment.this)) {
                                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactName
                                        .setText(info.get联系人());
                            } else {
                                // Only the first character of the contact name is shown
                                String maskedName = info.get联系人().substring(0, 1) + "**";
                                // For example, a name "Abcd" shows as "A**"; the star count is
                                // always two, whatever the name length.
                                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactName
                                        .setText(maskedName);
                            }
                            BrandWarnAgentDetailFragment.setCompanyEmail(BrandWarnAgentDetailFragment.this, info.get联系邮箱());
                            BrandWarnAgentDetailFragment.setContactPhone(BrandWarnAgentDetailFragment.this, info.get联系电话());
                            // The phone row is made visible only when a number exists; otherwise
                            // its visibility is left as it was.
                            if (!Util.isNullOrEmpty(BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this))) {
                                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                                        .setVisibility(0);
                                // Tapping dials the number only in the unmasked state.
                                if (BrandWarnAgentDetailFragment.isContactVisible(BrandWarnAgentDetailFragment.this)) {
                                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                                            .setText(BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this));
                                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                                            .setOnClickListener(view -> onContactPhoneClick(view));
                                } else {
                                    // Mask the digits from the fourth to the seventh
                                    String maskedPart = BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this)
                                            .length() > 7
                                            ? BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this)
                                            .substring(3, 7)
                                            : BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this)
                                            .substring(3);
                                    // Example: "13812345678" takes part "1234" and shows
                                    // "138****5678". A number of seven characters or fewer masks
                                    // everything after the third: "1234567" takes "4567" and shows
                                    // "123****".
                                    String maskedPhone = BrandWarnAgentDetailFragment.getContactPhone(BrandWarnAgentDetailFragment.this)
                                            .replace(maskedPart, "****");
                                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                                            .setText(maskedPhone);
                                    // The phone icon is removed in the masked state to match the
                                    // disabled click.
                                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                                            .setCompoundDrawables(null, null, null, null);
                                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                                            .setOnClickListener(view -> ignoreClick(view));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * No-op dialog button listener, for buttons that only dismiss.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {}

    public static ArrayList getWarnBrands(BrandWarnAgentDetailFragment fragment) {
        return fragment.warnBrands;
    }

    public static void setAgentProducts(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.agentProducts = list;
    }

    public static void reloadProducts(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextPage3();
    }

    public static Context getFragmentContext15(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void showMessageSix(BrandWarnAgentDetailFragment fragment, int messageRes) {
        fragment.showToast(messageRes);
    }

    /**
     * Asks the brand search for a single result (page 0, pageSize 1) only to read the typeCode
     * statistics of that applicant. These become a comma-separated list of full type codes stored
     * in applicantTypeCodes, and then the purchase dialog opens.
     */
    private void loadApplicantTypeCodes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("q", keyword);
        map.put("field", "applicant");
        map.put("page", "0");
        map.put("pageSize", "1");
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://brand-api.ipm-service.example/brand/brandSearch", map,
                BrandSearchInfoResult.class, new MMObjectAdapter.DataHandler() {
            // Orders type code entries by their numeric key
            private int compareTypeCodes(Map.Entry entry, Map.Entry entry1) {
                // Sorts numerically rather than as text, so "9" comes before "10". Every key must
                // parse as an int.
                return Integer.parseInt((String) entry.getKey()) - Integer.parseInt((String) entry1.getKey());
            }

            @Override
            public void onError(boolean flag, int code, String message) {
                // On error the codes stay null and no dialog opens, so the next head click asks
                // again.
                super.onError(flag, code, message);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                HashMap typeCode = ((BrandSearchInfoResult) data).getStat().getTypeCode();
                StringBuilder builder = new StringBuilder();
                // With null or empty statistics the result is "", which is non-null, so later
                // clicks open the dialog without asking again.
                if (typeCode != null && typeCode.size() > 0) {
                    List<Map.Entry> list = new ArrayList<>(typeCode.entrySet());
                    Collections.sort(list, (entry, entry1) -> compareTypeCodes(entry, entry1));
                    // Example: keys "35", "3" and "9" sort to 3, 9, 35 and give
                    // getFullTypeCode(3), getFullTypeCode(9) and getFullTypeCode(35) joined by
                    // commas.
                    for (int i = 0; i < list.size(); i++) {
                        // A comma follows every item except the last, so there is no trailing
                        // separator.
                        if (i != list.size() - 1) {
                            builder.append(TextUtil.getFullTypeCode(Integer.parseInt((String) list.get(i)
                                    .getKey())));
                            builder.append(",");
                        } else {
                            builder.append(TextUtil.getFullTypeCode(Integer.parseInt((String) list.get(i)
                                    .getKey())));
                        }
                    }
                }
                // Stored before the dialog opens, so the codes are already set when the dialog is
                // shown.
                BrandWarnAgentDetailFragment.setApplicantTypeCodes(BrandWarnAgentDetailFragment.this, builder.toString());
                BrandWarnAgentDetailFragment.openBuyProductDialog(BrandWarnAgentDetailFragment.this);
            }
        });
    }

    public static AgentWarnBuyApplicantProductNoticeDialog getNoticeDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.noticeDialog;
    }

    public static void setCompanyStatus(BrandWarnAgentDetailFragment fragment, String companyStatus2) {
        fragment.companyStatus = companyStatus2;
    }
}
