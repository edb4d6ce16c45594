/*
 * Shows trademark statistics for one applicant, whose name arrives in the fragment arguments. The
 * screen has a header with application counts, contact details and a logo, plus three tabs: a
 * yearly trend line chart, a category pie chart with a ranking list, and a status pie chart with
 * an agency list. initData fires four independent requests, and each callback checks that binding
 * is still set before storing its result in fields and drawing. Switching tabs redraws from those
 * cached fields and loads only what is missing. The contact edit sheet needs typeCodes, so the
 * first tap runs the brand-search stats request, which then opens the sheet.
 */
package com.dream.ipm.tmwarn;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.databinding.FragmentApplicantWarnAnalyseBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.ApplicantAnalyseAgency;
import com.dream.ipm.model.ApplicantApplyInfo;
import com.dream.ipm.model.ApplicantWarnContactInfo;
import com.dream.ipm.model.BrandApplyTrendInfo;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.model.CompanyInformation;
import com.dream.ipm.model.WarnPieChartData;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicantWarnAnalyseFragment extends BaseFragment {

    /**
     * Set from the arguments in initView. Every request sends it as the query, and map-shaped
     * responses are filtered to the entry whose key equals it.
     */
    private String applicantName;
    /**
     * Created in onCreateView and nulled in onDestroyView. Every network callback returns early
     * when it is null, because a response can arrive after the view has been torn down.
     */
    private FragmentApplicantWarnAnalyseBinding binding;

    private String contactName; //联系人
    private String contactPhone; //联系电话
    private String contactEmail; //联系邮箱
    private String companyStatus; //注册状态
    private String address; //公司地址
    /**
     * Stays null until loadTypeStats succeeds. onContactEditClick treats null as not yet loaded,
     * while an empty string, which comes from an empty category map, counts as loaded.
     */
    private String typeCodes; //业务类别
    private String website; //官网
    /**
     * Total hit count from the brand search. showPieChart divides each category or status count by
     * it to get slice percentages.
     */
    private int totalResults = 0;

    /**
     * Built lazily on the first showContactDialog and reused after that. Its views are filled only
     * at build time, so field changes made later do not reach the already-built sheet.
     */
    private BottomSheetDialog contactDialog;

    /**
     * Yearly trend result. onTabChecked reuses it instead of reloading when its 注册数量 map is
     * present.
     */
    private BrandApplyTrendInfo trendInfo;
    /**
     * Keys are numeric category codes held as strings, which is why they go through
     * Integer.parseInt; values are hit counts. It is filled by both loadTypeStats and
     * loadStatusStats.
     */
    private HashMap<String, Integer> typeCodeMap;
    /**
     * Status bucket counts from the same brand search as typeCodeMap. Only the text after a key's
     * last underscore is shown as the slice name.
     */
    private HashMap<String, Integer> statusMap;
    /**
     * Filled from the agency statistics response and keyed by agency name. An empty key is shown
     * as an unknown agency in showAgencyListView.
     */
    private HashMap<String, ApplicantAnalyseAgency> agencyMap; //代理机构统计
    /**
     * Defaults to true and is overridden from the arguments. When it is false, the edit icon is
     * hidden and the contact name and phone are masked.
     */
    private boolean haveRights = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle mFragmentSavedState) {
        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root itself.
        binding = FragmentApplicantWarnAnalyseBinding
                .inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that late callbacks see null and skip their view updates.
        binding = null;
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment()
                .setTitle("统计分析");
        // Falls back to an empty string when the argument is absent. requireArguments itself
        // throws if no bundle was set.
        applicantName = requireArguments().getString("applicantName", "");
        haveRights = requireArguments().getBoolean("haveRights", true);
        // The trend tab starts bold because initData loads the trend chart first.
        binding.rbApplicantWarnAnalyseApply.getPaint().setFakeBoldText(true);
        // Every tab change goes through onTabChecked, including the programmatic check made in
        // onContactTypeClick.
        binding.rgApplicantWarnAnalyse.setOnCheckedChangeListener(this::onTabChecked);
        binding.ivWarnDetailHeadContactEdit.setOnClickListener(this::onContactEditClick);
        binding.ivWarnDetailHeadCompanyMark.setOnClickListener(this::onCompanyMarkClick);
        // Without rights the edit entry is removed, which also makes the contact sheet unreachable
        // from the header.
        if (!haveRights) {
            binding.ivWarnDetailHeadContactEdit.setVisibility(View.GONE);
        }
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        // Hidden first so that a no-data message from the previous tab does not remain visible.
        // Each branch then toggles the views and bold state and either draws from its cache or
        // loads.
        binding.tvWarnApplicantAnalyseNoData.setVisibility(View.GONE);
        if (checkedId == binding.rbApplicantWarnAnalyseApply.getId()) {
            //申请趋势
            binding.viewApplicantWarnAnalyseApply.setVisibility(View.VISIBLE);
            binding.viewApplicantWarnAnalysePie.setVisibility(View.GONE);
            binding.rbApplicantWarnAnalyseApply.getPaint().setFakeBoldText(true);
            binding.rbApplicantWarnAnalyseType.getPaint().setFakeBoldText(false);
            binding.rbApplicantWarnAnalyseStatus.getPaint().setFakeBoldText(false);
            // The cache test looks only at 注册数量. A trend result whose 注册数量 map is null is
            // requested again every time the tab is chosen.
            if (trendInfo != null && trendInfo.get注册数量() != null) {
                showRegistrationChart();
            } else {
                loadTrendData();
            }
        } else if (checkedId == binding.rbApplicantWarnAnalyseType.getId()) {
            //申请类别
            binding.viewApplicantWarnAnalyseApply.setVisibility(View.GONE);
            binding.viewApplicantWarnAnalysePie.setVisibility(View.VISIBLE);
            binding.rbApplicantWarnAnalyseApply.getPaint().setFakeBoldText(false);
            binding.rbApplicantWarnAnalyseType.getPaint().setFakeBoldText(true);
            binding.rbApplicantWarnAnalyseStatus.getPaint().setFakeBoldText(false);
            // loadTypeStats and loadStatusStats both set typeCodeMap and statusMap together, so
            // loading for either tab also caches the other tab's data.
            if (typeCodeMap != null) {
                showPieChart(1);
            } else {
                loadStatusStats(1);
            }
        } else {
            //注册状态及代理情况
            binding.viewApplicantWarnAnalyseApply.setVisibility(View.GONE);
            binding.viewApplicantWarnAnalysePie.setVisibility(View.VISIBLE);
            binding.rbApplicantWarnAnalyseApply.getPaint().setFakeBoldText(false);
            binding.rbApplicantWarnAnalyseType.getPaint().setFakeBoldText(false);
            binding.rbApplicantWarnAnalyseStatus.getPaint().setFakeBoldText(true);
            if (statusMap != null) {
                showPieChart(2);
            } else {
                loadStatusStats(2);
            }
            // The agency list loads alongside the status pie. An empty map is treated like a
            // missing one, so it is requested again on each visit to this tab.
            if (agencyMap != null && agencyMap.size() > 0) {
                showAgencyListView();
            } else {
                loadAgencyStats();
            }
        }
    }

    private void onContactEditClick(View view) {
        // When typeCodes is null the stats are fetched first, and the success callback opens the
        // sheet itself.
        if (typeCodes != null) {
            showContactDialog();
        } else {
            loadTypeStats();
        }
    }

    private void onCompanyMarkClick(View view) {
        Bundle bundle = new Bundle();
        // Uri.encode percent-escapes the applicant name, including non-ASCII characters and
        // spaces, before it is appended as the search query of the page opened in the web
        // fragment.
        bundle.putString("startUrl", "https://biz-search.example/h5/#/pages/search/search?skin=demo&utm_source=demo&search=" + Uri.encode(applicantName));
        CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
    }

    /**
     * Opens the call confirmation at once when the phone permission group is already granted.
     * Otherwise it requests the group with a rationale message, showing the dialog on grant or a
     * toast on denial.
     */
    private void dialSupport(String phone) {
        if (PermissionManager.hasPermissions(getActivityNonNull(),
                PermissionManager.GROUP_PHONE)) {
            showCallDialog(phone);
        } else {
            Map<String, String> permissions = new HashMap<>();
            permissions.put("MDroidS.permission-group.PHONE",
                    "拨打客服电话需要您开启电话权限");
            PermissionManager.permission(getActivityNonNull(), permissions,
                    new PermissionManager.OnPermissionGrantCallback() {
                        @Override
                        public void onGranted() {
                            showCallDialog(phone);
                        }

                        @Override
                        public void onDenied() {
                            showToast("请打开应用的电话权限");
                        }
                    }, "MDroidS.permission-group.PHONE");
        }
    }

    /**
     * A two-button confirmation: cancel does nothing, and the call-support button hands the number
     * to callPhone.
     */
    private void showCallDialog(String phone) {
        DialogUtil.showComonTipDialog(mContext, "拨打电话", phone, R.string.common_text_cancel,
                        this::noOpClick, R.string.mycenter_text_call_kefu, (dialog, which) -> callPhone(phone, dialog, which))
                .show();
    }


    /**
     * Empty listener for the cancel button; the dialog still closes through its own button
     * handling.
     */
    private void noOpClick(DialogInterface dialog, int which) {
    }

    private void callPhone(String phone, DialogInterface dialog, int which) {
        // ACTION_CALL places the call directly rather than opening the dialer, which needs the
        // CALL_PHONE permission. The SecurityException branch covers the case where that
        // permission is revoked.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            showToast("请查看是否允许星图打开电话权限");
        }
    }

    @Override
    public void initData() {
        // The name is written at once; counts, contact, trend chart and company details follow as
        // their separate requests return, in any order, since each writes its own fields.
        binding.tvWarnDetailHeadName.setText(applicantName);
        loadApplicationCounts();
        loadContactInfo();
        loadTrendData();
        loadCompanyInfo();
    }

    /**
     * Asks for page 0 with a page size of 1 because only the aggregate stat block is used, not the
     * hit items. The result fills the cached maps and builds the category text for the contact
     * sheet.
     */
    private void loadTypeStats() {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("q", applicantName);
        entries.put("field", "applicant");
        entries.put("page", "0");
        entries.put("pageSize", "1");
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://brand-api.example/brand/brandSearch", entries,
                        BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                            @Override
                            public void onError(boolean serverError, int code, String msg) {
                                // Only delegates to the base handler, so a failed load changes no
                                // view and the sheet does not open.
                                super.onError(serverError, code, msg);
                            }

                            @Override
                            public void onSuccess(Object rspData) {
                                super.onSuccess(rspData);
                                if (binding == null) {
                                    return;
                                }
                                BrandSearchResult result = (BrandSearchResult) rspData;
                                totalResults = result.getTotalResults();
                                // Both maps are cached here as well, so a later category or status
                                // tab draws without another request.
                                typeCodeMap = result.getStat().getTypeCode();
                                statusMap = result.getStat().getStatus();
                                StringBuilder stringBuilder = new StringBuilder();
                                if (typeCodeMap != null && typeCodeMap.size() > 0) {
                                    List<Map.Entry<String, Integer>> typeCodeList =
                                            new ArrayList<>(typeCodeMap.entrySet());
                                    // Sorts by the numeric value of the code, not by string order.
                                    // For keys {"25","9"} the order is 9 then 25, whereas a string
                                    // comparison would put "25" first.
                                    Collections.sort(typeCodeList, (first, second) -> Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey()));
                                    // Adds a comma after every item except the last. For codes 9
                                    // and 25 the result is the formatted code for 9, a comma, then
                                    // the formatted code for 25.
                                    for (int i = 0; i < typeCodeList.size(); i++) {
                                        if (i != typeCodeList.size() - 1) {
                                            stringBuilder.append(TextUtil.getFullTypeCode(Integer.parseInt(typeCodeList.get(i).getKey()))).append(",");
                                        } else {
                                            stringBuilder.append(TextUtil.getFullTypeCode(Integer.parseInt(typeCodeList.get(i).getKey())));
                                        }
                                    }
                                }
                                // An empty or null category map still gives a non-null empty
                                // string, so the next edit tap opens the sheet directly instead of
                                // reloading.
                                typeCodes = stringBuilder.toString();
                                showContactDialog();
                            }
                        });
    }


    /**
     * Runs the same brand-search query as loadTypeStats. showTab passes 1 for the category pie or
     * 2 for the status pie, and errors or a null response show the no-data text.
     */
    private void loadStatusStats(int showTab) {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("q", applicantName);
        entries.put("field", "applicant");
        entries.put("page", "0");
        entries.put("pageSize", "1");
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://brand-api.example/brand/brandSearch", entries,
                        BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                            @Override
                            public void onError(boolean serverError, int code, String msg) {
                                if (binding == null) {
                                    return;
                                }
                                binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess(Object rspData) {
                                if (binding == null) {
                                    return;
                                }
                                if (rspData != null) {
                                    BrandSearchResult result = (BrandSearchResult) rspData;
                                    totalResults = result.getTotalResults();
                                    typeCodeMap = result.getStat().getTypeCode();
                                    statusMap = result.getStat().getStatus();
                                    showPieChart(showTab);
                                } else {
                                    binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        });
    }

    /**
     * Fetches application totals keyed by applicant name. The response's "data" member is a JSON
     * string that Gson turns into a map, and only the entry for applicantName fills the two header
     * counters.
     */
    private void loadApplicationCounts() {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("keyword", applicantName);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.example/trademarkmonitor/一批申请人的数量和申请时间", entries,
                        new MMDataArrayAdapter.DataHandler() {
                            @Override
                            public void onSuccess(Object rspData) {
                                super.onSuccess(rspData);
                                if (binding == null) {
                                    return;
                                }
                                if (rspData != null) {
                                    ApplicantApplyInfo applicantApplyInfo = null;
                                    JSONObject json = (JSONObject) rspData;
                                    Gson gson = new Gson();
                                    HashMap<String, ApplicantApplyInfo> map = null;
                                    try {
                                        map = gson.fromJson(json.getString("data"),
                                                new TypeToken<HashMap<String, ApplicantApplyInfo>>() {
                                                }.getType());
                                    } catch (JSONException e) {
                                        // A missing or non-string "data" member throws here, which
                                        // leaves map null so the header counters keep their
                                        // previous text.
                                        e.printStackTrace();
                                    }
                                    if (map != null) {
                                        // Scans every entry for a key equal to applicantName.
                                        // Because map keys are unique, at most one entry can
                                        // match.
                                        for (Map.Entry<String, ApplicantApplyInfo> entry : map.entrySet()) {
                                            if (entry.getKey().equals(applicantName)) {
                                                applicantApplyInfo = entry.getValue();
                                            }
                                        }
                                        if (applicantApplyInfo != null) {
                                            binding.tvWarnDetailHeadBrandNum.setText(applicantApplyInfo.get总数量() + "件商标申请量");
                                            binding.tvWarnDetailHeadUsableBrandNum.setText(applicantApplyInfo.get有效数量() + "件有效注册量");
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(boolean serverError, int code, String msg) {
                                // On failure the header counters are left unchanged.
                                super.onError(serverError, code, msg);
                            }
                        });
    }

    /**
     * Looks up stored contact details for this user and company. It caches name, phone and email
     * for the edit sheet and fills the header, masked when haveRights is false.
     */
    private void loadContactInfo() {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("userId", LoginInfo.inst().getUid());
        entries.put("公司名称", applicantName);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.example/trademarkmonitor/查询联系方式", entries, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object rspData) {
                        super.onSuccess(rspData);
                        if (binding == null) {
                            return;
                        }
                        if (rspData != null) {
                            ApplicantWarnContactInfo contactInfo = null;
                            JSONObject json = (JSONObject) rspData;
                            Gson gson = new Gson();
                            HashMap<String, ApplicantWarnContactInfo> map = null;
                            try {
                                map = gson.fromJson(json.getString("data"),
                                        new TypeToken<HashMap<String, ApplicantWarnContactInfo>>() {}.getType());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (map != null) {
                                for (Map.Entry<String, ApplicantWarnContactInfo> entry : map.entrySet()) {
                                    if (entry.getKey().equals(applicantName)) {
                                        contactInfo = entry.getValue();
                                    }
                                }
                                if (contactInfo != null) {
                                    contactName = contactInfo.get联系人();
                                    if (haveRights) {
                                        binding.tvWarnDetailHeadContactName.setText(contactName);
                                    } else {
                                        // Masks all but the first character; a three-character
                                        // name shows its first character followed by two
                                        // asterisks. An empty or null name shows nothing.
                                        String warnContactName = Util.isNullOrEmpty(contactName) ? "" : contactName.substring(0, 1) + "**";
                                        binding.tvWarnDetailHeadContactName.setText(warnContactName);
                                    }
                                    contactEmail = contactInfo.get联系邮箱();
                                    contactPhone = contactInfo.get联系电话();
                                    // The phone row becomes visible only when a number exists,
                                    // otherwise it keeps the visibility set by the layout.
                                    if (!Util.isNullOrEmpty(contactPhone)) {
                                        binding.tvWarnDetailHeadContactPhone.setVisibility(View.VISIBLE);
                                        if (haveRights) {
                                            binding.tvWarnDetailHeadContactPhone.setText(contactPhone);
                                            // Only users with rights can tap the phone to start
                                            // the permission check and call flow.
                                            binding.tvWarnDetailHeadContactPhone.setOnClickListener(view ->
                                                    dialSupport(contactPhone));
                                        } else {
                                            // For numbers longer than 7 characters, the four
                                            // characters at indexes 3 to 6 are hidden: 13812345678
                                            // gives 1234, which is shown as 138****5678. For a
                                            // 7-character number such as 1234567, everything from
                                            // index 3 is hidden, giving 123****. String.replace
                                            // swaps every occurrence of that slice, not only the
                                            // first.
                                            String eye = contactPhone.length() > 7 ? contactPhone.substring(3, 7) : contactPhone.substring(3);
                                            String warnPhone = contactPhone.replace(eye, "****");
                                            binding.tvWarnDetailHeadContactPhone.setText(warnPhone);
                                            Drawable drawableRight = getResources().getDrawable(R.drawable.icon_eye_white_open);
                                            // setCompoundDrawables draws nothing for a drawable
                                            // without bounds, so the bounds are set to the icon's
                                            // minimum size first.
                                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                                            binding.tvWarnDetailHeadContactPhone.setCompoundDrawables(null, null, drawableRight, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests yearly (年) application and registration counts, with the applicant taken as the 申请人
     * role. Success caches trendInfo and draws the line chart; an error or null response shows the
     * no-data text.
     */
    private void loadTrendData() {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("keyword", applicantName);
        entries.put("申请人或代理公司", "申请人");
        entries.put("年月日", "年");
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.example/trademarkmonitor/商标申请趋势", entries,
                        BrandApplyTrendInfo.class, new MMObjectAdapter.DataHandler() {
                            @Override
                            public void onError(boolean serverError, int code, String msg) {
                                if (binding == null) {
                                    return;
                                }
                                binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess(Object rspData) {
                                super.onSuccess(rspData);
                                if (binding == null) {
                                    return;
                                }
                                if (rspData != null) {
                                    trendInfo = (BrandApplyTrendInfo) rspData;
                                    showRegistrationChart();
                                    binding.tvWarnApplicantAnalyseNoData.setVisibility(View.GONE);
                                } else {
                                    binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
                                }
                            }

                        });
    }

    /**
     * Loads registered company details for the contact sheet and the header logo. Only a non-null
     * response is used, and no error handler is overridden, so a failure leaves these fields null.
     */
    private void loadCompanyInfo() {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("uid", LoginInfo.inst().getUid());
        entries.put("companyName", applicantName);
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.example/account/queryCompanyInfo", entries,
                        CompanyInformation.class, new MMObjectAdapter.DataHandler() {
                            @Override
                            public void onSuccess(Object rspData) {
                                if (binding == null || rspData == null) {
                                    return;
                                }
                                CompanyInformation companyInformation = (CompanyInformation) rspData;
                                companyStatus = companyInformation.getStatus();
                                address = companyInformation.getAddress();
                                if (companyInformation.getWebsites() != null && companyInformation.getWebsites().size() > 0) {
                                    // Keeps only the first listed website for the sheet's domain
                                    // field.
                                    website = companyInformation.getWebsites().get(0).getWeb_url();
                                }
                                // The logo view keeps its layout default when the response has no
                                // logo URL.
                                if (!Util.isNullOrEmpty(companyInformation.getLogo_url())) {
                                    ApiHelper.loadImage(binding.ivWarnDetailHeadLogo, companyInformation.getLogo_url());
                                }
                            }
                        });
    }

    /**
     * Merges the year keys of both trend maps, sorts them numerically and plots one point per year
     * at x index 0, 1, 2 and so on. A year missing from one map plots 0 on that line. For 申请数量
     * {2019:4, 2021:2} and 注册数量 {2020:1}, years become [2019, 2020, 2021], the 申请量 line gets 4, 0,
     * 2, and the 注册量 line gets 0, 1, 0.
     */
    private void showRegistrationChart() {
        List<String> linkedList = new ArrayList<>();
        List<String> registerTimeList = new ArrayList<>();
        List<String> applyTimeList = new ArrayList<>();
        // Despite the variable names, charRegMap holds 申请数量 and feeds the 申请量 line, while
        // chartApplyMap holds 注册数量 and feeds the 注册量 line.
        HashMap<String, Integer> charRegMap = trendInfo.get申请数量();
        HashMap<String, Integer> chartApplyMap = trendInfo.get注册数量();
        // Null maps become empty so that the loops below can run without checks.
        if (charRegMap == null) {
            charRegMap = new HashMap<>();
        }
        if (chartApplyMap == null) {
            chartApplyMap = new HashMap<>();
        }
        // With no data in either map, the no-data text is shown and the chart keeps whatever it
        // drew before.
        if (charRegMap.size() < 1 && chartApplyMap.size() < 1) {
            binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
            return;
        }
        // linkedList gathers each year key once across both maps, while the two time lists record
        // which map contains each key.
        for (Map.Entry<String, Integer> entry : charRegMap.entrySet()) {
            if (!linkedList.contains(entry.getKey())) {
                linkedList.add(entry.getKey());
            }
            registerTimeList.add(entry.getKey());
        }
        for (Map.Entry<String, Integer> entry : chartApplyMap.entrySet()) {
            if (!linkedList.contains(entry.getKey())) {
                linkedList.add(entry.getKey());
            }
            applyTimeList.add(entry.getKey());
        }
        List<Integer> years = new ArrayList<>();
        if (linkedList.size() > 0) {
            for (int i = 0; i < linkedList.size(); i++) {
                // Every key must be an integer string, since Integer.parseInt throws on anything
                // else.
                years.add(Integer.parseInt(linkedList.get(i)));
            }
        }
        sortIntegers(years);
        List<Entry> entryApplyList = new ArrayList<>();
        List<Entry> entryRegisterList = new ArrayList<>();
        for (int i = 0; i < years.size(); i++) {

            // The contains check comes before get, so a year absent from that map yields 0 instead
            // of unboxing a null Integer.
            int apply = registerTimeList.contains(String.valueOf(years.get(i))) ?
                    charRegMap.get(String.valueOf(years.get(i))) : 0;
            Entry applyEntry = new Entry(i, apply);
            entryApplyList.add(applyEntry);
            int register = applyTimeList.contains(String.valueOf(years.get(i))) ?
                    chartApplyMap.get(String.valueOf(years.get(i))) : 0;
            Entry registerEntry = new Entry(i, register);
            entryRegisterList.add(registerEntry);
        }
        LineDataSet registerDataSet = new LineDataSet(entryRegisterList, "注册量");
        registerDataSet.setColor(ContextCompat.getColor(mContext, R.color.chart_color_blue));
        registerDataSet.setValueTextColor(ContextCompat.getColor(mContext, R.color.chart_color_blue));
        registerDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        registerDataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.chart_color_blue));
        LineDataSet applyDataSet = new LineDataSet(entryApplyList, "申请量");
        applyDataSet.setColor(ContextCompat.getColor(mContext, R.color.chart_color_purple_red));
        applyDataSet.setValueTextColor(ContextCompat.getColor(mContext, R.color.chart_color_purple_red));
        applyDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        applyDataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.chart_color_purple_red));
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(registerDataSet);
        iLineDataSets.add(applyDataSet);
        // Both lines share the left axis, so applications and registrations use one scale.
        LineData registerDataEntity = new LineData(iLineDataSets);
        binding.lcApplicantWarnAnalyseApply.setData(registerDataEntity);
        binding.lcApplicantWarnAnalyseApply.invalidate();
        // 不显示数据描述
        binding.lcApplicantWarnAnalyseApply.setDragEnabled(true);
        binding.lcApplicantWarnAnalyseApply.setScaleEnabled(true);
        binding.lcApplicantWarnAnalyseApply.getDescription().setEnabled(false);
        // 自定义x轴标签显示的内容
        IAxisValueFormatter xAxisValueFormatter = (value, axis) -> formatAxisLabel(years, value, axis);
        //设置轴上相关
        XAxis xAxis = binding.lcApplicantWarnAnalyseApply.getXAxis();
        // A granularity of 1 keeps axis labels on whole indexes, so each label corresponds to one
        // year.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-35f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(mContext, R.color.white));
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        xAxis.setValueFormatter(xAxisValueFormatter);
        // The right axis is turned off because both data sets depend on the left axis.
        binding.lcApplicantWarnAnalyseApply.getAxisRight().setEnabled(false);
        binding.lcApplicantWarnAnalyseApply
                .getAxisLeft()
                .setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        Legend legend = binding.lcApplicantWarnAnalyseApply.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        List<LegendEntry> legendEntries = new ArrayList<>();
        // Two blank entries with the EMPTY form replace the data-set legend, so no labelled legend
        // items are drawn.
        legendEntries.add(new LegendEntry("", Legend.LegendForm.EMPTY, 0, 0, null, ContextCompat.getColor(mContext, R.color.white)));
        legendEntries.add(new LegendEntry("", Legend.LegendForm.EMPTY, 0, 0, null, ContextCompat.getColor(mContext, R.color.white)));
        legend.setCustom(legendEntries);
    }

    /**
     * Sorts the list in place in ascending order.
     */
    private void sortIntegers(List<Integer> lInteger) {
        AscendingIntegerComparator aic = new AscendingIntegerComparator();
        Collections.sort(lInteger, aic);
    }

    static class AscendingIntegerComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer first, Integer second) {
            // Returns 1 when first is larger and -1 otherwise. The years passed in are already
            // de-duplicated, so equal values are not compared here.
            return first > second ? 1 : -1;
        }
    }

    /**
     * @param xLabel x轴的标签
     * @param value  当前value
     * @param axis   当前axis
     * @return 返回的字符串会最终显示在标签中
     */
    private static String formatAxisLabel(List<Integer> xLabel, float value, AxisBase axis) {
        // The float value is truncated to an int index. Indexes inside the list return that year,
        // and anything outside returns an empty label; with years [2019, 2020, 2021], value 1.0
        // gives "2020" and value 3.0 gives "".
        String formattedValue;
        if ((int) value >= 0 && (int) value < xLabel.size()) {
            formattedValue = String.valueOf(xLabel.get((int) value));
        } else {
            formattedValue = "";
        }
        return formattedValue;
    }

    /**
     * Type 1 draws category shares and any other type draws status shares. Counts are sorted in
     * descending order and each is converted to a percentage of totalResults; at most six slices
     * result, matching the six legend rows and six colours below. The list under the pie is then
     * refreshed for the chosen tab.
     */
    private void showPieChart(int type) {
        List<WarnPieChartData> warnPieChartDataList = new ArrayList<>();
        if (type == 1) {
            binding.tvApplicantWarnAnalysePieName.setText("类别占比（前5）");
            binding.tvApplicantWarnAnalyseListName.setText("类别排名统计");
            // Shows no-data and stops before touching the chart, so the pie and legend keep what
            // they last showed.
            if (typeCodeMap == null || typeCodeMap.size() < 1) {
                binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
                return;
            }
            List<Map.Entry<String, Integer>> typeCodeList = new ArrayList<>(typeCodeMap.entrySet());
            Collections.sort(typeCodeList, (first, second) -> second.getValue() - first.getValue());
            // Up to six entries are all shown. With more than six, the top five are kept and the
            // rest merge into 其它: eight categories give five slices plus 其它, six categories give
            // six slices, and seven give five plus 其它.
            int count = typeCodeList.size() <= 6 ? typeCodeList.size() : 5;
            int otherPercent = 0;
            int percent;
            for (int i = 0; i < count; i++) {
                WarnPieChartData warnPieChartData = new WarnPieChartData();
                warnPieChartData.setName(TextUtil.getWarnPieFullTypeCode(Integer.parseInt(typeCodeList.get(i).getKey())));
                // Util.getPercent receives the bucket count and the total hit count from the same
                // search.
                percent = Util.getPercent(typeCodeList.get(i).getValue(), totalResults);
                otherPercent += percent;
                warnPieChartData.setValue(percent);
                warnPieChartDataList.add(warnPieChartData);
            }
            if (typeCodeList.size() > 6) {
                WarnPieChartData warnPieChartData = new WarnPieChartData();
                warnPieChartData.setName("其它");
                // 其它 takes 100 minus the shown percentages, so the listed values add up to 100.
                warnPieChartData.setValue(100 - otherPercent);
                warnPieChartDataList.add(warnPieChartData);
            }
        } else {
            binding.tvApplicantWarnAnalysePieName.setText("商标流程状态及代理情况");
            binding.tvApplicantWarnAnalyseListName.setText("代理机构");
            if (statusMap == null || statusMap.size() < 1) {
                binding.tvWarnApplicantAnalyseNoData.setVisibility(View.VISIBLE);
                return;
            }
            List<Map.Entry<String, Integer>> statusList = new ArrayList<>(statusMap.entrySet());
            Collections.sort(statusList, (first, second) -> second.getValue() - first.getValue());
            int count = statusList.size() <= 6 ? statusList.size() : 5;
            int percent;
            int otherPercent = 0;
            for (int i = 0; i < count; i++) {
                WarnPieChartData warnPieChartData = new WarnPieChartData();
                // The label is the text after the last underscore, so a key of the form A_B shows
                // as B. A key with no underscore gives lastIndexOf -1, which keeps the whole key.
                warnPieChartData.setName(statusList.get(i).getKey()
                        .substring(statusList.get(i).getKey().lastIndexOf("_") + 1));
                percent = Util.getPercent(statusList.get(i).getValue(), totalResults);
                otherPercent += percent;
                warnPieChartData.setValue(percent);
                warnPieChartDataList.add(warnPieChartData);
            }

            if (statusList.size() > 6) {
                WarnPieChartData warnPieChartData = new WarnPieChartData();
                warnPieChartData.setName("其它");
                warnPieChartData.setValue(100 - otherPercent);
                warnPieChartDataList.add(warnPieChartData);
            }
        }
        // Slices carry values only; names and percentages are shown in the custom legend rows
        // instead.
        List<PieEntry> entryList = new ArrayList<>();
        PieEntry pieEntry;
        for (int i = 0; i < warnPieChartDataList.size(); i++) {
            pieEntry = new PieEntry(warnPieChartDataList.get(i).getValue());
            entryList.add(pieEntry);
        }
        // Legend row k is shown only when the list has more than k items, and every later row is
        // hidden. With three items, rows zero to two show and rows three to five are gone. The
        // early returns above guarantee the list is not empty here.
        if (warnPieChartDataList.size() > 0) {
            binding.viewPieLegendZero.setVisibility(View.VISIBLE);
            binding.tvPieLegendZeroName.setText(warnPieChartDataList.get(0).getName());
            binding.tvPieLegendZeroValue.setText(warnPieChartDataList.get(0).getValue() + "%");
            if (warnPieChartDataList.size() > 1) {
                binding.viewPieLegendOne.setVisibility(View.VISIBLE);
                binding.tvPieLegendOneName.setText(warnPieChartDataList.get(1).getName());
                binding.tvPieLegendOneValue.setText(warnPieChartDataList.get(1).getValue() + "%");
                if (warnPieChartDataList.size() > 2) {
                    binding.viewPieLegendTwo.setVisibility(View.VISIBLE);
                    binding.tvPieLegendTwoName.setText(warnPieChartDataList.get(2).getName());
                    binding.tvPieLegendTwoValue.setText(warnPieChartDataList.get(2).getValue() + "%");
                    if (warnPieChartDataList.size() > 3) {
                        binding.viewPieLegendThree.setVisibility(View.VISIBLE);
                        binding.tvPieLegendThreeName.setText(warnPieChartDataList.get(3).getName());
                        binding.tvPieLegendThreeValue.setText(warnPieChartDataList.get(3).getValue() + "%");
                        if (warnPieChartDataList.size() > 4) {
                            binding.viewPieLegendFour.setVisibility(View.VISIBLE);
                            binding.tvPieLegendFourName.setText(warnPieChartDataList.get(4).getName());
                            binding.tvPieLegendFourValue.setText(warnPieChartDataList.get(4).getValue() + "%");
                            if (warnPieChartDataList.size() > 5) {
                                binding.viewPieLegendFive.setVisibility(View.VISIBLE);
                                binding.tvPieLegendFiveName.setText(warnPieChartDataList.get(5).getName());
                                binding.tvPieLegendFiveValue.setText(warnPieChartDataList.get(5).getValue() + "%");
                            } else {
                                binding.viewPieLegendFive.setVisibility(View.GONE);
                            }
                        } else {
                            binding.viewPieLegendFour.setVisibility(View.GONE);
                            binding.viewPieLegendFive.setVisibility(View.GONE);
                        }
                    } else {
                        binding.viewPieLegendThree.setVisibility(View.GONE);
                        binding.viewPieLegendFour.setVisibility(View.GONE);
                        binding.viewPieLegendFive.setVisibility(View.GONE);
                    }
                } else {
                    binding.viewPieLegendTwo.setVisibility(View.GONE);
                    binding.viewPieLegendThree.setVisibility(View.GONE);
                    binding.viewPieLegendFour.setVisibility(View.GONE);
                    binding.viewPieLegendFive.setVisibility(View.GONE);
                }
            } else {
                binding.viewPieLegendOne.setVisibility(View.GONE);
                binding.viewPieLegendTwo.setVisibility(View.GONE);
                binding.viewPieLegendThree.setVisibility(View.GONE);
                binding.viewPieLegendFour.setVisibility(View.GONE);
                binding.viewPieLegendFive.setVisibility(View.GONE);
            }
        }
        // Six colours, one for each possible slice, in slice order.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_purple_blue));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_blue));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_green));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_red));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_orange));
        colors.add(ContextCompat.getColor(mContext, R.color.chart_color_yellow));
        PieDataSet pds = new PieDataSet(entryList, "");
        pds.setColors(colors);
        PieData pieData = new PieData(pds);
        // A text size of 0 hides the numbers on the slices, since the legend rows already show the
        // percentages.
        pieData.setValueTextSize(0);
        binding.pieChartApplicantWarnAnalyse.setData(pieData);
        binding.pieChartApplicantWarnAnalyse.setDrawCenterText(false);
        binding.pieChartApplicantWarnAnalyse.getDescription().setEnabled(false);
        binding.pieChartApplicantWarnAnalyse.setRotationEnabled(true);
        binding.pieChartApplicantWarnAnalyse.setTransparentCircleRadius(0);
        binding.pieChartApplicantWarnAnalyse.setHoleRadius(60f);
        // The later call wins, so the pie ends up not rotatable, and touch is disabled as well.
        binding.pieChartApplicantWarnAnalyse.setRotationEnabled(false);
        binding.pieChartApplicantWarnAnalyse.setTouchEnabled(false);
        binding.pieChartApplicantWarnAnalyse.invalidate();
        // The built-in legend is turned off in favour of the layout's legend rows.
        binding.pieChartApplicantWarnAnalyse.getLegend().setEnabled(false);
        // The type tab fills the list below the pie with every category. The status tab redraws
        // the agency list when it is already loaded and clears the list otherwise.
        if (type == 1 && typeCodeMap != null && typeCodeMap.size() > 0) {
            showTypeListView();
        } else if (type != 1 && agencyMap != null && agencyMap.size() > 0) {
            showAgencyListView();
        } else {
            binding.viewApplicantWarnAnalyseList.removeAllViews();
        }
    }

    /**
     * Loads per-agency application statistics into agencyMap and draws the agency list. An error
     * or an empty result clears the list, while a null response leaves the list untouched.
     */
    private void loadAgencyStats() {
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("keyword", applicantName);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.example/trademarkmonitor/申请人的代理机构统计", entries,
                        new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                if (binding == null) {
                    return;
                }
                binding.viewApplicantWarnAnalyseList.removeAllViews();
            }

            @Override
            public void onSuccess(Object rspData) {
                super.onSuccess(rspData);
                if (binding == null) {
                    return;
                }
                if (rspData != null) {
                    JSONObject json = (JSONObject) rspData;
                    Gson gson = new Gson();
                    try {
                        // Gson converts the "data" JSON string into the map. If getString throws,
                        // the assignment never runs and agencyMap keeps its earlier value.
                        agencyMap = gson
                                .fromJson(json.getString("data"),
                                        new TypeToken<HashMap<String, ApplicantAnalyseAgency>>() {
                                        }
                                                .getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (agencyMap == null || agencyMap.size() <= 0) {
                        binding.viewApplicantWarnAnalyseList.removeAllViews();
                    } else {
                        showAgencyListView();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the list from scratch, with one row per agency sorted by 数量 in descending order. A
     * blank name shows as 未知代理机构, and the time cell shows start and end application times joined
     * by a dash. Callers check agencyMap for null and emptiness first.
     */
    private void showAgencyListView() {
        binding.viewApplicantWarnAnalyseList.removeAllViews();
        List<Map.Entry<String, ApplicantAnalyseAgency>> analyseAgencyList =
                new ArrayList<>(agencyMap.entrySet());
        // Subtracting counts gives the descending order, so larger agencies come first.
        Collections.sort(analyseAgencyList, (first, second) -> second.getValue().get数量() - first.getValue().get数量());
        for (int i = 0; i < analyseAgencyList.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_applicant_warn_analyse_agency, null);
            TextView tvName = view.findViewById(R.id.tv_item_applicant_warn_analyse_agency_name);
            TextView tvNum = view.findViewById(R.id.tv_item_applicant_warn_analyse_agency_num);
            TextView tvTime = view.findViewById(R.id.tv_item_applicant_warn_analyse_agency_time);
            if (Util.isNullOrEmpty(analyseAgencyList.get(i).getKey())) {
                tvName.setText("未知代理机构");
            } else {
                tvName.setText(analyseAgencyList.get(i).getKey());
            }
            tvNum.setText(analyseAgencyList.get(i).getValue().get数量() + "件");
            tvTime.setText(analyseAgencyList.get(i).getValue().get开始申请时间() + "-" +
                    analyseAgencyList.get(i).getValue().get结束申请时间());
            binding.viewApplicantWarnAnalyseList.addView(view);
        }
    }

    /**
     * Lists every category, not just the pie's top five, sorted by count in descending order. Each
     * row shows its rank, the formatted category name and the count. Callers only invoke it when
     * typeCodeMap is non-empty.
     */
    private void showTypeListView() {
        binding.viewApplicantWarnAnalyseList.removeAllViews();
        List<Map.Entry<String, Integer>> typeCodeList = new ArrayList<>(typeCodeMap.entrySet());
        Collections.sort(typeCodeList, (first, second) -> second.getValue() - first.getValue());

        for (int i = 0; i < typeCodeList.size(); i++) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_applicant_warn_analyse_type, null);
            TextView tvNo = view.findViewById(R.id.tv_item_applicant_warn_analyse_type_no);
            TextView tvName = view.findViewById(R.id.tv_item_applicant_warn_analyse_type_name);
            TextView tvNum = view.findViewById(R.id.tv_item_applicant_warn_analyse_type_num);
            // The rank cell is 1-based and is passed through the same code formatter used for
            // category codes.
            tvNo.setText(TextUtil.getFullTypeCode(i + 1));
            // Integer.parseInt requires each key to be a numeric string, as it does in the pie
            // chart.
            tvName.setText(TextUtil.getWarnPieFullTypeCodeWithSpace(Integer.parseInt(typeCodeList.get(i).getKey())));
            tvNum.setText(typeCodeList.get(i).getValue() + "件");
            binding.viewApplicantWarnAnalyseList.addView(view);
        }
    }

    /**
     * Builds the bottom sheet on the first call and shows it on every call. Close, save and the
     * category label are wired once at build time.
     */
    private void showContactDialog() {
        if (contactDialog == null) {
            contactDialog = new BottomSheetDialog(mContext);
            View view = getLayoutInflater()
                    .inflate(R.layout.dialog_edit_warn_task_contact, null);
            contactDialog.setContentView(view);
            // Makes the bottom sheet container transparent so that only the inflated layout's own
            // background is visible.
            contactDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            ImageView ivClose = view.findViewById(R.id.iv_dialog_edit_warn_contact_close);
            TextView tvType = view.findViewById(R.id.tv_dialog_edit_warn_contact_type);
            TextView tvAnalyse = view.findViewById(R.id.tv_dialog_edit_warn_contact_analyse);
            TextView tvStatus = view.findViewById(R.id.tv_dialog_edit_warn_contact_status);
            TextView tvAddress = view.findViewById(R.id.tv_dialog_edit_warn_contact_address);
            TextView tvDomain = view.findViewById(R.id.tv_dialog_edit_warn_contact_domain);
            EditText etName = view.findViewById(R.id.et_dialog_edit_warn_contact_name);
            EditText etPhone = view.findViewById(R.id.et_dialog_edit_warn_contact_phone);
            EditText etMail = view.findViewById(R.id.et_dialog_edit_warn_contact_mail);
            TextView tvSave = view.findViewById(R.id.tv_dialog_edit_warn_contact_save);
            ivClose.setOnClickListener(this::dismissContactDialog);
            // typeCodes is already set here, because every caller reaches this point only after
            // loadTypeStats has filled it.
            tvType.setText(typeCodes);
            if (companyStatus != null) {
                tvStatus.setText(companyStatus);
            }
            if (address != null) {
                tvAddress.setText(address);
            }
            if (website != null) {
                tvDomain.setText(website);
            }
            if (contactName != null) {
                etName.setText(contactName);
                // Places the cursor at the end of the pre-filled name.
                etName.setSelection(contactName.length());
            }
            if (contactPhone != null) {
                etPhone.setText(contactPhone);
            }
            if (contactEmail != null) {
                etMail.setText(contactEmail);
            }
            // Passes the EditText views themselves, so a save reads whatever the user has typed at
            // that moment.
            tvSave.setOnClickListener(v -> onContactSaveClick(etName, etPhone, etMail, v));
            // Tapping the category label closes the sheet and switches to the category tab.
            tvAnalyse.setOnClickListener(this::onContactTypeClick);
        }
        contactDialog.show();
    }

    private void dismissContactDialog(View view) {
        contactDialog.dismiss();
    }

    private void onContactSaveClick(EditText etName, EditText etPhone, EditText etMail,
                                    View v) {
        // Inputs are trimmed, so input made only of spaces counts as empty in the checks below.
        submitContactInfo(etName.getText().toString().trim(), etPhone.getText()
                .toString().trim(), etMail.getText().toString().trim());
    }

    /**
     * Checks run in order (name present, phone present, phone at least 7 characters, email
     * present, email valid), and the first failure shows a toast and stops. For example, phone
     * 123456 passes the presence check and fails the length check. Valid input is posted, and on
     * success the header and the cached fields are updated.
     */
    private void submitContactInfo(String name, String phone, String mail) {
        if (Util.isNullOrEmpty(name)) {
            showToast("请填写联系人名");
            return;
        }
        if (Util.isNullOrEmpty(phone)) {
            showToast("请填写联系电话");
            return;
        }
        if (phone.length() < 7) {
            showToast("请填写正确的电话");
            return;
        }
        if (Util.isNullOrEmpty(mail)) {
            showToast("请填写联系邮箱");
            return;
        }
        if (!Util.isEmail(mail)) {
            showToast("请填写争取的邮箱地址");
            return;
        }
        HashMap<String, Object> entries = new HashMap<>();
        entries.put("userId", LoginInfo.inst().getUid());
        entries.put("公司名", applicantName);
        entries.put("联系人", name);
        entries.put("联系电话", phone);
        entries.put("联系邮箱", mail);
        new MMDataArrayAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://api.example/trademarkmonitor/纠正工商联系方式", entries, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // The server's message is shown and the sheet stays open so the user can
                        // edit and retry.
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object rspData) {
                        super.onSuccess(rspData);
                        if (binding == null) {
                            return;
                        }
                        // The header shows the new values unmasked. The cached fields are updated
                        // too, although the sheet's EditTexts already hold the typed values.
                        binding.tvWarnDetailHeadContactName.setText(name);
                        binding.tvWarnDetailHeadContactPhone.setText(phone);
                        contactName = name;
                        contactPhone = phone;
                        contactEmail = mail;
                        // The sheet closes only after a successful save.
                        contactDialog.dismiss();
                    }
                });
    }

    private void onContactTypeClick(View view) {
        contactDialog.dismiss();
        // setChecked fires onTabChecked, which draws the category pie from cache or loads it.
        binding.rbApplicantWarnAnalyseType.setChecked(true);
    }
}
