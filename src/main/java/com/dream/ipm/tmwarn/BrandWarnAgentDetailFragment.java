package com.dream.ipm.tmwarn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.AgentWarnBuyApplicantProductNoticeDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.SimilarDetailInfoDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AnalyseReportOrderResult;
import com.dream.ipm.model.ApplicantApplyInfo;
import com.dream.ipm.model.ApplicantWarnContactInfo;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.model.CompanyInformation;
import com.dream.ipm.model.GeeTestClickResult;
import com.dream.ipm.model.GeeTestSession;
import com.dream.ipm.model.GeeTestValidate;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.adapter.AgencyClientsAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnAllBrandAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnAnnouncementAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnChangeAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnDissentAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRenewalAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnRevokeAdapter;
import com.dream.ipm.tmwarn.adapter.AgentWarnSimilarAdapter;
import com.dream.ipm.tmwarn.model.AgencyClient;
import com.dream.ipm.tmwarn.model.AgencyClientContactInfo;
import com.dream.ipm.tmwarn.model.AgencyClientsResult;
import com.dream.ipm.tmwarn.model.AgencyClientsSiftData;
import com.dream.ipm.tmwarn.model.ApplicantBrandInfo;
import com.dream.ipm.tmwarn.model.NewAgentWarnProduct;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementResult;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementSiftData;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnChangeResult;
import com.dream.ipm.tmwarn.model.NewWarnChangeSiftData;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;
import com.dream.ipm.tmwarn.model.NewWarnRenewalSiftData;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupSiftData;
import com.dream.ipm.tmwarn.model.PrivilegeExpireTimeModel;
import com.dream.ipm.usercenter.model.LoginUserInfoModel;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of an agent detail screen: separate filter strings for the brand, renewal,
 * announcement, change, revoke, dissent, similar and client lists, a tag adapter and expand flag
 * per filter group, and a count per list.
 *
 * Agent detail screen with six sift buttons (client type, country, area, brand type, status,
 * year). Each button pairs a state int with a selected value, and some also have a display label.
 *
 * Agent detail screen for brand warnings. A row of radio tabs switches between a client list and
 * several brand lists, and each tab shows its own set of filter buttons. The screen also offers a
 * contact bottom sheet and a call dialog.
 *
 * Detail screen for one applicant or one agency; a searchType of "agency" selects the agency
 * variant. The many static methods only read, write or forward to instance members, which lets the
 * anonymous response handlers below reach them.
 *
 * Agent warning detail screen that holds filter state, list adapters, dialogs and GeeTest objects.
 * The static access methods below take the fragment as an argument, so code outside an instance
 * method can read and set these members and call its methods.
 *
 * This fragment shows the agent warning detail with a set of sift filters, each backed by a list
 * of key/count entries. Its fields are public and are also reached through the static accessors
 * below.
 *
 * 商标预警代理机构详情页面
 *
 * 品牌预警（代理人）详情页
 *
 * Lists trademark announcements for an agency or applicant search, with filter options, paging,
 * contact editing and product purchase.
 *
 * Lists similar-trademark groups for one applicant or agency, with filter statistics, paging and
 * product purchase.
 *
 * Lists trademarks similar to those of one applicant or agency, with filter facets and paged
 * loading. Both loaders build the same request, so a filter key added to one must be added to the
 * other.
 *
 * Shows the renewable-trademark warnings for one applicant or agency as a paged list, with a
 * bottom-sheet filter whose options come from the first result's statistics.
 *
 * 品牌监测详情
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
    public TagAdapter agencyTagAdapter;
    public TagAdapter classTagAdapter;
    public List<Map.Entry<String, Integer>> classTags;
    public TagAdapter yearTagAdapter;
    public ArrayList<NewWarnBrand> renewalList;
    public ArrayList<NewWarnBrand> allBrandList;
    public AgentWarnRenewalAdapter renewalAdapter;
    public TagAdapter statusTagAdapter;
    public ArrayList<NewWarnAnnouncement> announcementList;
    public List<Map.Entry<String, Integer>> statusTags;
    public AgentWarnAnnouncementAdapter announcementAdapter;
    public TagAdapter typeTagAdapter;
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

    public String changeType;
    public String detailSimilarCond;
    public String changeYear;
    public String country;
    public String geeTestUniqueCode;
    public String productType;
    public String agentCode;
    public String agencyName;
    public BottomSheetDialog bottomSheetDialog;
    public String brandName;
    public String warnKeyword;
    public String areaFilter;
    public String clientType;
    public String clientCountry;
    public String clientArea;
    public ArrayList<NewWarnBrand> brandList;
    public List<Map.Entry<String, Integer>> classVisibleTags;
    public String keyword;
    public TagAdapter tagAdapter;
    public List<Map.Entry<String, Integer>> brandCounts;
    public String applicant;
    public String brandTypeCode;
    public String brandTypeName;
    public String year;
    public String brandYearSelected;
    public String brandStatus;
    public String brandStatusSelected;
    public String extraText;
    public String bulletinIssue;
    public String announcementType;
    public String similarYear;
    public String similarClass;
    public String similarStatus;
    public String similarCountry;
    public ArrayList<NewWarnBrand> brandWarnList;
    public ArrayList<NewAgentWarnProduct> agencyProductList;
    public ArrayList<NewWarnSimilarGroup> similarGroupList;
    public boolean agencyTagsExpanded = false;
    public boolean categoryTagsExpanded = false;
    public boolean brandTagsExpanded = false;
    public boolean classTagsExpanded = false;
    public boolean groupTagsExpanded = false;
    public boolean hasLoadedCountries = false;
    public boolean hasLoadedTypes = false;
    public boolean clientTypeFlag = false;
    public List<Map.Entry<String, Integer>> clientTypeEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandTypeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandEntries = new ArrayList<>();
    public List<String> applicantOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandStatusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandYearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> agentSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> changeSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientTypeItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientCountryItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaItems = new ArrayList<>();
    /**
     * Sift buttons use three states: 0 means no value, 1 means that button's menu content is
     * showing, and 2 means a value is selected and the button stays highlighted.
     */
    public int brandTypeFilterMode = 0;
    public int brandStatusFilterState = 0;
    public int brandYearSiftState = 0;
    public int clientTypeFilterState = 0;
    public int clientCountryFilterState = 0;
    public int clientAreaFilterState = 0;
    public int loadedPageCount = 0;

    // Closes any open sift menu; the button stays highlighted when a value is selected.
    private void applySiftSelections() {
        // clientType must be non-null here, because equals("") on null throws. These fields start
        // null and resetAllSiftState sets them to "". An empty value drops the button back to 0,
        // and any other value keeps it at 2.
        if (clientTypeFilterState == 1) {
            if (clientType.equals("")) {
                clientTypeFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientType, 0, null);
            } else {
                clientTypeFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientType, 2, null);
            }
            // Every branch hides the shared menu view. If several states are at 1, each one hides
            // it again, which has no extra effect.
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (clientCountryFilterState == 1) {
            if (clientCountry.equals("")) {
                clientCountryFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, null);
            } else {
                clientCountryFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientCountry, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (clientAreaFilterState == 1) {
            if (clientArea.equals("")) {
                clientAreaFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 0, null);
            } else {
                clientAreaFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (brandTypeFilterMode == 1) {
            // The brand type check reads brandTypeCode, but restoreSiftLabels shows brandTypeName.
            // Both must be set together when a type is picked.
            if (brandTypeCode.equals("")) {
                updateSiftButton(binding.btAgentWarnDetailBrandType, 0, null);
                brandTypeFilterMode = 0;
            } else {
                updateSiftButton(binding.btAgentWarnDetailBrandType, 2, null);
                brandTypeFilterMode = 2;
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (brandStatusFilterState == 1) {
            if (brandStatus.equals("")) {
                brandStatusFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, null);
            } else {
                brandStatusFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailBrandStatus, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
        if (brandYearSiftState == 1) {
            if (year.equals("")) {
                brandYearSiftState = 0;
                updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, null);
            } else {
                brandYearSiftState = 2;
                updateSiftButton(binding.btAgentWarnDetailBrandYear, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors take the fragment explicitly. The request callbacks in this class
     * reach fragment state through them.
     */
    public static BottomSheetDialog getContactDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.contactDialog;
    }

    public static void setSimilarAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnSimilarAdapter adapter) {
        fragment.similarAdapter = adapter;
    }

    /**
     * All getContextFor* methods return the same mContext. The name suffix does not change the
     * result.
     */
    public static Context getContextForChangeList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForAnnouncementList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getBrandStatus(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatus;
    }

    public static void setResultCount(BrandWarnAgentDetailFragment fragment, int count) {
        fragment.resultCount = count;
    }

    public static Context getContextForCaptcha(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForAgentList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Silent re-login with stored credentials. If either the stored name or password is empty, no
     * request is sent and the login screen opens directly.
     */
    private void reloginAndRefresh(final boolean refreshAll) {
        String username = SharedStorage.inst().getLoginUserName();
        String password = SharedStorage.inst().getLoginUserPwd();
        if (Util.isNullOrEmpty(username) || Util.isNullOrEmpty(password)) {
            LoginActivity.startFragmentActivity(mContext, null);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userPhone", username);
            // The stored password is sent only after RSAUtils.getRsaPassWord transforms it.
            params.put("userPwd", RSAUtils.getRsaPassWord(password));
            params.put("drivetoken", "android");
            new MMObjectAdapter(getActivityNonNull())
                    .refreshDeep("1.0", "https://api.trademark-app.example/user/tuser/login", params, LoginUserInfoModel.class,
                    new MMObjectAdapter.DataHandler() {
                @Override
                public void onError(boolean serverError, int code, String msg) {
                    // Any error from the login request shows the timeout toast and opens the login
                    // screen. It does not retry.
                    BrandWarnAgentDetailFragment.showMessageToast(BrandWarnAgentDetailFragment.this, "登录超时，请重新登录");
                    LoginActivity.startFragmentActivity(BrandWarnAgentDetailFragment.getContextForLogin(BrandWarnAgentDetailFragment.this),
                            null);
                }

                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    // refreshAll picks which refresh runs after a successful login. Only one of
                    // the two runs.
                    if (refreshAll) {
                        BrandWarnAgentDetailFragment.loadMoreAllBrands(BrandWarnAgentDetailFragment.this);
                    } else {
                        BrandWarnAgentDetailFragment.refreshApplicantInfo(BrandWarnAgentDetailFragment.this);
                    }
                }
            });
        }
    }

    public static String getBrandStatusSelected(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatusSelected;
    }

    public static void setExtraText(BrandWarnAgentDetailFragment fragment, String extraText) {
        fragment.extraText = extraText;
    }

    public static Context getContextForSimilarList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForResultPage(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Closes the menu and re-enables the list without applying the pending choice. Only buttons
     * already at 2 keep their selected label. A button at 1 goes back to 0 with its default label,
     * even if a value was just picked. applySiftSelections would instead promote that button to 2.
     */
    private void restoreSiftLabels() {
        binding.viewSiftContent.setVisibility(View.GONE);
        binding.rvAgentBrandWarnDetail.setEnabled(true);
        if (brandTypeFilterMode == 2) {
            // Brand type, status and year show separate display strings (brandTypeName,
            // brandStatusSelected, brandYearSelected). The three client filters show their raw
            // value as the label.
            updateSiftButton(binding.btAgentWarnDetailBrandType, 2, brandTypeName);
        } else {
            updateSiftButton(binding.btAgentWarnDetailBrandType, 0, "商标类别");
            brandTypeFilterMode = 0;
        }
        if (brandStatusFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailBrandStatus, 2, brandStatusSelected);
        } else {
            updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, "法律状态");
            brandStatusFilterState = 0;
        }
        if (brandYearSiftState == 2) {
            updateSiftButton(binding.btAgentWarnDetailBrandYear, 2, brandYearSelected);
        } else {
            updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");
            brandYearSiftState = 0;
        }
        if (clientAreaFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailClientArea, 2, clientArea);
        } else {
            updateSiftButton(binding.btAgentWarnDetailClientArea, 0, "客户分布地区");
            clientAreaFilterState = 0;
        }
        if (clientCountryFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailClientCountry, 2, clientCountry);
        } else {
            updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, "国家或地区");
            clientCountryFilterState = 0;
        }
        if (clientTypeFilterState == 2) {
            updateSiftButton(binding.btAgentWarnDetailClientType, 2, clientType);
        } else {
            updateSiftButton(binding.btAgentWarnDetailClientType, 0, "企业或个体");
            clientTypeFilterState = 0;
        }
    }

    public static int getResultCount(BrandWarnAgentDetailFragment fragment) {
        return fragment.resultCount;
    }

    /**
     * Stores the passed list object itself, so later changes made through the caller's reference
     * show up here too.
     */
    public static void setAnnouncementList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.announcementList = list;
    }

    public static Context getContextForGroupList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForBrandList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    private void requestGeeTestChallenge() {
        // Each call makes a new code from the current time in milliseconds, for example 123 gives
        // "Android123". Two calls in the same millisecond produce the same code. The code is kept
        // in geeTestUniqueCode and sent with the request.
        geeTestUniqueCode = "Android" + System.currentTimeMillis();

        HashMap<String, Object> params = new HashMap<>();
        params.put("uniqueCode", geeTestUniqueCode);
        params.put("partnerId", "geetest_android_search");

        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark-app.example/shield/geeTestClick", params, GeeTestClickResult.class,
                new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // Request errors only reach the base handler. No captcha flow starts.
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                GeeTestClickResult clickResult = (GeeTestClickResult) data;
                // The challenge JSON is built from the server's success, gt and challenge fields.
                JSONObject json = new JSONObject();
                try {
                    json.put("success", clickResult.getSuccess());
                    json.put("gt", clickResult.getGt());
                    json.put("challenge", clickResult.getChallenge());
                    // Order matters: the JSON is set on the config before init reads the config.
                    // Any open dialog is dismissed before startCustomFlow starts a new flow.
                    BrandWarnAgentDetailFragment.getGeeTestConfig(BrandWarnAgentDetailFragment.this).setApi1Json(json);
                    BrandWarnAgentDetailFragment.getGeeTestUtils(BrandWarnAgentDetailFragment.this)
                            .init(BrandWarnAgentDetailFragment.getGeeTestConfig(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getGeeTestUtils(BrandWarnAgentDetailFragment.this).dismissGeetestDialog();
                    BrandWarnAgentDetailFragment.getGeeTestUtils(BrandWarnAgentDetailFragment.this).startCustomFlow();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears all six sift buttons and every filter value and tag list. keyword, agentCode,
     * requestParams, loadedPageCount and isFirstLoad are left unchanged.
     */
    private void resetAllSiftState() {
        binding.viewSiftContent.setVisibility(View.GONE);
        binding.rvAgentBrandWarnDetail.setEnabled(true);
        updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, "国家或地区");
        updateSiftButton(binding.btAgentWarnDetailClientArea, 0, "客户分布地区");
        updateSiftButton(binding.btAgentWarnDetailClientType, 0, "企业或个体");
        updateSiftButton(binding.btAgentWarnDetailBrandType, 0, "商标类别");
        updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, "法律状态");
        updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");

        brandYearSiftState = 0;
        brandStatusFilterState = 0;
        brandTypeFilterMode = 0;
        clientAreaFilterState = 0;
        clientCountryFilterState = 0;
        clientTypeFilterState = 0;

        // Values become "" rather than null, so the equals("") checks in applySiftSelections can
        // run afterwards.
        applicant = "";
        brandTypeCode = "";
        brandTypeName = "";
        year = "";
        brandYearSelected = "";
        brandStatus = "";
        brandStatusSelected = "";
        clientArea = "";
        clientCountry = "";
        clientType = "";
        bulletinIssue = "";
        announcementType = "";
        similarYear = "";
        similarClass = "";
        similarStatus = "";
        similarCountry = "";
        changeType = "";
        detailSimilarCond = "";
        changeYear = "";
        country = "";
        productType = "";
        agency = "";
        region = "";
        similarLevel = "";

        // Lists are replaced with new objects rather than cleared in place. Any other holder of an
        // old list object keeps its old contents.
        applicantOptions = new ArrayList<>();
        brandEntries = new ArrayList<>();
        brandTypeTags = new ArrayList<>();
        clientTypeEntries = new ArrayList<>();
        areaItems = new ArrayList<>();
        clientCountryItems = new ArrayList<>();
        clientTypeItems = new ArrayList<>();
        yearSiftEntries = new ArrayList<>();
        statusSiftEntries = new ArrayList<>();
        agencyOptions = new ArrayList<>();
        applicantOptions = new ArrayList<>();
        issueOptions = new ArrayList<>();
        announcementTypeOptions = new ArrayList<>();
        similarYearOptions = new ArrayList<>();
        similarStatusOptions = new ArrayList<>();
        similarLevelOptions = new ArrayList<>();
        similarLimitOptions = new ArrayList<>();
        renewalTypeOptions = new ArrayList<>();
        countryOptions = new ArrayList<>();
        areaOptions = new ArrayList<>();
        clientTypeItems = new ArrayList<>();
        clientCountryItems = new ArrayList<>();
        areaItems = new ArrayList<>();

        applicantExpanded = false;
        hasMore = false;
        agencyTagsExpanded = false;
        categoryTagsExpanded = false;
        brandTagsExpanded = false;
        classTagsExpanded = false;
        groupTagsExpanded = false;
        hasLoadedCountries = false;
        hasLoadedTypes = false;
        clientTypeFlag = false;
        areaExpanded = false;
    }

    public static String getCaptchaProvider(BrandWarnAgentDetailFragment fragment) {
        return fragment.captchaProvider;
    }

    public static String getBrandTypeCode(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandTypeCode;
    }

    public static void setChangeList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.changeList = list;
    }

    public static Context getContextForClientList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForProductList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static ArrayList getAgencyClients(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyClients;
    }

    public static ArrayList getAnnouncementList(BrandWarnAgentDetailFragment fragment) {
        return fragment.announcementList;
    }

    public static void setSimilarGroupList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.similarGroupList = list;
    }

    public static Context getContextForSift(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForContact(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows
     * per attempt.
     */
    private void submitContactForm(final String contactName, final String contactPhone, final String contactEmail) {
        if (Util.isNullOrEmpty(contactName)) {
            showToast("请填写联系人名");
            return;
        }
        if (Util.isNullOrEmpty(contactPhone)) {
            showToast("请填写联系电话");
            return;
        }
        // Only the length is checked: 6 characters are rejected and 7 pass, whatever the
        // characters are.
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
        // The company name sent with the form is the current keyword.
        params.put("公司名", keyword);
        params.put("联系人", contactName);
        params.put("联系电话", contactPhone);
        params.put("联系邮箱", contactEmail);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark-app.example/trademarkmonitor/纠正工商联系方式", params,
                new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // The server's error text is shown as is. Fields and dialogs stay unchanged, so
                // the user can edit and resend.
                BrandWarnAgentDetailFragment.showErrorToast(BrandWarnAgentDetailFragment.this, msg);
            }

            @Override
            public void onSuccess(Object data) {
                // On success the header shows the new name and phone, with the phone view made
                // visible. The email is stored but not shown in the header.
                super.onSuccess(data);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactName
                        .setText(contactName);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                        .setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvWarnDetailHeadContactPhone
                        .setText(contactPhone);
                BrandWarnAgentDetailFragment.setContactName(BrandWarnAgentDetailFragment.this, contactName);
                BrandWarnAgentDetailFragment.setContactPhone(BrandWarnAgentDetailFragment.this, contactPhone);
                BrandWarnAgentDetailFragment.setContactEmail(BrandWarnAgentDetailFragment.this, contactEmail);
                // Both dialogs are null-checked and only dismissed if showing, so this works
                // whether the form came from the edit dialog, the contact dialog, or neither.
                if (BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this).isShowing()) {
                    BrandWarnAgentDetailFragment.getContactEditDialog(BrandWarnAgentDetailFragment.this).dismiss();
                }
                if (BrandWarnAgentDetailFragment.getContactDialog(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getContactDialog(BrandWarnAgentDetailFragment.this).isShowing()) {
                    BrandWarnAgentDetailFragment.getContactDialog(BrandWarnAgentDetailFragment.this).dismiss();
                }
            }
        });
    }

    public static ArrayList getAgencyProductList(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyProductList;
    }

    public static ArrayList getChangeList(BrandWarnAgentDetailFragment fragment) {
        return fragment.changeList;
    }

    public static void setBrandList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.brandList = list;
    }

    public static void showToastMessage(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context getContextForShare(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getAgentCode(BrandWarnAgentDetailFragment fragment) {
        return fragment.agentCode;
    }

    public static ArrayList getSimilarGroupList(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarGroupList;
    }

    public static void setBrandWarnList(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.brandWarnList = list;
    }

    public static Context getContextForDetail(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForTagList(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

   public String applicantName;
   public String applicantId;
   /**
    * Starts true and is passed unchanged to the applicant analysis screen.
    */
   public boolean haveRights = true;
   public String monitorName;
   public String monitorType;

   /**
    * Starts false and is set true on every tab change in onRadioGroupChanged.
    */
   public boolean filterActive = false;
   public SimilarDetailInfoDialog similarDetailDialog;

   public HashMap<String,String> brandStatusDict;

   public String contactDomain;
   public String contactName;
   public String contactMail;
   public String contactType;
   public String contactStatus;
   public String searchText;


   /**
    * Called with the checked button's view id, so each branch compares against a tab's getId().
    * Sift state is reset first so filters from the previous tab never carry into the reload.
    * filterActive is then set true even when the id matches no tab, and in that case nothing is
    * reloaded.
    */
   private void onRadioGroupChanged(RadioGroup group, int index) {
      resetAllSiftState();
      filterActive = true;
      // Client tab: only the area, country and type buttons apply here, so every brand filter
      // button is hidden.
      if (index == binding.rbAgentWarnDetailClientAll.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientType.setVisibility(View.VISIBLE);
         // The selected tab is marked by bold text alone. Each branch must set all nine tabs, or a
         // previously bold tab stays bold.
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadClients();
      } else if(index == binding.rbAgentWarnDetailBrandAll.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         // The status button is visible only on the similar, dissent and reject tabs.
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         // Each tab calls its own loader after its buttons are set, so a new tab needs its own
         // branch and loader call.
         loadFirstPage();
      } else if(index == binding.rbAgentWarnDetailBrandSimilar.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadList();
      } else if(index == binding.rbAgentWarnDetailBrandRenewal.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadRenewal();
      } else if(index == binding.rbAgentWarnDetailBrandChange.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadFirstPage();
      } else if(index == binding.rbAgentWarnDetailBrandDissent.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadDissent();
      } else if(index == binding.rbAgentWarnDetailBrandReject.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadReject();
      } else if(index == binding.rbAgentWarnDetailBrandRevoke.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadData();
      } else if(index == binding.rbAgentWarnDetailBrandAnnouncement.getId()) {
         // The announcement tab hides the year button as well as status, leaving only type and
         // other.
         binding.btAgentWarnDetailBrandYear.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.BOLD));
         refreshList();
      }
   }

   /**
    * Two-button tip dialog. Cancel goes to onDialogClick, and the call button passes the same
    * phone string to callPhone, so the number shown is the number used.
    */
   private void showCallDialog(String phone) {
      DialogUtil.showComonTipDialog(mContext,
         "拨打电话",
         phone,
         R.string.common_text_cancel,
         (dialogInterface,i) ->{
            ignoreDialogClick(dialogInterface,i);
         },
         R.string.mycenter_text_call_kefu,
         (dialogInterface,i) ->{
            callPhone(phone,dialogInterface,i);
         }).show();
   }

   /**
    * These static accessors take the fragment as an explicit argument so code outside the class
    * can reach its fields. They only read or assign and perform no checks.
    */
   public static AgentWarnAllBrandAdapter getAllBrandAdapter(BrandWarnAgentDetailFragment fragment) {
      return fragment.allBrandAdapter;
   }

   public static String getApplicantName(BrandWarnAgentDetailFragment fragment) {
      return fragment.applicantName;
   }

   /**
    * The raw ArrayList is stored unchecked. Its elements must be NewWarnSimilarGroup, or a
    * ClassCastException appears later when an element is read as one.
    */
   public static void setSimilarGroups(BrandWarnAgentDetailFragment fragment, ArrayList list) {
      fragment.similarGroups = list;
   }

   /**
    * contextOf, hostContext, fragmentContext and ownerContext all return the same mContext.
    */
   public static Context contextOf(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   public static Context hostContext(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   /**
    * Forwards the applicant name and rights flag under plain string keys, so renaming a key here
    * needs the same change wherever it is read.
    */
   private void openApplicantAnalyse(View v) {
      Bundle bundle = new Bundle();
      bundle.putString("applicantName", applicantName);
      bundle.putBoolean("haveRights", haveRights);
      CommonActivityEx.startFragmentActivity(mContext, ApplicantWarnAnalyseFragment.class, bundle);
   }

   private void showContactDialog() {

      // The sheet is built and filled only on the first call and then reused. Later changes to the
      // contact fields therefore do not reach the shown views unless analyseSheet is cleared to
      // force a rebuild.
      if (analyseSheet == null) {
         analyseSheet = new BottomSheetDialog(mContext);
         View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_warn_task_contact, null);
         analyseSheet.setContentView(dialogView);

         Window window = analyseSheet.getWindow();
         // Clears the material sheet container's background so the inflated layout's own
         // background shows. requireNonNull throws at once if the dialog has no window.
         Objects.requireNonNull(window).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent);

         ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_edit_warn_contact_close);
         TextView tvType = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_type);
         TextView tvAnalyse = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_analyse);
         TextView tvStatus = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_status);
         TextView tvAddress = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_address);
         TextView tvDomain = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_domain);
         EditText etName = dialogView.findViewById(R.id.et_dialog_edit_warn_contact_name);
         EditText etPhone = dialogView.findViewById(R.id.et_dialog_edit_warn_contact_phone);
         EditText etEmail = dialogView.findViewById(R.id.et_dialog_edit_warn_contact_mail);
         TextView tvSave = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_save);
         ivClose.setOnClickListener((v -> { contactDialog.dismiss(); }));
         // contactType is set without a null check, unlike the fields below. Those keep the
         // layout's text when their value is null.
         String value = this.contactType;
         tvType.setText(value);
         value = this.contactStatus;
         if(value != null) {
            tvStatus.setText(value);
         }
         // The address row shows searchText.
         value = this.searchText;
         if(value != null) {
            tvAddress.setText(value);
         }
         value = this.contactDomain;
         if(value != null) {
            tvDomain.setText(value);
         }
         value = this.contactName;
         if(value != null) {
            etName.setText(value);
            // Puts the cursor after the prefilled name; a 4-character name leaves it at index 4.
            etName.setSelection(contactName.length());
         }
         value = this.contactPhone;
         if(value != null) {
            etPhone.setText(value);
         }
         value = this.contactMail;
         if(value != null) {
            etEmail.setText(value);
         }
         // Save receives the EditText views rather than their text, so it reads whatever the user
         // has typed at click time.
         tvSave.setOnClickListener(v -> {
            submitContactForm(etName.getText().toString().trim(), etPhone.getText().toString().trim(), etEmail.getText().toString().trim());
         });
         tvAnalyse.setOnClickListener(v -> {
            openApplicantAnalyse(v);
         });
      }
      // Shows the cached sheet every time, whether it was just built or reused.
      analyseSheet.show();
   }

   public static HashMap getBrandStatusDict(BrandWarnAgentDetailFragment fragment) {
      return fragment.brandStatusDict;
   }

   public static ArrayList getBrandWarnList(BrandWarnAgentDetailFragment fragment) {
      return fragment.brandWarnList;
   }

   public static void applyFilter(BrandWarnAgentDetailFragment fragment, String text) {
      fragment.searchKeyword = text;
      fragment.refreshListByKeyword();
   }

   public static Context fragmentContext(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   public static Context ownerContext(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   /**
    * Opens the sift dialog only if at least one option list holds an entry. Null and empty lists
    * count the same.
    */
   private void checkFilterData(View v) {
      if ((this.agencyOptions == null || this.agencyOptions.size() <= 0)
         && (this.issueOptions == null || this.issueOptions.size() <= 0)
         && (this.announcementTypeOptions == null || this.announcementTypeOptions.size() <= 0)
         && (this.similarYearOptions == null || this.similarYearOptions.size() <= 0)
         && (this.similarStatusOptions == null || this.similarStatusOptions.size() <= 0)
         && (this.similarLevelOptions == null || this.similarLevelOptions.size() <= 0)
         && (this.applicantOptions == null || this.applicantOptions.size() <= 0)
         && (this.countryOptions == null || this.countryOptions.size() <= 0)
         && (this.areaOptions == null || this.areaOptions.size() <= 0)) {
         // The toast text says there is no data to filter.
         showToast("无可筛选数据");
      } else {
         // 以当前已生效的筛选条件作为弹框内的待选条件
         pendingApplicant = applicant;
         pendingAgency = agency;
         pendingIssue = bulletinIssue;
         pendingAnnouncementType = announcementType;
         pendingSimilarYear = similarYear;
         pendingSimilarStatus = similarStatus;
         pendingSimilarLevel = similarLevel;
         pendingSimilarLimit = detailSimilarCond;
         pendingRenewalType = appliedRenewalType;
         pendingCountry = country;
         pendingArea = region;
         pendingQueryType = appliedQueryType;
         pendingQueryName = appliedQueryName;
         showSiftDialog();
      }
   }

   public static String getKeyword(BrandWarnAgentDetailFragment fragment) {
      return fragment.keyword;
   }

   public static ArrayList<NewWarnBrand> getBrandList(BrandWarnAgentDetailFragment fragment) {
      return fragment.brandList;
   }

    public String companyCode;
    public String categoryKey;
    public String agentKeyword;
    public String selectedOtherSiftKey;
    public String statusFilter;
    public String typeFilter;
    public String dateFilter;
    public List<String> statusList;
    public List<String> typeList;
    public TagAdapter groupTagAdapter;
    public List<Map.Entry<String, Integer>> groupEntries;
    public List<Map.Entry<String, Integer>> yearEntries;
    public ArrayList<NewWarnBrand> warnBrands;
    public TagAdapter clientTagAdapter;
    public List<Map.Entry<String, Integer>> clientEntries;
    public String applicantTypeCodes;
    public String companyStatus;
    public String companyAddress;
    public AgentWarnBuyApplicantProductNoticeDialog noticeDialog;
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
    public List<Map.Entry<String, Integer>> clientTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> yearTags = new ArrayList<>();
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
                showEditContactDialog(2, 0);
            } else if (applicantTypeCodes != null) {
                showPurchaseNoticeDialog();
            } else {
                loadApplicantTypeCodes();
            }
        } else if (searchType.equals("agency")) {
            loadContactInfo();
        } else {
            loadAgentProducts();
        }
    }

    public static AgentWarnAnnouncementAdapter getAnnouncementAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.announcementAdapter;
    }

    public static ArrayList<NewWarnSimilarGroup> getSimilarGroups(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarGroups;
    }

    public static void accessReloginAndRefresh(BrandWarnAgentDetailFragment fragment, boolean flag) {
        fragment.reloginAndRefresh(flag);
    }

    public static void showMessageOne(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context getFragmentContext4(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    private void onSearchToggleClick(View view) {
        if (binding.etAgentWarnDetailSearch.getVisibility() == View.VISIBLE) {
            binding.etAgentWarnDetailSearch.setVisibility(View.GONE);
            // Hiding a non-empty search box clears it and reloads the list
            if (!binding.etAgentWarnDetailSearch.getText().toString().trim().equals("")) {
                binding.etAgentWarnDetailSearch.setText("");
                searchKeyword = "";
                refreshListByKeyword();
            }
        } else {
            binding.etAgentWarnDetailSearch.setVisibility(View.VISIBLE);
            // Focus moves to the box as soon as it appears.
            binding.etAgentWarnDetailSearch.requestFocus();
        }
    }

    public static String getPendingIssue(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingIssue;
    }

    public static String getClientType(BrandWarnAgentDetailFragment fragment) {
        return fragment.searchType;
    }

    public static void accessRefreshAllBrandList(BrandWarnAgentDetailFragment fragment) {
        fragment.loadFirstPage();
    }

    public static Context getFragmentContext5(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext6(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingAnnouncementType(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingAnnouncementType;
    }

    public static void setAgencyClients(BrandWarnAgentDetailFragment fragment, ArrayList list) {
        fragment.agencyClients = list;
    }

    public static void accessLoadClientContacts(BrandWarnAgentDetailFragment fragment, ArrayList list, boolean append) {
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
                    BrandWarnAgentDetailFragment.setCompanyWebsite(BrandWarnAgentDetailFragment.this, needChange.getWebsites().get(0).getWeb_url());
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

    public static void loadMoreAgencyClients(BrandWarnAgentDetailFragment fragment) {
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
            public void onError(boolean serverError, int code, String msg) {
                // On failure only the failed dialog is shown and nothing is retried.
                super.onError(serverError, code, msg);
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
                    BrandWarnAgentDetailFragment.loadMoreAllBrands(BrandWarnAgentDetailFragment.this);
                }
            }
        });
    }

    public static String getBrandFilter(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandFilter;
    }

    public static void setAllBrandAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnAllBrandAdapter adapter) {
        fragment.allBrandAdapter = adapter;
    }

    public static void refreshApplicantInfo(BrandWarnAgentDetailFragment fragment) {
        fragment.loadApplicantBrandCounts();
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
            public void onError(boolean serverError, int code, String msg) {
                // Errors only reach the base handler, and the counters stay unchanged.
                super.onError(serverError, code, msg);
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

    public static void loadMoreAllBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextPage();
    }

    public static Context getFragmentContext12(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void showMessageThree(BrandWarnAgentDetailFragment fragment, int messageRes) {
        fragment.showToast(messageRes);
    }

    public static String getSelectedOtherSiftKey(BrandWarnAgentDetailFragment fragment) {
        return fragment.selectedOtherSiftKey;
    }

    public static void setAnnouncementAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnAnnouncementAdapter adapter) {
        fragment.announcementAdapter = adapter;
    }

    public static void loadMoreAnnouncements(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextAnnouncementPage();
    }

    public static Context getFragmentContext13(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext14(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getAgentKeyword(BrandWarnAgentDetailFragment fragment) {
        return fragment.agentKeyword;
    }

    public static void setCompanyAddress(BrandWarnAgentDetailFragment fragment, String address) {
        fragment.companyAddress = address;
    }

    public static void accessLoadAgentProducts(BrandWarnAgentDetailFragment fragment) {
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
                                        .setVisibility(View.VISIBLE);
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

    public static void loadMoreChanges(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextChangePage();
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
                BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
            // Orders type code entries by their numeric key
            private int compareTypeCodes(Map.Entry first, Map.Entry second) {
                // Sorts numerically rather than as text, so "9" comes before "10". Every key must
                // parse as an int.
                return Integer.parseInt((String) first.getKey()) - Integer.parseInt((String) second.getKey());
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On error the codes stay null and no dialog opens, so the next head click asks
                // again.
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                HashMap typeCode = ((BrandSearchResult) data).getStat().getTypeCode();
                StringBuilder builder = new StringBuilder();
                // With null or empty statistics the result is "", which is non-null, so later
                // clicks open the dialog without asking again.
                if (typeCode != null && typeCode.size() > 0) {
                    List<Map.Entry> list = new ArrayList<>(typeCode.entrySet());
                    Collections.sort(list, (first, second) -> compareTypeCodes(first, second));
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

    public static void setCompanyStatus(BrandWarnAgentDetailFragment fragment, String status) {
        fragment.companyStatus = status;
    }

    public GT3ConfigBean geetestConfig;
    public GT3GeetestUtils geetestUtils;
    /**
     * These fields start as null and stay null until assigned, so code reading them must allow for
     * null.
     */
    public ArrayList<NewWarnBrand> newWarnBrands;
    public TagAdapter clientCountryAdapter;
    public List<Map.Entry<String, Integer>> classEntries;
    public TagAdapter areaAdapter;
    public List<Map.Entry<String, Integer>> areaShown;
    public TagAdapter serviceTagAdapter;
    public List<Map.Entry<String, Integer>> sortedEntries;
    public List<Map.Entry<String, Integer>> regionEntries;
    public TagAdapter agencyTagAdapter2;
    public AgentWarnChangeAdapter changeListAdapter;
    public AgentWarnDissentAdapter dissentListAdapter;
    /**
     * pageNo starts at 0, as does loadedPageCount. Their setters accept any int without a range
     * check, negatives included.
     */
    public int pageNo = 0;
    public List<String> agencyOptions = new ArrayList<>();
    /**
     * autoLoad starts true and isLoading starts false. accessGetAutoLoad and accessSetIsLoading
     * expose them to callers holding only a fragment reference.
     */
    public boolean autoLoad = true;

    /**
     * Each access method forwards to one member of the given fragment and adds no checks of its
     * own. A null fragment throws NullPointerException.
     */
    public static void accessRefreshChangeList(BrandWarnAgentDetailFragment fragment) {
        fragment.reloadFirstPage();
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

    public static AgentWarnChangeAdapter accessGetChangeListAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.changeListAdapter;
    }

    public static void accessSetContactMail(BrandWarnAgentDetailFragment fragment, String value) {
        // Setters store the value as given, including null or empty strings.
        fragment.contactMail = value;
    }

    public static void accessRefreshDissentList(BrandWarnAgentDetailFragment fragment) {
        fragment.reloadDissent();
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
    public static void accessSetNewWarnBrands(BrandWarnAgentDetailFragment fragment, ArrayList newWarnBrands) {
        fragment.newWarnBrands = newWarnBrands;
    }

    public static void accessRefreshRenewalList(BrandWarnAgentDetailFragment fragment) {
        fragment.reloadRenewal();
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

    public static void accessSetChangeListAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnChangeAdapter adapter) {
        fragment.changeListAdapter = adapter;
    }

    public static void accessRefreshRevokeList(BrandWarnAgentDetailFragment fragment) {
        fragment.reloadData();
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
        fragment.reloadClients();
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
        fragment.loadMoreSimilar();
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

    public static void accessSetDissentListAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnDissentAdapter adapter) {
        fragment.dissentListAdapter = adapter;
    }

    public static void accessUpdateFilterState(BrandWarnAgentDetailFragment fragment, boolean enabled) {
        fragment.filterActive = enabled;
    }

    public static Context accessContext13(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context accessContext14(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static AgentWarnDissentAdapter accessGetDissentListAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.dissentListAdapter;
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
    private void updateSiftButton(Button button, int state, String label) {
        if (state == 0) {
            button.setBackgroundResource(R.drawable.background_client_manage_option_normal);
        } else if (state == 2) {
            button.setBackgroundResource(R.drawable.background_client_manage_option_selected);
        } else if (state == 1) {
            button.setBackgroundResource(R.drawable.background_client_manage_option_selected);
        }
        // A null or empty label keeps the button's current text, so passing "" never clears it.
        // For example, updateSiftButton(b, 0, null) only resets the background.
        if (label != null && !label.equals("")) {
            button.setText(label);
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

    public String sheetFilterOne;
    public String sheetFilterTwo;
    public String sheetFilterThree;
    public String sheetFilterFour;
    public String sheetFilterFive;
    public String sheetFilterSix;
    public BottomSheetDialog filterSheetDialog;
    public String sheetFilterSeven;
    public String sheetFilterEight;
    public String sheetFilterNine;
    public String sheetFilterTen;
    public String brandKeyword;
    public String sheetFilterEleven;
    public String selectedApplicant;
    public String selectedClientCountry;
    public TagAdapter sheetTagAdapterOne;
    public String selectedClientArea;
    public TagAdapter sheetTagAdapterTwo;
    public TagAdapter sheetTagAdapterThree;
    public TagAdapter sheetTagAdapterFour;
    public TagAdapter sheetTagAdapterFive;
    public TagAdapter sheetTagAdapterSix;
    public TagAdapter sheetTagAdapterSeven;
    public TagAdapter sheetTagAdapterEight;
    public TagAdapter sheetTagAdapterNine;
    public TagAdapter sheetTagAdapterTen;
    public List<Map.Entry<String, Integer>> shownApplicantEntries;
    public boolean secondListExpanded = false;
    public boolean thirdListExpanded = false;
    /**
     * The entry lists start empty rather than null, so an adapter built before data arrives shows
     * no tags instead of failing.
     */
    public List<Map.Entry<String, Integer>> yearSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusSiftEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> otherSiftEntries = new ArrayList<>();
    public boolean hasLoaded = false;
    public int clientTypeSiftState = 0;
    public int countrySiftState = 0;
    public int areaSiftState = 0;

    /**
     * Every case builds a new adapter for the single shared lvSiftContent. It also replaces that
     * view's tag-click listener and the reset button's listener, so only the most recently opened
     * filter type responds to clicks. An unknown siftType leaves the previous adapter and
     * listeners in place.
     */
    @SuppressLint("InflateParams")
    private void setupSiftContent(String siftType) {
        switch (siftType) {
            case "client_country":
                {
                    TagAdapter countryAdapter = new TagAdapter<Map.Entry<String, Integer>>(clientCountryItems) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getCountryTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            textView.setText(entry.getKey());
                            // The stored country is the receiver of equals, so it must be non-null
                            // whenever a country tag is drawn.
                            if (BrandWarnAgentDetailFragment.getClientCountryValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getCountrySelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getCountryNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(countryAdapter);
                    // The click and reset listeners are installed on the shared views and replace
                    // whatever an earlier filter type set.
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onClientCountryTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.resetClientCountryFilter(view));
                    break;
                }
            case "status":
                {
                    TagAdapter statusAdapter = new TagAdapter<Map.Entry<String, Integer>>(statusSiftEntries) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getStatusTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            // The tag key is split at its first underscore into a status code and
                            // a display label. For example, key "A1" mapped to "X" becomes "A1_X",
                            // giving code "A1" and label "X". An unmapped key with no underscore
                            // serves as both code and label. An unmapped key such as "A_B" splits
                            // into code "A" and label "B", so keys that carry their own underscore
                            // are split even without a mapping.
                            String key = entry.getKey();
                            // Append the mapped status name, if any, as "key_name"
                            if (BrandWarnAgentDetailFragment.getExtraParams(BrandWarnAgentDetailFragment.this) != null) {
                                String mapped = BrandWarnAgentDetailFragment.getExtraParams(BrandWarnAgentDetailFragment.this)
                                        .get(key);
                                if (mapped != null) {
                                    key = key + "_" + mapped;
                                }
                            }
                            String statusCode;
                            if (key.contains("_")) {
                                int indexOf = key.indexOf("_");
                                statusCode = key.substring(0, indexOf);
                                key = key.substring(indexOf + 1);
                            } else {
                                statusCode = key;
                            }
                            textView.setText(key);
                            // A status tag is highlighted only when both the stored status code
                            // and the stored label match. A tag that shares the code but has a
                            // different label stays in the normal colour.
                            if (BrandWarnAgentDetailFragment.getBrandStatus(BrandWarnAgentDetailFragment.this).equals(statusCode)
                                    && BrandWarnAgentDetailFragment.getBrandStatusSelected(BrandWarnAgentDetailFragment.this).equals(key)) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getStatusSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getStatusNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    // The status filter reuses the same item layout and shared views as the other
                    // filter types.
                    binding.lvSiftContent.setAdapter(statusAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onStatusTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.onStatusResetClick(view));
                    break;
                }
            case "client_area":
                {
                    // The area adapter is built over areaItems, and onClientAreaTagClick indexes
                    // the same list by position. Both must see the same list for a click to select
                    // the tapped area.
                    TagAdapter areaAdapter = new TagAdapter<Map.Entry<String, Integer>>(areaItems) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getAreaTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            textView.setText(entry.getKey());
                            // The stored area is the receiver of equals, so it must be non-null
                            // whenever an area tag is drawn. resetClientAreaFilter stores an empty
                            // string rather than null.
                            if (BrandWarnAgentDetailFragment.getClientAreaValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getAreaSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getAreaNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(areaAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onClientAreaTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.resetClientAreaFilter(view));
                    break;
                }
            case "client_type":
                {
                    TagAdapter clientTypeAdapter = new TagAdapter<Map.Entry<String, Integer>>(clientTypeItems) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getClientTypeTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            textView.setText(entry.getKey());
                            if (BrandWarnAgentDetailFragment.getClientTypeValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getClientTypeSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getClientTypeNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(clientTypeAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onClientTypeItemSelected(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.resetClientTypeFilter(view));
                    break;
                }
            case "type":
                {
                    TagAdapter typeAdapter = new TagAdapter<Map.Entry<String, Integer>>(brandTypeTags) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getTypeTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            // The type key is parsed as an int, so every key in brandTypeTags must
                            // be a decimal integer string. Any other key throws
                            // NumberFormatException while the tag is being drawn.
                            textView.setText(TextUtil.getWarnFullTypeNameWithSpace(Integer.parseInt(entry.getKey())));
                            if (BrandWarnAgentDetailFragment.getBrandTypeValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getTypeSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getTypeNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(typeAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onBrandTypeTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.onBrandTypeResetClick(view));
                    break;
                }
            case "year":
                {
                    TagAdapter yearAdapter = new TagAdapter<Map.Entry<String, Integer>>(yearSiftEntries) {
                        @Override
                        public View getView(FlowLayout layout, int position, Map.Entry<String, Integer> entry) {
                            View view = LayoutInflater.from(BrandWarnAgentDetailFragment.getYearTagContext(BrandWarnAgentDetailFragment.this))
                                    .inflate(R.layout.item_search_sift, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_item_search_sift);
                            // Key "0" is shown with a fixed label instead of the digit. Selection
                            // still compares against the raw key "0".
                            if (entry.getKey().equals("0")) {
                                textView.setText("\u5176\u4ed6");
                            } else {
                                textView.setText(entry.getKey());
                            }
                            if (BrandWarnAgentDetailFragment.getYearValue(BrandWarnAgentDetailFragment.this)
                                    .equals(entry.getKey())) {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getYearSelectedColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.theme_orange));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(BrandWarnAgentDetailFragment.getYearNormalColorContext(BrandWarnAgentDetailFragment.this),
                                        R.color.text_color_normal));
                            }
                            return view;
                        }
                    };
                    binding.lvSiftContent.setAdapter(yearAdapter);
                    BrandWarnAgentDetailFragment fragment = this;
                    binding.lvSiftContent.setOnTagClickListener((view, position, layout) -> fragment.onYearTagClick(view, position, layout));
                    binding.tvSiftReset.setOnClickListener(view -> fragment.onYearResetClick(view));
                    break;
                }
            default:
                break;
        }
    }

    /**
     * These static accessors let other classes read and write the fragment's state. The list
     * setters store the given reference without copying, so the caller and the fragment share the
     * same list afterwards.
     */
    public static int getPageNo(BrandWarnAgentDetailFragment fragment) { return fragment.pageNo; }

    /**
     * This setter writes agencyTags. The names of these setters do not always match the field they
     * write, so check the body before reusing one.
     */
    public static void setAgencyTags(BrandWarnAgentDetailFragment fragment, List items) { fragment.agencyTags = items; }

    /**
     * This forwards to getPayConfig with the arguments unchanged.
     */
    public static void requestPayConfig(BrandWarnAgentDetailFragment fragment, Bundle bundle, int payAmount, int fault, boolean canOrganize) {
        fragment.getPayConfig(bundle, payAmount, fault, canOrganize);
    }

    /**
     * Every getHostContext accessor returns the same mContext.
     */
    public static Context getHostContextOne(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwo(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    /**
     * Each filter button opens its own filter section. Taps on the dark overlay go to
     * onFilterClick.
     */
    private void bindFilterButtons() {
        binding.btAgentWarnDetailBrandType.setOnClickListener(v -> toggleBrandTypeFilter(v));
        binding.btAgentWarnDetailBrandStatus.setOnClickListener(v -> toggleStatusFilter(v));
        binding.btAgentWarnDetailBrandYear.setOnClickListener(v -> toggleYearFilter(v));
        binding.btAgentWarnDetailClientType.setOnClickListener(v -> toggleClientTypeFilter(v));
        binding.btAgentWarnDetailClientCountry.setOnClickListener(v -> toggleClientCountryFilter(v));
        binding.btAgentWarnDetailClientArea.setOnClickListener(v -> onClientAreaClick(v));
        binding.viewSiftBlack.setOnClickListener(v -> onFilterClick(v));
    }

    public static boolean isFilterActive(BrandWarnAgentDetailFragment fragment) { return fragment.filterActive; }

    public static void setBrandStatusEntries(BrandWarnAgentDetailFragment fragment, List items) { fragment.brandStatusEntries = items; }

    public static Context getHostContextThree(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextFour(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextFive(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static AgentWarnRenewalAdapter getRenewalAdapter(BrandWarnAgentDetailFragment fragment) { return fragment.renewalAdapter; }

    public static void setKeyItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.applicantOptions = items; }

    public static Context getHostContextSix(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextSeven(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextEight(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static String getPendingRenewalType(BrandWarnAgentDetailFragment fragment) { return fragment.pendingRenewalType; }

    public static void setApplicantEntries(BrandWarnAgentDetailFragment fragment, List items) { fragment.applicantEntries = items; }

    public static Context getHostContextNine(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextEleven(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static AgentWarnRevokeAdapter getRevokeAdapter(BrandWarnAgentDetailFragment fragment) { return fragment.revokeAdapter; }

    public static void setSimilarAreaItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.areaOptions = items; }

    public static Context getHostContextTwelve(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextThirteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getAreaItems(BrandWarnAgentDetailFragment fragment) { return fragment.areaItems; }

    public static void setAreaItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.areaItems = items; }

    public static Context getHostContextFourteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextFifteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextSixteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getCountryItems(BrandWarnAgentDetailFragment fragment) { return fragment.clientCountryItems; }

    public static void setCountryItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.clientCountryItems = items; }

    public static Context getHostContextSeventeen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextEighteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextNineteen(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getClientTypeItems(BrandWarnAgentDetailFragment fragment) { return fragment.clientTypeItems; }

    public static void setClientTypeItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.clientTypeItems = items; }

    public static Context getHostContextTwenty(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyOne(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyTwo(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List getApproxYearItems(BrandWarnAgentDetailFragment fragment) { return fragment.similarYearOptions; }

    public static void setSimilarCountryItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.countryOptions = items; }

    public static Context getHostContextTwentyThree(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyFour(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyFive(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static List<Map.Entry<String, Integer>> getTypeItems(BrandWarnAgentDetailFragment fragment) { return fragment.brandTypeTags; }

    public static void setBrandCountryItems(BrandWarnAgentDetailFragment fragment, List items) { fragment.countryOptions = items; }

    public static Context getHostContextTwentySix(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentySeven(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    public static Context getHostContextTwentyEight(BrandWarnAgentDetailFragment fragment) { return fragment.mContext; }

    /**
     * The new area and its state are stored before restoreSiftLabels and applyRadioFilter run, so
     * both calls see the new selection. State 2 is set on selection and resetClientAreaFilter
     * returns it to 0.
     */
    public final boolean onClientAreaTagClick(View view, int position, FlowLayout layout) {
        clientArea = areaItems.get(position).getKey();
        clientAreaFilterState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    /**
     * Positions come from the applicant layout, which shows shownApplicantEntries. That list is
     * either the first six of applicantEntries or the whole list, so a position always indexes the
     * same entry in applicantEntries.
     */
    public final boolean onApplicantTagClick(View view, int position, FlowLayout layout) {
        pendingApplicant = applicantShown.get(position).split("_")[0];
        applicantTagAdapter.notifyDataChanged();
        return false;
    }

    /**
     * The button is relabelled and the state reset to 0 before the selection is cleared.
     * restoreSiftLabels and applyRadioFilter then run with the area filter already empty.
     */
    public final void resetClientAreaFilter(View view) {
        updateSiftButton(binding.btAgentWarnDetailClientArea, 0, "\u5ba2\u6237\u5206\u5e03\u5730\u533a");
        clientAreaFilterState = 0;
        clientArea = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    // Toggles between the first six applicants and the full list
    public final void toggleApplicantExpand(ImageView view, TagFlowLayout layout, View clicked) {
        // The flag is flipped before it is tested, so the condition reads the new state.
        // Collapsing with more than six entries shows the first six. Every other case shows the
        // full list with the up icon, so with six or fewer entries both states look the same. With
        // ten entries, collapsed shows six and expanded shows ten.
        if (!(applicantExpanded ^= true) && applicantEntries.size() > 6) {
            // subList returns a view backed by applicantEntries. Structurally changing
            // applicantEntries afterwards makes shownApplicantEntries fail on its next use, so
            // this must be recomputed after such a change.
            shownApplicantEntries = applicantEntries.subList(0, 6);
            view.setImageResource(R.drawable.more_down_gray);
        } else {
            shownApplicantEntries = applicantEntries;
            view.setImageResource(R.drawable.more_up_gray);
        }
        // A new adapter is created on every toggle and stored in applicantTagAdapter.
        // onApplicantTagClick and resetSheetFilters refresh whichever adapter is current, so the
        // field must be updated here.
        layout.setAdapter(applicantTagAdapter = new ApplicantTagAdapter(this, shownApplicantEntries));
    }

    /**
     * Positions index clientCountryItems, the list the country adapter is built from. The state
     * and value are set before the labels are restored and the filter is applied.
     */
    public final boolean onClientCountryTagClick(View view, int position, FlowLayout layout) {
        clientCountry = clientCountryItems.get(position).getKey();
        clientCountryFilterState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    /**
     * Every sheet filter value and the keyword are cleared to empty strings, and every tag adapter
     * that exists is asked to redraw. Adapters stay null until their section has been built, so
     * each one is checked before it is notified.
     */
    public final void resetSheetFilters(View view) {
        pendingAgency = "";
        pendingIssue = "";
        pendingAnnouncementType = "";
        pendingSimilarYear = "";
        pendingSimilarStatus = "";
        pendingSimilarLevel = "";
        pendingSimilarLimit = "";
        pendingRenewalType = "";
        pendingCountry = "";
        pendingArea = "";
        pendingApplicant = "";
        TagAdapter adapterOne = agencyTagAdapter;
        if (adapterOne != null) {
            adapterOne.notifyDataChanged();
        }
        TagAdapter adapterTwo = issueTagAdapter;
        if (adapterTwo != null) {
            adapterTwo.notifyDataChanged();
        }
        TagAdapter adapterFour = similarYearTagAdapter;
        if (adapterFour != null) {
            adapterFour.notifyDataChanged();
        }
        TagAdapter adapterThree = announcementTypeTagAdapter;
        if (adapterThree != null) {
            adapterThree.notifyDataChanged();
        }
        TagAdapter adapterFive = similarStatusTagAdapter;
        if (adapterFive != null) {
            adapterFive.notifyDataChanged();
        }
        TagAdapter adapterSeven = similarLimitTagAdapter;
        if (adapterSeven != null) {
            adapterSeven.notifyDataChanged();
        }
        TagAdapter adapterEight = renewalTypeTagAdapter;
        if (adapterEight != null) {
            adapterEight.notifyDataChanged();
        }
        TagAdapter adapterSix = similarLevelTagAdapter;
        if (adapterSix != null) {
            adapterSix.notifyDataChanged();
        }
        TagAdapter adapterNine = countryTagAdapter;
        if (adapterNine != null) {
            adapterNine.notifyDataChanged();
        }
        TagAdapter adapterTen = areaTagAdapter;
        if (adapterTen != null) {
            adapterTen.notifyDataChanged();
        }
        TagAdapter adapterApplicant = applicantTagAdapter;
        if (adapterApplicant != null) {
            adapterApplicant.notifyDataChanged();
        }
    }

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
    public String pendingCategory;
    public String pendingCategoryGroup;
    public String pendingSimilarStatus;
    public String pendingSimilarYear;
    public String pendingCompanyCode;
    public String pendingAgentName;
    public String pendingBrandKeyword;
    public int taskId;
    public String privilegeExpireTime;
    public String brandType;
    public String agency;
    public String category;
    public String categoryGroup;
    public int ownerUserId;
    public List<Map.Entry<String, Integer>> areaEntries = new ArrayList<>();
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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                AnalyseReportOrderResult result = (AnalyseReportOrderResult) data;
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
        updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");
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
        bulletinIssue = pendingIssue;
        announcementType = pendingAnnouncementType;
        country = pendingCountry;
        applicant = pendingApplicant;
        similarLevel = pendingSimilarLevel;
        similarStatus = pendingSimilarStatus;
        similarYear = pendingSimilarYear;
        appliedRenewalType = pendingRenewalType;
        region = pendingArea;
        detailSimilarCond = pendingSimilarLimit;
        // The dialog is dismissed first, then the list for the checked tab is reloaded with the
        // new filters.
        siftDialog.dismiss();
        applyRadioFilter();
    }

    public final boolean onClientTypeItemSelected(View view, int position, FlowLayout parent) {
        // position indexes clientTypeItems, and that entry's key becomes the filter value. The
        // state goes straight to 2 because a value is now chosen.
        clientType = clientTypeItems.get(position).getKey();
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
        updateSiftButton(binding.btAgentWarnDetailClientType, 0, "企业或个体");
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
            submitContactForm(name, phone, email);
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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                AnalyseReportOrderResult clientID = (AnalyseReportOrderResult) data;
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
     * depending on whether a class (brandTypeCode) is chosen.
     */
    public final void toggleBrandTypeFilter(View view) {
        if (brandTypeFilterMode == 0) {
            applySiftSelections();
            updateSiftButton(binding.btAgentWarnDetailBrandType, 1, null);
            brandTypeFilterMode = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("type");
        } else if (brandTypeFilterMode == 1) {
            // brandTypeCode must be non-null when the panel closes, or equals throws. Only an empty
            // string counts as "no selection" and returns the button to state 0.
            if (brandTypeCode.equals("")) {
                updateSiftButton(binding.btAgentWarnDetailBrandType, 0, null);
                brandTypeFilterMode = 0;
            } else {
                updateSiftButton(binding.btAgentWarnDetailBrandType, 2, null);
                brandTypeFilterMode = 2;
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (brandTypeFilterMode == 2) {
            applySiftSelections();
            brandTypeFilterMode = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("type");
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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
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
            updateSiftButton(binding.btAgentWarnDetailBrandStatus, 1, null);
            brandStatusFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("status");
        } else if (brandStatusFilterState == 1) {
            if (brandStatus.equals("")) {
                brandStatusFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, null);
            } else {
                brandStatusFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailBrandStatus, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);

        } else if (brandStatusFilterState == 2) {
            applySiftSelections();
            brandStatusFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("status");
        }
    }

    // Reload the list that belongs to the checked tab
    public final void applyRadioFilter() {
        // The first checked tab in this order is reloaded. If no tab is checked, nothing is
        // loaded.
        if (binding.rbAgentWarnDetailClientAll.isChecked()) {
            reloadClients();
        } else if (binding.rbAgentWarnDetailBrandAll.isChecked()) {
            loadFirstPage();
        } else if (binding.rbAgentWarnDetailBrandSimilar.isChecked()) {
            reloadList();
        } else if (binding.rbAgentWarnDetailBrandRenewal.isChecked()) {
            reloadRenewal();
        } else if (binding.rbAgentWarnDetailBrandChange.isChecked()) {
            reloadFirstPage();
        } else if (binding.rbAgentWarnDetailBrandDissent.isChecked()) {
            reloadDissent();
        } else if (binding.rbAgentWarnDetailBrandReject.isChecked()) {
            reloadReject();
        } else if (binding.rbAgentWarnDetailBrandRevoke.isChecked()) {
            reloadData();
        } else if (binding.rbAgentWarnDetailBrandAnnouncement.isChecked()) {
            refreshList();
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
            public void onError(boolean isServerError, int errcode, String errmsg) {
                super.onError(isServerError, errcode, errmsg);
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
            updateSiftButton(binding.btAgentWarnDetailBrandYear, 1, null);
            brandYearSiftState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("year");
        } else if (brandYearSiftState == 1) {
            if (year.equals("")) {
                brandYearSiftState = 0;
                updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, null);
            } else {
                brandYearSiftState = 2;
                updateSiftButton(binding.btAgentWarnDetailBrandYear, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (brandYearSiftState == 2) {
            applySiftSelections();
            brandYearSiftState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("year");
        }
    }

    /**
     * This uses the same three-state cycle, keyed on clientType and the "client_type" options.
     */
    public final void toggleClientTypeFilter(View view) {
        if (clientTypeFilterState == 0) {
            applySiftSelections();
            updateSiftButton(binding.btAgentWarnDetailClientType, 1, null);
            clientTypeFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("client_type");
        } else if (clientTypeFilterState == 1) {
            if (clientType.equals("")) {
                clientTypeFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientType, 0, null);
            } else {
                clientTypeFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientType, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (clientTypeFilterState == 2) {
            applySiftSelections();
            clientTypeFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("client_type");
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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                ApplicantBrandInfo info = (ApplicantBrandInfo) data;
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
            updateSiftButton(binding.btAgentWarnDetailClientCountry, 1, null);
            clientCountryFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("client_country");
        } else if (clientCountryFilterState == 1) {
            if (clientCountry.equals("")) {
                clientCountryFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, null);
            } else {
                clientCountryFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientCountry, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (clientCountryFilterState == 2) {
            applySiftSelections();
            clientCountryFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            setupSiftContent("client_country");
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
            public void onError(boolean serverError, int code, String msg) {
                BrandWarnAgentDetailFragment.showErrorMessage(BrandWarnAgentDetailFragment.this, msg);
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

    public TagAdapter applicantAdapter;
    public String brandSearchText = "";
    //记录筛选情况
    public int totalCount = 0;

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
        params.put("搜索", brandSearchText);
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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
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
                    BrandWarnAgentDetailFragment.accessLoadClientContacts(BrandWarnAgentDetailFragment.this, list, false);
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
        if (clientAreaFilterState == 0) {
            //筛选点击 + 高亮
            applySiftSelections();
            updateSiftButton(binding.btAgentWarnDetailClientArea, 1, null);

            clientAreaFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            // The result list is disabled while the filter panel is open and enabled again when it
            // closes.
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            //筛选内容
            setupSiftContent("client_area");
        } else if (clientAreaFilterState == 1) {
            //筛选收起 + 重置为 默认
            if (clientArea.equals("")) {
                clientAreaFilterState = 0;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 0, null);
            } else {
                //筛选收起 + 重置为 灰色选中态
                clientAreaFilterState = 2;
                updateSiftButton(binding.btAgentWarnDetailClientArea, 2, null);
            }
            binding.viewSiftContent.setVisibility(View.GONE);
            binding.rvAgentBrandWarnDetail.setEnabled(true);
        } else if (clientAreaFilterState == 2) {
            //筛选点击 + 高亮
            applySiftSelections();

            clientAreaFilterState = 1;
            binding.viewSiftContent.setVisibility(View.VISIBLE);
            binding.rvAgentBrandWarnDetail.setEnabled(false);
            //筛选内容
            setupSiftContent("client_area");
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
                    BrandWarnAgentDetailFragment.setAgencyClients(BrandWarnAgentDetailFragment.this, new ArrayList<AgencyClient>());
                }
                if (appendResult) {
                    BrandWarnAgentDetailFragment.getAgencyClientList(BrandWarnAgentDetailFragment.this).addAll(clients);
                } else {
                    // Without appending, the passed list itself becomes the fragment's client
                    // list, so later appends also change the caller's list.
                    BrandWarnAgentDetailFragment.setAgencyClients(BrandWarnAgentDetailFragment.this, clients);
                }

                BrandWarnAgentDetailFragment.onClientsLoaded(BrandWarnAgentDetailFragment.this, appendResult);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // 通讯录获取失败，降级展示客户信息（无联系方式）
                if (appendResult) {
                    // The merge is the same as on success, so the clients still appear without
                    // contact details.
                    BrandWarnAgentDetailFragment.getAgencyClientList(BrandWarnAgentDetailFragment.this).addAll(clients);
                } else {
                    BrandWarnAgentDetailFragment.setAgencyClients(BrandWarnAgentDetailFragment.this, clients);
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
            buyProduct.setOnClickListener(v -> noticeDialog.dismiss());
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
        params.put("搜索", brandSearchText);
        params.put("一级地区", clientArea);
        params.put("二级地区", "");
        params.put("企业或个体", clientType);
        params.put("国家于地区", clientCountry);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.tmservice.example/trademarkmonitor/查询这个代理公司的所有客户", params, AgencyClientsResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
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
                    BrandWarnAgentDetailFragment.accessLoadClientContacts(BrandWarnAgentDetailFragment.this, list, true);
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

    public boolean siftFlag = false;
    public TagAdapter agencyAdapter;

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
        dialogClose.setOnClickListener(view -> dismissSiftDialog(view));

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
        params.put("类别", brandTypeCode);
        params.put("年份", year);
        params.put("国家与地区", country);
        params.put("申请人", applicant);
        params.put("商标筛选", brandSearchText);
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
                        BrandWarnAgentDetailFragment.setBrandCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());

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
                        List<Map.Entry<String, Integer>> categoryList = new ArrayList<>(categories.entrySet());
                        //将类别按大小排列
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, categoryList);
                        // Category keys sort in place by numeric value, not as text, so "9" comes
                        // before "10". A non-numeric key makes parseInt throw. The sort runs on
                        // the list that getTypeItems returns after setCategoryItems.
                        Collections.sort(BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this), (first, second) -> Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey()));

                        //设置年份标签
                        //先集合转list
                        List<Map.Entry<String, Integer>> list = new ArrayList<>(years.entrySet());
                        //按照年份的大小 将年份按大小排列，"0" 视为 3000
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, list);
                        // Years sort ascending, with the key "0" ranked as if it were 3000 so it
                        // lands after every real year. For example, keys "2021", "0" and "2019"
                        // end up as 2019, 2021, 0. Every other key must parse as an int, or
                        // parseInt throws.
                        Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this), (first, second) -> {
                            if (second.getKey().equals("0")) {
                                return Integer.parseInt(first.getKey()) - 3000;
                            } else if (first.getKey().equals("0")) {
                                return 3000 - Integer.parseInt(second.getKey());
                            }
                            return Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey());
                        });

                        //设置国家与地区标签
                        //先集合转list
                        List<Map.Entry<String, Integer>> regionList = new ArrayList<>(regions.entrySet());
                        BrandWarnAgentDetailFragment.setBrandCountryItems(BrandWarnAgentDetailFragment.this, regionList);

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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // 9061, 8888 and 9018–9022 get their own handling. Codes 9018–9022 all share the
                // too-frequent message. Any other code shows the no-data view, hides the filter
                // bar and shows api_error.
                if (code == 9061) {
                    BrandWarnAgentDetailFragment.accessReloginAndRefresh(BrandWarnAgentDetailFragment.this, false);
                } else if (code == 8888) {
                    BrandWarnAgentDetailFragment.accessRefreshAllBrandList(BrandWarnAgentDetailFragment.this);
                } else if (code == 9018 || code == 9019 || code == 9020 || code == 9021 || code == 9022) {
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
        params.put("类别", brandTypeCode);
        params.put("年份", year);
        params.put("国家与地区", country);
        params.put("申请人", applicant);
        params.put("商标筛选", brandSearchText);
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
            public void onError(boolean serverError, int code, String msg) {
                BrandWarnAgentDetailFragment.setRequesting(BrandWarnAgentDetailFragment.this, false);
                if (code == 9061) {
                    BrandWarnAgentDetailFragment.accessReloginAndRefresh(BrandWarnAgentDetailFragment.this, false);
                } else if (code == 8888) {
                    BrandWarnAgentDetailFragment.accessRefreshAllBrandList(BrandWarnAgentDetailFragment.this);
                } else if (code == 9018 || code == 9019 || code == 9020 || code == 9021 || code == 9022) {
                    BrandWarnAgentDetailFragment.showLoadMoreMessage(BrandWarnAgentDetailFragment.this, "由于您的操作过于频繁，请稍事休息再使用。");
                } else {
                    // A next-page error only shows a message. Rows already loaded stay on screen.
                    BrandWarnAgentDetailFragment.showLoadMoreMessageRes(BrandWarnAgentDetailFragment.this, R.string.api_error);
                }
            }
        });

    }

    /**
     * Confirmed choices the requests don't send (the renewal type, the query) are kept here; the
     * others are the filter values the requests read.
     */
    public String appliedSimilarLevel;
    public String appliedSimilarLimit;
    public String appliedRenewalType;
    public String appliedCountry;
    public String captchaResult;
    public String appliedArea;
    /**
     * pending* values are the dialog's working copies: opening it copies the filters in force into
     * them, and redrawing it (a section's arrow) keeps them.
     */
    public String pendingQueryType;
    public String pendingQueryName;
    public String pendingApplicant;
    public String pendingIssue;
    public String pendingSimilarLevel;
    public String pendingSimilarLimit;
    public String pendingRenewalType;
    public String pendingArea;
    public String extraSiftName;
    public String extraSiftValue;
    public List<String> applicantShown;
    public List<String> agencyShown;
    public List<Map.Entry<String, Integer>> issueShown;
    public TagAdapter announcementTypeTagAdapter;
    public List<Map.Entry<String, Integer>> announcementTypeShown;
    public TagAdapter similarYearTagAdapter;
    public List<Map.Entry<String, Integer>> similarYearShown;
    public TagAdapter similarStatusTagAdapter;

    public String detailType;

    public List<Map.Entry<String, Integer>> similarStatusShown;
    public TagAdapter similarLevelTagAdapter;
    public List<Map.Entry<String, Integer>> similarLevelShown;
    public TagAdapter similarLimitTagAdapter;
    public List<Map.Entry<String, Integer>> similarLimitShown;
    public TagAdapter renewalTypeTagAdapter;
    public List<Map.Entry<String, Integer>> renewalTypeShown;

    public String appliedQueryName;

    public List<Map.Entry<String, Integer>> countryShown;

    public String appliedQueryType;

    public String appliedApplicant;
    public String appliedAgency;
    public String appliedIssue;
    public String appliedAnnouncementType;
    public String appliedSimilarYear;
    public String appliedSimilarStatus;
    public boolean announcementTypeExpanded = false;
    public boolean similarYearExpanded = false;
    public boolean similarStatusExpanded = false;
    public boolean similarLevelExpanded = false;
    public boolean similarLimitExpanded = false;
    public boolean renewalTypeExpanded = false;
    public List<Map.Entry<String, Integer>> issueOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> announcementTypeOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarYearOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarStatusOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarLevelOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarLimitOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> renewalTypeOptions = new ArrayList<>();
    public List<Map.Entry<String, Integer>> countryOptions = new ArrayList<>();

    public int filterState = 0;

    public int filterMode = 0;

    /**
     * Builds the filter bottom sheet on first use, or reuses it, and rebinds every section from
     * the current option lists each time it is shown. Because the dialog is kept in siftDialog,
     * the views found below are the same instances on every call, while adapters and listeners are
     * replaced each time. A section whose option list is null or empty is hidden and its adapter
     * field is set to null.
     */
    public final void showSiftDialog() {
        // The dialog is created only here, on the first call. mContext must be usable at that
        // point, and later calls reuse the same dialog and layout.
        if (siftDialog == null) {
            siftDialog = new BottomSheetDialog(mContext);
            siftDialog.setContentView(R.layout.dialog_agent_warn_detail_other_sift);
            // design_bottom_sheet is the Material container that hosts the content view. Clearing
            // its background leaves only the dialog layout's own background visible. This runs
            // once, because the container lives as long as the dialog.
            View bottomSheet = siftDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
        


        // 拿控件
        ImageView iv_other_sift_close = siftDialog.findViewById(R.id.iv_other_sift_close);
        // Reassigned on every showing; the dialog and its close button are reused.
        iv_other_sift_close.setOnClickListener(view -> dismissSiftDialog(view));

        //公告期号
        TextView tv_sift_announcement_issue = siftDialog.findViewById(R.id.tv_sift_announcement_issue);
        ImageView iv_sift_announcement_issue_more = siftDialog.findViewById(R.id.iv_sift_announcement_issue_more);
        TagFlowLayout lv_sift_announcement_issue = siftDialog.findViewById(R.id.lv_sift_announcement_issue);

        //公告类型
        TextView tv_sift_announcement_type = siftDialog.findViewById(R.id.tv_sift_announcement_type);
        ImageView iv_sift_announcement_type_more = siftDialog.findViewById(R.id.iv_sift_announcement_type_more);
        TagFlowLayout lv_sift_announcement_type = siftDialog.findViewById(R.id.lv_sift_announcement_type);

        //近似年份
        TextView tv_sift_similar_year = siftDialog.findViewById(R.id.tv_sift_similar_year);
        ImageView iv_sift_similar_year_more = siftDialog.findViewById(R.id.iv_sift_similar_year_more);
        TagFlowLayout lv_sift_similar_year = siftDialog.findViewById(R.id.lv_sift_similar_year);

        //近似状态
        TextView tv_sift_similar_status = siftDialog.findViewById(R.id.tv_sift_similar_status);
        ImageView iv_sift_similar_status_more = siftDialog.findViewById(R.id.iv_sift_similar_status_more);
        TagFlowLayout lv_sift_similar_status = siftDialog.findViewById(R.id.lv_sift_similar_status);

        //近似级别
        TextView tv_sift_similar_level = siftDialog.findViewById(R.id.tv_sift_similar_level);
        ImageView iv_sift_similar_level_more = siftDialog.findViewById(R.id.iv_sift_similar_level_more);
        TagFlowLayout lv_sift_similar_level = siftDialog.findViewById(R.id.lv_sift_similar_level);

        //近似限制
        TextView tv_sift_similar_limit = siftDialog.findViewById(R.id.tv_sift_similar_limit);
        ImageView iv_sift_similar_limit_more = siftDialog.findViewById(R.id.iv_sift_similar_limit_more);
        TagFlowLayout lv_sift_similar_limit = siftDialog.findViewById(R.id.lv_sift_similar_limit);

        //续展类型
        TextView tv_sift_renewal_type = siftDialog.findViewById(R.id.tv_sift_renewal_type);
        ImageView iv_sift_renewal_type_more = siftDialog.findViewById(R.id.iv_sift_renewal_type_more);
        TagFlowLayout lv_sift_renewal_type = siftDialog.findViewById(R.id.lv_sift_renewal_type);

        //国家
        TextView tv_sift_country = siftDialog.findViewById(R.id.tv_sift_country);
        ImageView iv_sift_country_more = siftDialog.findViewById(R.id.iv_sift_country_more);
        TagFlowLayout lv_sift_country = siftDialog.findViewById(R.id.lv_sift_country);

        //地区
        TextView tv_sift_area = siftDialog.findViewById(R.id.tv_sift_area);
        ImageView iv_sift_area_more = siftDialog.findViewById(R.id.iv_sift_area_more);
        TagFlowLayout lv_sift_area = siftDialog.findViewById(R.id.lv_sift_area);

        //申请人
        TextView tv_sift_applicant = siftDialog.findViewById(R.id.tv_sift_applicant);
        ImageView iv_sift_applicant_more = siftDialog.findViewById(R.id.iv_sift_applicant_more);
        TagFlowLayout lv_sift_applicant = siftDialog.findViewById(R.id.lv_sift_applicant);

        //代理机构
        TextView tv_sift_agency = siftDialog.findViewById(R.id.tv_sift_agency);
        ImageView iv_sift_agency_more = siftDialog.findViewById(R.id.iv_sift_agency_more);
        TagFlowLayout lv_sift_agency = siftDialog.findViewById(R.id.lv_sift_agency);

        // The applicant section also requires the task to be an agency's (searchType "agency"); for
        // an applicant's task it stays hidden even when options exist.
        if (applicantOptions != null && applicantOptions.size() > 0 && searchType.equals("agency")) {
            tv_sift_applicant.setVisibility(View.VISIBLE);
            lv_sift_applicant.setVisibility(View.VISIBLE);
            iv_sift_applicant_more.setVisibility(View.VISIBLE);

            // Collapse rule shared by every section: at most 6 tags unless the section is
            // expanded. With 10 options and applicantExpanded false, tags 0 to 5 are shown with
            // the down arrow. Once expanded, all 10 are shown with the up arrow. With 6 or fewer
            // options, all are shown and the up arrow is used regardless of the flag.
            if(!applicantExpanded && applicantOptions.size() > 6){
                // subList is a view backed by applicantOptions, not a copy. Under the List
                // contract, structurally changing applicantOptions while this adapter still holds
                // the view makes the view's behaviour undefined. Assigning a new list to
                // applicantOptions leaves the view untouched.
                applicantShown = applicantOptions.subList(0, 6); // 只取前6个
                iv_sift_applicant_more.setImageResource(R.drawable.more_down_gray);
            } else {
                applicantShown = applicantOptions;
                iv_sift_applicant_more.setImageResource(R.drawable.more_up_gray);
            }

            // The adapter captures applicantShown as it is now. Reassigning the field later does
            // not change what this adapter renders.
            applicantTagAdapter = new TagAdapter<String>(applicantShown) {
                @Override
                public View getView(FlowLayout parent, int position, String dataBean) {
                    // The item is inflated without a parent, so layout_* attributes on the item's
                    // root are not applied.
                    View inflate = LayoutInflater.from(getContextForApplicantTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    // Only the part before the first underscore is shown. "Name_42" displays
                    // "Name", and a value without an underscore is displayed whole.
                    labelTextView.setText(dataBean.split("_")[0]);

                    // The highlight compares getPendingApplicant(this) with that same prefix, not
                    // with the full option string. Two options that share a prefix therefore both
                    // highlight.
                    if (getPendingApplicant(BrandWarnAgentDetailFragment.this) != null && getPendingApplicant(BrandWarnAgentDetailFragment.this).equals(dataBean.split("_")[0])) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForApplicant(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForApplicant(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }
                    return inflate;
                }
            };

            lv_sift_applicant.setAdapter(applicantTagAdapter);

            // A new click listener replaces the one from any earlier showing, so handlers do not
            // stack on the reused layout.
            lv_sift_applicant.setOnTagClickListener((view, position, parent) -> onApplicantTagClick(view, position, parent));

            iv_sift_applicant_more.setOnClickListener(view -> { applicantExpanded = !applicantExpanded; showSiftDialog(); });

        } else {
            tv_sift_applicant.setVisibility(View.GONE);
            lv_sift_applicant.setVisibility(View.GONE);
            iv_sift_applicant_more.setVisibility(View.GONE);
            // Cleared so that no adapter from an earlier showing stays referenced while the
            // section is hidden.
            applicantTagAdapter = null;
        }
        // Unlike the applicant section, agency has no task type condition; non-empty options
        // alone make it visible.
        if (agencyOptions != null && agencyOptions.size() > 0) {
            tv_sift_agency.setVisibility(View.VISIBLE);
            lv_sift_agency.setVisibility(View.VISIBLE);
            iv_sift_agency_more.setVisibility(View.VISIBLE);

            if(!agencyExpanded && agencyOptions.size() > 6){
                agencyShown = agencyOptions.subList(0, 6); // 只取前6个
                iv_sift_agency_more.setImageResource(R.drawable.more_down_gray);
            } else {
                agencyShown = agencyOptions;
                iv_sift_agency_more.setImageResource(R.drawable.more_up_gray);
            }

            agencyTagAdapter = new TagAdapter<String>(agencyShown) {
                @Override
                public View getView(FlowLayout parent, int position, String dataBean) {
                    View inflate = LayoutInflater.from(getContextForAgencyTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.split("_")[0]);

                    // As for applicants, getPendingAgency(this) is compared with the label prefix
                    // before the first underscore.
                    if(getPendingAgency(BrandWarnAgentDetailFragment.this) != null && getPendingAgency(BrandWarnAgentDetailFragment.this).equals(dataBean.split("_")[0])){
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForAgency(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForAgency(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_agency.setAdapter(agencyTagAdapter);

            lv_sift_agency.setOnTagClickListener((view, position, parent) -> onAgencyTagSelected(view, position, parent));

            iv_sift_agency_more.setOnClickListener(view -> { agencyExpanded = !agencyExpanded; showSiftDialog(); });

        } else {
            tv_sift_agency.setVisibility(View.GONE);
            lv_sift_agency.setVisibility(View.GONE);
            iv_sift_agency_more.setVisibility(View.GONE);
            agencyTagAdapter = null;
        }

        //-----------------------公告期号-----------------------------
        if (issueOptions != null && issueOptions.size() > 0) {
            tv_sift_announcement_issue.setVisibility(View.VISIBLE);
            lv_sift_announcement_issue.setVisibility(View.VISIBLE);
            iv_sift_announcement_issue_more.setVisibility(View.VISIBLE);

            // Same 6-tag collapse rule, driven by issueExpanded.
            if(!issueExpanded && issueOptions.size() > 6){
                issueShown = issueOptions.subList(0, 6); // 只取前6个
                iv_sift_announcement_issue_more.setImageResource(R.drawable.more_down_gray);
            } else {
                issueShown = issueOptions;
                iv_sift_announcement_issue_more.setImageResource(R.drawable.more_up_gray);
            }

            issueTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(issueShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForIssueTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getPendingIssue(this) is compared with the entry key exactly as displayed.
                    if(getPendingIssue(BrandWarnAgentDetailFragment.this) != null && getPendingIssue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())){
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForIssue(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForIssue(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_announcement_issue.setAdapter(issueTagAdapter);

            lv_sift_announcement_issue.setOnTagClickListener((view, position, parent) -> onIssueTagClick(view, position, parent));

            iv_sift_announcement_issue_more.setOnClickListener(view -> { issueExpanded = !issueExpanded; showSiftDialog(); });

        } else {
            tv_sift_announcement_issue.setVisibility(View.GONE);
            lv_sift_announcement_issue.setVisibility(View.GONE);
            iv_sift_announcement_issue_more.setVisibility(View.GONE);
            issueTagAdapter = null;
        }

        //--------公告类型---------------
        if (announcementTypeOptions != null && announcementTypeOptions.size() > 0) {
            tv_sift_announcement_type.setVisibility(View.VISIBLE);
            lv_sift_announcement_type.setVisibility(View.VISIBLE);
            iv_sift_announcement_type_more.setVisibility(View.VISIBLE);

            if(!announcementTypeExpanded && announcementTypeOptions.size() > 6){
                announcementTypeShown = announcementTypeOptions.subList(0, 6); // 只取前6个
                iv_sift_announcement_type_more.setImageResource(R.drawable.more_down_gray);
            } else {
                announcementTypeShown = announcementTypeOptions;
                iv_sift_announcement_type_more.setImageResource(R.drawable.more_up_gray);
            }

            announcementTypeTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(announcementTypeShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForTypeTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getPendingAnnouncementType(this) is compared with the raw entry key, the same text used as
                    // the label.
                    if(getPendingAnnouncementType(BrandWarnAgentDetailFragment.this) != null && getPendingAnnouncementType(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())){
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForType(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForType(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_announcement_type.setAdapter(announcementTypeTagAdapter);

            lv_sift_announcement_type.setOnTagClickListener((view, position, parent) -> onCategoryTagClick(view, position, parent));

            iv_sift_announcement_type_more.setOnClickListener(view -> { announcementTypeExpanded = !announcementTypeExpanded; showSiftDialog(); });

        } else {
            tv_sift_announcement_type.setVisibility(View.GONE);
            lv_sift_announcement_type.setVisibility(View.GONE);
            iv_sift_announcement_type_more.setVisibility(View.GONE);
            announcementTypeTagAdapter = null;
        }

        //----------近似年份--------------
        if (similarYearOptions != null && similarYearOptions.size() > 0) {
            tv_sift_similar_year.setVisibility(View.VISIBLE);
            lv_sift_similar_year.setVisibility(View.VISIBLE);
            iv_sift_similar_year_more.setVisibility(View.VISIBLE);

            // Same 6-tag collapse rule, driven by similarYearExpanded.
            if(!similarYearExpanded && similarYearOptions.size() > 6){
                similarYearShown = similarYearOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_year_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarYearShown = similarYearOptions;
                iv_sift_similar_year_more.setImageResource(R.drawable.more_up_gray);
            }

            similarYearTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarYearShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForBrandYearTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    // Key "0" is displayed as "其他", but the match below still uses the raw key.
                    // That option is highlighted only when getPendingSimilarYear(this) returns "0".
                    if (dataBean.getKey().equals("0")) {
                        labelTextView.setText("其他");
                    } else {
                        labelTextView.setText(dataBean.getKey());
                    }

                    if (getPendingSimilarYear(BrandWarnAgentDetailFragment.this) != null && getPendingSimilarYear(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForBrandYear(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForBrandYear(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_year.setAdapter(similarYearTagAdapter);

            lv_sift_similar_year.setOnTagClickListener((view, position, parent) -> onTypeTagClick(view, position, parent));

            iv_sift_similar_year_more.setOnClickListener(view -> { similarYearExpanded = !similarYearExpanded; showSiftDialog(); });

        } else {
            tv_sift_similar_year.setVisibility(View.GONE);
            lv_sift_similar_year.setVisibility(View.GONE);
            iv_sift_similar_year_more.setVisibility(View.GONE);
            similarYearTagAdapter = null;
        }

        //近似状态
        if (similarStatusOptions != null && similarStatusOptions.size() > 0) {
            tv_sift_similar_status.setVisibility(View.VISIBLE);
            lv_sift_similar_status.setVisibility(View.VISIBLE);
            iv_sift_similar_status_more.setVisibility(View.VISIBLE);

            // Same 6-tag collapse rule, driven by similarStatusExpanded.
            if(!similarStatusExpanded && similarStatusOptions.size() > 6){
                similarStatusShown = similarStatusOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_status_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarStatusShown = similarStatusOptions;
                iv_sift_similar_status_more.setImageResource(R.drawable.more_up_gray);
            }

            similarStatusTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarStatusShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForBrandSift(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    // The display text is looked up by key in the map from getExtraParams(this)
                    // and cast to String. A null map, an absent key or empty text falls back to
                    // the raw key. Any value stored for a present key must be a String.
                    String system = null;
                    if(getExtraParams(BrandWarnAgentDetailFragment.this)!= null){
                        system = getExtraParams(BrandWarnAgentDetailFragment.this).get(dataBean.getKey());
                    }
                    if(!Util.isNullOrEmpty(system)){
                        labelTextView.setText(system);
                    }else{
                        labelTextView.setText(dataBean.getKey());
                    }


                    // Selection is matched against the raw key, not the looked-up display text.
                    if (getPendingSimilarStatus(BrandWarnAgentDetailFragment.this) != null && getPendingSimilarStatus(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForBrandSift(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForBrandSift(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_status.setAdapter(similarStatusTagAdapter);

            lv_sift_similar_status.setOnTagClickListener((view, position, parent) -> onClassTagClick(view, position, parent));

            iv_sift_similar_status_more.setOnClickListener(view -> { similarStatusExpanded = !similarStatusExpanded; showSiftDialog(); });

        } else {
            tv_sift_similar_status.setVisibility(View.GONE);
            lv_sift_similar_status.setVisibility(View.GONE);
            iv_sift_similar_status_more.setVisibility(View.GONE);
            similarStatusTagAdapter = null;
        }

        //---------------近似级别-----------
        if (similarLevelOptions != null && similarLevelOptions.size() > 0) {
            tv_sift_similar_level.setVisibility(View.VISIBLE);
            lv_sift_similar_level.setVisibility(View.VISIBLE);
            iv_sift_similar_level_more.setVisibility(View.VISIBLE);

            if(!similarLevelExpanded && similarLevelOptions.size() > 6){
                similarLevelShown = similarLevelOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_level_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarLevelShown = similarLevelOptions;
                iv_sift_similar_level_more.setImageResource(R.drawable.more_up_gray);
            }

            similarLevelTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarLevelShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForAgentSift(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getPendingSimilarLevel(this) is matched against the raw key; the colours come
                    // from separate context getters for the selected and unselected states.
                    if(getPendingSimilarLevel(BrandWarnAgentDetailFragment.this) != null && getPendingSimilarLevel(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())){
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForAgentList(BrandWarnAgentDetailFragment.this),R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForChangeList(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_level.setAdapter(similarLevelTagAdapter);

            lv_sift_similar_level.setOnTagClickListener((view, position, parent) -> onGroupTagClick(view, position, parent));

            iv_sift_similar_level_more.setOnClickListener(view -> { similarLevelExpanded = !similarLevelExpanded; showSiftDialog(); });

        } else {
            tv_sift_similar_level.setVisibility(View.GONE);
            lv_sift_similar_level.setVisibility(View.GONE);
            iv_sift_similar_level_more.setVisibility(View.GONE);
            similarLevelTagAdapter = null;
        }

        //---------------近似限制-----------
        if (similarLimitOptions != null && similarLimitOptions.size() > 0) {
            tv_sift_similar_limit.setVisibility(View.VISIBLE);
            lv_sift_similar_limit.setVisibility(View.VISIBLE);

            iv_sift_similar_limit_more.setVisibility(View.VISIBLE);

            if (!similarLimitExpanded && similarLimitOptions.size() > 6) {
                similarLimitShown = similarLimitOptions.subList(0, 6); // 只取前6个
                iv_sift_similar_limit_more.setImageResource(R.drawable.more_down_gray);
            } else {
                similarLimitShown = similarLimitOptions;
                iv_sift_similar_limit_more.setImageResource(R.drawable.more_up_gray);
            }

            similarLimitTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(similarLimitShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForSimilarList(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);

                    labelTextView.setText(dataBean.getKey());

                    // getPendingSimilarLimit(this) is matched against the raw key shown as the
                    // label.
                    if (getPendingSimilarLimit(BrandWarnAgentDetailFragment.this) != null && getPendingSimilarLimit(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForCaptcha(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForContactForm(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_similar_limit.setAdapter(similarLimitTagAdapter);

            lv_sift_similar_limit.setOnTagClickListener((view, position, parent) -> onStageTagClick(view, position, parent));

            iv_sift_similar_limit_more.setOnClickListener(view -> { similarLimitExpanded = !similarLimitExpanded; showSiftDialog(); });
        } else {
            tv_sift_similar_limit.setVisibility(View.GONE);
            lv_sift_similar_limit.setVisibility(View.GONE);
            iv_sift_similar_limit_more.setVisibility(View.GONE);
            similarLimitTagAdapter = null;
        }

        //---------------续展类型-----------
        if (renewalTypeOptions != null && renewalTypeOptions.size() > 0) {
            tv_sift_renewal_type.setVisibility(View.VISIBLE);
            lv_sift_renewal_type.setVisibility(View.VISIBLE);

            iv_sift_renewal_type_more.setVisibility(View.VISIBLE);

            if(!renewalTypeExpanded && renewalTypeOptions.size() > 6){
                renewalTypeShown = renewalTypeOptions.subList(0, 6); // 只取前6个
                iv_sift_renewal_type_more.setImageResource(R.drawable.more_down_gray);
            } else {
                renewalTypeShown = renewalTypeOptions;
                iv_sift_renewal_type_more.setImageResource(R.drawable.more_up_gray);
            }

            renewalTypeTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(renewalTypeShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForGroupList(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);

                    labelTextView.setText(dataBean.getKey());

                    // getPendingRenewalType(this) is matched against the raw key shown as the label.
                    if (getPendingRenewalType(BrandWarnAgentDetailFragment.this) != null && getPendingRenewalType(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForPhoneCall(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getContextForResultPage(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_renewal_type.setAdapter(renewalTypeTagAdapter);

            lv_sift_renewal_type.setOnTagClickListener((view, position, parent) -> onServiceTagClick(view, position, parent));

            iv_sift_renewal_type_more.setOnClickListener(view -> { renewalTypeExpanded = !renewalTypeExpanded; showSiftDialog(); });
        } else {
            tv_sift_renewal_type.setVisibility(View.GONE);
            lv_sift_renewal_type.setVisibility(View.GONE);
            iv_sift_renewal_type_more.setVisibility(View.GONE);
            renewalTypeTagAdapter = null;
        }

        //---------------国家-----------
        if (countryOptions != null && countryOptions.size() > 0) {
            tv_sift_country.setVisibility(View.VISIBLE);
            lv_sift_country.setVisibility(View.VISIBLE);

            iv_sift_country_more.setVisibility(View.VISIBLE);

            if(!countryExpanded && countryOptions.size() > 6){
                countryShown = countryOptions.subList(0, 6); // 只取前6个
                iv_sift_country_more.setImageResource(R.drawable.more_down_gray);
            } else {
                countryShown = countryOptions;
                iv_sift_country_more.setImageResource(R.drawable.more_up_gray);
            }

            countryTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(countryShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getContextForCountryTags(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);


                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);
                    labelTextView.setText(dataBean.getKey());

                    // getPendingCountry(this) is matched against the raw key shown as
                    // the label.
                    if (getPendingCountry(BrandWarnAgentDetailFragment.this) != null && getPendingCountry(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForCountry(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    }else{
                        labelTextView.setTextColor(ContextCompat.getColor(getAppContext(BrandWarnAgentDetailFragment.this),R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_country.setAdapter(countryTagAdapter);

            lv_sift_country.setOnTagClickListener((view, position, parent) -> onFlagTagClick(view, position, parent));

            iv_sift_country_more.setOnClickListener(view -> { countryExpanded = !countryExpanded; showSiftDialog(); });
        } else {
            tv_sift_country.setVisibility(View.GONE);
            lv_sift_country.setVisibility(View.GONE);
            iv_sift_country_more.setVisibility(View.GONE);
            countryTagAdapter = null;
        }

        //---------------地区-----------
        if (areaOptions != null && areaOptions.size() > 0) {
            tv_sift_area.setVisibility(View.VISIBLE);
            lv_sift_area.setVisibility(View.VISIBLE);

            iv_sift_area_more.setVisibility(View.VISIBLE);

            if (!areaExpanded && areaOptions.size() > 6) {
                areaShown = areaOptions.subList(0, 6); // 只取前6个
                iv_sift_area_more.setImageResource(R.drawable.more_down_gray);
            } else {
                areaShown = areaOptions;
                iv_sift_area_more.setImageResource(R.drawable.more_up_gray);
            }

            areaTagAdapter = new TagAdapter<Map.Entry<String, Integer>>(areaShown) {
                @Override
                public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> dataBean) {
                    View inflate = LayoutInflater.from(getResourceContext(BrandWarnAgentDetailFragment.this)).inflate(R.layout.item_agent_warn_detail_other_sift, null);

                    TextView labelTextView = inflate.findViewById(R.id.tv_item_agent_warn_other_sift);

                    labelTextView.setText(dataBean.getKey());

                    // getAreaValue(this) is matched against the raw key shown as the label.
                    if (getAreaValue(BrandWarnAgentDetailFragment.this) != null && getAreaValue(BrandWarnAgentDetailFragment.this).equals(dataBean.getKey())) {
                        labelTextView.setTextColor(ContextCompat.getColor(getThemeContextForArea(BrandWarnAgentDetailFragment.this), R.color.theme_orange));
                        labelTextView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                    } else {
                        labelTextView.setTextColor(ContextCompat.getColor(getTextContextForArea(BrandWarnAgentDetailFragment.this), R.color.text_color_xdark));
                        labelTextView.setBackgroundResource(R.drawable.shape_background_color_card);
                    }

                    return inflate;
                }
            };

            lv_sift_area.setAdapter(areaTagAdapter);

            lv_sift_area.setOnTagClickListener((view, position, parent) -> onMoreTagClick(view, position, parent));

            iv_sift_area_more.setOnClickListener(view -> { areaExpanded = !areaExpanded; showSiftDialog(); });
        } else {
            tv_sift_area.setVisibility(View.GONE);
            lv_sift_area.setVisibility(View.GONE);
            iv_sift_area_more.setVisibility(View.GONE);
            areaTagAdapter = null;
        }

        // Reset and submit listeners are reassigned on every showing, like the section listeners.
        TextView reset = siftDialog.findViewById(R.id.tv_dialog_agent_warn_detail_other_sift_reset);
        reset.setOnClickListener(view -> resetSheetFilters(view));

        // 确定按钮点击事件
        TextView submit = siftDialog.findViewById(R.id.tv_dialog_agent_warn_detail_other_sift_submit);
        submit.setOnClickListener(view -> confirmSiftDialog(view));

        // Shown last, after every section has its visibility, adapter and listeners set, so the
        // sheet opens with the final tag state.
        siftDialog.show();
    }

    public TagAdapter categoryTagAdapter;
    public List<Map.Entry<String, Integer>> issueEntries;
    public List<Map.Entry<String, Integer>> typeEntries = new ArrayList<>();
    public boolean isFilterActive = false;


    /**
     * 首页加载数据
     */
    public final void refreshList() {
        // The count is cleared before the request, so an old total isn't shown while loading or
        // after an error.
        resultCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> map = new HashMap<>();
        // The first page is always requested as page 0, whatever pageNo holds.
        map.put("pageNo", 0);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", brandTypeCode);
        // searchType must not be null. "agency" searches by agency company, and any other value
        // searches by applicant.
        if (searchType.equals("agency")){
            map.put("申请人或代理公司或申请号","代理公司");
        }else {
            map.put("申请人或代理公司或申请号","申请人");
        }
        map.put("申请人", applicant);
        map.put("国家与地区", country);
        map.put("公告类型", announcementType);
        map.put("公告期号", bulletinIssue);
        map.put("代理机构", agency);
        // Holds a copy of the parameters last sent, replaced on every load.
        requestParams = new HashMap<>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/商标变化即所有类型公告", map, NewWarnAnnouncementResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                        NewWarnAnnouncementResult result = (NewWarnAnnouncementResult) data;
                        BrandWarnAgentDetailFragment.setAnnouncements(fragment, result.getData());
                        // Filter options are taken from the response only when a refresh of them
                        // was requested. The flag is cleared at once, so later responses leave the
                        // options as they are.
                        if (BrandWarnAgentDetailFragment.isSiftRequested(fragment)) {
                            BrandWarnAgentDetailFragment.setSiftRequested(fragment, false);
                            NewWarnAnnouncementSiftData siftData = result.getStat();
                            // With no statistics every option list becomes empty rather than null,
                            // so the filter views can read them without null checks.
                            if (siftData == null){
                                BrandWarnAgentDetailFragment.setCategoryItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setIssueItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setTypeItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setCountryEntries(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setApplicantItems(fragment, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setAgencyItems(fragment, new ArrayList<>());
                            }else {
                                // Any statistics map may be missing. An empty map stands in so
                                // entrySet() below can't hit null. The applicant and agency arrays
                                // are passed on as received.
                                HashMap<String, Integer> categoryMap = siftData.get类别() == null ? new HashMap<>() : siftData.get类别();
                                HashMap<String, Integer> issueMap = siftData.get公告期号() == null ? new HashMap<>() : siftData.get公告期号();
                                HashMap<String, Integer> announcementMap = siftData.get公告类型() == null ? new HashMap<>() : siftData.get公告类型();
                                HashMap<String, Integer> countryMap = siftData.get国家与地区() == null ? new HashMap<>() : siftData.get国家与地区();
                                BrandWarnAgentDetailFragment.setCategoryItems(fragment, new ArrayList<>(categoryMap.entrySet()));
                                //按照类别排号
                                Collections.sort(BrandWarnAgentDetailFragment.getCategoryItems(fragment), (first, second) -> Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey()));
                                BrandWarnAgentDetailFragment.setIssueItems(fragment, new ArrayList<>(issueMap.entrySet()));
                                BrandWarnAgentDetailFragment.setTypeItems(fragment, new ArrayList<>(announcementMap.entrySet()));
                                BrandWarnAgentDetailFragment.setCountryEntries(fragment, new ArrayList<>(countryMap.entrySet()));
                                BrandWarnAgentDetailFragment.setApplicantItems(fragment, siftData.get申请人数组());
                                BrandWarnAgentDetailFragment.setAgencyItems(fragment, siftData.get代理机构数组());
                            }
                        }
                        if (BrandWarnAgentDetailFragment.getAnnouncements(fragment) != null && BrandWarnAgentDetailFragment.getAnnouncements(fragment).size() > 0) {
                            BrandWarnAgentDetailFragment.setResultCount(fragment, result.getCount());
                            BrandWarnAgentDetailFragment.getBinding(fragment).tvAgentWarnDetailListNumber.setText("共" + BrandWarnAgentDetailFragment.getResultCount(fragment) + "件");
                            // A fresh adapter and layout manager replace the old ones, so the
                            // first page resets the list instead of appending to it.
                            BrandWarnAgentDetailFragment.setAnnouncementAdapter(fragment, new AgentWarnAnnouncementAdapter());
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).setWarnAnnouncements(BrandWarnAgentDetailFragment.getAnnouncements(fragment));
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).setOnItemClickListener((v, position) -> onWarnItemClick(v, position));
                            LinearLayoutManager layoutManager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getListContext(fragment));
                            BrandWarnAgentDetailFragment.getBinding(fragment).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                            BrandWarnAgentDetailFragment.getBinding(fragment).rvAgentBrandWarnDetail.setAdapter(BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment));
                            BrandWarnAgentDetailFragment.getBinding(fragment).viewWarnNoData.setVisibility(View.GONE);
                            BrandWarnAgentDetailFragment.getBinding(fragment).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                            BrandWarnAgentDetailFragment.setPageIndex(fragment, BrandWarnAgentDetailFragment.getPageIndex(fragment) + 1);
                        }else {
                            BrandWarnAgentDetailFragment.getBinding(fragment).viewWarnNoData.setVisibility(View.VISIBLE);
                            // The filter bar stays visible while category options exist, so a
                            // filter that matches nothing can still be changed.
                            if (BrandWarnAgentDetailFragment.getCategoryItems(fragment) == null || BrandWarnAgentDetailFragment.getCategoryItems(fragment).size() < 1){
                                BrandWarnAgentDetailFragment.getBinding(fragment).viewAgentWarnDetailSift.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }

                    private void onWarnItemClick(View v, int position) {
                        Intent intent = new Intent(BrandWarnAgentDetailFragment.getDetailContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                        // position indexes the same list given to the adapter, so it matches the
                        // tapped row. Each announcement needs a non-null tmInfo.
                        intent.putExtra("detailId", BrandWarnAgentDetailFragment.getAnnouncements(BrandWarnAgentDetailFragment.this).get(position).getTmInfo().getDetailId());//商标id
                        intent.putExtra("isNew",true);
                        startActivity(intent);
                    }
                });

    }

    public final void showSimilarDetail(String html) {
        // Created once and reused on every call.
        if (similarDetailDialog == null) {
            similarDetailDialog = new SimilarDetailInfoDialog(mContext);
        }

        // Plain text replacement recolors every occurrence of these hex values and turns every
        // "bold" into "normal", including in the visible text. html must not be null.
        html = html.replace("000099", "00ADFF");
        html = html.replace("FF6600", "FF9900");
        html = html.replace("bold","normal");

        WebView wv = (WebView) similarDetailDialog.findViewById(R.id.wv_dialog_similar_detail_info_content);
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.getSettings().setSupportZoom(false);
        // With a null base URL, relative links in the HTML resolve against about:blank.
        wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        similarDetailDialog.show();
    }

    /**
     * 加载更多
     */
    public final void loadNextAnnouncementPage() {
        // Stops page loads from overlapping. The flag is cleared in both onSuccess and onError, so
        // a failed request doesn't block further paging.
        if (isLoading) return;
        isLoading = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", brandTypeCode);
        if (searchType.equals("agency")){
            map.put("申请人或代理公司或申请号","代理公司");
        }else {
            map.put("申请人或代理公司或申请号","申请人");
        }
        map.put("申请人", applicant);
        map.put("国家与地区", country);
        map.put("公告类型", announcementType);
        map.put("公告期号", bulletinIssue);
        map.put("代理机构", agency);
        requestParams = new HashMap<>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/商标变化即所有类型公告", map, NewWarnAnnouncementResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                        NewWarnAnnouncementResult result = (NewWarnAnnouncementResult) data;
                        ArrayList<NewWarnAnnouncement> announcements = result.getData();
                        if (announcements != null && announcements.size() > 0) {
                            // New rows are appended to the list the adapter already holds, then
                            // the whole list is redrawn.
                            BrandWarnAgentDetailFragment.getAnnouncements(fragment).addAll(announcements);
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).setWarnAnnouncements(BrandWarnAgentDetailFragment.getAnnouncements(fragment));
                            BrandWarnAgentDetailFragment.getAnnouncementAdapter(fragment).notifyDataSetChanged();
                            // The page index advances only when rows came back, so an empty page
                            // is asked for again next time rather than skipped.
                            BrandWarnAgentDetailFragment.setPageIndex(fragment, BrandWarnAgentDetailFragment.getPageIndex(fragment) + 1);
                        }
                        // Cleared whether or not rows came back.
                        BrandWarnAgentDetailFragment.setLoading(fragment, false);
                    }
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
                    }
                });

    }

    public final boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank or whitespace-only input is ignored and the current results stay.
            if (!binding.etAgentWarnDetailSearch.getText().toString().trim().equals("")) {
                // The sift state is reset before the new keyword is stored and applied.
                resetAllSiftState();
                brandSearchText = binding.etAgentWarnDetailSearch.getText().toString().trim();
                applyRadioFilter();
            }
        }
        // Always returns true, so every editor action is consumed here, not only search.
        return true;
    }

    /**
     * 编辑联系人信息
     */
    public final void showEditContactDialog(int type, int position) {
        if (contactDialog == null) {
            contactDialog = new BottomSheetDialog(mContext);
            View view = getLayoutInflater().inflate(R.layout.dialog_edit_client_contact, null);
            contactDialog.setContentView(view);
            Window window = contactDialog.getWindow();
            // Throws here if the dialog has no window, rather than failing on the next line.
            Objects.requireNonNull(window);
            // Clears the sheet container's background so only the inflated layout's own background
            // shows.
            window.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            ImageView ivClose = view.findViewById(R.id.iv_dialog_edit_warn_contact_close);
            EditText edtName = view.findViewById(R.id.et_dialog_edit_warn_contact_name);
            EditText edtMobile = view.findViewById(R.id.et_dialog_edit_warn_contact_phone);
            EditText edtMail = view.findViewById(R.id.et_dialog_edit_warn_contact_mail);
            TextView tvSave = view.findViewById(R.id.tv_dialog_edit_warn_contact_save);
            ivClose.setOnClickListener(v -> contactDialog.dismiss());
            // Type 1 prefills from the agency client at position. Any other type uses the stored
            // contact fields.
            if (type == 1) {
                if (agencyClients.get(position).get联系人() != null) {
                    edtName.setText(agencyClients.get(position).get联系人());
                    // Puts the cursor after the last character of the name.
                    edtName.setSelection(agencyClients.get(position).get联系人().length());
                }
                if (agencyClients.get(position).get联系电话() != null) {
                    edtMobile.setText(agencyClients.get(position).get联系电话());
                }
                if (agencyClients.get(position).get联系邮箱() != null) {
                    edtMail.setText(agencyClients.get(position).get联系邮箱());
                }
            } else {
                if (contactName != null) {
                    edtName.setText(contactName);
                    edtName.setSelection(contactName.length());
                }
                if (contactPhone != null) {
                    edtMobile.setText(contactPhone);
                }
                if (contactMail != null) {
                    edtMail.setText(contactMail);
                }
            }
            // The dialog is built only on the first call, so this listener and the prefilled
            // fields keep that first call's type and position. Later calls just show the same
            // dialog again.
            tvSave.setOnClickListener(v -> submitContactForm(edtName, edtMobile, edtMail, type, position, v));
        }
        contactDialog.show();
    }

    /**
     * 倒计时
     */
    public final void startCountDown() {
        // 1000L makes the product a long. 30 seconds gives 30000 ms, with a tick every 1000 ms,
        // and the ticks do nothing.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When time runs out, the view shown depends on searchType, which must not be
                // null.
                if (BrandWarnAgentDetailFragment.getSearchType(BrandWarnAgentDetailFragment.this).equals("agency")) {
                    BrandWarnAgentDetailFragment.accessLoadAgentProducts(BrandWarnAgentDetailFragment.this);
                } else {
                    BrandWarnAgentDetailFragment.accessLoadAgentProducts(BrandWarnAgentDetailFragment.this);
                }
            }
        }.start();

    }

    public final void loadAgentProducts() {
        ArrayList<NewAgentWarnProduct> list = agentProducts;
        // Products already loaded skip the request and go straight to the notice dialog.
        if (list != null && list.size() > 0){
            showPurchaseNoticeDialog();
        }else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("productId", 846);
            map.put("platformId", 1);
            map.put("depositType", 1);
            MMDataArrayAdapter dataAdapter = new MMDataArrayAdapter(getActivityNonNull());
            dataAdapter.refreshDeep("1.0", "https://api.trademark.example/legend4/message/queryProductCategoryInfo", map, new MMDataArrayAdapter.DataHandler() {
                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    Gson gson = new Gson();
                    // A null response does nothing.
                    if (data!=null){
                        BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            // The "data" value is a JSON array string parsed into products. A
                            // missing key raises JSONException, which is only logged, so the user
                            // sees nothing.
                            BrandWarnAgentDetailFragment.setAgentProducts(fragment, gson.fromJson(jsonObject.getString("data"),new TypeToken<ArrayList<NewAgentWarnProduct>>(){}.getType()));
                            if (BrandWarnAgentDetailFragment.getAgentProducts(fragment) != null && BrandWarnAgentDetailFragment.getAgentProducts(fragment).size() >0){
                               BrandWarnAgentDetailFragment.showAgentProductPicker(fragment);
                            }else {
                                // An empty or null product list is reported to the user as a
                                // failure.
                                BrandWarnAgentDetailFragment.showToastMessage(fragment, "获取产品失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    // Errors are only passed to the base handler, and no message is shown here.
                    super.onError(serverError, code, msg);
                }
            });
        }
    }

    public final void onBackClick(View view) {
        getActivityNonNull().finish();
    }

    /**
     * A retry starts a new recharge order.
     */
    public final void onRetryClick(View view) {
        createRechargeOrder();
    }

    public int siftMode = 0;

    public int resultCount = 0;

    // 从第一页重新加载列表，并刷新筛选数据
    public final void reloadFirstPage() {
        // The count is cleared before the request so a stale total is not shown if the request
        // fails or returns nothing.
        totalCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> map = new HashMap<>();
        // A refresh always asks for page 0 directly rather than reading pageNo.
        map.put("pageNo", 0);
        map.put("pageSize", pageSize);
        map.put("keyword", keyword);
        map.put("类别", brandTypeCode);
        // searchType must be non-null; "agency" sends 代理公司 and any other value sends 申请人.
        if (searchType.equals("agency")) {
            map.put("申请人或代理公司或申请号", "代理公司");
        } else {
            map.put("申请人或代理公司或申请号", "申请人");
        }
        map.put("年份", year);
        map.put("申请人", applicant);
        map.put("商标筛选", brandSearchText);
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
                    public void onError(boolean serverError, int code, String msg) {
                        // On failure the empty view is shown and the sift bar hidden, whatever was
                        // displayed before.
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift
                                .setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        NewWarnChangeResult result = (NewWarnChangeResult) data;
                        BrandWarnAgentDetailFragment.setChangeList(BrandWarnAgentDetailFragment.this, result.getList());
                        // Sift data is rebuilt only while the flag is set, and the flag is cleared
                        // first, so later refreshes keep the current filter lists.
                        if (BrandWarnAgentDetailFragment.isFilterActive(BrandWarnAgentDetailFragment.this)) {
                            BrandWarnAgentDetailFragment.setFilterActive(BrandWarnAgentDetailFragment.this, false);
                            NewWarnChangeSiftData stat = result.getStat();
                            // A missing stat block yields empty lists, which later hides the sift
                            // bar in the no-data branch.
                            if (stat == null) {
                                BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setApplicantItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                                BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                            } else {
                                // Null category or year maps become empty maps so the sort below
                                // always gets a list.
                                HashMap categoryMap = stat.get类别() == null ? new HashMap<>() : stat.get类别();
                                HashMap yearMap = stat.get年份() == null ? new HashMap<>() : stat.get年份();
                                BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this,
                                        new ArrayList<>(categoryMap.entrySet()));
                                Collections.sort(BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this),
                                        (entry1, entry2) -> compareByKeyAscending(entry1,
                                                entry2));
                                BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this,
                                        new ArrayList<>(yearMap.entrySet()));
                                // Years sort ascending with the "0" entry pushed to the end.
                                Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this),
                                        (entry1, entry2) -> compareByKeyZeroLast(entry1,
                                                entry2));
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
        onHeadActionClick(view);
    }

    // 加载下一页逻辑
    public final void loadNextChangePage() {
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
        map.put("类别", brandTypeCode);
        if (searchType.equals("agency")) {
            map.put("申请人或代理公司或申请号", "代理公司");
        } else {
            map.put("申请人或代理公司或申请号", "申请人");
        }
        map.put("年份", year);
        map.put("申请人", applicant);
        map.put("商标筛选", brandSearchText);
        map.put("代理机构", agency);
        requestParams = new HashMap<String, Object>();
        requestParams.putAll(map);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.ipm.example/trademarkmonitor/商标变更", map, NewWarnChangeResult.class, new MMObjectAdapter.DataHandler() {

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        List<NewWarnChange> changes = ((NewWarnChangeResult) data).getList();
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
                    public void onError(boolean serverError, int code, String msg) {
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

    public String draftFilterNo7;
    public String draftFilterNo11;

    public final void dismissAnalyseSheet(View v) {
        analyseSheet.dismiss();
    }

    public final void reloadDissent() {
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
        hashMap.put("类别", brandTypeCode);
        hashMap.put("年份", year);
        hashMap.put("状态", brandStatus);
        hashMap.put("初审近似", Integer.valueOf(1));
        // Only one of three forms is sent. Any value containing "度近似" goes through as text, and
        // the two exact values become flags set to 1. Null or other values add nothing.
        if (similarLevel != null && similarLevel.contains("度近似")) {
            hashMap.put("高度或低度近似", similarLevel);
        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            hashMap.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            hashMap.put("在我之后申请", 1);
        }
        hashMap.put("公告期号", bulletinIssue);
        hashMap.put("近似年份", similarYear);
        hashMap.put("近似状态", similarStatus);
        hashMap.put("详细近似条件", detailSimilarCond);
        hashMap.put("一级地区", region);
        hashMap.put("国家与地区", country); // 地区
        hashMap.put("申请人", applicant); // 申请人
        hashMap.put("商标筛选", brandSearchText);
        hashMap.put("代理机构", agency); // 代理机构
        // A fresh copy of the first-page filters. loadMore does not update it.
        requestParams = new HashMap<>();
        requestParams.putAll(hashMap);
        String apiUrl = "https://api.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似";
        // 发起请求，结果在回调中处理
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", apiUrl, hashMap, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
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
                    // The first page was sent as pageNo 0 literally, not from the field. This
                    // increment sets the page that loadMore requests next.
                    BrandWarnAgentDetailFragment.setPageNo(fragment, BrandWarnAgentDetailFragment.getPageNo(fragment) + 1);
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

    public final void loadMoreDissent() {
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
        hashMap.put("类别", brandTypeCode);
        hashMap.put("年份", year);
        hashMap.put("状态", brandStatus);
        hashMap.put("初审近似", Integer.valueOf(1));
        if (similarLevel != null && similarLevel.contains("度近似")) {
            hashMap.put("高度或低度近似", similarLevel);
        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            hashMap.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            hashMap.put("在我之后申请", 1);
        }
        hashMap.put("公告期号", bulletinIssue);
        hashMap.put("近似年份", similarYear);
        hashMap.put("近似状态", similarStatus);
        hashMap.put("详细近似条件", detailSimilarCond);
        hashMap.put("一级地区", region);
        hashMap.put("国家与地区", country); // 地区
        hashMap.put("申请人", applicant); // 申请人
        hashMap.put("商标筛选", brandSearchText);
        hashMap.put("代理机构", agency); // 代理机构
        String apiUrl = "https://api.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似";
        // 发起请求，结果在回调中处理
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", apiUrl, hashMap, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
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

    public final void loadDepositProducts() {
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
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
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

    public String draftApplicant;
    public String draftAgency;
    public String draftCategory;
    public HashMap<String, Object> lastCondition = new HashMap<>();
    public int itemLimit = 30;

    /**
     * The sheet is dismissed before the new screen opens. The keyword is passed as the applicant
     * name whatever searchType is.
     */
    public final void openApplicantAnalyseFromSheet(View view) {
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
    public final void reloadReject() {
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
        condition.put("类别", brandTypeCode);
        condition.put("年份", year);
        // These two conditions are sent on every request and are not user filters.
        condition.put("在我之前申请即我自己可被驳回", 1);
        condition.put("状态", "100001");

        // At most one of the three similarity keys is sent. A value containing "度近似" is passed
        // through as text, while the other two values are sent as a flag of 1.
        if (similarLevel != null && similarLevel.contains("度近似")) {
            condition.put("高度或低度近似", similarLevel);

        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            condition.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            condition.put("在我之后申请", 1);
        }

        condition.put("公告期号", bulletinIssue);
        condition.put("近似年份", similarYear);
        condition.put("近似状态", similarStatus);
        condition.put("详细近似条件", detailSimilarCond);
        condition.put("一级地区", region);
        condition.put("国家与地区", country);
        condition.put("申请人", applicant);
        condition.put("商标筛选", brandSearchText);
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
                        intent.putExtra("detailId", getSimilarGroups(BrandWarnAgentDetailFragment.this).get(position).getSelf().getDetailId());
                        intent.putExtra("isNew", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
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
                                setCountryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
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
                                setCountryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(countryMap.entrySet()));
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
    public final void loadNextReject() {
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
        condition.put("类别", brandTypeCode);
        condition.put("年份", year);
        condition.put("在我之前申请即我自己可被驳回", 1);
        condition.put("状态", "100001");

        if (similarLevel != null && similarLevel.contains("度近似")) {
            condition.put("高度或低度近似", similarLevel);

        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            condition.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            condition.put("在我之后申请", 1);
        }

        condition.put("公告期号", bulletinIssue);
        condition.put("近似年份", similarYear);
        condition.put("近似状态", similarStatus);
        condition.put("详细近似条件", detailSimilarCond);
        condition.put("一级地区", region);
        condition.put("国家与地区", country);
        condition.put("申请人", applicant);
        condition.put("商标筛选", brandSearchText);
        condition.put("代理机构", agency);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", condition,
                NewWarnSimilarGroupResult.class,
                new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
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

    public TagAdapter categoryAdapter;
    public TagAdapter yearAdapter;
    public List<Map.Entry<String, Integer>> agencyEntries = new ArrayList<>();


    // 重新加载第一页
    public final void reloadRenewal() {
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
        params.put("类别", brandTypeCode);
        params.put("年份", year);
        params.put("申请人", applicant);
        params.put("国家与地区", country);
        params.put("商标筛选", brandSearchText);
        params.put("代理机构", agency);

        // A fresh copy keeps the filters of the latest first-page request.
        requestParams = new HashMap<>();
        requestParams.putAll(params);
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/可续展宽展", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // Error and empty results both show the no-data view. On error the filter bar is
                // always hidden.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                NewWarnRenewalResult result = (NewWarnRenewalResult) data;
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
                        BrandWarnAgentDetailFragment.setCountryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setRenewalStateItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApplicantItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        HashMap<String, Integer> categoryMap = stat.get类别() == null ? new HashMap<>() : stat.get类别();
                        HashMap<String, Integer> yearMap = stat.get年份() == null ? new HashMap<>() : stat.get年份();
                        HashMap<String, Integer> country = stat.get国家与地区() == null ? new HashMap<>() : stat.get国家与地区();
                        HashMap<String, Integer> stale = stat.get可续展宽展() == null ? new HashMap<>() : stat.get可续展宽展();
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(categoryMap.entrySet()));
                        // Category keys must be numeric strings, or parseInt throws. Sorting is
                        // numeric: "9","25","3" gives 3, 9, 25, not string order.
                        Collections.sort(BrandWarnAgentDetailFragment.getCategoryItems(BrandWarnAgentDetailFragment.this), (entry1, entry2) -> {
                            int firstKey = Integer.parseInt(entry1.getKey());
                            int secondKey = Integer.parseInt(entry2.getKey());
                            return firstKey - secondKey;
                        });
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(yearMap.entrySet()));
                        // 年份"0"排在3000的位置
                        Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this), (entry1, entry2) -> {
                            // A year of "0" is ranked as 3000, so it sorts after every real year:
                            // "2021","0","2019" gives 2019, 2021, 0.
                            if (entry2.getKey().equals("0")) {
                                int firstKey = Integer.parseInt(entry1.getKey());
                                return firstKey - 3000;
                            } else if (entry1.getKey().equals("0")) {
                                int secondKey = Integer.parseInt(entry2.getKey());
                                return 3000 - secondKey;
                            } else {
                                int firstKey = Integer.parseInt(entry1.getKey());
                                int secondKey = Integer.parseInt(entry2.getKey());
                                return firstKey - secondKey;
                            }
                        });
                        BrandWarnAgentDetailFragment.setCountryEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(country.entrySet()));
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
    public final void loadNextRenewal() {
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
        params.put("类别", brandTypeCode);
        params.put("年份", year);
        params.put("申请人", applicant);
        params.put("国家与地区", country);
        params.put("商标筛选", brandSearchText);
        params.put("代理机构", agency);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.trademark.example/trademarkmonitor/可续展宽展", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                //没有数据
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                // isLoading is cleared on both error and success. Otherwise paging would stop for
                // good.
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                NewWarnRenewalResult result = (NewWarnRenewalResult) data;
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
    public final boolean onRenewalApplicantTagClick(View view, int position, FlowLayout parent) {
            // 点击时获取申请人名称
            brandFilter = applicantOptions.get(position).split("_")[0];
            applicantAdapter.notifyDataChanged();
        return false;
    }

    public GT3ConfigBean tmWarnGeeTestConfig;
    public GT3GeetestUtils tmWarnGeeTestUtils;
    public String selectedOptionKey;
    public TagAdapter clientPanelAdapter;
    public List<String> visibleClientOptions;
    public TagAdapter optionTagAdapter;
    public CountDownTimer expiryTimer;
    public String agencyNameFilter;
    public List<Map.Entry<String, Integer>> areaFiltered;
    public String applicantFilter;
    public String tabSelector;
    public List<Map.Entry<String, Integer>> clientPanelCounts;
    public String clientFilter;
    public String contactPerson;
    public String phoneNumber;
    public String emailAddress;
    /**
     * This filter starts as an empty string. The other filters start null and are put into the
     * request map as null, which HashMap accepts.
     */
    public String brandIdFilter = "";
    public boolean clientPanelExpanded = false;
    public boolean typePanelExpanded = false;
    public boolean areaPanelExpanded = false;

    public List<Map.Entry<String, Integer>> agencyItems = new ArrayList<>();
    public List<String> clientOptions = new ArrayList<>();
    public List<String> optionTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientRefined = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> clientItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandItems = new ArrayList<>();
    public boolean loadIntent = true;
    public HashMap<String, Object> queryParams = new HashMap<>();

    public final void reloadData() {
        // The count and label read zero while the request runs. The real count is set only when a
        // page has items, so an empty result leaves "共0件".
        resultCount = 0;
        binding.tvAgentWarnDetailListNumber.setText("共0件");
        HashMap<String, Object> params = new HashMap<>();
        // This always requests the first page, whatever the pageNo field holds. The field is only
        // incremented on success below.
        params.put("pageNo", 0);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        if (searchType.equals("agency")) {
            params.put("申请人或代理公司或申请号", "代理公司");
        } else {
            params.put("申请人或代理公司或申请号", "申请人");
        }
        params.put("类别", brandTypeCode);
        params.put("年份", year);
        params.put("申请人", applicant);
        params.put("国家与地区", country);
        params.put("商标筛选", brandSearchText);
        params.put("代理机构", agency);
        // queryParams gets a fresh copy, so it holds the last query sent and later edits to params
        // do not reach it.
        queryParams = new HashMap<>();
        queryParams.putAll(params);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.service.example/trademarkmonitor/\u53ef\u64a4\u4e09", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                NewWarnRenewalResult renewalResult = (NewWarnRenewalResult) o;
                BrandWarnAgentDetailFragment.setRevokeBrands(BrandWarnAgentDetailFragment.this, renewalResult.getList());
                // Filter statistics are built only from the first successful response. Later
                // reloads with filters applied leave these panels as they were.
                if (BrandWarnAgentDetailFragment.isFirstLoad(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.setFirstLoad(BrandWarnAgentDetailFragment.this, false);
                    NewWarnRenewalSiftData siftData = renewalResult.getStat();
                    // With no stat block, all five lists are set to empty rather than left null,
                    // so later size checks see empty lists.
                    if (siftData == null) {
                        BrandWarnAgentDetailFragment.setCategoryStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setYearStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCountryStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApplicantStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyStats(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        HashMap<String, Integer> tabMap = siftData.get类别() == null ? new HashMap<>() : siftData.get类别();
                        HashMap<String, Integer> clientMap = siftData.get年份() == null ? new HashMap<>() : siftData.get年份();
                        HashMap<String, Integer> areaMap = siftData.get国家与地区() == null ? new HashMap<>() : siftData.get国家与地区();

                        BrandWarnAgentDetailFragment.setCategoryStats(BrandWarnAgentDetailFragment.this, new ArrayList<>(tabMap.entrySet()));
                        // Keys sort by numeric value, so "3", "25", "9" become 3, 9, 25, where
                        // string order would give 25, 3, 9. A non-numeric key throws
                        // NumberFormatException here.
                        Collections.sort(BrandWarnAgentDetailFragment.getCategoryStats(BrandWarnAgentDetailFragment.this), (Map.Entry<String, Integer> first, Map.Entry<String, Integer> second) -> {
                            int firstKey = Integer.parseInt(first.getKey());
                            int secondKey = Integer.parseInt(second.getKey());
                            return firstKey - secondKey;
                        });
                        BrandWarnAgentDetailFragment.setYearStats(BrandWarnAgentDetailFragment.this, new ArrayList<>(clientMap.entrySet()));
                        // key "0" is ranked as 3000, so it goes after the numeric keys
                        Collections.sort(BrandWarnAgentDetailFragment.getYearStats(BrandWarnAgentDetailFragment.this), (Map.Entry<String, Integer> first, Map.Entry<String, Integer> second) -> {
                            // Example: keys "2021", "0" and "2019" sort to 2019, 2021, 0. Every
                            // other key must parse as an int, or the sort throws inside the
                            // callback.
                            if (second.getKey().equals("0")) {
                                return Integer.parseInt(first.getKey()) - 3000;
                            }
                            if (first.getKey().equals("0")) {
                                return 3000 - Integer.parseInt(second.getKey());
                            }
                            int firstKey = Integer.parseInt(first.getKey());
                            int secondKey = Integer.parseInt(second.getKey());
                            return firstKey - secondKey;
                        });
                        BrandWarnAgentDetailFragment.setCountryStats(BrandWarnAgentDetailFragment.this, new ArrayList<>(areaMap.entrySet()));
                        // The applicant and agency arrays are stored as returned, with no empty
                        // default like the three maps get, so they may be null.
                        BrandWarnAgentDetailFragment.setApplicantStats(BrandWarnAgentDetailFragment.this, siftData.get申请人数组());
                        BrandWarnAgentDetailFragment.setAgencyStats(BrandWarnAgentDetailFragment.this, siftData.get代理机构数组());
                    }
                }
                // A new adapter and layout manager are installed only when the page has items, and
                // pageNo advances only then.
                if (BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this).size() > 0) {
                    BrandWarnAgentDetailFragment.setTotalCount(BrandWarnAgentDetailFragment.this, renewalResult.getCount());
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                            .setText("共" + BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this) + "件");
                    BrandWarnAgentDetailFragment.setRevokeAdapter(BrandWarnAgentDetailFragment.this, new AgentWarnRevokeAdapter());
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnRevokes(BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((view, position) -> {
                        Intent detailIntent = new Intent(BrandWarnAgentDetailFragment.getLaunchContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                        // position indexes the list as it is at click time, which includes pages
                        // appended by loadMore.
                        detailIntent.putExtra("detailId", BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this).get(position).getDetailId());
                        detailIntent.putExtra("isNew", true);
                        BrandWarnAgentDetailFragment.this.startActivity(detailIntent);
                    });
                    LinearLayoutManager llm = new LinearLayoutManager(BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(llm);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                            .setAdapter(BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE);
                    BrandWarnAgentDetailFragment.setPageNo(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageNo(BrandWarnAgentDetailFragment.this) + 1);
                } else {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    // The sift bar is hidden only when there are no category stats. An empty
                    // filtered result therefore keeps the filters on screen to be changed.
                    if (BrandWarnAgentDetailFragment.getCategoryStats(BrandWarnAgentDetailFragment.this) == null
                            || BrandWarnAgentDetailFragment.getCategoryStats(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // Any error shows the empty state and hides the sift bar, even if results were
                // shown before.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE);
            }
        });
    }

    public final void toggleClientPanel(ImageView iv, TagFlowLayout tfl, View view) {
        // The assignment flips the flag on every call, even when there are six or fewer options.
        // In that case the full list and the up arrow are always shown.
        if ((clientPanelExpanded = !clientPanelExpanded) || clientOptions.size() <= 6) {
            visibleClientOptions = clientOptions;
            iv.setImageResource(R.drawable.more_up_gray);
        } else {
            // subList is a view backed by clientOptions; for example, 10 options collapsed shows
            // the first 6. A structural change to clientOptions invalidates this view.
            visibleClientOptions = clientOptions.subList(0, 6);
            iv.setImageResource(R.drawable.more_down_gray);
        }
        // A new adapter is set on each toggle so the layout redraws with the new list.
        clientPanelAdapter = new SplitLabelTagAdapter(this, visibleClientOptions);
        tfl.setAdapter(clientPanelAdapter);
    }

    public final void loadMoreRevoke() {
        // This guard stops a second overlapping page request. It is cleared on both success and
        // error, so a failure does not block later scrolls.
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
        params.put("类别", brandTypeCode);
        params.put("年份", year);
        params.put("申请人", applicant);
        params.put("国家与地区", country);
        params.put("商标筛选", brandSearchText);
        params.put("代理机构", agency);
        queryParams = new HashMap<>();
        queryParams.putAll(params);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.service.example/trademarkmonitor/\u53ef\u64a4\u4e09", params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                NewWarnRenewalResult renewalResult = (NewWarnRenewalResult) o;
                ArrayList<NewWarnBrand> nextPage = renewalResult.getList();
                // A null or empty page leaves the list and pageNo unchanged, so the next call asks
                // for the same page again.
                if (nextPage != null && nextPage.size() > 0) {
                    // This appends to the list and adapter set by reloadData, so a successful
                    // reloadData with items must come first.
                    BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this).addAll(nextPage);
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnRevokes(BrandWarnAgentDetailFragment.getRevokeBrands(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged();
                    BrandWarnAgentDetailFragment.setPageNo(BrandWarnAgentDetailFragment.this, BrandWarnAgentDetailFragment.getPageNo(BrandWarnAgentDetailFragment.this) + 1);
                }
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }
        });
    }

    public final boolean onOptionTagClick(View view, int position, FlowLayout parent) {
        // The key is the text before the first underscore: "12_abc" gives "12". A tag with no
        // underscore is used whole.
        selectedOptionKey = optionTags.get(position).split("_")[0];
        optionTagAdapter.notifyDataChanged();
        return false;
    }

    @Override
    public void initData() {
        binding.tvWarnDetailHeadName.setText(keyword);
        binding.rvAgentBrandWarnDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // when the list stops at its last loaded item, load the next page of the checked tab
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // The scroll callback can arrive after the binding is gone, so it returns before
                // touching any view.
                if (BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this) == null) {
                    return;
                }
                // This acts only once scrolling settles, so a fling does not fire a request per
                // frame. It also needs a positive total, so nothing is paged before a first page
                // has reported a count.
                if (state == RecyclerView.SCROLL_STATE_IDLE && BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this) > 0) {
                    FragmentBrandWarnAgentDetailBinding viewBinding = BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this);
                    int lastVisiblePosition = BrandWarnAgentDetailFragment.getLastVisiblePosition(BrandWarnAgentDetailFragment.this);
                    int totalCount = BrandWarnAgentDetailFragment.getTotalCount(BrandWarnAgentDetailFragment.this);
                    // Each tab asks for more only when the count reached equals its adapter's item
                    // count and that adapter holds fewer items than the reported total. The first
                    // checked tab that matches returns, so one scroll triggers at most one
                    // request.
                    if (viewBinding.rbAgentWarnDetailClientAll.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getClientAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getClientAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadMoreAgencyClients(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandAll.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getAllBrandAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadMoreAllBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandSimilar.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadSimilarBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandDissent.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getDissentAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadDissentBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandChange.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getChangeAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getChangeAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadMoreChanges(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandRenewal.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getRenewalAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadRenewalBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandReject.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadRejectBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandRevoke.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getRevokeAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadRevokeBrands(BrandWarnAgentDetailFragment.this);
                        return;
                    }
                    if (viewBinding.rbAgentWarnDetailBrandAnnouncement.isChecked()
                            && lastVisiblePosition == BrandWarnAgentDetailFragment.getAnnouncementAdapter(BrandWarnAgentDetailFragment.this).getItemCount()
                            && BrandWarnAgentDetailFragment.getAnnouncementAdapter(BrandWarnAgentDetailFragment.this).getItemCount() < totalCount) {
                        BrandWarnAgentDetailFragment.loadMoreAnnouncements(BrandWarnAgentDetailFragment.this);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) manager;
                    int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition();
                    // This simplifies to the last completely visible position plus one, so it is
                    // the number of items up to that row. For example, first 12 and last 19 gives
                    // 20, which matches an adapter holding 20 items when its final row is fully
                    // shown. If no row is completely visible, the position is -1 and the result is
                    // 0.
                    BrandWarnAgentDetailFragment.setLastVisiblePosition(BrandWarnAgentDetailFragment.this,
                            firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) + 1);
                }
            }
        });
        // Handler() binds to the calling thread's looper, so the dictionary load runs about 60 ms
        // later, after initData has returned.
        new Handler().postDelayed(() -> loadBrandStatusDict(), 60L);
        binding.ivAgentWarnDetailExport.setOnClickListener(v -> showExportDialog());
        // Agency searches load the notice and never start the timer. The timer runs only for other
        // searches without rights. haveRights defaults to true, so it must be set false before
        // initData for the timer to start.
        if (searchType.equals("agency")) {
            loadPrivilegeExpireNotice();
        } else if (!haveRights) {
            // With the default of 30, this is 30 * 1000 = 30000 ms, computed in int. onTick does
            // nothing; only onFinish acts.
            expiryTimer = new CountDownTimer(countdownSeconds * 1000, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    BrandWarnAgentDetailFragment.accessLoadAgentProducts(BrandWarnAgentDetailFragment.this);
                }
            };
            expiryTimer.start();
        }
    }

    public TagAdapter filterTagAdapter;
    public String brandFilter = "";
    public String similarLevel, region;
    public String simpleDetailText, youngDetailText; // 结果列表最终数量

    /**
     * Reads the warn arguments and wires the page. The arguments bundle and "warnType" must be
     * present, because searchType is dereferenced right away. "freeLookTime" falls back to 30
     * seconds only when the key is absent.
     */
    @Override
    public void initView() {
        searchType = getArguments().getString("warnType");// 预警的类型
        keyword = getArguments().getString("warnName"); // 预警的对象名称
        accessSetApplicantName(this, keyword); // the name the head's replies are keyed by and the analysis opens
        taskId = getArguments().getInt("warnTaskId");
        haveRights = getArguments().getBoolean("haveRights");
        ownerUserId = getArguments().getInt("userId");
        countdownSeconds = getArguments().getInt("freeLookTime", 30);// 免费查看时间，默认30

        binding.rgAgentWarnDetailBrandType.setOnCheckedChangeListener(this::onRadioGroupChanged);
        // "agency" shows the client radio button and hides applicant analysis. Every other type
        // shows applicant analysis instead, and only that branch gets its click listener.
        if (searchType.equals("agency")) {
            binding.rbAgentWarnDetailClientAll.setVisibility(View.VISIBLE); // 显示“委托人”
            binding.rbAgentWarnDetailClientAll.setChecked(true);
            binding.ivWarnDetailHeadApplicantAnalyse.setVisibility(View.GONE); // 隐藏“申请人分析”
            loadContactInfo();
            loadAgencyBrandCount();
        } else {
            binding.rbAgentWarnDetailClientAll.setVisibility(View.GONE); // 隐藏“委托人”
            binding.rbAgentWarnDetailBrandAll.setChecked(true);
            binding.ivWarnDetailHeadApplicantAnalyse.setVisibility(View.VISIBLE); // 显示“申请人分析”
            binding.ivWarnDetailHeadApplicantAnalyse.setOnClickListener(this::openApplicantAnalyse); // 打开申请人分析
            loadApplicantBrandCounts();
            loadContactInfo();
        }
        loadCompanyInfo();
        bindFilterButtons();
        binding.btAgentWarnDetailBrandOther.setOnClickListener(this::checkFilterData);

        binding.ivWarnDetailHeadContactEdit.setOnClickListener(v -> showContactDialog());
        binding.ivAgentWarnDetailSearch.setOnClickListener(this::onSearchToggleClick);
        binding.etAgentWarnDetailSearch.setOnEditorActionListener(this::onSearchEditorAction); // 监听输入框中的搜索按钮
        binding.ivWarnDetailHeadCompanyMark.setOnClickListener(this::onBusinessSearchClick);
    }

    /**
     * Reloads the first page with the current filters and rebuilds the adapter. Because a new
     * adapter and layout manager are set, the list shows from the top again. loadMore keeps its
     * position instead.
     */
    public final void reloadList() {
        // Shows "共0件" while the request runs, so the previous total doesn't stay on screen.
        resultCount = 0; // 还没去请求，先设置为0
        binding.tvAgentWarnDetailListNumber.setText("共" + resultCount + "件");
        HashMap<String, Object> refreshRequest = new HashMap<String, Object>();
        // A refresh always asks for page 0, whatever the current page index is.
        refreshRequest.put("pageNo", 0);
        refreshRequest.put("pageSize", pageSize);
        refreshRequest.put("keyword", keyword);
        if (searchType.equals("agency")) {
            refreshRequest.put("申请人或代理公司或申请号", "代理公司"); // 根据代理名获取数据
        } else {
            refreshRequest.put("申请人或代理公司或申请号", "申请人"); // 根据申请人获取数据
        }
        refreshRequest.put("类别", brandTypeCode);
        refreshRequest.put("年份", year);
        refreshRequest.put("状态", brandStatus);
        // At most one of the three similarity keys is sent. Any value containing "度近似" is passed
        // as text. "跨大类近似" and "在我之后申请" go out as their own keys with flag 1. A null similarLevel
        // sends none of them.
        if (similarLevel != null && similarLevel.contains("度近似")) {
            refreshRequest.put("高度或低度近似", similarLevel);
        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            refreshRequest.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            refreshRequest.put("在我之后申请", 1);
        }
        refreshRequest.put("公告期号", bulletinIssue);
        refreshRequest.put("近似年份", similarYear);
        refreshRequest.put("近似状态", similarStatus);
        refreshRequest.put("详细近似条件", detailSimilarCond);
        refreshRequest.put("一级地区", region);
        refreshRequest.put("国家与地区", country);
        refreshRequest.put("申请人", applicant);
        refreshRequest.put("商标筛选", brandSearchText);
        refreshRequest.put("代理机构", agency);
        // Holds a fresh copy of the last refresh's parameters, so later edits to refreshRequest
        // don't reach it. loadMore builds its own map and leaves this one untouched.
        requestParams = new HashMap<>();
        requestParams.putAll(refreshRequest);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://monitor.service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", refreshRequest, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On failure the sift bar is hidden together with showing the empty view, so no
                // filters are offered for data that never loaded.
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE); // 请求失败时，隐藏筛选栏
            }

            @Override
            public void onSuccess(Object result) {
                NewWarnSimilarGroupResult refreshResult = (NewWarnSimilarGroupResult) result;
                BrandWarnAgentDetailFragment.setSimilarGroups(BrandWarnAgentDetailFragment.this, refreshResult.getData());
                // Filter options are rebuilt only when the filter is active. Otherwise the
                // previous options stay as they were.
                if (BrandWarnAgentDetailFragment.isFilterActive(BrandWarnAgentDetailFragment.this)) {
                    BrandWarnAgentDetailFragment.setFilterLoading(BrandWarnAgentDetailFragment.this, false);
                    NewWarnSimilarGroupSiftData siftData = refreshResult.getStat();
                    // Without stat data every option list is set to empty, so options from an
                    // earlier query don't linger.
                    if (siftData == null) {
                        BrandWarnAgentDetailFragment.setStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApproxYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setApproxStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setDetailItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setSimilarCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setSimilarAreaItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setSimilarityEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setKeyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, new ArrayList<>());
                    } else {
                        // Each missing stat map is replaced by an empty one, so the entrySet
                        // copies below never see null.
                        HashMap<String, Integer> status = siftData.get状态();
                        if (status == null)
                            status = new HashMap<>();
                        HashMap<String, Integer> category = siftData.get类别();
                        if (category == null) category = new HashMap<>();
                        HashMap<String, Integer> year = siftData.get年份();
                        if (year == null) year = new HashMap<>();
                        HashMap<String, Integer> approxyear = siftData.get近似年份();
                        if (approxyear == null) approxyear = new HashMap<>();
                        HashMap<String, Integer> approxstatus = siftData.get近似状态();
                        if (approxstatus == null) approxstatus = new HashMap<>();
                        HashMap<String, Integer> dstype = siftData.get详细近似条件();
                        if (dstype == null) dstype = new HashMap<>();
                        HashMap<String, Integer> agency = siftData.get国家与地区();
                        if (agency == null) agency = new HashMap<>();
                        HashMap<String, Integer> cmyagency = siftData.get一级地区();
                        if (cmyagency == null) cmyagency = new HashMap<>();
                        // “在我之后申请”和“跨大类近似”并入高度或低度近似的筛选项
                        HashMap<String, Integer> highorlow = siftData.get高度或低度近似();
                        if (highorlow == null) highorlow = new HashMap<>();
                        // putAll overwrites: if these maps share a key with the high/low map, the
                        // later map's count wins.
                        if (siftData.get在我之后申请() != null) highorlow.putAll(siftData.get在我之后申请());
                        if (siftData.get跨大类近似() != null) highorlow.putAll(siftData.get跨大类近似());
                        BrandWarnAgentDetailFragment.setStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(status.entrySet()));
                        BrandWarnAgentDetailFragment.setCategoryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(category.entrySet()));
                        // Sorts by numeric key, so every key in that list must parse as an int. A
                        // non-numeric key throws NumberFormatException.
                        Collections.sort(BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this), (first, second) -> compareDetailKeys((Map.Entry) first, (Map.Entry) second));
                        BrandWarnAgentDetailFragment.setYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(year.entrySet())); // 年份
                        Collections.sort(BrandWarnAgentDetailFragment.getYearItems(BrandWarnAgentDetailFragment.this), (first, second) -> compareYearKeys((Map.Entry) first, (Map.Entry) second));
                        BrandWarnAgentDetailFragment.setApproxYearItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(approxyear.entrySet()));
                        Collections.sort(BrandWarnAgentDetailFragment.getApproxYearItems(BrandWarnAgentDetailFragment.this), (first, second) -> compareApproxYearKeys((Map.Entry) first, (Map.Entry) second));
                        BrandWarnAgentDetailFragment.setApproxStatusItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(approxstatus.entrySet()));
                        BrandWarnAgentDetailFragment.setDetailItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(dstype.entrySet()));
                        BrandWarnAgentDetailFragment.setSimilarCountryItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(agency.entrySet()));
                        BrandWarnAgentDetailFragment.setSimilarAreaItems(BrandWarnAgentDetailFragment.this, new ArrayList<>(cmyagency.entrySet()));
                        BrandWarnAgentDetailFragment.setSimilarityEntries(BrandWarnAgentDetailFragment.this, new ArrayList<>(highorlow.entrySet()));
                        // These two come as ready-made lists rather than maps, so they are passed
                        // through without copying or sorting.
                        BrandWarnAgentDetailFragment.setKeyItems(BrandWarnAgentDetailFragment.this, siftData.get申请人数组()); // 非map
                        BrandWarnAgentDetailFragment.setAgencyItems(BrandWarnAgentDetailFragment.this, siftData.get代理机构数组()); // 非map
                    }
                }
                if (BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this) != null
                        && BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this).size() > 0) {
                    // The number shown is the count reported by the server, not the size of the
                    // page just received. For example, 20 rows with a count of 135 shows "共135件".
                    BrandWarnAgentDetailFragment.setSiftMode(BrandWarnAgentDetailFragment.this, refreshResult.getCount());
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).tvAgentWarnDetailListNumber
                            .setText("共" + BrandWarnAgentDetailFragment.getSiftMode(BrandWarnAgentDetailFragment.this) + "件");
                    BrandWarnAgentDetailFragment.setSimilarAdapter(BrandWarnAgentDetailFragment.this,
                            new AgentWarnSimilarAdapter(BrandWarnAgentDetailFragment.getAdapterContext(BrandWarnAgentDetailFragment.this)));
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnSimilarGroups(BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).setOnItemClickListener((view, position) -> {
                        openBrandDetail(view, position); // 商标列表条目点击
                    });
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).setOnSimilarDetailClickListener((primaryApplicationNo, secondaryApplicationNo) -> {
                        onSimilarDetailClick(primaryApplicationNo, secondaryApplicationNo);
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(BrandWarnAgentDetailFragment.getLayoutContext(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail.setLayoutManager(layoutManager);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).rvAgentBrandWarnDetail
                            .setAdapter(BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.GONE);
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.VISIBLE); // 说明有结果时显示筛选组件
                    // After page 0 loads, the index moves on so the next loadMore asks for the
                    // following page.
                    BrandWarnAgentDetailFragment.setPageIndex(BrandWarnAgentDetailFragment.this,
                            BrandWarnAgentDetailFragment.getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                } else {
                    BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewWarnNoData.setVisibility(View.VISIBLE);
                    // With no results, the sift bar stays visible while filter options exist, so
                    // the user can loosen the filters. It is hidden only when there are none.
                    if (BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this) == null
                            || BrandWarnAgentDetailFragment.getTypeItems(BrandWarnAgentDetailFragment.this).size() < 1) {
                        BrandWarnAgentDetailFragment.getBinding(BrandWarnAgentDetailFragment.this).viewAgentWarnDetailSift.setVisibility(View.GONE); // 没有筛选数据时，隐藏筛选栏
                    }
                }
            }

            // position indexes the shared group list directly, so the adapter's rows must stay in
            // the same order as that list.
            public final void openBrandDetail(View view, int position) {
                Intent intent = new Intent(BrandWarnAgentDetailFragment.getIntentContext(BrandWarnAgentDetailFragment.this), SearchDetailActivity.class);
                intent.putExtra("detailId", BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this)
                        .get(position).getSelf().getDetailId());
                intent.putExtra("isNew", true);
                BrandWarnAgentDetailFragment.this.startActivity(intent);
            }

            public final void onSimilarDetailClick(String primaryApplicationNo, String secondaryApplicationNo) {
                BrandWarnAgentDetailFragment.startSimilarDetail(BrandWarnAgentDetailFragment.this, primaryApplicationNo, secondaryApplicationNo);
            }

            // 键为"0"的项排在最后
            public int compareApproxYearKeys(Map.Entry first, Map.Entry second) {
                if (((String) second.getKey()).equals("0")) {
                    return Integer.parseInt((String) first.getKey()) - 3000;
                } else if (((String) first.getKey()).equals("0")) {
                    return 3000 - Integer.parseInt((String) second.getKey());
                } else {
                    return Integer.parseInt((String) first.getKey()) - Integer.parseInt((String) second.getKey());
                }
            }

            // 键为"0"的项排在最后
            private int compareYearKeys(Map.Entry first, Map.Entry second) {
                // Same rule as compareApproxYearKeys: "0" is weighted as 3000 and sorts last, and
                // other keys compare as ascending ints.
                if (((String) second.getKey()).equals("0")) {
                    return Integer.parseInt((String) first.getKey()) - 3000;
                } else if (((String) first.getKey()).equals("0")) {
                    return 3000 - Integer.parseInt((String) second.getKey());
                } else {
                    return Integer.parseInt((String) first.getKey()) - Integer.parseInt((String) second.getKey());
                }
            }

            // Plain ascending numeric order. Subtraction is enough here only while keys stay small
            // enough not to overflow int.
            private int compareDetailKeys(Map.Entry first, Map.Entry second) {
                return Integer.parseInt((String) first.getKey()) - Integer.parseInt((String) second.getKey());
            }
        });
    }

    /**
     * Fetches the next page with the current filters and appends it to the list. isLoading stops
     * overlapping calls. It is cleared on both error and success, so a failed request doesn't
     * block later scrolls.
     */
    public final void loadMoreSimilar() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        HashMap<String, Object> loadMoreRequest = new HashMap<String, Object>();
        // The page index is sent as it stands. It advances only after a non-empty page arrives, so
        // an empty or failed page is asked for again next time.
        loadMoreRequest.put("pageNo", pageNo);
        loadMoreRequest.put("pageSize", pageSize);
        loadMoreRequest.put("keyword", keyword);
        if (searchType.equals("agency")) {
            loadMoreRequest.put("申请人或代理公司或申请号", "代理公司"); // 根据代理名获取数据
        } else {
            loadMoreRequest.put("申请人或代理公司或申请号", "申请人"); // 根据申请人获取数据
        }
        loadMoreRequest.put("类别", brandTypeCode);
        loadMoreRequest.put("年份", year);
        loadMoreRequest.put("状态", brandStatus);
        if (similarLevel != null && similarLevel.contains("度近似")) {
            loadMoreRequest.put("高度或低度近似", similarLevel);
        } else if (similarLevel != null && similarLevel.equals("跨大类近似")) {
            loadMoreRequest.put("跨大类近似", 1);
        } else if (similarLevel != null && similarLevel.equals("在我之后申请")) {
            loadMoreRequest.put("在我之后申请", 1);
        }
        loadMoreRequest.put("公告期号", bulletinIssue);
        loadMoreRequest.put("近似年份", similarYear);
        loadMoreRequest.put("近似状态", similarStatus);
        loadMoreRequest.put("详细近似条件", detailSimilarCond);
        loadMoreRequest.put("一级地区", region);
        loadMoreRequest.put("国家与地区", country);
        loadMoreRequest.put("申请人", applicant);
        loadMoreRequest.put("商标筛选", brandSearchText);
        // The filter set matches refreshList. If the two diverge, appended pages would be filtered
        // differently from the first page.
        loadMoreRequest.put("代理机构", agency);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://monitor.service.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似", loadMoreRequest, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }

            @Override
            public void onSuccess(Object loadMoreData) {
                ArrayList<NewWarnSimilarGroup> warnSimilarGroups = ((NewWarnSimilarGroupResult) loadMoreData).getData();
                // An empty or null page appends nothing and leaves the page index alone. Only the
                // loading flag is reset.
                if (warnSimilarGroups != null && warnSimilarGroups.size() > 0) {
                    BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this).addAll(warnSimilarGroups);
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this)
                            .setWarnSimilarGroups(BrandWarnAgentDetailFragment.getSimilarGroups(BrandWarnAgentDetailFragment.this));
                    BrandWarnAgentDetailFragment.getSimilarAdapter(BrandWarnAgentDetailFragment.this).notifyDataSetChanged(); // 可以实时刷新页面接收的数据，刷新后不会回到顶端
                    BrandWarnAgentDetailFragment.setPageIndex(BrandWarnAgentDetailFragment.this,
                            BrandWarnAgentDetailFragment.getPageIndex(BrandWarnAgentDetailFragment.this) + 1);
                }
                BrandWarnAgentDetailFragment.setLoading(BrandWarnAgentDetailFragment.this, false);
            }
        });
    }

    /**
     * Flips between collapsed and expanded agency tags. Collapsed shows the first 6 options. With
     * 6 or fewer options the full list is always shown with the up arrow, whatever the toggle
     * state.
     */
    public final void toggleTags(ImageView imageView, TagFlowLayout tagFlowLayout, View view) {
        hasMore = !hasMore;
        if (!hasMore && agencyOptions.size() > 6) {
            // subList is a view backed by agencyOptions, not a copy. Structural changes to
            // agencyOptions while collapsed invalidate it.
            agencyShown = agencyOptions.subList(0, 6);
            imageView.setImageResource(R.drawable.more_down_gray);
        } else {
            agencyShown = agencyOptions;
            imageView.setImageResource(R.drawable.more_up_gray);
        }
        // 设置适配器
        agencyAdapter = new SplitKeyTagAdapter(this, agencyShown);
        tagFlowLayout.setAdapter(agencyAdapter);
    }

    /**
     * Takes the company code from agencyTags by tag position. agencyTags must list entries in the
     * same order as the tags shown, or the wrong code is picked.
     */
    public final boolean onAgencyTagSelected(View view, int position, FlowLayout parent) {
        pendingAgency = agencyShown.get(position).split("_")[0];
        agencyTagAdapter.notifyDataChanged();
        return false;
    }

    public String typeKey;
    public String typeLabel;
    public String applicantKey;
    public String groupKey;
    public String serviceKey;
    public String stageKey;
    public String flagKey;
    public List<Map.Entry<String, Integer>> agencyVisibleTags;
    public List<Map.Entry<String, Integer>> categoryVisibleTags;
    public List<Map.Entry<String, Integer>> typeVisibleTags;
    public List<Map.Entry<String, Integer>> applicantVisibleTags;
    public List<Map.Entry<String, Integer>> groupVisibleTags;
    public List<Map.Entry<String, Integer>> serviceVisibleTags;
    public TagAdapter stageTagAdapter;
    public List<Map.Entry<String, Integer>> stageVisibleTags;
    public TagAdapter flagTagAdapter;
    public List<Map.Entry<String, Integer>> flagVisibleTags;
    public boolean typeTagsExpanded = false;
    public boolean applicantTagsExpanded = false;
    public boolean serviceTagsExpanded = false;
    public boolean stageTagsExpanded = false;
    public boolean flagTagsExpanded = false;
    public List<Map.Entry<String, Integer>> brandYearTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> brandStatusTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> typeTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> applicantTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> serviceTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> stageTags = new ArrayList<>();
    public List<Map.Entry<String, Integer>> flagTags = new ArrayList<>();

    public final void requestSimilarExplanation(String self, String similar) {
        HashMap<String, Object> parms = new HashMap<>();
        // The second trademark is sent under the key "other", not "similar".
        parms.put("self", self);
        parms.put("other", similar);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshStringDeep("1.0", "https://api.trademark-service.example/trademarkmonitor/两个商标的商品近似解释", parms, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            String lastData = jsonObject.getString("data");
                            // An empty "data" shows the placeholder text instead of an
                            // explanation. A missing "data" only prints the exception, and nothing
                            // is shown.
                            if (Util.isNullOrEmpty(lastData)) {
                                BrandWarnAgentDetailFragment.showSimilarPlaceholder(BrandWarnAgentDetailFragment.this, "无近似详情数据");
                            } else {
                                BrandWarnAgentDetailFragment.setSimilarExplanationText(BrandWarnAgentDetailFragment.this, lastData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Tag lists with more than 6 entries collapse to their first 6. A list of 6 or fewer is always
     * shown in full with the up icon, whatever the flag says. The other toggle methods follow the
     * same rule.
     */
    public final void toggleAgencyTags(ImageView icon, TagFlowLayout flowLayout, View resets) {

        agencyTagsExpanded = !agencyTagsExpanded;

        // 收起时只显示前 6 个标签
        if (!agencyTagsExpanded && agencyTags.size() > 6) {
            // subList is a view backed by agencyTags. agencyTags must not be structurally changed
            // while this view is shown, or reading the view throws.
            agencyVisibleTags = agencyTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            agencyVisibleTags = agencyTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        // A new adapter replaces the field on every toggle. This keeps the tag click handlers
        // calling notifyDataChanged on the adapter the layout is actually showing.
        agencyTagAdapter = new AgencyTagAdapter(agencyVisibleTags);
        flowLayout.setAdapter(agencyTagAdapter);
    }

    public final void loadBrandStatusDict() {
        brandStatusDict = new HashMap<>();
        // The dictionary is filled from the local cache first, so status names are available
        // before the request below answers. Either callback then replaces it.
        brandStatusDict = new Gson().fromJson(statusJson, new TypeToken<HashMap<String, String>>() {
        }.getType());


        MMDataArrayAdapter mmDataArrayAdapter = new MMDataArrayAdapter(getActivityNonNull(), true);
        mmDataArrayAdapter.refreshDeep("1.0", "https://api.trademark-service.example/brand/获取商标状态字典", new HashMap<>(), new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // On error the dictionary is reset and refilled from getSearchText, the same
                // source the success path falls back to.
                BrandWarnAgentDetailFragment.setBrandStatusDict(BrandWarnAgentDetailFragment.this, new HashMap<>());
                BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                BrandWarnAgentDetailFragment.setBrandStatusDict(fragment, new Gson().fromJson(BrandWarnAgentDetailFragment.getSearchText(fragment), new TypeToken<HashMap<String, String>>() {
                }.getType()));
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);


                JSONObject jsonObject = (JSONObject) data;
                BrandWarnAgentDetailFragment.setBrandStatusDict(BrandWarnAgentDetailFragment.this, new HashMap<>());
                Gson gson = new Gson();
                try {
                    // If "data" is missing, the JSONException leaves the empty map set just above,
                    // so the dictionary stays non-null and the fallback below does not run.
                    BrandWarnAgentDetailFragment.setBrandStatusDict(BrandWarnAgentDetailFragment.this, gson.fromJson(jsonObject.getString("data"), new TypeToken<HashMap<String, String>>() {
                    }.getType()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // 接口没有返回字典时使用本地缓存
                if (BrandWarnAgentDetailFragment.getBrandStatusDict(BrandWarnAgentDetailFragment.this) == null) {
                    BrandWarnAgentDetailFragment fragment = BrandWarnAgentDetailFragment.this;
                    BrandWarnAgentDetailFragment.setBrandStatusDict(fragment, gson.fromJson(BrandWarnAgentDetailFragment.getSearchText(fragment), new TypeToken<HashMap<String, String>>() {
                    }.getType()));
                }

            }
        });
    }

    public final boolean onCategoryTagClick(View view, int position, FlowLayout parent) {
        // The visible list is always a prefix of categoryTags, so a position from the layout
        // indexes the full list directly.
        pendingAnnouncementType = announcementTypeShown.get(position).getKey();
        announcementTypeTagAdapter.notifyDataChanged();
        return false;
    }

    /**
     * With reuse true, the adapter from an earlier call with reuse false must already exist.
     * Otherwise agencyClientsAdapter is null here.
     */
    public final void refreshAgencyClients(boolean reuse) {

        /* 更新列表 */
        if (reuse) {
            agencyClientsAdapter.setAgencyClients(agencyClients);
            agencyClientsAdapter.notifyDataSetChanged();
        } else {
            agencyClientsAdapter = new AgencyClientsAdapter();
            agencyClientsAdapter.setAgencyClients(agencyClients);
            agencyClientsAdapter.setEditClickListener(this::onAgencyEditClick);

            agencyClientsAdapter.setItemClickListener(this::onAgencyItemClick);


            // A new adapter also needs the RecyclerView's layout manager set, which is why this
            // branch sets both together.
            LinearLayoutManager layout = new LinearLayoutManager(mContext);
            binding.rvAgentBrandWarnDetail.setLayoutManager(layout);
            binding.rvAgentBrandWarnDetail.setAdapter(agencyClientsAdapter);
        }
    }

    public final void toggleCategoryTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        categoryTagsExpanded = !categoryTagsExpanded;
        if (!categoryTagsExpanded && categoryTags.size() > 6) {
            categoryVisibleTags = categoryTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            categoryVisibleTags = categoryTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        categoryTagAdapter = new CategoryTagAdapter(categoryVisibleTags);
        flowLayout.setAdapter(categoryTagAdapter);
    }

    public final boolean onTypeTagClick(View view, int position, FlowLayout parent) {
        pendingSimilarYear = similarYearShown.get(position).getKey();
        similarYearTagAdapter.notifyDataChanged();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 16 is handled, and only a RESULT_OK result from it starts
        // payWithDeposit. Every other result is ignored.
        switch (requestCode) {
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    payWithDeposit();
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("监测任务详情");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        geetestUtils = new GT3GeetestUtils(mContext);
        geetestConfig = new GT3ConfigBean();
        geetestConfig.setPattern(1);
        // Touching outside the captcha dialog does not close it.
        geetestConfig.setCanceledOnTouchOutside(false);
        geetestConfig.setLang(null);
        // Both the request timeout and the web view timeout are set to 10000.
        geetestConfig.setTimeout(10000);
        geetestConfig.setWebviewTimeout(10000);
        geetestConfig.setListener(new GT3Listener() {
            @Override
            public void onButtonClick() {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onButtonClick");
                // Pressing the captcha button starts the verification through the same utils
                // instance made in onCreate.
                BrandWarnAgentDetailFragment.getGeetestUtils(BrandWarnAgentDetailFragment.this).getGeetest();
            }

            @Override
            public void onClosed(int num) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onClosed-->" + num);
            }

            @Override
            public void onDialogReady(String duration) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onDialogReady-->" + duration);
            }

            @Override
            public void onDialogResult(String result) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onDialogResult-->" + result);
                // Only the dialog result is passed on for submission. The other callbacks just
                // log.
                BrandWarnAgentDetailFragment.submitGeetestResult(BrandWarnAgentDetailFragment.this, result);
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onReceiveCaptchaCode-->" + code);
            }

            @Override
            public void onStatistics(String result) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onStatistics-->" + result);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(BrandWarnAgentDetailFragment.getLogTag(BrandWarnAgentDetailFragment.this), "GT3BaseListener-->onSuccess-->" + result);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBrandWarnAgentDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is copied to a local and checked for null, because it only exists once a
        // countdown has been started.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        geetestUtils.destory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. Handlers that touch binding, like the reset clicks
        // and refreshAgencyClients, must only run while the view exists.
        binding = null;
    }

    public final void toggleTypeTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        typeTagsExpanded = !typeTagsExpanded;
        if (!typeTagsExpanded && typeTags.size() > 6) {
            typeVisibleTags = typeTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            typeVisibleTags = typeTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        typeTagAdapter = new TypeTagAdapter(typeVisibleTags);
        flowLayout.setAdapter(typeTagAdapter);
    }

    public final boolean onSimilarApplicantTagClick(View view, int position, FlowLayout parent) {
        applicantKey = applicantTags.get(position).getKey();
        applicantTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onAgencyEditClick(int position) {
        showEditContactDialog(1, position);
    }

    public final void toggleApplicantTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        applicantTagsExpanded = !applicantTagsExpanded;
        if (!applicantTagsExpanded && applicantTags.size() > 6) {
            applicantVisibleTags = applicantTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            applicantVisibleTags = applicantTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        applicantTagAdapter = new ApplicantTagAdapter(applicantVisibleTags);
        flowLayout.setAdapter(applicantTagAdapter);
    }

    public final void onAgencyItemClick(int position) {
        Bundle bundle = new Bundle();
        // position indexes agencyClients as it was handed to the adapter. The list must not change
        // between binding and click.
        bundle.putString("startUrl", "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=" + agencyClients.get(position).get名称());

        CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
    }

    public final boolean onGroupTagClick(View view, int position, FlowLayout parent) {
        pendingSimilarLevel = similarLevelShown.get(position).getKey();
        similarLevelTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onSubmitClick(View view) {
        // haveRights starts true, so the export dialog is the default path. When it is false,
        // searchType must be set, because equals is called on it.
        if (haveRights) {
            showExportDialog();
        } else {
            if (searchType.equals("agency")) {
                loadDepositProducts();
            } else {
                loadAgentProducts();
            }
        }
    }

    public final void toggleGroupTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        groupTagsExpanded = !groupTagsExpanded;
        if (!groupTagsExpanded && groupTags.size() > 6) {
            groupVisibleTags = groupTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            groupVisibleTags = groupTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        groupTagAdapter = new GroupTagAdapter(groupVisibleTags);
        flowLayout.setAdapter(groupTagAdapter);
    }

    public final boolean onYearTagClick(View view, int position, FlowLayout parent) {
        // brandYearSelected holds the display text, with "0" turned into "其他". year keeps the raw
        // key, so "0" is what gets stored there.
        String key = yearSiftEntries.get(position).getKey();
        if (key.equals("0")) {
            key = "其他";
        }
        brandYearSelected = key;
        showToast(key);
        year = yearSiftEntries.get(position).getKey();
        // Selecting a tag sets the state to 2, and the reset handler puts it back to 0, the value
        // the field starts with. The brand type and status filters use the same pair of values.
        brandYearSiftState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final boolean onServiceTagClick(View view, int position, FlowLayout parent) {
        pendingRenewalType = renewalTypeShown.get(position).getKey();
        renewalTypeTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onYearResetClick(View view) {
        updateSiftButton(binding.btAgentWarnDetailBrandYear, 0, "申请年份");
        // The filter state, year and label are cleared before the sift labels are restored and the
        // filter is reapplied.
        brandYearSiftState = 0;
        year = "";
        brandYearSelected = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final void toggleServiceTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        serviceTagsExpanded = !serviceTagsExpanded;
        if (!serviceTagsExpanded && serviceTags.size() > 6) {
            serviceVisibleTags = serviceTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            serviceVisibleTags = serviceTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        serviceTagAdapter = new ServiceTagAdapter(serviceVisibleTags);
        flowLayout.setAdapter(serviceTagAdapter);
    }

    public final boolean onBrandTypeTagClick(View view, int position, FlowLayout parent) {
        brandTypeCode = brandTypeTags.get(position).getKey();
        // Brand type keys must be numeric strings. Integer.parseInt throws NumberFormatException
        // on anything else, e.g. on the empty string that the reset handler stores in brandTypeCode.
        brandTypeName = TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(brandTypeCode));
        brandTypeFilterMode = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final boolean onStageTagClick(View view, int position, FlowLayout parent) {
        pendingSimilarLimit = similarLimitShown.get(position).getKey();
        similarLimitTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onBrandTypeResetClick(View view) {
        updateSiftButton(binding.btAgentWarnDetailBrandType, 0, "商标类别");
        brandTypeFilterMode = 0;
        brandTypeCode = "";
        brandTypeName = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final void toggleStageTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        stageTagsExpanded = !stageTagsExpanded;
        if (!stageTagsExpanded && stageTags.size() > 6) {
            stageVisibleTags = stageTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            stageVisibleTags = stageTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        stageTagAdapter = new StageTagAdapter(stageVisibleTags);
        flowLayout.setAdapter(stageTagAdapter);
    }

    /**
     * The key becomes "number_name" only when the status dictionary has a name for it. It is then
     * split at the first underscore: key "3" with the entry "注册" gives "3_注册", so brandStatus is
     * "3" and brandStatusSelected is "注册". Any key that already holds an underscore is split the
     * same way, with or without a dictionary entry.
     */
    public final boolean onStatusTagClick(View view, int position, FlowLayout parent) {
        String key = statusSiftEntries.get(position).getKey();
        HashMap<String, String> dict = brandStatusDict;
        if (dict != null) {
            String name = dict.get(key);
            if (name != null) {
                key = key + "_" + name;
            }
        }
        // 字典中有对应名称时为 "编号_名称"，拆成编号和显示名称
        if (key.contains("_")) {
            int indexOf = key.indexOf("_");
            brandStatus = key.substring(0, indexOf);
            brandStatusSelected = key.substring(indexOf + 1);
        } else {
            brandStatusSelected = key;
            brandStatus = key;
        }
        brandStatusFilterState = 2;
        restoreSiftLabels();
        applyRadioFilter();
        return false;
    }

    public final boolean onFlagTagClick(View view, int position, FlowLayout parent) {
        pendingCountry = countryShown.get(position).getKey();
        countryTagAdapter.notifyDataChanged();
        return false;
    }

    public final void onStatusResetClick(View view) {
        updateSiftButton(binding.btAgentWarnDetailBrandStatus, 0, "法律状态");
        brandStatusFilterState = 0;
        brandStatus = "";
        brandStatusSelected = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final void toggleFlagTags(ImageView icon, TagFlowLayout flowLayout, View resets) {
        flagTagsExpanded = !flagTagsExpanded;
        if (!flagTagsExpanded && flagTags.size() > 6) {
            flagVisibleTags = flagTags.subList(0, 6);
            icon.setImageResource(R.drawable.more_down_gray);
        } else {
            flagVisibleTags = flagTags;
            icon.setImageResource(R.drawable.more_up_gray);
        }
        flagTagAdapter = new FlagTagAdapter(flagVisibleTags);
        flowLayout.setAdapter(flagTagAdapter);
    }

    // Accessors the pieces of this class call under their own names, and the state behind them
    public List<Map.Entry<String, Integer>> categoryItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> yearItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> issueItems = new ArrayList<>();
    public List<String> applicantItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> statusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> bulletinIssueEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarYearEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarStatusEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> detailConditionEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> countryEntries = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarityEntries = new ArrayList<>();
    public List<String> applicantNames = new ArrayList<>();
    public List<String> agencyNames = new ArrayList<>();
    public List<Map.Entry<String, Integer>> renewalStateItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> categoryStats = new ArrayList<>();
    public List<Map.Entry<String, Integer>> yearStats = new ArrayList<>();
    public List<Map.Entry<String, Integer>> areaStats = new ArrayList<>();
    public List<String> applicantStats = new ArrayList<>();
    public List<String> agencyStats = new ArrayList<>();
    public int lastVisiblePosition;
    public List<Map.Entry<String, Integer>> approxYearItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> approxStatusItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> detailItems = new ArrayList<>();
    public String similarExplanationText;

    public static Context getFragmentContext222(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext25(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext28(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void showMessageToast(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static Context getContextForLogin(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static GT3ConfigBean getGeeTestConfig(BrandWarnAgentDetailFragment fragment) {
        return fragment.geetestConfig;
    }

    public static GT3GeetestUtils getGeeTestUtils(BrandWarnAgentDetailFragment fragment) {
        return fragment.geetestUtils;
    }

    public static void showErrorToast(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void setContactName(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.contactName = value;
    }

    public static void setContactPhone(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.contactPhone = value;
    }

    public static void setContactEmail(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.contactMail = value;
    }

    public static BottomSheetDialog getContactEditDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.contactDialog;
    }

    public static void setCompanyWebsite(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.agentWebsite = value;
    }

    public static GT3GeetestUtils getGeetestUtils(BrandWarnAgentDetailFragment fragment) {
        return fragment.geetestUtils;
    }

    public static boolean isApplicantMode(BrandWarnAgentDetailFragment fragment) {
        return !"agency".equals(fragment.searchType);
    }

    public static String getContactPhone(BrandWarnAgentDetailFragment fragment) {
        return fragment.contactPhone;
    }

    public static boolean isContactVisible(BrandWarnAgentDetailFragment fragment) {
        return fragment.haveRights;
    }

    public static void setCompanyEmail(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.contactMail = value;
    }

    public static void setApplicantTypeCodes(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.applicantTypeCodes = value;
    }

    public static void openBuyProductDialog(BrandWarnAgentDetailFragment fragment) {
        fragment.showPurchaseNoticeDialog();
    }

    public static Context getCountryTagContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getClientCountryValue(BrandWarnAgentDetailFragment fragment) {
        return fragment.clientCountry;
    }

    public static Context getCountrySelectedColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getCountryNormalColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getStatusTagContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static HashMap<String,String> getExtraParams(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatusDict;
    }

    public static Context getStatusSelectedColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getStatusNormalColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getAreaTagContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getClientAreaValue(BrandWarnAgentDetailFragment fragment) {
        return fragment.clientArea;
    }

    public static Context getAreaSelectedColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getAreaNormalColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getClientTypeTagContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getClientTypeValue(BrandWarnAgentDetailFragment fragment) {
        return fragment.clientType;
    }

    public static Context getClientTypeSelectedColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getClientTypeNormalColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTypeTagContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getBrandTypeValue(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandTypeCode;
    }

    public static Context getTypeSelectedColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTypeNormalColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getYearTagContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getYearValue(BrandWarnAgentDetailFragment fragment) {
        return fragment.year;
    }

    public static Context getYearSelectedColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getYearNormalColorContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void startDepositOrder(BrandWarnAgentDetailFragment fragment, String orderNo, long charge, int receiveId) {
        fragment.createDepositOrder(orderNo, charge, receiveId);
    }

    public static void setDetailRefreshed(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.detailRefreshed = value;
    }

    public static void showExportSuccess(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static BottomSheetDialog getExportDialog(BrandWarnAgentDetailFragment fragment) {
        return fragment.exportDialog;
    }

    public static void showExportFailure(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showErrorMessage(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static AgencyClientsAdapter getAgencyClientsAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyClientsAdapter;
    }

    public static void setFilterLoaded(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setSiftMode(BrandWarnAgentDetailFragment fragment, int value) {
        fragment.siftMode = value;
    }

    public static int getSiftMode(BrandWarnAgentDetailFragment fragment) {
        return fragment.siftMode;
    }

    public static int getPageIndex(BrandWarnAgentDetailFragment fragment) {
        return fragment.pageIndex;
    }

    public static ArrayList<AgencyClient> getAgencyClientList(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyClients;
    }

    /**
     * Shows the agency's clients: a new first page gets a new adapter, a further page is added to the
     * current one.
     */
    public static void onClientsLoaded(BrandWarnAgentDetailFragment fragment, boolean append) {
        if (!append || fragment.agencyClientsAdapter == null) {
            fragment.agencyClientsAdapter = new AgencyClientsAdapter();
            fragment.agencyClientsAdapter.setItemClickListener(position -> fragment.onAgencyItemClick(position));
            fragment.agencyClientsAdapter.setEditClickListener(position -> fragment.onAgencyEditClick(position));
            fragment.binding.rvAgentBrandWarnDetail.setLayoutManager(new LinearLayoutManager(fragment.mContext));
            fragment.binding.rvAgentBrandWarnDetail.setAdapter(fragment.agencyClientsAdapter);
        }
        fragment.agencyClientsAdapter.setAgencyClients(fragment.agencyClients);
        fragment.agencyClientsAdapter.notifyDataSetChanged();
    }

    public static void setLoading(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.isLoading = value;
    }

    public static void setPrivilegeNoticeShown(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.showNotice = value;
    }

    public static void hidePrivilegeNotice(BrandWarnAgentDetailFragment fragment) {
        if (fragment.noticeDialog != null && fragment.noticeDialog.isShowing()) {
            fragment.noticeDialog.dismiss();
        }
    }

    public static void setFiltering(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setCategoryItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.brandTypeTags = value;
    }

    public static void setYearItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.yearSiftEntries = value;
    }

    public static void setAgencyItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.agencyOptions = value;
    }

    public static List<Map.Entry<String, Integer>> getYearItems(BrandWarnAgentDetailFragment fragment) {
        return fragment.yearSiftEntries;
    }

    public static Context getDetailContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getLayoutContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void setPageNo(BrandWarnAgentDetailFragment fragment, int value) {
        fragment.pageNo = value;
    }

    public static void showRefreshMessage(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showRefreshMessageRes(BrandWarnAgentDetailFragment fragment, int message) {
        fragment.showToast(message);
    }

    public static void setRequesting(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.isLoading = value;
    }

    public static void showLoadMoreMessage(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showLoadMoreMessageRes(BrandWarnAgentDetailFragment fragment, int message) {
        fragment.showToast(message);
    }

    public static void setAnnouncements(BrandWarnAgentDetailFragment fragment, ArrayList value) {
        fragment.announcementList = value;
    }

    public static boolean isSiftRequested(BrandWarnAgentDetailFragment fragment) {
        return fragment.filterActive;
    }

    public static void setSiftRequested(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setIssueItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.issueOptions = value;
    }

    public static void setTypeItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.announcementTypeOptions = value;
    }

    public static void setApplicantItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.applicantOptions = value;
    }

    public static List<Map.Entry<String, Integer>> getCategoryItems(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandTypeTags;
    }

    public static ArrayList<NewWarnAnnouncement> getAnnouncements(BrandWarnAgentDetailFragment fragment) {
        return fragment.announcementList;
    }

    public static Context getListContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getSearchType(BrandWarnAgentDetailFragment fragment) {
        return fragment.searchType;
    }

    public static void showAgentProductPicker(BrandWarnAgentDetailFragment fragment) {
        fragment.showPurchaseNoticeDialog();
    }

    public static Context getIntentContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void setFilterActive(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setTotalCount(BrandWarnAgentDetailFragment fragment, int value) {
        fragment.totalCount = value;
    }

    public static int getTotalCount(BrandWarnAgentDetailFragment fragment) {
        return fragment.totalCount;
    }

    public static void setWarnChangeAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnChangeAdapter value) {
        fragment.changeAdapter = value;
    }

    public static AgentWarnChangeAdapter getWarnChangeAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.changeAdapter;
    }

    public static boolean isSiftPending(BrandWarnAgentDetailFragment fragment) {
        return fragment.filterActive;
    }

    public static void setSiftPending(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setStatusEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.statusSiftEntries = value;
    }

    public static void setCategoryEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.brandTypeTags = value;
    }

    public static void setYearEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.yearSiftEntries = value;
    }

    public static void setBulletinIssueEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.issueOptions = value;
    }

    public static void setSimilarYearEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarYearOptions = value;
    }

    public static void setSimilarStatusEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarStatusOptions = value;
    }

    public static void setDetailConditionEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarLimitOptions = value;
    }

    public static void setCountryEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.countryOptions = value;
    }

    public static void setRegionEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.areaOptions = value;
    }

    public static void setSimilarityEntries(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarLevelOptions = value;
    }

    public static void setApplicantNames(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.applicantOptions = value;
    }

    public static void setAgencyNames(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.agencyOptions = value;
    }

    public static List<Map.Entry<String, Integer>> getCategoryEntries(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandTypeTags;
    }

    public static List<Map.Entry<String, Integer>> getYearEntries(BrandWarnAgentDetailFragment fragment) {
        return fragment.yearSiftEntries;
    }

    public static List<Map.Entry<String, Integer>> getSimilarYearEntries(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarYearOptions;
    }

    public static Context getAdapterContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void setDissentAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnDissentAdapter value) {
        fragment.dissentAdapter = value;
    }

    public static AgentWarnDissentAdapter getDissentAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.dissentAdapter;
    }

    public static void setProducts(BrandWarnAgentDetailFragment fragment, ArrayList value) {
        fragment.agencyProductList = value;
    }

    public static ArrayList<NewAgentWarnProduct> getProducts(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyProductList;
    }

    public static void showProducts(BrandWarnAgentDetailFragment fragment) {
        fragment.showPurchaseNoticeDialog();
    }

    public static void showFailureMessage(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void setWarnBrandList(BrandWarnAgentDetailFragment fragment, ArrayList value) {
        fragment.brandWarnList = value;
    }

    public static boolean isAutoLoad(BrandWarnAgentDetailFragment fragment) {
        return fragment.filterActive;
    }

    public static void setAutoLoad(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setRenewalStateItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.renewalTypeOptions = value;
    }

    public static ArrayList<NewWarnBrand> getWarnBrandList(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandWarnList;
    }

    public static void setRenewalAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnRenewalAdapter value) {
        fragment.renewalAdapter = value;
    }

    public static Context getHostContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void setRevokeBrands(BrandWarnAgentDetailFragment fragment, ArrayList value) {
        fragment.revokeList = value;
    }

    public static boolean isFirstLoad(BrandWarnAgentDetailFragment fragment) {
        return fragment.filterActive;
    }

    public static void setFirstLoad(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setCategoryStats(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.brandTypeTags = value;
    }

    public static void setYearStats(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.yearSiftEntries = value;
    }

    public static void setCountryStats(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.countryOptions = value;
    }

    public static void setApplicantStats(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.applicantOptions = value;
    }

    public static void setAgencyStats(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.agencyOptions = value;
    }

    public static List<Map.Entry<String, Integer>> getCategoryStats(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandTypeTags;
    }

    public static List<Map.Entry<String, Integer>> getYearStats(BrandWarnAgentDetailFragment fragment) {
        return fragment.yearSiftEntries;
    }

    public static ArrayList<NewWarnBrand> getRevokeBrands(BrandWarnAgentDetailFragment fragment) {
        return fragment.revokeList;
    }

    public static void setRevokeAdapter(BrandWarnAgentDetailFragment fragment, AgentWarnRevokeAdapter value) {
        fragment.revokeAdapter = value;
    }

    public static Context getLaunchContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static AgencyClientsAdapter getClientAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyClientsAdapter;
    }

    public static void loadSimilarBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadMoreSimilar();
    }

    public static void loadDissentBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadMoreDissent();
    }

    public static AgentWarnChangeAdapter getChangeAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.changeAdapter;
    }

    public static void loadRenewalBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextRenewal();
    }

    public static void loadRejectBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadNextReject();
    }

    public static void loadRevokeBrands(BrandWarnAgentDetailFragment fragment) {
        fragment.loadMoreRevoke();
    }

    public static void setLastVisiblePosition(BrandWarnAgentDetailFragment fragment, int value) {
        fragment.lastVisiblePosition = value;
    }

    public static void setFilterLoading(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.filterActive = value;
    }

    public static void setStatusItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.statusSiftEntries = value;
    }

    public static void setApproxYearItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarYearOptions = value;
    }

    public static void setApproxStatusItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarStatusOptions = value;
    }

    public static void setDetailItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarLimitOptions = value;
    }

    public static List<Map.Entry<String, Integer>> getAgencyItems(BrandWarnAgentDetailFragment fragment) {
        return fragment.agencyItems;
    }

    public static void startSimilarDetail(BrandWarnAgentDetailFragment fragment, String self, String similar) {
        fragment.requestSimilarExplanation(self, similar);
    }

    public static void showSimilarPlaceholder(BrandWarnAgentDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void setSimilarExplanationText(BrandWarnAgentDetailFragment fragment, String value) {
        fragment.similarExplanationText = value;
        fragment.showSimilarDetail(value);
    }

    public static void setBrandStatusDict(BrandWarnAgentDetailFragment fragment, HashMap value) {
        fragment.brandStatusDict = value;
    }

    public static String getSearchText(BrandWarnAgentDetailFragment fragment) {
        return fragment.searchText;
    }

    public static String getLogTag(BrandWarnAgentDetailFragment fragment) {
        return "BrandWarnAgentDetail";
    }

    public static void submitGeetestResult(BrandWarnAgentDetailFragment fragment, String result) {
        fragment.validateGeeTest(result);
    }

    public static Context getContextForRegionTagView(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForRegionTagSelected(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForRegionTagUnselected(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForPlainTagView(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForPlainTagSelected(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForSiftPanel(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingAgency(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingAgency;
    }

    public static Context getContextForLoginCheck(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForEmailForm(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext20(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getSelectedMappedKey(BrandWarnAgentDetailFragment fragment) {
        return fragment.brandStatus;
    }

    public static Context getFragmentContext23(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext26(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext132(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext16(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext19(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext32(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getSelectedChoiceKey(BrandWarnAgentDetailFragment fragment) {
        return fragment.announcementType;
    }

    public static Context getFragmentContext62(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext92(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForOtherTagView(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getSelectedOtherKey(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarStatus;
    }

    public static Context getContextForOtherTagSelected(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForOtherTagUnselected(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext122(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getSelectedCountedKey(BrandWarnAgentDetailFragment fragment) {
        return fragment.bulletinIssue;
    }

    public static Context getFragmentContext142(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getFragmentContext17(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static int getLastVisiblePosition(BrandWarnAgentDetailFragment fragment) {
        return fragment.lastVisiblePosition;
    }

    public List<Map.Entry<String, Integer>> similarYearItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarStatusItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> detailSimilarItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> regionItems = new ArrayList<>();
    public List<Map.Entry<String, Integer>> similarTypeItems = new ArrayList<>();

    public static void setPageIndex(BrandWarnAgentDetailFragment fragment, int value) {
        fragment.pageIndex = value;
    }

    public static Context getContextForApplicantTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingApplicant(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingApplicant;
    }

    public static Context getThemeContextForApplicant(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForApplicant(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForAgencyTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getThemeContextForAgency(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForAgency(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForIssueTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getThemeContextForIssue(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForIssue(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForTypeTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getThemeContextForType(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForType(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForBrandYearTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingSimilarYear(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingSimilarYear;
    }

    public static Context getThemeContextForBrandYear(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForBrandYear(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForBrandSift(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingSimilarStatus(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingSimilarStatus;
    }

    public static Context getThemeContextForBrandSift(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForBrandSift(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForAgentSift(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingSimilarLevel(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingSimilarLevel;
    }

    public static String getPendingSimilarLimit(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingSimilarLimit;
    }

    public static Context getContextForContactForm(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForPhoneCall(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForCountryTags(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getPendingCountry(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingCountry;
    }

    public static Context getThemeContextForCountry(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getAppContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getResourceContext(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static String getAreaValue(BrandWarnAgentDetailFragment fragment) {
        return fragment.pendingArea;
    }

    public static Context getThemeContextForArea(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getTextContextForArea(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForIntent(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void setSimilarYearItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarYearOptions = value;
    }

    public static void setSimilarStatusItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarStatusOptions = value;
    }

    public static void setDetailSimilarItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarLimitOptions = value;
    }

    public static void setRegionItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.areaOptions = value;
    }

    public static void setSimilarTypeItems(BrandWarnAgentDetailFragment fragment, List value) {
        fragment.similarLevelOptions = value;
    }

    public static List<Map.Entry<String, Integer>> getSimilarYearItems(BrandWarnAgentDetailFragment fragment) {
        return fragment.similarYearOptions;
    }

    public static Context getContextForAdapter(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static Context getContextForLayout(BrandWarnAgentDetailFragment fragment) {
        return fragment.mContext;
    }

    public static void setLoadingState(BrandWarnAgentDetailFragment fragment, boolean value) {
        fragment.isLoading = value;
    }

    public static void callPhone(BrandWarnAgentDetailFragment fragment, String phone) {
        fragment.callPhone(phone, null, 0);
    }

    public static void dialContactPhone(BrandWarnAgentDetailFragment fragment, String phone) {
        fragment.dialPhone(phone);
    }

    public static void handleContactPhone(BrandWarnAgentDetailFragment fragment, String phone) {
        fragment.dialPhone(phone);
    }

    /**
     * Reloads the list of the checked tab from its first page.
     */
    public final void refreshListByKeyword() {
        applyRadioFilter();
    }

    public final void resetClientCountryFilter(View view) {
        updateSiftButton(binding.btAgentWarnDetailClientCountry, 0, "国家/地区");
        clientCountryFilterState = 0;
        clientCountry = "";
        restoreSiftLabels();
        applyRadioFilter();
    }

    public final boolean onIssueTagClick(View view, int position, FlowLayout parent) {
        pendingIssue = issueShown.get(position).getKey();
        issueTagAdapter.notifyDataChanged();
        return false;
    }

    public final boolean onClassTagClick(View view, int position, FlowLayout parent) {
        pendingSimilarStatus = similarStatusShown.get(position).getKey();
        similarStatusTagAdapter.notifyDataChanged();
        return false;
    }

    public final boolean onMoreTagClick(View view, int position, FlowLayout parent) {
        pendingArea = areaShown.get(position).getKey();
        areaTagAdapter.notifyDataChanged();
        return false;
    }

    /**
     * A tag of a sift list: its key, drawn orange when it is the chosen one.
     */
    private View siftTagView(String label, boolean chosen) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_warn_detail_other_sift, null);
        TextView textView = view.findViewById(R.id.tv_item_agent_warn_other_sift);
        textView.setText(label);
        textView.setTextColor(ContextCompat.getColor(mContext, chosen ? R.color.theme_orange : R.color.text_color_xdark));
        return view;
    }

    public class AgencyTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public AgencyTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(companyCode));
        }
    }

    public class CategoryTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public CategoryTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(categoryKey));
        }
    }

    public class TypeTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public TypeTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(typeKey));
        }
    }

    public class ApplicantTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public ApplicantTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        public ApplicantTagAdapter(BrandWarnAgentDetailFragment fragment, List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(applicantKey) || entry.getKey().equals(selectedApplicant));
        }
    }

    public class GroupTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public GroupTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(groupKey));
        }
    }

    public class ServiceTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public ServiceTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(serviceKey));
        }
    }

    public class StageTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public StageTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(stageKey));
        }
    }

    public class FlagTagAdapter extends TagAdapter<Map.Entry<String, Integer>> {
        public FlagTagAdapter(List<Map.Entry<String, Integer>> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, Map.Entry<String, Integer> entry) {
            return siftTagView(entry.getKey(), entry.getKey().equals(flagKey));
        }
    }
}
