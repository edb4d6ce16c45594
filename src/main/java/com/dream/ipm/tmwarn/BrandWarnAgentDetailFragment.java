package com.dream.ipm.tmwarn;

import android.content.Context;
import android.os.CountDownTimer;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.AgentWarnBuyApplicantProductNoticeDialog;
import com.dream.ipm.dialog.SimilarDetailInfoDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmwarn.adapter.AgencyClientsAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnAllBrandAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnAnnouncementAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnChangeAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnDissentAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRenewalAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRevokeAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.utils.PermissionManager;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of an agent detail screen: separate filter strings for the brand, renewal,
 * announcement, change, revoke, dissent, similar and client lists, a tag adapter and expand flag
 * per filter group, and a count per list.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public String agentId;
    public GT3ConfigBean gt3ConfigBean;
    public String agentName;
    public GT3GeetestUtils gt3GeetestUtils;
    public String agentLogo;
    public String agentAddress;
    public String geetestChallenge;
    public String agentPhone;
    public String agentEmail;
    public String agentWebsite;
    public String agentIntro;
    public String agentArea;
    public String agentProvince;
    public String agentCity;
    public BottomSheetDialog siftDialog;
    /**
     * Filter strings start as null, not as empty strings, so "no filter" and "empty filter" are
     * different values.
     */
    public String brandApplicantFilter;
    public String brandClassFilter;
    public String brandYearFilter;
    public String brandStatusFilter;
    public String renewalApplicantFilter;
    public HashMap<String, String> statusMap;
    public String renewalClassFilter;
    public SimilarDetailInfoDialog similarDetailInfoDialog;
    public String renewalYearFilter;
    public String announcementTypeFilter;
    public String announcementIssueFilter;
    public TagAdapter applicantTagAdapter;
    public String announcementClassFilter;
    public List<String> applicantTags;
    public TagAdapter agencyTagAdapter;
    public List<String> agencyTags;
    public TagAdapter classTagAdapter;
    public List<Map.Entry<String, Integer>> classTags;
    public TagAdapter yearTagAdapter;
    public ArrayList<NewWarnBrand> renewalList;
    public List<Map.Entry<String, Integer>> yearTags;
    public ArrayList<NewWarnBrand> allBrandList;
    public AgentWarnRenewalAdapter renewalAdapter;
    public TagAdapter statusTagAdapter;
    public ArrayList<NewWarnAnnouncement> announcementList;
    public List<Map.Entry<String, Integer>> statusTags;
    public AgentWarnAnnouncementAdapter announcementAdapter;
    public TagAdapter typeTagAdapter;
    public String searchKeyword;
    public List<Map.Entry<String, Integer>> typeTags;
    public String searchType;
    public TagAdapter countryTagAdapter;
    public int currentTab;
    public List<Map.Entry<String, Integer>> countryTags;
    public TagAdapter areaTagAdapter;
    public CountDownTimer countDownTimer;
    public String sortType;
    public List<Map.Entry<String, Integer>> areaTags;
    public TagAdapter issueTagAdapter;
    public List<Map.Entry<String, Integer>> issueTags;
    public TagAdapter provinceTagAdapter;
    public String changeTypeFilter;
    public List<Map.Entry<String, Integer>> provinceTags;
    public String changeClassFilter;
    public TagAdapter cityTagAdapter;
    public String changeYearFilter;
    public List<Map.Entry<String, Integer>> cityTags;
    public String revokeTypeFilter;
    public String revokeClassFilter;
    public String revokeYearFilter;
    public String dissentTypeFilter;
    public String dissentClassFilter;
    public String similarClassFilter;
    public String similarYearFilter;
    public String dissentYearFilter;
    public String similarStatusFilter;
    public String clientTypeFilter;
    public String clientCountryFilter;
    public String clientAreaFilter;
    public int tabCount;
    public AgentWarnAllBrandAdapter allBrandAdapter;
    public String clientKeyword;
    public BottomSheetDialog contactDialog;
    public AgentWarnRevokeAdapter revokeAdapter;
    public ArrayList<NewWarnChange> changeList;
    public AgentWarnChangeAdapter changeAdapter;
    public int selectedProductCount;
    public String shareTitle;
    public BottomSheetDialog exportDialog;
    public ArrayList<NewWarnBrand> revokeList;
    public String shareContent;
    public BottomSheetDialog analyseSheet;
    public AgencyClientsAdapter agencyClientsAdapter;
    public ArrayList<NewWarnSimilarGroup> similarGroups;
    public AgentWarnDissentAdapter dissentAdapter;
    public ArrayList<AgencyClient> agencyClients;
    public String agencyCode;
    public ArrayList<NewAgentWarnProduct> agentProducts;
    public FragmentBrandWarnAgentDetailBinding binding;
    public AgentWarnSimilarAdapter similarAdapter;
    public ArrayList<NewAgentWarnProduct> selectedProducts;
    public ArrayList<NewWarnSimilarGroup> dissentGroups;
    public AgentWarnBuyApplicantProductNoticeDialog buyApplicantProductNoticeDialog;
    public String contactPhone;
    public String exportEmail;
    public int warnType = 0;
    public int sortMode = 0;
    public boolean isFirstLoad = true;
    /**
     * Starts as an empty string rather than null, unlike the other String fields here.
     */
    public String selectedProductIds = "";
    /**
     * Paging begins at index 0 with 20 items per page, hasMore set and isLoading cleared.
     */
    public boolean hasMore = true;
    public int pageIndex = 0;
    public int pageSize = 20;
    public boolean applicantExpanded = false;
    public boolean classExpanded = false;
    public boolean yearExpanded = false;
    public boolean statusExpanded = false;
    public boolean typeExpanded = false;
    public boolean countryExpanded = false;
    public boolean areaExpanded = false;
    public boolean issueExpanded = false;
    public boolean agencyExpanded = false;
    public boolean provinceExpanded = false;
    public boolean cityExpanded = false;
    /**
     * These entry lists are non-null from construction; the static setters can later replace them
     * with any list, including null.
     */
    public List<Map.Entry<String, Integer>> allClassEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allYearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allStatusEntries = new ArrayList<>();
    public List<String> allApplicants = new ArrayList<>();
    public List<String> allAgencies = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allTypeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allCountryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allAreaEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allIssueEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allProvinceEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> allCityEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> changeClassEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> revokeClassEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> dissentClassEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarClassEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> renewalClassEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> announcementClassEntries = new ArrayList<>();
    public boolean isLoading = false;
    /**
     * Captcha starts enabled with the provider named GeeTest; gt3ConfigBean and gt3GeetestUtils
     * stay null until assigned.
     */
    public boolean captchaEnabled = true;
    public String captchaProvider = "GeeTest";
    /**
     * Per-list totals start at 0 and are separate from the list sizes.
     */
    public int allBrandCount = 0;
    public int renewalCount = 0;
    public int announcementCount = 0;
    public int changeCount = 0;
    public int revokeCount = 0;
    public int dissentCount = 0;
    /**
     * Created at construction, so entries can be put without a null check; Object values let one
     * map carry mixed value types.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    public int similarCount = 0;
    public boolean showNotice = true;
    // Trademark status codes mapped to their display names
    public String statusJson = "{\"1000021\":\"\u4e0d\u4e88\u64a4\u56de\",\"1000022\":\"\u56fd\u9645\u7a0b\u5e8f\u4e2d\",\"400002\":\"\u5f02\u8bae\u590d\u5ba1\u5b8c\u6210\",\"500008\":\"\u64a4\u56de\u4f7f\u7528\u8bb8\u53ef\u4e0d\u4e88\u53d7\u7406\",\"400003\":\"\u5f02\u8bae\u590d\u5ba1\u4e2d\",\"500007\":\"\u64a4\u56de\u8bb8\u53ef\u5907\u6848\u4e0d\u4e88\u53d7\u7406\",\"500006\":\"\u64a4\u56de\u8bb8\u53ef\u5907\u6848\",\"400001\":\"\u5f02\u8bae\u7a0b\u5e8f\u5b8c\u6210\",\"500005\":\"\u64a4\u56de\u8bb8\u53ef\u5907\u6848\u4e0d\u4e88\u6838\u51c6\",\"500009\":\"\u5546\u6807\u8d28\u62bc\u767b\u8bb0\",\"500010\":\"\u5546\u6807\u8bb8\u53ef\u4e0d\u4e88\u5907\u6848\",\"1000020\":\"\u51c6\u4e88\u64a4\u56de\",\"300001\":\"\u5df2\u6ce8\u518c\",\"300002\":\"\u51fa\u5177\u6ce8\u518c\u8bc1\u660e\",\"300005\":\"\u64a4\u56de\u53d8\u66f4\u5b8c\u6210\",\"600006\":\"\u64a4\u56de\u8f6c\u8ba9\u4e2d\",\"1000014\":\"\u53d8\u66f4\u5b8c\u6210\",\"300006\":\"\u64a4\u56de\u53d8\u66f4\u4e2d\",\"1000015\":\"\u64a4\u56de\u5220\u51cf\u5546\u54c1/\u670d\u52a1\u9879\u76ee\",\"300003\":\"\u5546\u6807\u7eed\u5c55\u4e2d\",\"1000016\":\"\u66f4\u6b63\u7533\u8bf7\u5b8c\u6210\",\"300004\":\"\u6ce8\u9500\u4e0d\u4e88\u6838\u51c6\",\"1000017\":\"\u66f4\u6b63\u7a0b\u5e8f\u4e2d\",\"300009\":\"\u64a4\u9500\u7533\u8bf7\u4e0d\u4e88\u53d7\u7406\",\"1000010\":\"\u51fa\u5177\u4f18\u5148\u6743\u8bc1\u660e\",\"1000011\":\"\u5220\u51cf\u5546\u54c1/\u670d\u52a1\u9879\u76ee\",\"300007\":\"\u64a4\u56de\u7eed\u5c55\u4e2d\",\"1000012\":\"\u66f4\u6b63\u4e0d\u4e88\u6838\u51c6\",\"300008\":\"\u64a4\u56de\u64a4\u4e09\u5b8c\u6210\",\"1000013\":\"\u6ce8\u9500/\u5220\u51cf\u5546\u54c1\u670d\u52a1\u9879\u76ee\",\"1000018\":\"\u66f4\u6b63\u7a0b\u5e8f\u5b8c\u6210\",\"1000019\":\"\u64a4\u56de\u901a\u77e5\",\"200001\":\"\u521d\u5ba1\u516c\u544a\",\"500004\":\"\u4f7f\u7528\u8bb8\u53ef\u5408\u540c\u53d8\u66f4\",\"500003\":\"\u4f7f\u7528\u8bb8\u53ef\u5408\u540c\u7ec8\u6b62\",\"500002\":\"\u8d28\u62bc\u767b\u8bb0\u89e3\u9664\",\"500001\":\"\u5546\u6807\u8bb8\u53ef\u5907\u6848\",\"300012\":\"\u64a4\u9500\u4e0d\u4e88\u53d7\u7406\",\"300013\":\"\u65e0\u6548\u64a4\u56de\u5b8c\u6210\",\"300010\":\"\u64a4\u4e09\u7533\u8bf7\u4e0d\u4e88\u53d7\u7406\",\"300011\":\"\u5546\u6807\u8865\u8bc1\",\"900010\":\"\u5546\u6807\u653e\u5f03\u4e2d\",\"600001\":\"\u8f6c\u8ba9\u4e0d\u4e88\u53d7\u7406\",\"600002\":\"\u8f6c\u8ba9\u7a0b\u5e8f\u4e2d\",\"600003\":\"\u8f6c\u8ba9\u4e0d\u4e88\u6838\u51c6\",\"600004\":\"\u8f6c\u8ba9\u5b8c\u6210\",\"600005\":\"\u64a4\u56de\u8f6c\u8ba9\u6838\u51c6\",\"900009\":\"\u5546\u6807\u5df2\u6ce8\u9500\",\"900008\":\"\u7eed\u5c55\u4e0d\u4e88\u53d7\u7406\",\"900007\":\"\u9a73\u56de\u8f6c\u8ba9\u590d\u5ba1\u4e0d\u4e88\u53d7\u7406\",\"900006\":\"\u64a4\u56de\u9a73\u56de\u590d\u5ba1\u6838\u51c6\",\"900005\":\"\u7eed\u5c55\u4e0d\u4e88\u6838\u51c6\",\"900004\":\"\u9a73\u56de\u590d\u5ba1\u4e0d\u4e88\u53d7\u7406\",\"900003\":\"\u6ce8\u518c\u7533\u8bf7\u4e0d\u4e88\u53d7\u7406\",\"900002\":\"\u5546\u6807\u65e0\u6548\",\"900001\":\"\u6ce8\u9500\u5b8c\u6210\",\"400037\":\"\u4e89\u8bae\u4e0d\u4e88\u53d7\u7406\",\"400035\":\"\u64a4\u56de\u64a4\u4e09\u7533\u8bf7\u4e2d\",\"400036\":\"\u4e89\u8bae\u5b8c\u6210\",\"400033\":\"\u90e8\u5206\u9a73\u56de\u5f85\u590d\u5ba1\",\"400034\":\"\u65e0\u6548\u5ba3\u544a\u5b8c\u6210\",\"400031\":\"\u65e0\u6548\u590d\u5ba1\u5b8c\u6210\",\"400032\":\"\u65e0\u6548\u590d\u5ba1\u4e2d\",\"400030\":\"\u65e0\u6548\u590d\u5ba1\u4e0d\u4e88\u53d7\u7406\",\"800002\":\"\u64a4\u56de\u6ce8\u9500\u4e0d\u4e88\u6838\u51c6\",\"800003\":\"\u64a4\u56de\u6ce8\u9500\u4e2d\",\"800001\":\"\u6ce8\u9500\u7a0b\u5e8f\u4e2d\",\"400028\":\"\u64a4\u9500\u590d\u5ba1\u4e0d\u4e88\u53d7\u7406\",\"400029\":\"\u65e0\u6548\u64a4\u56de\u4e2d\",\"400026\":\"\u64a4\u56de\u64a4\u4e09\u4e0d\u4e88\u6838\u51c6\",\"400027\":\"\u64a4\u4e09\u7a0b\u5e8f\u4e2d\",\"1000003\":\"\u5176\u5b83\u72b6\u6001\",\"1000004\":\"\u4e0d\u4e88\u6838\u51c6\",\"1000005\":\"\u53d8\u66f4\u4e0d\u4e88\u6838\u51c6\",\"1000006\":\"\u89c6\u64a4\u901a\u77e5\",\"1000001\":\"\u6838\u51c6\u901a\u77e5\",\"1000002\":\"\u8865\u6b63\u7a0b\u5e8f\u4e2d\",\"400024\":\"\u64a4\u56de\u5f02\u8bae\u4e0d\u4e88\u6838\u51c6\",\"700004\":\"\u884c\u653f\u8bc9\u8bbc\u4e2d\",\"400025\":\"\u64a4\u56de\u5f02\u8bae\u4e2d\",\"700003\":\"\u89e3\u51bb\u7a0b\u5e8f\u4e2d\",\"400022\":\"\u9a73\u56de\u590d\u5ba1\u5b8c\u6210\",\"700006\":\"\u884c\u653f\u8bc9\u8bbc\u5224\u51b3\",\"400023\":\"\u5f02\u8bae\u4e0d\u4e88\u53d7\u7406\",\"700005\":\"\u884c\u653f\u8bc9\u8bbc\u64a4\u8bc9\",\"400020\":\"\u64a4\u56de\u5f02\u8bae\u5b8c\u6210\",\"1000007\":\"\u4e0d\u4e88\u53d7\u7406\",\"400021\":\"\u9a73\u56de\u590d\u5ba1\u4e2d\",\"1000008\":\"\u53d8\u66f4\u7a0b\u5e8f\u4e2d\",\"700002\":\"\u51bb\u7ed3\u7a0b\u5e8f\u4e2d\",\"1000009\":\"\u64a4\u56de\u7a0b\u5e8f\u4e2d\",\"700001\":\"\u89e3\u51bb\u5b8c\u6210\",\"400019\":\"\u65e0\u6548\u4e0d\u4e88\u53d7\u7406\",\"400017\":\"\u5f02\u8bae\u590d\u5ba1\u4e0d\u4e88\u53d7\u7406\",\"400018\":\"\u64a4\u56de\u64a4\u9500\u590d\u5ba1\",\"400015\":\"\u65e0\u6548\u7a0b\u5e8f\u5b8c\u6210\",\"400016\":\"\u64a4\u56de\u5f02\u8bae\u590d\u5ba1\u6838\u51c6\",\"400013\":\"\u9a73\u56de\u5f85\u590d\u5ba1\",\"400014\":\"\u64a4\u4e09\u7a0b\u5e8f\u5b8c\u6210\",\"400011\":\"\u64a4\u9500\u590d\u5ba1\u5b8c\u6210\",\"400012\":\"\u8bc4\u5ba1\u7a0b\u5e8f\u4e2d\",\"400010\":\"\u65e0\u6548\u7a0b\u5e8f\u4e2d\",\"400008\":\"\u8bc4\u5ba1\u7ed3\u6848\",\"400009\":\"\u7b54\u8fa9\u7a0b\u5e8f\u4e2d\",\"400006\":\"\u64a4\u9500\u590d\u5ba1\u4e2d\",\"400007\":\"\u5f02\u8bae\u7a0b\u5e8f\u4e2d\",\"700007\":\"\u5546\u6807\u51bb\u7ed3\u4e2d\",\"400004\":\"\u64a4\u9500\u7a0b\u5e8f\u4e2d\",\"400005\":\"\u64a4\u9500\u7a0b\u5e8f\u5b8c\u6210\",\"100001\":\"\u6ce8\u518c\u7533\u8bf7\u4e2d\",\"100002\":\"\u64a4\u56de\u6ce8\u518c\u7533\u8bf7\u4e2d\",\"100003\":\"\u64a4\u56de\u6ce8\u518c\u7533\u8bf7\u4e0d\u4e88\u53d7\u7406\",\"100004\":\"\u64a4\u56de\u6ce8\u518c\u7533\u8bf7\",\"100005\":\"\u64a4\u56de\u6ce8\u518c\u7533\u8bf7\u4e0d\u4e88\u6838\u51c6\",\"100006\":\"\u6ce8\u518c\u7533\u8bf7\u5b8c\u6210\"}";
    /**
     * The countdown starts from 30 seconds; countDownTimer itself stays null until assigned.
     */
    public int countdownSeconds = 30;
    public boolean isExporting = false;

    /**
     * Returns the fragment's own list, not a copy, so changes made through it alter
     * allClassEntries directly. It is null if setAllClassEntries was given null.
     */
    public static List getAllClassEntries(BrandWarnAgentDetailFragment fragment) {
        return fragment.allClassEntries;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes the caller makes to it show up
     * in allCityEntries. The raw List type means elements are not checked at compile time; a list
     * holding anything other than Map.Entry<String, Integer> fails only when an element is read as
     * one. A null argument is accepted and replaces the list created at construction.
     */
    public static void setAllCityEntries(BrandWarnAgentDetailFragment fragment, List entries) {
        fragment.allCityEntries = entries;
    }

    /**
     * Every contextFor accessor returns the same mContext field, so any null check needed for one
     * applies to all of them alike.
     */
    public static Context contextForDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForRequest(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static AgentWarnSimilarAdapter getSimilarAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarAdapter;
    }

    /**
     * Same rules as setAllCityEntries: the reference is stored without a copy or element check,
     * and null is accepted.
     */
    public static void setAllIssueEntries(BrandWarnAgentDetailFragment fragment, List entries) {
        fragment.allIssueEntries = entries;
    }

    /**
     * Lets code outside the instance show a message through the fragment's showToast.
     */
    public static void toast(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context contextForTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForSheet(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns null when no brand year filter has been set, because the field has no initializer.
     */
    public static String getBrandYearFilter(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandYearFilter;
    }

    /**
     * Same rules as setAllCityEntries: the reference is stored without a copy or element check,
     * and null is accepted.
     */
    public static void setAllAreaEntries(BrandWarnAgentDetailFragment fragment, List entries) {
        fragment.allAreaEntries = entries;
    }

    public static Context contextForCaptcha(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForExport(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForDetail(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns null when no brand status filter has been set, because the field has no initializer.
     */
    public static String getBrandStatusFilter(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatusFilter;
    }

    /**
     * Same rules as setAllCityEntries: the reference is stored without a copy or element check,
     * and null is accepted.
     */
    public static void setAllStatusEntries(BrandWarnAgentDetailFragment fragment, List entries) {
        fragment.allStatusEntries = entries;
    }

    public static Context contextForClients(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForAnnouncement(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns null when no brand applicant filter has been set, because the field has no
     * initializer.
     */
    public static String getBrandApplicantFilter(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandApplicantFilter;
    }

    /**
     * Same rules as setAllCityEntries: the reference is stored without a copy or element check,
     * and null is accepted.
     */
    public static void setAllYearEntries(BrandWarnAgentDetailFragment fragment, List entries) {
        fragment.allYearEntries = entries;
    }

    public static Context contextForSimilar(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForRenewal(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Calls the given phone number, first asking for the phone permission group when the activity
     * does not hold it.
     */
    private void dialPhone(final String phone) {
        // If the phone group is already granted, the call goes through showCallDialog and no
        // permission request is made.
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_PHONE)) {
            showCallDialog(phone);
            return;
        }

        // Ask for the phone permission and explain why it is needed
        Map<String, String> map = new HashMap<>();
        // This key must be the same group string passed as the last argument of permission below,
        // so the explanation message is tied to the group actually requested.
        map.put("MDroidS.permission-group.PHONE", "拨打电话需要您开启电话权限");

        PermissionManager.permission(
                getActivityNonNull(),
                map,
                new PermissionManager.OnPermissionGrantCallback() {
                    // A denial only shows a toast; no call is placed and nothing is retried.
                    @Override
                    public void onDenied() {
                        showToast("请打开应用的电话权限");
                    }

                    @Override
                    public void onGranted() {
                        // Once the permission is granted through this request, callPhone runs at
                        // once, so this path skips the showCallDialog step taken when the
                        // permission was already held.
                        callPhone(BrandWarnAgentDetailFragment.this, phone);
                    }
                },
                "MDroidS.permission-group.PHONE");
    }

    /**
     * Returns null until agentProvince has been assigned.
     */
    public static String getAgentProvince(BrandWarnAgentDetailFragment fragment) {
        return fragment.agentProvince;
    }

    /**
     * Same rules as setAllCityEntries; a list stored here is what getAllClassEntries later
     * returns.
     */
    public static void setAllClassEntries(BrandWarnAgentDetailFragment fragment, List entries) {
        fragment.allClassEntries = entries;
    }

    public static Context contextForRevoke(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context contextForChange(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }
}
