package com.dream.ipm.tmwarn;

import android.content.Context;
import android.widget.Button;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.tmwarn.adapter.AgencyClientsAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnChangeAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnDissentAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRenewalAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRevokeAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Agent warning detail screen that holds filter state, list adapters, dialogs and GeeTest objects.
 * The static access methods below take the fragment as an argument, so code outside an instance
 * method can read and set these members and call its methods.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {
    public GT3ConfigBean geetestConfig;
    public GT3GeetestUtils geetestUtils;
    public String clientType;
    public String clientCountry;
    public String year;
    /**
     * These fields start as null and stay null until assigned, so code reading them must allow for
     * null.
     */
    public ArrayList<NewWarnBrand> applyForProfessor;
    public AgentWarnRenewalAdapter renewalAdapter;
    public TagAdapter clientCountryAdapter;
    public List<Map.Entry<String, Integer>> classEntries;
    public TagAdapter categoryTags;
    public List<Map.Entry<String, Integer>> brandCounts;
    public TagAdapter groupTagAdapter;
    public List<Map.Entry<String, Integer>> areaEntries;
    public TagAdapter areaAdapter;
    public List<Map.Entry<String, Integer>> areaShown;
    public TagAdapter serviceTagAdapter;
    public List<Map.Entry<String, Integer>> sortedEntries;
    public TagAdapter applicantTagAdapter;
    public List<Map.Entry<String, Integer>> regionEntries;
    public TagAdapter agencyTagAdapter2;
    public List<Map.Entry<String, Integer>> classVisibleTags;
    public String contactName;
    public AgentWarnRevokeAdapter revokeAdapter;
    public AgentWarnChangeAdapter brandCount;
    public String contactPhone;
    public BottomSheetDialog analyseSheet;
    public String contactMail;
    public BottomSheetDialog exportDialog;
    public AgencyClientsAdapter agencyClientsAdapter;
    public AgentWarnDissentAdapter pleaseReadText;
    public String contactDomain;
    public String applicantName;
    /**
     * Starts true, so rights are assumed until accessSetHaveRights stores another value.
     */
    public boolean haveRights = true;
    /**
     * pageNo starts at 0, as does loadedPageCount. Their setters accept any int without a range
     * check, negatives included.
     */
    public int pageNo = 0;
    public boolean groupTagsExpanded = false;
    public boolean hasLoadedCountries = false;
    public boolean hasLoadedTypes = false;
    public boolean clientTypeFlag = false;
    public boolean areaExpanded = false;
    /**
     * Unlike the adapter and entry fields above, these lists start empty rather than null, so they
     * can be iterated before anything is assigned.
     */
    public List<Map.Entry<String, Integer>> clientTypeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandTypeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandEntries = new ArrayList<>();
    public List<String> applicantOptions = new ArrayList<>();
    public List<String> agencyOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandStatusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandYearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agentSiftEntries = new ArrayList<>();
    public boolean isLoading = false;
    /**
     * autoLoad starts true and isLoading starts false. accessGetAutoLoad and accessSetIsLoading
     * expose them to callers holding only a fragment reference.
     */
    public boolean autoLoad = true;
    public int loadedPageCount = 0;
    public boolean filterActive = false;

    /**
     * Each access method forwards to one member of the given fragment and adds no checks of its
     * own. A null fragment throws NullPointerException.
     */
    public static void accessRefreshChangeList(BrandWarnAgentDetailFragment fragment) {
        fragment.refreshChangeList();
    }

    /**
     * The numbered accessContext methods all return the same mContext. accessShowToast1 to 5 all
     * pass the message straight to showToast, so within each group any one can stand in for
     * another.
     */
    public static Context accessContext1(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void accessShowToast1(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static AgentWarnChangeAdapter accessGetBrandCount(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandCount;
    }

    public static void accessSetContactMail(BrandWarnAgentDetailFragment fragment, String value) {
        // Setters store the value as given, including null or empty strings.
        fragment.contactMail = value;
    }

    public static void accessRefreshDissentList(BrandWarnAgentDetailFragment fragment) {
        fragment.refreshDissentList();
    }

    public static Context accessContext2(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext3(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String accessGetYear(BrandWarnAgentDetailFragment fragment) {
        return fragment.year;
    }

    /**
     * The raw ArrayList is stored by reference, and its element type is not checked here. An
     * element that is not a NewWarnBrand only fails where it is read as one.
     */
    public static void accessSetApplyForProfessor(BrandWarnAgentDetailFragment fragment, ArrayList applyForProfessor) {
        fragment.applyForProfessor = applyForProfessor;
    }

    public static void accessRefreshRenewalList(BrandWarnAgentDetailFragment fragment) {
        fragment.refreshRenewalList();
    }

    public static Context accessContext4(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext5(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String accessGetClientCountry(BrandWarnAgentDetailFragment fragment) {
        return fragment.clientCountry;
    }

    /**
     * The field named brandCount holds the change-list adapter, not a count.
     */
    public static void accessSetBrandCount(BrandWarnAgentDetailFragment fragment, AgentWarnChangeAdapter adapter) {
        fragment.brandCount = adapter;
    }

    public static void accessRefreshRevokeList(BrandWarnAgentDetailFragment fragment) {
        fragment.refreshRevokeList();
    }

    public static Context accessContext6(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext7(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String accessGetClientType(BrandWarnAgentDetailFragment fragment) {
        return fragment.clientType;
    }

    public static void accessSetApplicantName(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.applicantName = value;
    }

    public static void accessRefreshClientList(BrandWarnAgentDetailFragment fragment) {
        fragment.refreshClientList();
    }

    public static Context accessContext8(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext9(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static AgencyClientsAdapter accessGetAgencyClientsAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyClientsAdapter;
    }

    public static void accessSetContactDomain(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.contactDomain = value;
    }

    public static void accessLoadMore(BrandWarnAgentDetailFragment fragment) {
        fragment.loadMore();
    }

    public static Context accessContext10(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void accessShowToast2(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static String accessGetContactPhone(BrandWarnAgentDetailFragment fragment) {
        return fragment.contactPhone;
    }

    public static void accessSetContactPhone(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.contactPhone = value;
    }

    public static void accessRequestSimilarExplanation(BrandWarnAgentDetailFragment fragment, String reg, String start) {
        fragment.requestSimilarExplanation(reg, start);
    }

    public static Context accessContext11(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext12(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String accessGetContactName(BrandWarnAgentDetailFragment fragment) {
        return fragment.contactName;
    }

    /**
     * The field named pleaseReadText holds the dissent-list adapter, not text.
     */
    public static void accessSetPleaseReadText(BrandWarnAgentDetailFragment fragment, AgentWarnDissentAdapter adapter) {
        fragment.pleaseReadText = adapter;
    }

    public static void accessUpdateFilterState(BrandWarnAgentDetailFragment fragment, boolean enabled) {
        fragment.updateFilterState(enabled);
    }

    public static Context accessContext13(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext14(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static AgentWarnDissentAdapter accessGetPleaseReadText(BrandWarnAgentDetailFragment fragment) {
        return fragment.pleaseReadText;
    }

    public static void accessSetHaveRights(BrandWarnAgentDetailFragment fragment, boolean haveRights) {
        fragment.haveRights = haveRights;
    }

    public static void accessShowPurchaseNoticeDialog(BrandWarnAgentDetailFragment fragment) {
        fragment.showPurchaseNoticeDialog();
    }

    public static Context accessContext15(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext16(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static BottomSheetDialog accessGetExportDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.exportDialog;
    }

    public static void accessSetIsLoading(BrandWarnAgentDetailFragment fragment, boolean isLoading) {
        fragment.isLoading = isLoading;
    }

    public static void accessShowCallDialog(BrandWarnAgentDetailFragment fragment, String phone) {
        fragment.showCallDialog(phone);
    }

    public static void accessShowToast3(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context accessContext17(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static BottomSheetDialog accessGetAnalyseSheet(BrandWarnAgentDetailFragment fragment) {
        return fragment.analyseSheet;
    }

    public static void accessSetLoadedPageCount(BrandWarnAgentDetailFragment fragment, int count) {
        fragment.loadedPageCount = count;
    }

    public static void accessShowContactDialog(BrandWarnAgentDetailFragment fragment) {
        fragment.showContactDialog();
    }

    public static Context accessContext18(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext19(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static boolean accessGetAutoLoad(BrandWarnAgentDetailFragment fragment) {
        return fragment.autoLoad;
    }

    public static void accessSetPageNo(BrandWarnAgentDetailFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
    }

    public static void accessShowSimilarDetail(BrandWarnAgentDetailFragment fragment, String id) {
        fragment.showSimilarDetail(id);
    }

    public static Context accessContext20(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext21(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static GT3ConfigBean accessGetGeetestConfig(BrandWarnAgentDetailFragment fragment) {
        return fragment.geetestConfig;
    }

    public static void accessSetFilterActive(BrandWarnAgentDetailFragment fragment, boolean active) {
        fragment.filterActive = active;
    }

    public static void accessStartCountDown(BrandWarnAgentDetailFragment fragment) {
        fragment.startCountDown();
    }

    public static Context accessContext22(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext23(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static GT3GeetestUtils accessGetGeetestUtils(BrandWarnAgentDetailFragment fragment) {
        return fragment.geetestUtils;
    }

    public static void accessSetRenewalAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnRenewalAdapter adapter) {
        fragment.renewalAdapter = adapter;
    }

    public static void accessValidateGeeTest(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.validateGeeTest(value);
    }

    public static Context accessContext24(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext25(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static boolean accessGetHaveRights(BrandWarnAgentDetailFragment fragment) {
        return fragment.haveRights;
    }

    public static void accessSetRevokeAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnRevokeAdapter adapter) {
        fragment.revokeAdapter = adapter;
    }

    public static void accessShowToast4(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context accessContext26(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext27(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Sets a filter button's look from its state code. Code 0 shows the normal background, 1 and 2
     * both show the selected one, and any other value leaves the current background as it is.
     */
    private void updateSiftButton(Button button, int i, String str) {
        if (i == 0) {
            button.setBackgroundResource(R.drawable.background_client_manage_option_normal);
        } else if (i == 2) {
            button.setBackgroundResource(R.drawable.background_client_manage_option_selected);
        } else if (i == 1) {
            button.setBackgroundResource(R.drawable.background_client_manage_option_selected);
        }
        // A null or empty label keeps the button's current text, so passing "" never clears it.
        // For example, updateSiftButton(b, 0, null) only resets the background.
        if (str != null && !str.equals("")) {
            button.setText(str);
        }
    }

    public static int accessGetLoadedPageCount(BrandWarnAgentDetailFragment fragment) {
        return fragment.loadedPageCount;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference show up
     * in agencyOptions. A null argument replaces the initial empty list with null.
     */
    public static void accessSetAgencyOptions(BrandWarnAgentDetailFragment fragment, List agencyOptions) {
        fragment.agencyOptions = agencyOptions;
    }

    public static void accessShowToast5(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context accessContext28(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext29(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }
}
