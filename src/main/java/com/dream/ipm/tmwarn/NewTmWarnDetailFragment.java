/*
 * Shows the detail screen of one trademark monitoring task and sells monitoring rights for it. The
 * launch arguments set warnType, and that choice drives the header layout, the request endpoints,
 * the query keyword and the order-page parameters. initView reads the arguments and wires the
 * clicks, and initData fills the header and starts the similar-mark requests. The left tab shows
 * two similar lists and the right tab shows four change lists; each list is fetched with pageSize
 * 2 and tracked by a 1/2/3 state that decides when the shared no-data view appears. Without
 * rights, a 15-second timer opens a purchase sheet, and closing that sheet ends the activity
 * unless haveRights has turned true.
 */
package com.dream.ipm.tmwarn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.agenttools.BusinessSearchFragment;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.databinding.FragmentNewTmWarnDetailBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.WarnRiskIntroDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.AnalyseReportOrderResult;
import com.dream.ipm.model.ApplicantApplyInfo;
import com.dream.ipm.model.ApplicantWarnContactInfo;
import com.dream.ipm.model.BrandDetailNotice;
import com.dream.ipm.model.BrandDetailResult;
import com.dream.ipm.model.CompanyInformation;
import com.dream.ipm.model.WarnRightsProduct;
import com.dream.ipm.services.ProductDetailActivity;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmsearch.TmDetailNoticeFragment;
import com.dream.ipm.tmsearch.model.BrandSearchItem;
import com.dream.ipm.tmsearch.model.BrandSearchResult;
import com.dream.ipm.tmwarn.model.BrandSimilarStatSimilar;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncement;
import com.dream.ipm.tmwarn.model.NewWarnAnnouncementResult;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnChange;
import com.dream.ipm.tmwarn.model.NewWarnChangeResult;
import com.dream.ipm.tmwarn.model.NewWarnRenewalResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilar;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroupResult;
import com.dream.ipm.tmwarn.model.NewWarnSimilarOther;
import com.dream.ipm.tmwarn.model.NewWarnSimilarResult;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseFragment for initView and initData, mContext, showToast, getActivityNonNull and
 * getPayConfig. initData reads warnType and the other fields that initView copies from the
 * arguments, so initView must run before initData.
 */
public class NewTmWarnDetailFragment extends BaseFragment {

    /**
     * View binding for the fragment layout. It is set in onCreateView and cleared in
     * onDestroyView, so it is only usable between those two calls.
     */
    FragmentNewTmWarnDetailBinding binding;
    //任务信息
    private int pageSize = 2;
    /**
     * Read from the "myBrand" argument. It only controls whether initBrandHeader shows the
     * "myself" marker.
     */
    private boolean isMyBrand = false;
    /**
     * Task kind from the "warnType" argument. The code compares it with 申请人, 商标名称 and 申请号; any
     * other value takes the path that the order methods send as thingType "agency". Each
     * comparison calls equals on it, so it must not be null.
     */
    private String warnType;
    /**
     * Task name from the arguments. It is the keyword for most requests, the applicant or company
     * name for the applicant requests, and part of bizName in the order pages.
     */
    private String warnName;
    /**
     * Comma-separated class numbers, for example "1,25,35". It is sent as the 类别 filter, formatted
     * for display in initBrandHeader, and split to count classes when pricing non-applicant tasks.
     */
    private String brandTypes;
    /**
     * Brand id from the arguments. When it contains a comma or underscore it is treated as several
     * ids; otherwise it is treated as one id. It is the keyword when warnType is 申请号.
     */
    private String brandId;
    /**
     * Monitoring task id. It is sent in the order-page URLs and in the purchase task parameters.
     */
    private int taskId;

    /**
     * Whether the user already holds monitoring rights. When false, initData starts the purchase
     * countdown and the order URLs carry needPay=1. It becomes true after a successful payment
     * result or when the shared-storage purchase flag is set.
     */
    private boolean haveRights = true;

    private boolean initialFlag = true;

    //----首次更新没有数据时隐藏首次近似----------------
    private int firstSimilarState = 1;//1=加载 2=无数据 3=有数据
    /**
     * Same codes as firstSimilarState: 1 means loading, 2 means no data, 3 means data. The shared
     * no-data view is shown only once both similar states reach 2, whichever request finishes
     * last.
     */
    private int allSimilarState = 1;
    /**
     * Stays null until loadTypeStats finishes. onContactEditClick uses the null check to decide
     * whether to fetch the class list before opening the contact sheet. An empty string also
     * counts as loaded.
     */
    private String typeCodeText;
    /**
     * Rights products parsed from the "rightProductsText" argument. An empty list stops
     * showRightsDialog from appearing. Indexes 0 to 2 map to the three product tiles in the
     * purchase sheet.
     */
    private ArrayList<WarnRightsProduct> rightsProducts;

    /**
     * Contact bottom sheet. It is built once on first open and reused, so its fields keep the
     * values they had at that first build.
     */
    private BottomSheetDialog contactDialog;

    //联系人信息
    private String contactName;
    /**
     * Contact phone from loadContactInfo or the last successful save. It is pre-filled in the
     * contact sheet and dialled from the header.
     */
    private String contactPhone;
    /**
     * Contact email. It is only pre-filled in the contact sheet and updated after a successful
     * save.
     */
    private String contactEmail;

    //公司信息
    private String companyStatus;
    /**
     * Company address from loadCompanyInfo, shown in the contact sheet when it was loaded before
     * the sheet was first built.
     */
    private String companyAddress;
    /**
     * URL of the first website in the company info. It stays null when that list is empty.
     */
    private String website;

    //商品信息
    private String selectedProductNo;//当前监控权益商品编号
    /**
     * Number of units to price. For applicant tasks loadApplicantCounts sets it to the total
     * application count. For other tasks showRightsDialog sets it to the number of classes. It
     * stays 1 until one of these runs.
     */
    private int brandCount = 1; //监控商标件数
    /**
     * Total in cents last produced by calcCharge. payForRights sends this value, so it always
     * reflects the tile most recently priced.
     */
    private long actualCharge = 0L; //实际金额(为分)
    /**
     * Price of one year in cents. showRightsDialog replaces it with the charge of the product
     * whose getYears() is 1, if there is one; otherwise it keeps 990. The savings text is computed
     * against it.
     */
    private long yearCharge = 990L;//年单价(为分)
    /**
     * Cached announcement list. While it is non-empty, loadAnnouncements re-renders it without a
     * new request.
     */
    private ArrayList<NewWarnAnnouncement> announcements;
    private int announcementState = 1;//公告 1=加载 2=无数据 3=有数据
    private ArrayList<NewWarnBrand> renewList; //续展
    private int renewState = 1;//续展 1=加载 2=无数据 3=有数据
    private ArrayList<NewWarnChange> changeList;
    private int changeState = 1;//变更 1=加载 2=无数据 3=有数据
    private ArrayList<NewWarnBrand> revokeList;//可撤三
    private int revokeState = 1;//1=加载 2=无数据 3=有数据
    /**
     * Purchase countdown. It is only created when haveRights is false, and it is cancelled in
     * onDestroy and when onResume sees a completed purchase.
     */
    private CountDownTimer countdownTimer;
    /**
     * Purchase bottom sheet. It is only assigned once showRightsDialog passes its product check,
     * so it stays null when no products were given.
     */
    private BottomSheetDialog rightsDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = FragmentNewTmWarnDetailBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the shared purchase flag when the fragment is created, so onResume only reacts to
        // a purchase completed after this screen opened.
        SharedStorage.inst().setWarnNoticeBuyRights(false);
    }

    @Override
    public void initView() {
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().setTitle("监测任务详情");
        ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment().hideRightView();

        // getArguments() must be non-null here. Missing keys come back as false, null or 0, and a
        // null warnType later fails the equals checks in initData.
        isMyBrand = getArguments().getBoolean("myBrand");

        warnType = getArguments().getString("warnType");
        warnName = getArguments().getString("warnName");
        brandTypes = getArguments().getString("warnBrandType");
        brandId = getArguments().getString("warnBrandId");
        taskId = getArguments().getInt("warnTaskId");
        haveRights = getArguments().getBoolean("haveRights");

        // Defaults to "[]", so with no products Gson returns an empty list and showRightsDialog
        // returns early instead of showing an empty sheet.
        String rightsProductText = getArguments().getString("rightProductsText", "[]");
        rightsProducts = new Gson().fromJson(rightsProductText, new TypeToken<ArrayList<WarnRightsProduct>>(){}.getType());


        // The left tab is checked before the change listener is set, so this does not trigger a
        // load; initData starts the first similar request itself.
        binding.rbNewWarnDetailLeft.setChecked(true);

        // Switches the visible panel and starts the loads for that tab. Each switch runs again, so
        // it should stay cheap when data is already present.
        binding.rgNewWarnDetail.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == binding.rbNewWarnDetailRight.getId()) {
                binding.viewWarnDetailLeftData.setVisibility(View.GONE);
                binding.viewWarnDetailRightData.setVisibility(View.VISIBLE);
                // The four right-tab loaders run independently. Each one reuses its cached list
                // when it is non-empty and otherwise fetches with pageSize 2; each result updates
                // its own state and then updateNoDataView.
                loadAnnouncements();
                loadChanges();
                loadRenewals();
                loadRevokes();
            }else if (checkId == binding.rbNewWarnDetailLeft.getId()) {
                binding.viewWarnDetailLeftData.setVisibility(View.VISIBLE);
                binding.viewWarnDetailRightData.setVisibility(View.GONE);
                // The similar lists have no cache, so returning to the left tab always re-requests
                // both lists and rebuilds their rows.
                loadSimilarList();
            }
        });

        // The intro dialogs get type 2 for the all-database list and type 1 for the first-review
        // list; the order handlers differ only in the jkName they put in the URL.
        binding.tvWarnDetailAllSimilarInfo.setOnClickListener(this::showAllSimilarIntro);
        binding.tvWarnDetailFirstSimilarInfo.setOnClickListener(this::showFirstSimilarIntro);

        binding.tvWarnDetailAllSimilarSeeAll.setOnClickListener(this::orderAllSimilar);
        binding.tvWarnDetailFirstSimilarSeeAll.setOnClickListener(this::orderFirstSimilar);

        binding.tvWarnDetailAnnouncementSeeAll.setOnClickListener(this::orderAnnouncement);
        binding.tvWarnDetailChangeSeeAll.setOnClickListener(this::orderChange);
        binding.tvWarnDetailRenewSeeAll.setOnClickListener(this::orderRenewal);
        binding.tvWarnDetailRevokeSeeAll.setOnClickListener(this::orderRevoke);

        binding.ivWarnDetailHeadContactEdit.setOnClickListener(this::onContactEditClick);
        binding.ivWarnDetailHeadCompanyMark.setOnClickListener(this::openBusinessSearch);
    }

    @Override
    public void initData() {
        // Applicant tasks get the applicant header and three header requests (counts, contact,
        // company). Every other kind gets the brand header from initBrandHeader.
        if (warnType.equals("申请人")) {
            binding.viewWarnDetailHeadApplicant.setVisibility(View.VISIBLE);
            binding.viewWarnDetailHeadBrand.setVisibility(View.GONE);
            binding.ivWarnDetailHeadApplicantAnalyse.setVisibility(View.VISIBLE);

            binding.tvWarnDetailHeadName.setText(warnName);

            binding.ivWarnDetailHeadApplicantAnalyse.setOnClickListener(this::openApplicantAnalyse);
            // Counts, contact and company requests run in parallel and write different fields, so
            // the order in which they return does not matter.
            loadApplicantCounts();
            loadContactInfo();
            loadCompanyInfo();
        } else {
            binding.viewWarnDetailHeadApplicant.setVisibility(View.GONE);
            binding.viewWarnDetailHeadBrand.setVisibility(View.VISIBLE);
            binding.ivWarnDetailHeadApplicantAnalyse.setVisibility(View.GONE);

            initBrandHeader();
        }
        // Runs for every task kind; loadSimilarList picks the endpoint and row layout from
        // warnType.
        loadSimilarList();

        // Without rights, the purchase sheet appears 15000 ms after data starts loading. This
        // gives loadApplicantCounts time to set brandCount, but the timer does not wait for that
        // request to finish.
        if (!haveRights) {
            countdownTimer = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // If the applicant count has not arrived by now, the sheet prices with the
                    // default brandCount of 1.
                    showRightsDialog();
                }
            };
            countdownTimer.start();
        }
    }

    //----------------------------------------------------------申请人信息接口---------------------------------------------------------
    //加载申请人申请数量
    private void loadApplicantCounts(){
        // Asks for the application and valid-registration counts of the applicant named by
        // warnName, and also stores the total as brandCount for pricing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", warnName);

        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/一批申请人的数量和申请时间",
                params, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);

                        // The response is a JSON object whose "data" string holds a JSON map from
                        // applicant name to ApplicantApplyInfo.
                        if (result != null) {
                            JSONObject resultJson = (JSONObject) result;
                            Gson gson = new Gson();
                            HashMap<String, ApplicantApplyInfo> dataMap = null;
                            ApplicantApplyInfo applicantApplyInfo = null;
                            try {
                                // getString throws JSONException when "data" is missing; dataMap
                                // then stays null and the header keeps its previous text.
                                dataMap = gson.fromJson(resultJson.getString("data"),
                                        new TypeToken<HashMap<String, ApplicantApplyInfo>>() {
                                        }.getType());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (dataMap != null) {
                                // Only the entry whose key exactly equals warnName is used. If the
                                // map has other names or a differently spelled key, nothing is
                                // shown.
                                for (Map.Entry<String, ApplicantApplyInfo> entry : dataMap.entrySet()) {
                                    if (entry.getKey().equals(warnName)) {
                                        applicantApplyInfo = entry.getValue();
                                    }
                                }
                                if (applicantApplyInfo != null) {
                                    binding.tvWarnDetailHeadBrandNum.setText(applicantApplyInfo.get总数量() + "件商标申请量");
                                    binding.tvWarnDetailHeadUsableBrandNum.setText(applicantApplyInfo.get有效数量() + "件有效注册量");
                                    // This count is the unit number for applicant pricing in
                                    // showRightsDialog and payForRights.
                                    brandCount = applicantApplyInfo.get总数量() + 0;
                                }

                            }
                        }
                    }
                });
    }

    //加载申请人负责人信息
    private void loadContactInfo() {
        // Looks up the contact person, phone and email stored for the company named warnName, for
        // the current user id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("公司名称", warnName);

        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询联系方式",
                params, new MMDataArrayAdapter.DataHandler() {

                    // Defined inside the handler so that the method reference below can be
                    // attached to the phone text once a number is known.
                    private void dialContactPhone(View view) {
                        dialWithPermission(contactPhone);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);

                        if (result != null) {
                            JSONObject resultJson = (JSONObject) result;
                            Gson gson = new Gson();
                            HashMap<String, ApplicantWarnContactInfo> dataMap = null;
                            ApplicantWarnContactInfo applicantApplyInfo = null;
                            try {
                                dataMap = gson.fromJson(resultJson.getString("data"),
                                        new TypeToken<HashMap<String, ApplicantWarnContactInfo>>() {
                                        }.getType());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (dataMap != null) {
                                for (Map.Entry<String, ApplicantWarnContactInfo> entry : dataMap.entrySet()) {
                                    if (entry.getKey().equals(warnName)) {
                                        applicantApplyInfo = entry.getValue();
                                    }
                                }
                                // Name and email are stored even when empty. The phone row is
                                // shown and made tappable only when the phone string is non-empty,
                                // so an empty phone leaves the row in its layout default.
                                if (applicantApplyInfo != null) {
                                    contactName = applicantApplyInfo.get联系人();
                                    binding.tvWarnDetailHeadContactName.setText(applicantApplyInfo.get联系人());
                                    contactEmail = applicantApplyInfo.get联系邮箱();

                                    contactPhone = applicantApplyInfo.get联系电话();
                                    if (!Util.isNullOrEmpty(contactPhone)) {
                                        binding.tvWarnDetailHeadContactPhone.setVisibility(View.VISIBLE);
                                        binding.tvWarnDetailHeadContactPhone.setText(contactPhone);
                                        binding.tvWarnDetailHeadContactPhone.setOnClickListener(this::dialContactPhone);
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Confirmation dialog: the cancel button does nothing, and the call button hands the number to
     * callPhone.
     */
    private void showCallDialog(String phoneNum) {
        DialogUtil.showComonTipDialog(mContext, "拨打电话", phoneNum, R.string.common_text_cancel,
                (dialog, which) -> {

                }, R.string.mycenter_text_call_kefu, (dialog, which) -> callPhone(phoneNum, dialog, which)).show();
    }

    //检查权限后拨打电话
    private void dialWithPermission(String phoneNum) {
        // When the phone permission group is already held, the dialog opens at once. Otherwise the
        // permission request runs first and the dialog opens only from onGranted.
        if (PermissionManager.hasPermissions(getActivityNonNull(),
                PermissionManager.GROUP_PHONE)) {//如果权限已经开启
            showCallDialog(phoneNum);
        } else {//如果没开启，动态申请
            // Maps the permission group to the explanation text that PermissionManager shows with
            // the request.
            Map<String, String> group = new HashMap<>();//配置说明
            group.put("MDroidS.permission-group.PHONE",
                    "拨打电话需要您开启电话权限");
            PermissionManager.permission(getActivityNonNull(), group, new PermissionManager.OnPermissionGrantCallback() {//权限申请
                @Override
                public void onGranted() {//成功回调
                    showCallDialog(phoneNum);
                }

                @Override
                public void onDenied() {
                    showToast("请打开应用的电话权限");
                }
            }, "MDroidS.permission-group.PHONE");
        }
    }

    /**
     * ACTION_CALL places the call directly with a "tel:" URI, so it needs the phone permission;
     * dialog and which are unused.
     */
    private void callPhone(String phoneNum, DialogInterface dialog, int which) {
        Intent phoneIntent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + phoneNum));
        // A SecurityException, for example when the permission is revoked between the check and
        // the call, becomes a toast instead of a crash.
        try {
            startActivity(phoneIntent);
        } catch (SecurityException e) {
            showToast("请查看是否允许示例助手打开电话权限");
        }
    }

    //-------------------------------------------------------联系人弹窗-----------------------------------------------------------
    //弹窗编辑负责人
    private void onContactEditClick(View view) {
        // The contact sheet shows the applicant's trademark classes, so the first click fetches
        // them through loadTypeStats, which then opens the sheet. Later clicks open it directly.
        if (typeCodeText != null) {
            showContactDialog();
        } else {
            loadTypeStats();
        }
    }

    //展示联系人弹窗
    private void showContactDialog() {
        // Built only on the first call. Later calls just show it again with whatever the EditTexts
        // held, so data that arrives after the first build is not copied into the sheet.
        if (contactDialog == null) {
            contactDialog = new BottomSheetDialog(mContext);
            View bottomView = getLayoutInflater().inflate(R.layout.dialog_edit_warn_task_contact, null);
            contactDialog.setContentView(bottomView);

            // Clears the default bottom-sheet background so the layout's own rounded background
            // shows; requireNonNull fails fast if the dialog has no window yet.
            Objects.requireNonNull(contactDialog.getWindow()).findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);

            ImageView iv_close = bottomView.findViewById(R.id.iv_dialog_edit_warn_contact_close);
            TextView tv_type = bottomView.findViewById(R.id.tv_dialog_edit_warn_contact_type);
            TextView tv_analyse = bottomView.findViewById(R.id.tv_dialog_edit_warn_contact_analyse);
            TextView tv_status = bottomView.findViewById(R.id.tv_dialog_edit_warn_contact_status);
            TextView tv_address = bottomView.findViewById(R.id.tv_dialog_edit_warn_contact_address);
            TextView tv_website = bottomView.findViewById(R.id.tv_dialog_edit_warn_contact_domain);
            EditText et_name = bottomView.findViewById(R.id.et_dialog_edit_warn_contact_name);
            EditText et_phone = bottomView.findViewById(R.id.et_dialog_edit_warn_contact_phone);
            EditText et_mail = bottomView.findViewById(R.id.et_dialog_edit_warn_contact_mail);
            TextView tv_save = bottomView.findViewById(R.id.tv_dialog_edit_warn_contact_save);

            iv_close.setOnClickListener(this::dismissContactDialog);
            tv_type.setText(typeCodeText);
            // Each company and contact field is copied only when loaded, so missing values leave
            // the layout's default text in place.
            if (companyStatus != null) {
                tv_status.setText(companyStatus);
            }
            if (companyAddress != null) {
                tv_address.setText(companyAddress);
            }
            if (website != null) {
                tv_website.setText(website);
            }
            if (contactName != null) {
                et_name.setText(contactName);
                // Moves the cursor to the end of the pre-filled name.
                et_name.setSelection(contactName.length());
            }
            if (contactPhone != null) {
                et_phone.setText(contactPhone);
            }
            if (contactEmail != null) {
                et_mail.setText(contactEmail);
            }

            // The EditTexts are captured here, so saving reads whatever the user typed in this one
            // reused sheet.
            tv_save.setOnClickListener(v -> onContactSaveClick(et_name, et_phone, et_mail, v));
            tv_analyse.setOnClickListener(this::openApplicantAnalyseFromContact);
        }
        // show() runs on every call, whether the sheet was just built or reused.
        contactDialog.show();
    }

    private void dismissContactDialog(View v) {
        contactDialog.dismiss();
    }

    //点击保存联系人
    private void onContactSaveClick(EditText et_name, EditText et_phone, EditText et_mail, View v) {
        // Values are trimmed first, so input of only spaces counts as empty in the checks.
        submitContactInfo(et_name.getText().toString().trim(),
                et_phone.getText().toString().trim(),
                et_mail.getText().toString().trim());
    }

    //提交联系人信息
    private void submitContactInfo(String name, String phone, String mail) {
        // Checks stop at the first failure with its own toast, in this order: name, phone present,
        // phone at least 7 characters (a 6-digit input is rejected), email present, email format.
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
        // The keys are the server's field names. The company is identified by warnName and the
        // user by the login uid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("公司名", warnName);
        params.put("联系人", name);
        params.put("联系电话", phone);
        params.put("联系邮箱", mail);

        new MMDataArrayAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/纠正工商联系方式",
                params, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // Shows the server message and leaves the sheet open so the user can
                        // correct the input.
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        // On success the header and the cached fields take the new values, so
                        // reopening the sheet and later dials use them, and then the sheet closes.
                        binding.tvWarnDetailHeadContactName.setText(name);
                        binding.tvWarnDetailHeadContactPhone.setText(phone);
                        contactName = name;
                        contactPhone = phone;
                        contactEmail = mail;
                        contactDialog.dismiss();
                    }
                });
    }

    //从联系人弹窗跳转申请人分析
    private void openApplicantAnalyseFromContact(View view) {
        // Closes the sheet before opening the analysis screen, so the sheet is not left showing
        // when the user comes back.
        contactDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("applicantName", warnName);
        CommonActivityEx.startFragmentActivity(mContext, ApplicantWarnAnalyseFragment.class, bundle);
    }

    //查询申请人名下商标类别
    private void loadTypeStats() {
        // Searches brands by applicant with page 0 and size 1. Only the class statistics in
        // getStat() are read, not the items.
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", warnName);
        params.put("field", "applicant");
        params.put("page", "0");
        params.put("pageSize", "1");

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.api.example/brand/brandSearch", params,
                BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        BrandSearchResult brandSearchInfoResult = (BrandSearchResult) result;
                        // typeCode is a raw map keyed by class number strings. The comparator
                        // below reads its entries as String pairs.
                        HashMap typeCodeMap = brandSearchInfoResult.getStat().getTypeCode();

                        // Sorts numerically rather than as text, so keys "35", "9", "1" become 1,
                        // 9, 35. Integer.parseInt throws on a key that is not a number.
                        Comparator<Map.Entry<String, String>> typeComparator = (first, second) -> Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey());
                        StringBuilder typeCodeSb = new StringBuilder();
                        // Joins the formatted classes with commas and no trailing comma. With an
                        // empty or null map, typeCodeText becomes "", which still marks the data
                        // as loaded.
                        if (typeCodeMap != null && typeCodeMap.size() > 0) {
                            List<Map.Entry<String, String>> entries = new ArrayList<>(typeCodeMap.entrySet());
                            Collections.sort(entries, typeComparator);
                            for (int i = 0; i < entries.size(); i++) {
                                if (i != entries.size() - 1) {
                                    typeCodeSb.append(TextUtil.getFullTypeCode(Integer.parseInt(entries.get(i).getKey())));
                                    typeCodeSb.append(",");
                                } else {
                                    typeCodeSb.append(TextUtil.getFullTypeCode(Integer.parseInt(entries.get(i).getKey())));
                                }
                            }
                        }

                        typeCodeText = typeCodeSb.toString();
                        // Opening the sheet only after the classes arrive means the class text is
                        // already present when the one-time build copies it in. If this request
                        // fails, the sheet never opens.
                        showContactDialog();
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }
                });
    }

    /**
     * Loads company status, address, first website and logo for warnName. The contact sheet uses
     * the text values and the header uses the logo.
     */
    private void loadCompanyInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", LoginInfo.inst().getUid());
        params.put("companyName", warnName);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/account/queryCompanyInfo", params,
                CompanyInformation.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        CompanyInformation information = (CompanyInformation) result;
                        companyStatus = information.getStatus();
                        companyAddress = information.getAddress();
                        // Only the first website is kept; a null or empty list leaves website
                        // null.
                        if (information.getWebsites() != null && information.getWebsites().size() > 0) {
                            website = information.getWebsites().get(0).getWeb_url();
                        }
                        // The logo is loaded only when a URL is present, so the layout's default
                        // image stays otherwise.
                        if (!Util.isNullOrEmpty(information.getLogo_url())) {
                            ApiHelper.loadImage(binding.ivWarnDetailHeadLogo, information.getLogo_url());
                        }
                    }
                });
    }

    //-----------------------------------------------------------近似信息接口----------------------------------------------------------------


    private void initBrandHeader() {
        // Three header variants. Brand-name tasks show similar counts and same-class stats. Ids
        // containing ',' or '_' show types and applicant. A single id shows status, applicant and
        // id.
        if (warnType.equals("商标名称")) {
            binding.tvNewWarnDetailBrandStatus.setVisibility(View.GONE);
            binding.tvNewWarnDetailBrandType.setVisibility(View.VISIBLE);
            binding.tvNewWarnDetailApplicant.setVisibility(View.GONE);
            binding.viewNewWarnDetailBrandId.setVisibility(View.GONE);
            binding.viewNewWarnDetailBrandSimilarNum.setVisibility(View.VISIBLE);
            binding.viewNewWarnDetailBrandSimilarType.setVisibility(View.VISIBLE);
            loadSimilarStats();
            loadSameTypeStats();
        }else {
            // A comma or underscore in brandId marks several ids; only the applicant and status of
            // the first one are fetched.
            if (brandId.contains(",") || brandId.contains("_")) {
                binding.tvNewWarnDetailBrandStatus.setVisibility(View.GONE);
                binding.tvNewWarnDetailBrandType.setVisibility(View.VISIBLE);
                binding.tvNewWarnDetailApplicant.setVisibility(View.VISIBLE);
                binding.viewNewWarnDetailBrandId.setVisibility(View.GONE);
                binding.viewNewWarnDetailBrandSimilarNum.setVisibility(View.GONE);
                binding.viewNewWarnDetailBrandSimilarType.setVisibility(View.GONE);

                loadBrandApplicantInfo();
            }else {
                binding.tvNewWarnDetailBrandStatus.setVisibility(View.VISIBLE);
                binding.tvNewWarnDetailBrandType.setVisibility(View.GONE);
                binding.tvNewWarnDetailApplicant.setVisibility(View.VISIBLE);
                binding.viewNewWarnDetailBrandId.setVisibility(View.VISIBLE);
                binding.viewNewWarnDetailBrandSimilarNum.setVisibility(View.GONE);
                binding.viewNewWarnDetailBrandSimilarType.setVisibility(View.GONE);

                loadSingleBrandInfo();
            }
        }

        binding.tvNewWarnDetailName.setText(warnName);
        // The raw class string is shown first and then replaced by the formatted version below
        // when brandTypes is non-empty.
        binding.tvNewWarnDetailBrandType.setText(brandTypes);
        if (!Util.isNullOrEmpty(brandTypes)) {
            String[] brandArray = brandTypes.split(",");
            StringBuilder brandTypeBuilder = new StringBuilder();
            for (int i = 0; i < brandArray.length; i++) {
                // Pads one-digit classes to two digits, so "1,25,35" becomes "01/25/35" and then
                // "01/25/35类".
                if (brandArray[i].length() == 1) {
                    brandArray[i] = "0" + brandArray[i];
                }
                if (i == brandArray.length - 1) {
                    brandTypeBuilder.append(brandArray[i]);
                }else {
                    brandTypeBuilder.append(brandArray[i]);
                    brandTypeBuilder.append("/");
                }
            }
            String brandTypeAll = brandTypeBuilder.toString();
            // Exactly 45 classes shows 全类. More than three shows the first three plus the count,
            // so "1,2,3,4,5" becomes "01/02/03等5类". Three or fewer shows all of them.
            if (brandArray.length == 45) {
                binding.tvNewWarnDetailBrandType.setText("全类");
                binding.tvNewWarnDetailBrandIdType.setText("全类");
            }else if (brandArray.length > 3) {
                binding.tvNewWarnDetailBrandType.setText(brandArray[0] + "/" + brandArray[1] + "/" + brandArray[2] + "等" + brandArray.length + "类");
                binding.tvNewWarnDetailBrandIdType.setText(brandArray[0] + "/" + brandArray[1] + "/" + brandArray[2] + "等" + brandArray.length + "类");
            } else {
                binding.tvNewWarnDetailBrandType.setText(brandTypeAll + "类");
                binding.tvNewWarnDetailBrandIdType.setText(brandTypeAll + "类");
            }
        }else {
            binding.tvNewWarnDetailBrandType.setText("");
        }

        binding.ivNewWarnDetailImage.setImageResource(R.drawable.icon_warn_task_brand);

        // The marker is set explicitly in both branches, so a reused layout does not keep an old
        // value.
        if (isMyBrand) {
            binding.tvNewWarnDetailMyself.setVisibility(View.VISIBLE);
        }else {
            binding.tvNewWarnDetailMyself.setVisibility(View.GONE);
        }
    }

    //获取相同多少近似多少相同类别多少
    private void loadSimilarStats(){
        // Requests the brand-name similarity statistics with page size 1, an empty level filter
        // and 初审近似 = 0. Only getStat().get近似等级() is read.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", warnName);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", 1);
        params.put("初审近似", 0);
        params.put("近似等级", "");

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询商标名称的近似",
                params, NewWarnSimilarResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        NewWarnSimilarResult warnSimilarResult = (NewWarnSimilarResult) result;
                        // getStat() must be non-null. A null level object just leaves the counts
                        // unchanged.
                        BrandSimilarStatSimilar similar = warnSimilarResult.getStat().get近似等级();

                        if (similar != null) {
                            int sameNum = similar.get名称相同();
                            int highNum = similar.get高度近似();
                            int commonNum = similar.get低度近似();

                            binding.tvNewWarnDetailBrandSameNum.setText(String.valueOf(sameNum));
                            // The similar count adds the high and low levels, for example 4 high
                            // plus 6 low shows 10; the same-name count is shown separately.
                            binding.tvNewWarnDetailBrandSimilarNum.setText(String.valueOf(highNum + commonNum));
                        }
                    }
                });
    }

    //获取相同多少近似多少相同类别多少
    private void loadSameTypeStats(){
        // Same endpoint as loadSimilarStats, but filtered to level 名称相同. Only the per-class map in
        // getStat() is read, to list the classes that have same-name marks.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", warnName);
        params.put("userId", LoginInfo.inst().getUid());
        params.put("pageNo", 0);
        params.put("pageSize", 1);
        params.put("初审近似", 0);
        params.put("近似等级", "名称相同");

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询商标名称的近似",
                params, NewWarnSimilarResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        NewWarnSimilarResult warnSimilarResult = (NewWarnSimilarResult) result;
                        HashMap typeMap = warnSimilarResult.getStat().get类别();

                        // Numeric key order plus comma joining, the same as in loadTypeStats. An
                        // empty or null map leaves the same-type text unchanged.
                        Comparator<Map.Entry<String, String>> typeComparator = (first, second) -> Integer.parseInt(first.getKey()) - Integer.parseInt(second.getKey());

                        if (typeMap != null && typeMap.size() > 0) {
                            List<Map.Entry<String, String>> entries = new ArrayList<>(typeMap.entrySet());
                            Collections.sort(entries, typeComparator);
                            StringBuilder typeCodeSb = new StringBuilder();
                            for (int i = 0; i < entries.size(); i++) {
                                if (i == entries.size() - 1) {
                                    typeCodeSb.append(TextUtil.getFullTypeCode(Integer.parseInt(entries.get(i).getKey())));
                                }else {
                                    typeCodeSb.append(TextUtil.getFullTypeCode(Integer.parseInt(entries.get(i).getKey())));
                                    typeCodeSb.append(",");
                                }
                            }
                            binding.tvNewWarnDetailBrandSameType.setText(typeCodeSb.toString());
                        }
                    }
                });
    }

    //加载近似信息
    private void loadSimilarList() {
        // Brand-name tasks use the per-mark endpoint with flat rows. All other kinds use the
        // grouped endpoint, where each own mark carries its risk marks. Both send two requests:
        // first-review (初审近似 = 1) and all-database.
        if (warnType.equals("商标名称")) {
            // Resets both states to loading, so a late result from a previous load cannot show the
            // no-data view on its own.
            firstSimilarState = 1;
            allSimilarState = 1;

            //初审近似
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNo", 0);
            params.put("pageSize", pageSize);
            if (warnType.equals("申请号")) {
                params.put("keyword", brandId);
            }else {
                params.put("keyword", warnName);
            }
            params.put("类别", brandTypes);
            params.put("初审近似", 1);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询商标名称的近似",
                    params, NewWarnSimilarResult.class, new MMObjectAdapter.DataHandler() {

                        // Opens product AI10143 from the row action button. The button's container
                        // is hidden just below, so this listener only matters if that container is
                        // shown.
                        private void openProductDetail(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("productNo", "AI10143");
                            bundle.putInt("productType", 1);
                            bundle.putString("teamNo", "");
                            bundle.putInt("type", 0);
                            ProductDetailActivity.startFragmentActivity(mContext, bundle);
                        }

                        // A failure counts as no data for this list. The shared no-data text
                        // appears only if the other similar list has already reported no data.
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            binding.viewWarnDetailFirstSimilar.setVisibility(View.GONE);
                            firstSimilarState = 2;
                            if (allSimilarState == 2) {
                                binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result == null) {
                                binding.viewWarnDetailFirstSimilar.setVisibility(View.GONE);
                                firstSimilarState = 2;
                                if (allSimilarState == 2) {
                                    binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                NewWarnSimilarResult warnSimilarResult = (NewWarnSimilarResult) result;
                                ArrayList<NewWarnSimilar> similarList = warnSimilarResult.getData();

                                // A non-empty list marks data, hides the shared no-data text and
                                // clears old rows before adding new ones, so reloads do not
                                // duplicate rows.
                                if (similarList != null && similarList.size() > 0) {
                                    firstSimilarState = 3;
                                    binding.tvWarnDetailNoData.setVisibility(View.GONE);
                                    binding.viewWarnDetailFirstSimilar.setVisibility(View.VISIBLE);
                                    binding.rvWarnDetailFirstSimilarData.removeAllViews();

                                    // Shows at most two rows: one when the list has a single
                                    // entry, otherwise two, even if the server returns more.
                                    int listSize;
                                    if (similarList.size() < 2) {
                                        listSize = 1;
                                    } else {
                                        listSize = 2;
                                    }
                                    for (int i = 0; i < listSize; i++) {
                                        NewWarnSimilar similar = similarList.get(i);
                                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_similar_child, null);

                                        TextView tv_type = itemView.findViewById(R.id.tv_item_new_warn_similar_child_type);
                                        TextView tv_status = itemView.findViewById(R.id.tv_item_new_warn_similar_child_status);
                                        ImageView iv_image = itemView.findViewById(R.id.iv_item_new_warn_similar_child_image);
                                        TextView tv_name = itemView.findViewById(R.id.tv_item_new_warn_similar_child_name);
                                        TextView tv_applicant = itemView.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
                                        TextView tv_brand_type = itemView.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
                                        TextView tv_brand_id = itemView.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
                                        TextView tv_action = itemView.findViewById(R.id.tv_item_new_warn_similar_child_action);
                                        TextView tv_limit = itemView.findViewById(R.id.tv_item_new_warn_similar_child_dissent_limit);
                                        View view_action = itemView.findViewById(R.id.view_item_new_warn_similar_child_action);
                                        // Hides the per-row action container in this panel.
                                        view_action.setVisibility(View.GONE);

                                        ApiHelper.loadImage(iv_image, similar.getTminfo().getTmLogoUrl());
                                        // Level "高" shows 高度近似, "低" shows 一般近似, and any other
                                        // value is shown as received. get近似等级() must be non-null
                                        // because equals is called on it.
                                        if (similar.get近似等级().equals("高")) {
                                            tv_type.setText("高度近似");
                                        } else if (similar.get近似等级().equals("低")) {
                                            tv_type.setText("一般近似");
                                        } else {
                                            tv_type.setText(similar.get近似等级());
                                        }
                                        tv_status.setText(similar.getTminfo().getStatusZh());
                                        tv_name.setText(similar.getTminfo().getTmName());
                                        tv_applicant.setText(similar.getTminfo().getApplicantCn());
                                        tv_brand_type.setText(TextUtil.getWarnFullTypeCode(similar.getTminfo().getIntCls()));
                                        tv_brand_id.setText(similar.getTminfo().getRegNo() + "/申请号");

                                        // An empty deadline clears the text. An issue number of 0
                                        // shows only the deadline; otherwise the issue number is
                                        // shown in front of it.
                                        if (Util.isNullOrEmpty(similar.get异议绝限日期())) {
                                            tv_limit.setText("");
                                        }else {
                                            if (similar.getTminfo().getAnnouncementIssue() == 0) {
                                                tv_limit.setText("异议绝限期" + similar.get异议绝限日期());
                                            }else {
                                                tv_limit.setText(similar.getTminfo().getAnnouncementIssue() + "期公告(异议绝限期" + similar.get异议绝限日期() + ")");
                                            }
                                        }
                                        tv_action.setOnClickListener(this::openProductDetail);

                                        // The lambda captures this row's element, so each row
                                        // opens its own mark detail by detailId.
                                        itemView.setOnClickListener(v -> openSimilarDetail(similar, v));

                                        binding.rvWarnDetailFirstSimilarData.addView(itemView);

                                        // Spacers go only between rows, so two rows get one spacer
                                        // and one row gets none.
                                        if (i != listSize - 1) {
                                            View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                                            ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                            binding.rvWarnDetailFirstSimilarData.addView(spaceView);
                                        }
                                    }
                                }else {
                                    binding.viewWarnDetailFirstSimilar.setVisibility(View.GONE);
                                    firstSimilarState = 2;
                                    if (allSimilarState == 2) {
                                        binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        public void openSimilarDetail(NewWarnSimilar similar, View view) {
                            Intent intent = new Intent(mContext, SearchDetailActivity.class);
                            intent.putExtra("detailId", similar.getTminfo().getDetailId());
                            intent.putExtra("isNew", true);
                            startActivity(intent);
                        }
                    });

            //全库近似
            HashMap<String, Object> similarParams = new HashMap<>();
            // The all-database request matches the first-review one except that it leaves out the
            // 初审近似 flag.
            similarParams.put("pageNo", 0);
            similarParams.put("pageSize", pageSize);
            if (warnType.equals("申请号")) {
                similarParams.put("keyword", brandId);
            }else {
                similarParams.put("keyword", warnName);
            }
            similarParams.put("类别", brandTypes);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询商标名称的近似",
                    similarParams, NewWarnSimilarResult.class, new MMObjectAdapter.DataHandler() {

                        private void openProductDetail(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("productNo", "AI10143");
                            bundle.putInt("productType", 1);
                            bundle.putString("teamNo", "");
                            bundle.putInt("type", 0);
                            ProductDetailActivity.startFragmentActivity(mContext, bundle);
                        }

                        // This handler mirrors the first-review one but writes allSimilarState and
                        // the all-database views, and checks firstSimilarState before showing the
                        // shared no-data text.
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            binding.viewWarnDetailAllSimilar.setVisibility(View.GONE);
                            allSimilarState = 2;
                            if (firstSimilarState == 2) {
                                binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result == null) {
                                binding.viewWarnDetailAllSimilar.setVisibility(View.GONE);
                                allSimilarState = 2;
                                if (firstSimilarState == 2) {
                                    binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                NewWarnSimilarResult warnSimilarResult = (NewWarnSimilarResult) result;
                                ArrayList<NewWarnSimilar> similarList = warnSimilarResult.getData();

                                // Same rendering as the first-review rows, but added to the
                                // all-database container.
                                if (similarList != null && similarList.size() > 0) {
                                    allSimilarState = 3;
                                    binding.tvWarnDetailNoData.setVisibility(View.GONE);
                                    binding.viewWarnDetailAllSimilar.setVisibility(View.VISIBLE);
                                    binding.rvWarnDetailAllSimilarData.removeAllViews();

                                    int listSize;
                                    if (similarList.size() < 2) {
                                        listSize = 1;
                                    } else {
                                        listSize = 2;
                                    }
                                    for (int i = 0; i < listSize; i++) {
                                        NewWarnSimilar similar = similarList.get(i);
                                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_similar_child, null);

                                        TextView tv_type = itemView.findViewById(R.id.tv_item_new_warn_similar_child_type);
                                        TextView tv_status = itemView.findViewById(R.id.tv_item_new_warn_similar_child_status);
                                        ImageView iv_image = itemView.findViewById(R.id.iv_item_new_warn_similar_child_image);
                                        TextView tv_name = itemView.findViewById(R.id.tv_item_new_warn_similar_child_name);
                                        TextView tv_applicant = itemView.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
                                        TextView tv_brand_type = itemView.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
                                        TextView tv_brand_id = itemView.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
                                        TextView tv_limit = itemView.findViewById(R.id.tv_item_new_warn_similar_child_dissent_limit);
                                        TextView tv_action = itemView.findViewById(R.id.tv_item_new_warn_similar_child_action);
                                        View view_action = itemView.findViewById(R.id.view_item_new_warn_similar_child_action);
                                        view_action.setVisibility(View.GONE);

                                        ApiHelper.loadImage(iv_image, similar.getTminfo().getTmLogoUrl());
                                        if (similar.get近似等级().equals("高")) {
                                            tv_type.setText("高度近似");
                                        } else if (similar.get近似等级().equals("低")) {
                                            tv_type.setText("一般近似");
                                        } else {
                                            tv_type.setText(similar.get近似等级());
                                        }
                                        tv_status.setText(similar.getTminfo().getStatusZh());
                                        tv_name.setText(similar.getTminfo().getTmName());
                                        tv_applicant.setText(similar.getTminfo().getApplicantCn());
                                        tv_brand_type.setText(TextUtil.getWarnFullTypeCode(similar.getTminfo().getIntCls()));
                                        tv_brand_id.setText(similar.getTminfo().getRegNo() + "/申请号");

                                        if (Util.isNullOrEmpty(similar.get异议绝限日期())) {
                                            tv_limit.setText("");
                                        }else {
                                            if (similar.getTminfo().getAnnouncementIssue() == 0) {
                                                tv_limit.setText("异议绝限期" + similar.get异议绝限日期());
                                            }else {
                                                tv_limit.setText(similar.getTminfo().getAnnouncementIssue() + "期公告(异议绝限期" + similar.get异议绝限日期() + ")");
                                            }
                                        }
                                        tv_action.setOnClickListener(this::openProductDetail);

                                        itemView.setOnClickListener(v -> openSimilarDetail(similar, v));

                                        binding.rvWarnDetailAllSimilarData.addView(itemView);

                                        if (i != listSize - 1) {
                                            View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                                            ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                            binding.rvWarnDetailAllSimilarData.addView(spaceView);
                                        }
                                    }
                                }else {
                                    binding.viewWarnDetailAllSimilar.setVisibility(View.GONE);
                                    allSimilarState = 2;
                                    if (firstSimilarState == 2) {
                                        binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        public void openSimilarDetail(NewWarnSimilar similar, View view) {
                            Intent intent = new Intent(mContext, SearchDetailActivity.class);
                            intent.putExtra("detailId", similar.getTminfo().getDetailId());
                            intent.putExtra("isNew", true);
                            startActivity(intent);
                        }
                    });
        } else {
            //申请人&代理公司 初审近似
            HashMap<String, Object> params = new HashMap<>();
            // Grouped request for applicant, agency and id tasks. warnType itself is sent as the
            // 申请人或代理公司或申请号 selector next to the keyword.
            params.put("pageNo", 0);
            params.put("pageSize", pageSize);
            if (warnType.equals("申请号")) {
                params.put("keyword", brandId);
            }else {
                params.put("keyword", warnName);
            }
            params.put("申请人或代理公司或申请号", warnType);
            params.put("类别", brandTypes);
            params.put("初审近似", 1);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似",
                    params, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {

                        // This error path shows the server message and marks no data, but leaves
                        // the first-review panel's visibility as it was.
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast(msg);
                            firstSimilarState = 2;
                            if (allSimilarState == 2) {
                                binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                            }
                        }


                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result == null) {
                                binding.viewWarnDetailFirstSimilar.setVisibility(View.GONE);
                                firstSimilarState = 2;
                                if (allSimilarState == 2) {
                                    binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                NewWarnSimilarGroupResult warnSimilarResult = (NewWarnSimilarGroupResult) result;
                                ArrayList<NewWarnSimilarGroup> similarList = warnSimilarResult.getData();

                                // Each group has an own mark (getSelf) and a list of risk marks
                                // (getOthers). Up to two groups are shown, the same as in the flat
                                // lists.
                                if (similarList != null && similarList.size() > 0) {
                                    firstSimilarState = 3;
                                    binding.tvWarnDetailNoData.setVisibility(View.GONE);
                                    binding.viewWarnDetailFirstSimilar.setVisibility(View.VISIBLE);
                                    binding.rvWarnDetailFirstSimilarData.removeAllViews();

                                    int listSize;
                                    if (similarList.size() < 2) {
                                        listSize = 1;
                                    } else {
                                        listSize = 2;
                                    }
                                    for (int i = 0; i < listSize; i++) {
                                        NewWarnSimilarGroup similar = similarList.get(i);
                                        // The group row layout has a horizontal container for the
                                        // risk marks, filled below.
                                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_similar, null);

                                        TextView tv_status = itemView.findViewById(R.id.tv_item_new_warn_similar_status);
                                        ImageView iv_image = itemView.findViewById(R.id.iv_item_new_warn_similar_image);
                                        TextView tv_name = itemView.findViewById(R.id.tv_item_new_warn_similar_name);
                                        TextView tv_brand_type = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_type);
                                        TextView tv_brand_id = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_id);
                                        TextView tv_brand_size = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_child_num);
                                        LinearLayout layout_brands = itemView.findViewById(R.id.view_item_new_warn_similar_childes);

                                        ApiHelper.loadImage(iv_image, similar.getSelf().getTmLogoUrl());
                                        tv_status.setText(similar.getSelf().getStatusZh());
                                        tv_name.setText(similar.getSelf().getTmName());
                                        tv_brand_type.setText(TextUtil.getWarnFullTypeCode(similar.getSelf().getIntCls()));
                                        tv_brand_id.setText(similar.getSelf().getRegNo() + "/申请号");
                                        // The risk-mark count label reads getOthers().size()
                                        // before the null check below.
                                        tv_brand_size.setText("风险标" + similar.getOthers().size());

                                        layout_brands.removeAllViews();
                                        // Each risk mark gets a horizontal card that opens its own
                                        // detail. Vertical spacers go only between cards.
                                        if (similar.getOthers() != null && similar.getOthers().size() > 0) {
                                            int size = similar.getOthers().size();
                                            for (int j = 0; j < similar.getOthers().size(); j++) {
                                                NewWarnSimilarOther other = similar.getOthers().get(j);
                                                View brandView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_similar_child_horizontal, null);

                                                TextView tv_child_type = brandView.findViewById(R.id.tv_item_new_warn_similar_child_type);
                                                TextView tv_child_status = brandView.findViewById(R.id.tv_item_new_warn_similar_child_status);
                                                ImageView iv_child_image = brandView.findViewById(R.id.iv_item_new_warn_similar_child_image);
                                                TextView tv_child_name = brandView.findViewById(R.id.tv_item_new_warn_similar_child_name);
                                                TextView tv_child_applicant = brandView.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
                                                TextView tv_child_brand_type = brandView.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
                                                TextView tv_child_brand_id = brandView.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
                                                TextView tv_child_limit = brandView.findViewById(R.id.tv_item_new_warn_similar_child_dissent_limit_time);

                                                ApiHelper.loadImage(iv_child_image, other.getTmInfo().getTmLogoUrl());
                                                if (other.getSimilarType().equals("高")) {
                                                    tv_child_type.setText("高度近似");
                                                } else if (other.getSimilarType().equals("低")) {
                                                    tv_child_type.setText("一般近似");
                                                } else {
                                                    tv_child_type.setText(other.getSimilarType());
                                                }
                                                tv_child_status.setText(other.getTmInfo().getStatusZh());
                                                tv_child_name.setText(other.getTmInfo().getTmName());
                                                tv_child_applicant.setText(other.getTmInfo().getApplicantCn());
                                                tv_child_brand_type.setText(TextUtil.getWarnFullTypeCode(other.getTmInfo().getIntCls()));
                                                tv_child_brand_id.setText(other.getTmInfo().getRegNo() + "/申请号");

                                                // Risk cards show only the objection deadline,
                                                // without the announcement issue number that the
                                                // flat rows add.
                                                if (Util.isNullOrEmpty(other.get异议绝限日期())) {
                                                    tv_child_limit.setText("");
                                                }else {
                                                    tv_child_limit.setText("异议绝限期" + other.get异议绝限日期());
                                                }

                                                brandView.setOnClickListener(v -> openOtherDetail(other, v));

                                                layout_brands.addView(brandView);

                                                if (j != similar.getOthers().size() - 1) {
                                                    View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space_vertical, null);
                                                    ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                                    layout_brands.addView(spaceView);
                                                }
                                            }
                                            // With a single risk card, a spacer and a full-height
                                            // "no more data" tile fill the rest of the horizontal
                                            // row.
                                            if (similar.getOthers().size() < 2) {
                                                View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space_vertical, null);
                                                ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                                layout_brands.addView(spaceView);
                                                View lastItem = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_child_no_more_data, null);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                layout_brands.addView(lastItem, params);
                                            }
                                        }

                                        // Tapping the group row outside the cards opens the
                                        // group's own mark; the cards open the risk marks.
                                        itemView.setOnClickListener(v -> openGroupDetail(similar, v));

                                        binding.rvWarnDetailFirstSimilarData.addView(itemView);

                                        // Spacers between group rows use the background colour,
                                        // while spacers inside a group use white.
                                        if (i != listSize - 1) {
                                            View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                                            ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));
                                            binding.rvWarnDetailFirstSimilarData.addView(spaceView);
                                        }
                                    }
                                }else {
                                    binding.viewWarnDetailFirstSimilar.setVisibility(View.GONE);
                                    firstSimilarState = 2;
                                    if (allSimilarState == 2) {
                                        binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        // Opens the detail screen for the group's own mark; isNew is passed along
                        // with the detailId.
                        public void openGroupDetail(NewWarnSimilarGroup other, View view) {
                            Intent intent = new Intent(mContext, SearchDetailActivity.class);
                            intent.putExtra("detailId", other.getSelf().getDetailId());
                            intent.putExtra("isNew", true);
                            startActivity(intent);
                        }

                        // Opens a risk mark's detail, the same way as the group row does for its
                        // own mark.
                        public void openOtherDetail(NewWarnSimilarOther other, View view) {
                            Intent intent = new Intent(mContext, SearchDetailActivity.class);
                            intent.putExtra("detailId", other.getTmInfo().getDetailId());
                            intent.putExtra("isNew", true);
                            startActivity(intent);
                        }
                    });

            //申请人&代理公司 全库近似
            HashMap<String, Object> similarParams = new HashMap<>();
            // All-database grouped request: the same parameters as the first-review one, without
            // 初审近似.
            similarParams.put("pageNo", 0);
            similarParams.put("pageSize", pageSize);
            if (warnType.equals("申请号")) {
                similarParams.put("keyword", brandId);
            }else {
                similarParams.put("keyword", warnName);
            }
            similarParams.put("申请人或代理公司或申请号", warnType);
            similarParams.put("类别", brandTypes);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/查询__申请人_代理公司_申请号__商标近似",
                    similarParams, NewWarnSimilarGroupResult.class, new MMObjectAdapter.DataHandler() {

                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            binding.viewWarnDetailAllSimilar.setVisibility(View.GONE);
                            allSimilarState = 2;
                            if (firstSimilarState == 2) {
                                binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result == null) {
                                binding.viewWarnDetailAllSimilar.setVisibility(View.GONE);
                                allSimilarState = 2;
                                if (firstSimilarState == 2) {
                                    binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                NewWarnSimilarGroupResult warnSimilarResult = (NewWarnSimilarGroupResult) result;
                                ArrayList<NewWarnSimilarGroup> similarList = warnSimilarResult.getData();

                                if (similarList != null && similarList.size() > 0) {
                                    allSimilarState = 3;
                                    binding.tvWarnDetailNoData.setVisibility(View.GONE);
                                    binding.viewWarnDetailAllSimilar.setVisibility(View.VISIBLE);
                                    binding.rvWarnDetailAllSimilarData.removeAllViews();

                                    int listSize;
                                    if (similarList.size() < 2) {
                                        listSize = 1;
                                    } else {
                                        listSize = 2;
                                    }
                                    for (int i = 0; i < listSize; i++) {
                                        NewWarnSimilarGroup similar = similarList.get(i);
                                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_similar, null);

                                        TextView tv_status = itemView.findViewById(R.id.tv_item_new_warn_similar_status);
                                        ImageView iv_image = itemView.findViewById(R.id.iv_item_new_warn_similar_image);
                                        TextView tv_name = itemView.findViewById(R.id.tv_item_new_warn_similar_name);
                                        TextView tv_brand_type = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_type);
                                        TextView tv_brand_id = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_id);
                                        TextView tv_brand_size = itemView.findViewById(R.id.tv_item_new_warn_similar_brand_child_num);
                                        LinearLayout layout_brands = itemView.findViewById(R.id.view_item_new_warn_similar_childes);

                                        ApiHelper.loadImage(iv_image, similar.getSelf().getTmLogoUrl());
                                        tv_status.setText(similar.getSelf().getStatusZh());
                                        tv_name.setText(similar.getSelf().getTmName());
                                        tv_brand_type.setText(TextUtil.getWarnFullTypeCode(similar.getSelf().getIntCls()));
                                        tv_brand_id.setText(similar.getSelf().getRegNo() + "/申请号");
                                        tv_brand_size.setText("风险标" + similar.getOthers().size());

                                        layout_brands.removeAllViews();
                                        if (similar.getOthers() != null && similar.getOthers().size() > 0) {
                                            int size = similar.getOthers().size();
                                            for (int j = 0; j < similar.getOthers().size(); j++) {
                                                NewWarnSimilarOther other = similar.getOthers().get(j);
                                                View brandView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_similar_child_horizontal, null);

                                                TextView tv_child_type = brandView.findViewById(R.id.tv_item_new_warn_similar_child_type);
                                                TextView tv_child_status = brandView.findViewById(R.id.tv_item_new_warn_similar_child_status);
                                                ImageView iv_child_image = brandView.findViewById(R.id.iv_item_new_warn_similar_child_image);
                                                TextView tv_child_name = brandView.findViewById(R.id.tv_item_new_warn_similar_child_name);
                                                TextView tv_child_applicant = brandView.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
                                                TextView tv_child_brand_type = brandView.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
                                                TextView tv_child_brand_id = brandView.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
                                                TextView tv_child_limit = brandView.findViewById(R.id.tv_item_new_warn_similar_child_dissent_limit_time);

                                                ApiHelper.loadImage(iv_child_image, other.getTmInfo().getTmLogoUrl());
                                                if (other.getSimilarType().equals("高")) {
                                                    tv_child_type.setText("高度近似");
                                                } else if (other.getSimilarType().equals("低")) {
                                                    tv_child_type.setText("一般近似");
                                                } else {
                                                    tv_child_type.setText(other.getSimilarType());
                                                }
                                                tv_child_status.setText(other.getTmInfo().getStatusZh());
                                                tv_child_name.setText(other.getTmInfo().getTmName());
                                                tv_child_applicant.setText(other.getTmInfo().getApplicantCn());
                                                tv_child_brand_type.setText(TextUtil.getWarnFullTypeCode(other.getTmInfo().getIntCls()));
                                                tv_child_brand_id.setText(other.getTmInfo().getRegNo() + "/申请号");

                                                if (Util.isNullOrEmpty(other.get异议绝限日期())) {
                                                    tv_child_limit.setText("");
                                                }else {
                                                    tv_child_limit.setText("异议绝限期" + other.get异议绝限日期());
                                                }

                                                // Same behaviour as openOtherDetail in the
                                                // first-review handler, written inline because this
                                                // handler has no such method.
                                                brandView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(mContext, SearchDetailActivity.class);
                                                        intent.putExtra("detailId", other.getTmInfo().getDetailId());
                                                        intent.putExtra("isNew", true);
                                                        startActivity(intent);
                                                    }
                                                });

                                                layout_brands.addView(brandView);

                                                if (j != similar.getOthers().size() - 1) {
                                                    View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space_vertical, null);
                                                    ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                                    layout_brands.addView(spaceView);
                                                }
                                            }
                                            if (similar.getOthers().size() < 2) {
                                                View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space_vertical, null);
                                                ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                                                layout_brands.addView(spaceView);
                                                View lastItem = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_child_no_more_data, null);
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                layout_brands.addView(lastItem, params);
                                            }
                                        }

                                        itemView.setOnClickListener(v -> openGroupDetail(similar, v));

                                        binding.rvWarnDetailAllSimilarData.addView(itemView);

                                        if (i != listSize - 1) {
                                            View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                                            ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                                                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));
                                            binding.rvWarnDetailAllSimilarData.addView(spaceView);
                                        }
                                    }
                                }else {
                                    binding.viewWarnDetailAllSimilar.setVisibility(View.GONE);
                                    allSimilarState = 2;
                                    if (firstSimilarState == 2) {
                                        binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        // Opens the own mark of a group in the all-database list.
                        public void openGroupDetail(NewWarnSimilarGroup similar, View view) {
                            Intent intent = new Intent(mContext, SearchDetailActivity.class);
                            intent.putExtra("detailId", similar.getSelf().getDetailId());
                            intent.putExtra("isNew", true);
                            startActivity(intent);
                        }
                    });
        }
    }

    //--------------------------------------------------商品信息接口------------------------------------------------
    //加载公告信息
    private void loadAnnouncements() {
        // Clears the container first, so both the cached path and the fetched path render into an
        // empty container.
        binding.viewWarnDetailAnnouncementData.removeAllViews();
        // A non-empty cache is rendered again without a request and leaves announcementState as it
        // was. An empty or null cache triggers a new fetch.
        if (announcements != null && announcements.size() > 0) {
            showAnnouncements();
        }else {
            // Marks loading, so updateNoDataView keeps the shared text hidden until this list
            // reports no data.
            announcementState = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNo", 0);
            params.put("pageSize", pageSize);
            // For 申请号 tasks the keyword is brandId; for every other kind it is warnName.
            if (warnType.equals("申请号")) {
                params.put("keyword", brandId);
            }else {
                params.put("keyword", warnName);
            }
            params.put("类别", brandTypes);
            params.put("申请人或代理公司或申请号", warnType);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/商标变化即所有类型公告",
                    params, NewWarnAnnouncementResult.class, new MMObjectAdapter.DataHandler() {

                        // A failure marks this list as empty and hides its panel. The shared text
                        // appears only if all four right-tab lists are empty.
                        @Override
                        public void onError(boolean serverError, int code, String msg) {

                            binding.viewWarnDetailAnnouncement.setVisibility(View.GONE);
                            announcementState = 2;
                            updateNoDataView();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            // A non-null result shows the panel and hides the shared text before
                            // the data is checked. An empty list then hides the panel again and
                            // reports no data.
                            if (result != null) {
                                binding.viewWarnDetailAnnouncement.setVisibility(View.VISIBLE);
                                binding.tvWarnDetailNoData.setVisibility(View.GONE);
                                NewWarnAnnouncementResult warnSimilarResult = (NewWarnAnnouncementResult) result;
                                announcements = warnSimilarResult.getData();

                                if (announcements != null && announcements.size() > 0) {
                                    announcementState = 3;
                                    showAnnouncements();
                                }else {
                                    binding.viewWarnDetailAnnouncement.setVisibility(View.GONE);
                                    announcementState = 2;
                                    updateNoDataView();
                                }

                            } else {
                                binding.viewWarnDetailAnnouncement.setVisibility(View.GONE);
                                announcementState = 2;
                                updateNoDataView();
                            }
                        }
                    });
        }
    }

    /**
     * Builds one card per cached announcement. The server limits the count through pageSize, and
     * the loop renders every entry received.
     */
    private void showAnnouncements() {
        for (int i = 0; i < announcements.size(); i++) {
            NewWarnAnnouncement announcement = announcements.get(i);
            View rightItemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_announcement, null);

            TextView tv_change_name = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_status);
            TextView tv_brand_status = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_brand_status);
            TextView tv_time = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_time);

            ImageView image = rightItemView.findViewById(R.id.iv_item_new_warn_announcement_image);
            TextView tv_name = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_name);
            TextView tv_type = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_brand_type);
            TextView tv_brand_id = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_brand_id);
            TextView tv_dow = rightItemView.findViewById(R.id.tv_item_new_warn_announcement_number);
            ImageView iv_see = rightItemView.findViewById(R.id.iv_item_new_warn_announcement_see);

            ApiHelper.loadImage(image, announcement.getTmInfo().getTmLogoUrl());
            // Shortens the announcement type label by replacing 商品商标 with 商标.
            tv_change_name.setText(announcement.get公告类型().replace("商品商标", "商标"));
            // Dates longer than ten characters are cut to their first ten, which drops any time
            // part; shorter values are shown unchanged.
            if (announcement.get公告日期().length() > 10) {
                tv_time.setText(announcement.get公告日期().substring(0, 10));
            }else {
                tv_time.setText(announcement.get公告日期());
            }
            tv_name.setText(announcement.getTmInfo().getTmName());
            tv_type.setText(TextUtil.getWarnFullTypeCode(announcement.getTmInfo().getIntCls()));
            tv_brand_status.setText(announcement.getTmInfo().getStatusZh());
            tv_brand_id.setText("申请号 " + announcement.getTmInfo().getRegNo());
            // An issue number that is empty or "0" shows nothing; any other value is shown in
            // parentheses with 期.
            if (Util.isNullOrEmpty(announcement.get公告期号()) || announcement.get公告期号().equals("0")) {
                tv_dow.setText("");
            }else {
                tv_dow.setText("（" + announcement.get公告期号() + "期）");
            }

            // The eye icon opens the announcement image for this issue. Tapping anywhere else on
            // the card opens the mark detail.
            iv_see.setOnClickListener(v -> onAnnouncementSeeClick(announcement, v));
            rightItemView.setOnClickListener((view) -> {
                Intent intent = new Intent(mContext, SearchDetailActivity.class);
                intent.putExtra("detailId", announcement.getTmInfo().getDetailId());
                intent.putExtra("isNew", true);
                startActivity(intent);
            });
            binding.viewWarnDetailAnnouncementData.addView(rightItemView);
            if (i != 1) {
                View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                binding.viewWarnDetailAnnouncementData.addView(spaceView);
            }
        }
    }

    /**
     * Passes the mark's detailId and this announcement's issue number, so the matching notice can
     * be found in the mark's notice list.
     */
    private void onAnnouncementSeeClick(NewWarnAnnouncement announcement, View view) {
        showNoticeDetail(announcement.getTmInfo().getDetailId(), announcement.get公告期号());
    }

    //显示公告缩略图
    private void showNoticeDetail(String detailId, String issue) {
        // Without an issue number there is nothing to match, so a toast is shown and no request is
        // sent.
        if (Util.isNullOrEmpty(issue)) {
            showToast("暂无公告数据");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("detailId", detailId);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.api.example/brand/brandSearchDetailByDetailId", params,
                BrandDetailResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        BrandDetailResult brandInfoResult = (BrandDetailResult) result;

                        ArrayList<BrandDetailNotice> noticeList = brandInfoResult.getNoticeList();

                        // Opens the first notice whose issue equals the given one. With no match,
                        // or a null list, nothing happens.
                        if (noticeList != null){
                            for (int i = 0; i < noticeList.size(); i++) {
                                if (noticeList.get(i).getIssue().equals(issue)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("noticeImageUrl", noticeList.get(i).getNoticeUrl());
                                    CommonActivityEx.startFragmentActivity(mContext, TmDetailNoticeFragment.class, bundle);
                                    break;
                                }
                            }
                        }
                    }

                    // Failures are ignored, so a tap that fails to load simply does nothing.
                    @Override
                    public void onError(boolean serverError, int code, String msg) {

                    }
                });
    }

    //加载商标变更
    private void loadChanges() {
        // Same cache, state and no-data pattern as the announcements, using changeList and
        // changeState.
        binding.viewWarnDetailChangeData.removeAllViews();
        if (changeList != null && changeList.size() > 0) {
            showChanges();
        }else {
            changeState = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNo", 0);
            params.put("pageSize", pageSize);
            // Unlike the announcements, the keyword here is always warnName, whatever the task
            // kind.
            params.put("keyword", warnName);
            params.put("类别", brandTypes);
            params.put("申请人或代理公司或申请号", warnType);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/商标变更",
                    params, NewWarnChangeResult.class, new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            binding.viewWarnDetailChange.setVisibility(View.GONE);
                            changeState = 2;
                            updateNoDataView();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result != null) {
                                NewWarnChangeResult warnSimilarResult = (NewWarnChangeResult) result;
                                changeList = warnSimilarResult.getList();

                                if (changeList != null && changeList.size() > 0) {
                                    changeState = 3;
                                    showChanges();
                                }else {
                                    binding.viewWarnDetailChange.setVisibility(View.GONE);
                                    changeState = 2;
                                    updateNoDataView();
                                }
                            } else {
                                binding.viewWarnDetailChange.setVisibility(View.GONE);
                                changeState = 2;
                                updateNoDataView();
                            }
                        }
                    });
        }
    }

    /**
     * Renders one change card per entry, showing either the address pair or the applicant pair
     * depending on the change type.
     */
    private void showChanges() {
        for (int i = 0; i < changeList.size(); i++) {
            NewWarnChange change = changeList.get(i);
            View rightItemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_change, null);

            ImageView image = rightItemView.findViewById(R.id.iv_item_new_warn_change_image);
            TextView tv_name = rightItemView.findViewById(R.id.tv_item_new_warn_change_name);
            TextView tv_type = rightItemView.findViewById(R.id.tv_item_new_warn_change_brand_type);
            TextView tv_brand_id = rightItemView.findViewById(R.id.tv_item_new_warn_change_brand_id);
            TextView tv_applicant_before = rightItemView.findViewById(R.id.tv_item_new_warn_change_applicant_before);
            TextView tv_applicant_after = rightItemView.findViewById(R.id.tv_item_new_warn_change_applicant_after);
            TextView tv_address_before = rightItemView.findViewById(R.id.tv_item_new_warn_change_address_before);
            TextView tv_address_after = rightItemView.findViewById(R.id.tv_item_new_warn_change_address_after);
            TextView tv_action = rightItemView.findViewById(R.id.tv_item_new_warn_change_action);
            View view_applicant = rightItemView.findViewById(R.id.view_item_new_warn_change_applicant);
            View view_address = rightItemView.findViewById(R.id.view_item_new_warn_change_address);
            View view_line = rightItemView.findViewById(R.id.view_item_new_warn_change_line);

            ApiHelper.loadImage(image, change.getTmLogoUrl());
            tv_name.setText(change.getTmName());
            tv_type.setText(TextUtil.getWarnFullTypeCode(change.getIntCls()));
            tv_brand_id.setText("申请号 " + change.getRegNo());
            // For an address change, the before and after texts go into the address block. The
            // applicant fields get the current applicant name on both sides, but their block is
            // hidden.
            if (change.get变更类型().equals("地址")) {
                view_line.setVisibility(View.GONE);
                view_applicant.setVisibility(View.GONE);
                view_address.setVisibility(View.VISIBLE);

                tv_address_before.setText(change.get变更前());
                tv_address_after.setText(change.get变更后());

                tv_applicant_before.setText(change.getApplicantCn());
                tv_applicant_after.setText(change.getApplicantCn());
            }else {
                // Any change type other than 地址 is shown as an applicant change, with the current
                // address in the hidden address fields.
                view_line.setVisibility(View.GONE);
                view_address.setVisibility(View.GONE);
                view_applicant.setVisibility(View.VISIBLE);

                tv_applicant_before.setText(change.get变更前());
                tv_applicant_after.setText(change.get变更后());

                tv_address_before.setText(change.getAddress());
                tv_address_after.setText(change.getAddress());
            }
            // The action button opens product AI10145, and tapping the card opens the mark detail.
            tv_action.setOnClickListener(this::openChangeProduct);
            rightItemView.setOnClickListener(v -> openChangeDetail(change, v));

            binding.viewWarnDetailChangeData.addView(rightItemView);
            if (i != 1) {
                View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                binding.viewWarnDetailChangeData.addView(spaceView);
            }
        }
    }

    /**
     * Opens the product detail screen for product AI10145 with product type 1, an empty team
     * number and type 0.
     */
    private void openChangeProduct(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("productNo", "AI10145");
        bundle.putInt("productType", 1);
        bundle.putString("teamNo", "");
        bundle.putInt("type", 0);
        ProductDetailActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Opens the mark detail for the change entry's detailId.
     */
    private void openChangeDetail(NewWarnChange change, View v) {
        Intent intent = new Intent(mContext, SearchDetailActivity.class);
        intent.putExtra("detailId", change.getDetailId());
        intent.putExtra("isNew", true);
        startActivity(intent);
    }

    //加载续展信息
    private void loadRenewals() {
        // Same cache, state and no-data pattern as the announcements, using renewList and
        // renewState.
        binding.viewWarnDetailRenewData.removeAllViews();
        if (renewList != null && renewList.size() > 0) {
            showRenewals();

        }else {
            renewState = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNo", 0);
            params.put("pageSize", pageSize);
            params.put("keyword", warnName);
            params.put("申请人或代理公司或申请号", warnType);
            // The 可续展或可宽展 selector is fixed to 可续展.
            params.put("可续展或可宽展", "可续展");
            params.put("类别", brandTypes);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/可续展宽展",
                    params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {

                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            binding.viewWarnDetailRenew.setVisibility(View.GONE);
                            renewState = 2;
                            updateNoDataView();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result != null) {
                                NewWarnRenewalResult warnSimilarResult = (NewWarnRenewalResult) result;
                                renewList = warnSimilarResult.getList();

                                if (renewList != null && renewList.size() > 0) {
                                    renewState = 3;
                                    showRenewals();
                                }else {
                                    binding.viewWarnDetailRenew.setVisibility(View.GONE);
                                    renewState = 2;
                                    updateNoDataView();
                                }
                            } else {
                                binding.viewWarnDetailRenew.setVisibility(View.GONE);
                                renewState = 2;
                                updateNoDataView();
                            }
                        }
                    });
        }
    }

    /**
     * Renders one renewal card per entry, with the exclusive-right period and the expiry date.
     */
    private void showRenewals() {
        for (int i = 0; i < renewList.size(); i++) {
            NewWarnBrand brand = renewList.get(i);
            View rightItemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_renewal, null);

            TextView tv_change_name = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_time_limit);
            ImageView image = rightItemView.findViewById(R.id.iv_item_new_warn_renewal_image);
            TextView tv_name = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_name);
            TextView tv_type = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_brand_type);
            TextView tv_brand_id = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_brand_id);
            TextView tv_end_time = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_end_time);
            TextView tv_action = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_action);
            TextView tv_status = rightItemView.findViewById(R.id.tv_item_new_warn_renewal_brand_status);

            ApiHelper.loadImage(image, brand.getTmLogoUrl());

            // Both ends of the right period are cut to ten characters when longer.
            // getPrivateStartDate and getPrivateEndDate must be non-null because length() is
            // called on them.
            tv_change_name.setText("专有权期限："
                    + (brand.getPrivateStartDate().length() > 10 ? brand.getPrivateStartDate().substring(0, 10) : brand.getPrivateStartDate())
                    + " - "
                    + (brand.getPrivateEndDate().length() > 10 ? brand.getPrivateEndDate().substring(0, 10) : brand.getPrivateEndDate()));

            tv_name.setText(brand.getTmName());
            tv_type.setText(TextUtil.getWarnFullTypeCode(brand.getIntCls()));
            tv_brand_id.setText("申请号 " + brand.getRegNo());
            tv_status.setText(brand.getStatusZh());

            if (brand.getPrivateEndDate().length() > 10) {
                tv_end_time.setText(brand.getPrivateEndDate().substring(0, 10) + "使用权到期");
            }else {
                tv_end_time.setText(brand.getPrivateEndDate() + "使用权到期");
            }

            // The action opens product AI10148, and tapping the card opens the mark detail.
            tv_action.setOnClickListener(this::openRenewProduct);

            rightItemView.setOnClickListener(v -> openRenewDetail(brand, v));

            binding.viewWarnDetailRenewData.addView(rightItemView);
            if (i != 1) {
                View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                binding.viewWarnDetailRenewData.addView(spaceView);
            }
        }
    }

    /**
     * Product detail for AI10148, with the same bundle fields as the other product buttons.
     */
    private void openRenewProduct(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("productNo", "AI10148");
        bundle.putInt("productType", 1);
        bundle.putString("teamNo", "");
        bundle.putInt("type", 0);
        ProductDetailActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Opens the mark detail for the renewal entry's detailId.
     */
    private void openRenewDetail(NewWarnBrand brand, View v) {
        Intent intent = new Intent(mContext, SearchDetailActivity.class);
        intent.putExtra("detailId", brand.getDetailId());
        intent.putExtra("isNew", true);
        startActivity(intent);
    }

    //加载可撤三信息
    private void loadRevokes() {
        // Same cache, state and no-data pattern as the announcements, using revokeList and
        // revokeState.
        binding.viewWarnDetailRevokeData.removeAllViews();
        if (revokeList != null && revokeList.size() > 0) {
            showRevokes();

        }else {
            revokeState = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNo", 0);
            params.put("pageSize", pageSize);
            params.put("keyword", warnName);
            params.put("申请人或代理公司或申请号", warnType);
            params.put("类别", brandTypes);
            // This endpoint's response is parsed as NewWarnRenewalResult, the same class used for
            // renewals, so both lists hold NewWarnBrand entries.
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/trademarkmonitor/可撤三",
                    params, NewWarnRenewalResult.class, new MMObjectAdapter.DataHandler() {

                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            binding.viewWarnDetailRevoke.setVisibility(View.GONE);
                            revokeState = 2;
                            updateNoDataView();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            if (result != null) {
                                NewWarnRenewalResult warnSimilarResult = (NewWarnRenewalResult) result;
                                revokeList = warnSimilarResult.getList();

                                if (revokeList != null && revokeList.size() > 0) {
                                    revokeState = 3;
                                    showRevokes();
                                }else {
                                    binding.viewWarnDetailRevoke.setVisibility(View.GONE);
                                    revokeState = 2;
                                    updateNoDataView();
                                }

                            } else {
                                binding.viewWarnDetailRevoke.setVisibility(View.GONE);
                                revokeState = 2;
                                updateNoDataView();
                            }
                        }
                    });
        }
    }

    /**
     * Renders one card per revocable mark, with the application, first-review and registration
     * dates and how long it has been in use.
     */
    private void showRevokes() {
        for (int i = 0; i < revokeList.size(); i++) {
            NewWarnBrand brand = revokeList.get(i);
            View rightItemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_warn_revoke, null);

            TextView tv_status = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_brand_status);
            TextView nv_use_time = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_use_time);
            ImageView image = rightItemView.findViewById(R.id.iv_item_new_warn_revoke_image);
            TextView tv_name = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_name);
            TextView tv_type = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_brand_type);
            TextView tv_brand_id = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_brand_id);
            TextView tv_time2 = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_apply_time);
            TextView tv_time3 = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_first_time);
            TextView tv_time4 = rightItemView.findViewById(R.id.tv_item_new_warn_revoke_reg_time);

            ApiHelper.loadImage(image, brand.getTmLogoUrl());
            tv_name.setText(brand.getTmName());
            tv_type.setText(TextUtil.getWarnFullTypeCode(brand.getIntCls()));
            tv_status.setText(brand.getStatusZh());
            tv_brand_id.setText("申请号 " + brand.getRegNo());

            // Each of the three dates is cut to ten characters when longer and followed by its
            // label; all three must be non-null.
            if (brand.getAppDate().length() > 10) {
                tv_time2.setText(brand.getAppDate().substring(0, 10) + "申请");
            }else {
                tv_time2.setText(brand.getAppDate() + "申请");
            }

            if (brand.getAnnouncementDate().length() > 10) {
                tv_time3.setText(brand.getAnnouncementDate().substring(0, 10) + "初审");
            }else {
                tv_time3.setText(brand.getAnnouncementDate() + "初审");
            }

            if (brand.getRegDate().length() > 10) {
                tv_time4.setText(brand.getRegDate().substring(0, 10) + "注册");
            }else {
                tv_time4.setText(brand.getRegDate() + "注册");
            }

            rightItemView.setOnClickListener(v -> openRevokeDetail(brand, v));
            // Usage time is counted from the application date. A value of 0 or less clears the
            // text, under 365 shows days (200 gives 200天), and 365 or more shows whole years (400
            // gives 1年).
            int useDay = Util.getUseDay(brand.getAppDate());
            if (useDay <= 0) {
                nv_use_time.setText("");
            }else {
                if (useDay < 365) {
                    nv_use_time.setText("使用时长" + useDay + "天");
                }else {
                    nv_use_time.setText("使用时长" + useDay / 365 + "年");
                }
            }

            binding.viewWarnDetailRevokeData.addView(rightItemView);
            if (i != 1) {
                View spaceView = LayoutInflater.from(mContext).inflate(R.layout.view_warn_similar_item_space, null);
                ((TextView) spaceView.findViewById(R.id.tv_warn_similar_space))
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                binding.viewWarnDetailRevokeData.addView(spaceView);
            }
        }
    }

    /**
     * Opens the mark detail for the revocable entry's detailId.
     */
    private void openRevokeDetail(NewWarnBrand brand, View v) {
        Intent intent = new Intent(mContext, SearchDetailActivity.class);
        intent.putExtra("detailId", brand.getDetailId());
        intent.putExtra("isNew", true);
        startActivity(intent);
    }

    /**
     * Shows the shared text only when all four right-tab lists report no data (state 2). Any list
     * still loading or holding data keeps it hidden.
     */
    private void updateNoDataView() {
        if (announcementState == 2 && changeState == 2 && renewState == 2 && revokeState == 2) {
            binding.tvWarnDetailNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvWarnDetailNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 16 is the one payForRights passes to getPayConfig.
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                // haveRights is set before dismiss so that onRightsDismiss sees true and keeps the
                // activity open. The storage flag tells whoever returns to the previous screen
                // that rights were added.
                haveRights = true;
                rightsDialog.dismiss();
                SharedStorage.inst().setDetailAddWarnBack(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree; later binding access would throw.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so the purchase sheet cannot open after the fragment is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A purchase finished elsewhere sets the shared flag. This marks rights as held, closes
        // the sheet or stops the timer, and clears the flag so it is handled only once.
        if (SharedStorage.inst().getWarnNoticeBuyRights()) {
            haveRights = true;
            if (rightsDialog != null) {
                rightsDialog.dismiss();
            }
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            SharedStorage.inst().setWarnNoticeBuyRights(false);
            SharedStorage.inst().setDetailAddWarnBack(true);
        }
    }


    //---------------------------------------------------------------支付--------------------------------------------

    private void showAllSimilarIntro(View view) {
        // Type 2 is used for the all-database intro and type 1 for the first-review intro.
        WarnRiskIntroDialog dialog = new WarnRiskIntroDialog(mContext, 2);
        dialog.show();
    }

    private void showFirstSimilarIntro(View view) {
        WarnRiskIntroDialog dialog = new WarnRiskIntroDialog(mContext, 1);
        dialog.show();
    }

    //打开企业整合
    private void openBusinessSearch(View view) {
        // Opens an external company search page in a web fragment, with warnName appended to the
        // URL as the search text.
        Bundle bundle = new Bundle();
        bundle.putString("startUrl", "https://www.qixintong.cn/h5/#/pages/search/search?skin=qds&utm_source=qds&search=" + warnName);
        CommonActivity.startFragmentActivity(mContext, BusinessSearchFragment.class, bundle);
    }

    /**
     * Opens the applicant analysis for warnName; the contact sheet opens the same screen after
     * closing itself.
     */
    private void openApplicantAnalyse(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicantName", warnName);
        CommonActivityEx.startFragmentActivity(mContext, ApplicantWarnAnalyseFragment.class, bundle);
    }

    //首次近似
    private void orderFirstSimilar(View view) {
        // Maps the task kind to the order page's thingType and bizName. For example, a 商标名称 task
        // named ABC with classes "9,35" sends tmname and "ABC_9,35". A 申请号 task sends brandId, and
        // other unmatched kinds send agency.
        String bizName = warnName;
        String thingType;
        if (warnType.equals("申请人")) {
            thingType = "applicant";
        }else if (warnType.equals("商标名称")) {
            bizName = warnName + "_" + brandTypes;
            thingType = "tmname";
        } else if (warnType.equals("申请号")) {
            bizName = brandId;
            thingType = "申请号任务";
        }else {
            thingType = "agency";
        }

        Bundle bundle = new Bundle();
        // needPay is 1 when rights are missing and 0 otherwise. jkName selects the first-review
        // section of the order page.
        bundle.putString("WebUrl", "https://h5.api.example/bizjc/bizjc.html?hid=&" +
                "thingType=" + thingType + "&jkName=初审近似&bizName_type=" + bizName + "&taskId=" + taskId + "&needPay=" + (!haveRights ? 1 : 0));
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    //全库近似
    private void orderAllSimilar(View view) {
        // Same mapping as orderFirstSimilar; only jkName changes, to the all-database section.
        String bizName = warnName;
        String thingType;
        if (warnType.equals("申请人")) {
            thingType = "applicant";
        }else if (warnType.equals("商标名称")) {
            bizName = warnName + "_" + brandTypes;
            thingType = "tmname";
        } else if (warnType.equals("申请号")) {
            bizName = brandId;
            thingType = "申请号任务";
        }else {
            thingType = "agency";
        }

        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.api.example/bizjc/bizjc.html?hid=&" +
                "thingType=" + thingType + "&jkName=全库近似&bizName_type=" + bizName + "&taskId=" + taskId + "&needPay=" + (!haveRights ? 1 : 0));
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    //商标变化
    private void orderAnnouncement(View view) {
        // Same thingType and bizName mapping; jkName selects the announcement-change section.
        String bizName = warnName;
        String thingType;
        if (warnType.equals("申请人")) {
            thingType = "applicant";
        }else if (warnType.equals("商标名称")) {
            bizName = warnName + "_" + brandTypes;
            thingType = "tmname";
        } else if (warnType.equals("申请号")) {
            bizName = brandId;
            thingType = "申请号任务";
        }else {
            thingType = "agency";
        }

        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.api.example/bizjc/bizjc.html?hid=&" +
                "thingType=" + thingType + "&jkName=商标变化&bizName_type=" + bizName + "&taskId=" + taskId + "&needPay=" + (!haveRights ? 1 : 0));
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    //商标变更
    private void orderChange(View view) {
        // Same mapping; jkName selects the change section.
        String bizName = warnName;
        String thingType;
        if (warnType.equals("申请人")) {
            thingType = "applicant";
        }else if (warnType.equals("商标名称")) {
            bizName = warnName + "_" + brandTypes;
            thingType = "tmname";
        } else if (warnType.equals("申请号")) {
            bizName = brandId;
            thingType = "申请号任务";
        }else {
            thingType = "agency";
        }

        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.api.example/bizjc/bizjc.html?hid=&" +
                "thingType=" + thingType + "&jkName=商标变更&bizName_type=" + bizName + "&taskId=" + taskId + "&needPay=" + (!haveRights ? 1 : 0));
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    //可续展
    private void orderRenewal(View view) {
        // Same mapping; jkName selects the renewal section.
        String bizName = warnName;
        String thingType;
        if (warnType.equals("申请人")) {
            thingType = "applicant";
        }else if (warnType.equals("商标名称")) {
            bizName = warnName + "_" + brandTypes;
            thingType = "tmname";
        } else if (warnType.equals("申请号")) {
            bizName = brandId;
            thingType = "申请号任务";
        }else {
            thingType = "agency";
        }

        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.api.example/bizjc/bizjc.html?hid=&" +
                "thingType=" + thingType + "&jkName=可续展&bizName_type=" + bizName + "&taskId=" + taskId + "&needPay=" + (!haveRights ? 1 : 0));
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    //可撤三
    private void orderRevoke(View view) {
        // Same mapping; jkName selects the revocation section.
        String bizName = warnName;
        String thingType;
        if (warnType.equals("申请人")) {
            thingType = "applicant";
        }else if (warnType.equals("商标名称")) {
            bizName = warnName + "_" + brandTypes;
            thingType = "tmname";
        } else if (warnType.equals("申请号")) {
            bizName = brandId;
            thingType = "申请号任务";
        }else {
            thingType = "agency";
        }

        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.api.example/bizjc/bizjc.html?hid=&" +
                "thingType=" + thingType + "&jkName=可撤三&bizName_type=" + bizName + "&taskId=" + taskId + "&needPay=" + (!haveRights ? 1 : 0));
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Builds the purchase sheet from rightsProducts, prices the first product for brandCount units
     * and shows it. Without products it returns before assigning rightsDialog.
     */
    private void showRightsDialog() {
        if (rightsProducts == null || rightsProducts.size() < 1) {
            return;
        }
        rightsDialog = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_brand_warn_buy_rights, null);
        rightsDialog.setContentView(view);
        // Back press and outside taps do not close the sheet. Only the close icon, a payment
        // result or a purchase seen in onResume dismisses it.
        rightsDialog.setCancelable(false);
        rightsDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        ImageView iv_close = view.findViewById(R.id.iv_dialog_warn_buy_rights_close);
        iv_close.setOnClickListener(this::dismissRightsDialog);
        View view_see_brand = view.findViewById(R.id.iv_dialog_warn_buy_rights_see_brand);
        LinearLayout view_brand_list = view.findViewById(R.id.view_dialog_warn_buy_rights_brand_list);
        view_see_brand.setOnClickListener(v -> toggleBrandList(view_brand_list, v));
        TextView tv_task_num = view.findViewById(R.id.tv_dialog_warn_buy_rights_task_num);
        TextView tv_brand_num = view.findViewById(R.id.tv_dialog_warn_buy_rights_brand_num);
        View view_product1 = view.findViewById(R.id.view_dialog_warn_buy_rights_product_one);
        TextView tv_product1_time = view.findViewById(R.id.tv_dialog_warn_buy_rights_product_one_time);
        TextView tv_product1_price = view.findViewById(R.id.tv_dialog_warn_buy_rights_product_one_price);
        View view_product2 = view.findViewById(R.id.view_dialog_warn_buy_rights_product_two);
        TextView tv_product2_time = view.findViewById(R.id.tv_dialog_warn_buy_rights_product_two_time);
        TextView tv_product2_price = view.findViewById(R.id.tv_dialog_warn_buy_rights_product_two_price);
        View view_product3 = view.findViewById(R.id.view_dialog_warn_buy_rights_product_three);
        TextView tv_product3_time = view.findViewById(R.id.tv_dialog_warn_buy_rights_product_three_time);
        TextView tv_product3_price = view.findViewById(R.id.tv_dialog_warn_buy_rights_product_three_price);
        TextView tv_total_price = view.findViewById(R.id.tv_dialog_warn_buy_rights_total_price);
        TextView tv_save_price = view.findViewById(R.id.tv_dialog_warn_buy_rights_money_save);
        TextView tv_discount_intro = view.findViewById(R.id.tv_dialog_warn_buy_rights_discount_intro);
        View view_discount_see = view.findViewById(R.id.view_dialog_warn_buy_rights_see_discount);
        ImageView iv_discount = view.findViewById(R.id.iv_dialog_warn_buy_rights_discount_status);
        View view_discount_detail = view.findViewById(R.id.view_dialog_warn_buy_rights_discount_detail);
        View view_create_order = view.findViewById(R.id.view_dialog_warn_buy_rights_create_order);
        TextView tv_price_notes1 = view.findViewById(R.id.tv_dialog_warn_buy_rights_price_notes);

        view_create_order.setOnClickListener(this::buyRights);
        view_discount_see.setOnClickListener(v -> toggleArrow(view_discount_detail, iv_discount, v));

        // Holds the single summary line shown in the collapsible task list.
        ArrayList<String> brands = new ArrayList<>();
        String unit;
        // Applicants are priced per trademark with a volume discount. Other kinds are priced per
        // class with no discount, and the discount views are hidden for them.
        if (warnType.equals("申请人")) {
            tv_price_notes1.setText("2.计费方式统一按商标件数计费;");
            tv_discount_intro.setVisibility(View.VISIBLE);
            view_discount_see.setVisibility(View.VISIBLE);

            tv_task_num.setText("监测申请人1个");
            brands.add(warnName + "（共计" + brandCount + "件）");

            // Above 10 trademarks the count is followed by the discount level, for example 30
            // trademarks shows 9折.
            if (brandCount <= 10) {
                tv_brand_num.setText("共计商标：" + brandCount + "件");
            }else {
                tv_brand_num.setText("共计商标：" + brandCount + "件" + "（按单价" + getDiscountNum(brandCount) + "折计费）");
            }
            unit = "/件商标";
        }else {
            tv_price_notes1.setText("2.计费方式统一按商标类别数计费;");
            tv_discount_intro.setVisibility(View.GONE);
            view_discount_see.setVisibility(View.GONE);
            view_discount_detail.setVisibility(View.GONE);

            tv_task_num.setText("监测商标1个");
            // The class count replaces brandCount, so "9,25,35" prices 3 units.
            String[] types = brandTypes.split(",");
            brandCount = types.length;
            brands.add(warnName + "（共计" + types.length + "类）");
            tv_brand_num.setText("共计类别：" + brandCount + "类");
            unit = "/类商标";
        }

        view_brand_list.removeAllViews();
        for (int i = 0; i < brands.size(); i++) {
            TextView tv_brand = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_applicant_warn_add_company_pop_item, null);
            tv_brand.setText(brands.get(i));
            view_brand_list.addView(tv_brand);
        }

        // The charge of the product with getYears() equal to 1 becomes the yearly base price. If
        // several match, the last one wins; if none match, the 990 default stays.
        for (int i = 0; i < rightsProducts.size(); i++) {
            if (rightsProducts.get(i).getYears() == 1) {
                yearCharge = rightsProducts.get(i).getCharge();
            }
        }

        // The first product starts selected, and its total also sets actualCharge for payment.
        selectedProductNo = rightsProducts.get(0).getProductNo();
        tv_total_price.setText("¥" + Util.centToYuan(calcCharge(brandCount, 0)));
        // Savings per unit are the yearly price times the years minus the product's charge,
        // multiplied by units. For example, 990 cents × 3 years − 2500 leaves 470, and two units
        // save 940 cents. Zero or less hides the text.
        long saveCharge = brandCount * (yearCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge());
        if (saveCharge > 0) {
            tv_save_price.setVisibility(View.VISIBLE);
            tv_save_price.setText("（已省¥" + Util.centToYuan(saveCharge) + "）");
        }else {
            tv_save_price.setVisibility(View.GONE);
        }

        // Three or more products fill all three tiles. Two products hide the third tile and one
        // product hides two; INVISIBLE keeps their space in the layout.
        if (rightsProducts.size() >= 3) {
            view_product1.setVisibility(View.VISIBLE);
            view_product2.setVisibility(View.VISIBLE);
            view_product3.setVisibility(View.VISIBLE);

            // The duration label is the character before the first 年 plus 年, so a name containing
            // "3年" shows "3年". The name must contain 年 after at least one character.
            tv_product1_time.setText(rightsProducts.get(0).getProductName().substring(rightsProducts.get(0).getProductName().indexOf("年") - 1, rightsProducts.get(0).getProductName().indexOf("年") + 1));
            tv_product1_price.setText("¥" + Util.centToYuan(rightsProducts.get(0).getCharge()) + unit);

            tv_product2_time.setText(rightsProducts.get(1).getProductName().substring(rightsProducts.get(1).getProductName().indexOf("年") - 1, rightsProducts.get(1).getProductName().indexOf("年") + 1));
            tv_product2_price.setText("¥" + Util.centToYuan(rightsProducts.get(1).getCharge()) + unit);

            tv_product3_time.setText(rightsProducts.get(2).getProductName().substring(rightsProducts.get(2).getProductName().indexOf("年") - 1, rightsProducts.get(2).getProductName().indexOf("年") + 1));
            tv_product3_price.setText("¥" + Util.centToYuan(rightsProducts.get(2).getCharge()) + unit);
        }else if (rightsProducts.size() == 2) {
            view_product1.setVisibility(View.VISIBLE);
            view_product2.setVisibility(View.VISIBLE);
            view_product3.setVisibility(View.INVISIBLE);

            tv_product1_time.setText(rightsProducts.get(0).getProductName().substring(rightsProducts.get(0).getProductName().indexOf("年") - 1, rightsProducts.get(0).getProductName().indexOf("年") + 1));
            tv_product1_price.setText("¥" + Util.centToYuan(rightsProducts.get(0).getCharge()) + unit);

            tv_product2_time.setText(rightsProducts.get(1).getProductName().substring(rightsProducts.get(1).getProductName().indexOf("年") - 1, rightsProducts.get(1).getProductName().indexOf("年") + 1));
            tv_product2_price.setText("¥" + Util.centToYuan(rightsProducts.get(1).getCharge()) + unit);
        }else {
            view_product1.setVisibility(View.VISIBLE);
            view_product2.setVisibility(View.INVISIBLE);
            view_product3.setVisibility(View.INVISIBLE);

            tv_product1_time.setText(rightsProducts.get(0).getProductName().substring(rightsProducts.get(0).getProductName().indexOf("年") - 1, rightsProducts.get(0).getProductName().indexOf("年") + 1));
            tv_product1_price.setText("¥" + Util.centToYuan(rightsProducts.get(0).getCharge()) + unit);
        }

        // Each tile shares the total and savings views. Tile 2 or 3 needs at least two or three
        // products, which only the visible tiles ensure.
        view_product1.setOnClickListener(v -> selectFirstProduct(view_product1, view_product2, view_product3, tv_total_price, tv_save_price, v));
        view_product2.setOnClickListener(v -> selectSecondProduct(view_product1, view_product2, view_product3, tv_total_price, tv_save_price, v));
        view_product3.setOnClickListener(v -> selectThirdProduct(view_product1, view_product2, view_product3, tv_total_price, tv_save_price, v));

        // Dismissing the sheet while rights are still missing finishes the activity.
        rightsDialog.setOnDismissListener(this::onRightsDismiss);

        rightsDialog.show();
    }

    /**
     * Closing with the icon goes through the dismiss listener, which leaves the screen unless
     * rights are held.
     */
    private void dismissRightsDialog(View view) {
        rightsDialog.dismiss();
    }

    /**
     * Toggles the brand summary list open or closed each time it is tapped.
     */
    private void toggleBrandList(LinearLayout view, View v) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the discount detail and flips the arrow icon to match its state.
     */
    private void toggleArrow(View view_discount_detail, ImageView iv_discount, View v) {
        if (view_discount_detail.getVisibility() == View.VISIBLE) {
            view_discount_detail.setVisibility(View.GONE);
            iv_discount.setImageResource(R.drawable.icon_small_orange_arrow_down);
        }else {
            view_discount_detail.setVisibility(View.VISIBLE);
            iv_discount.setImageResource(R.drawable.icon_small_orange_arrow_up);
        }
    }

    /**
     * Returns the discount in tenths by unit count: up to 10 gives 10, up to 50 gives 9, up to 200
     * gives 8, up to 1000 gives 7, up to 5000 gives 6, and more gives 5.
     */
    public int getDiscountNum(int number) {
        if (number <= 10) {
            return 10;
        }else if (number <= 50) {
            return 9;
        }else if (number <= 200) {
            return 8;
        }else if (number <= 1000) {
            return 7;
        }else if (number <= 5000) {
            return 6;
        }else {
            return 5;
        }
    }

    /**
     * Prices the product at the given index for number units and stores the result in
     * actualCharge, which payForRights sends.
     */
    private long calcCharge(int number, int product) {
        int discount = getDiscountNum(number);

        if (warnType.equals("申请人")) {
            // Applicants pay units × unit charge × discount / 10. For example, 30 × 990 × 9 / 10 =
            // 26730 cents; the integer division drops any fraction.
            actualCharge = (number * rightsProducts.get(product).getCharge() * discount) / 10;
        } else {
            // Non-applicant tasks pay units × unit charge with no discount.
            actualCharge = (number * rightsProducts.get(product).getCharge());
        }

        return actualCharge;
    }

    private void buyRights(View v) {
        payForRights();
    }

    //为分
    private void payForRights() {
        // Creates the order with the last computed actualCharge, the unit count and the selected
        // product number. The base product id always comes from the first product.
        HashMap<String, Object> params = new HashMap<>();
        params.put("actualCharge", actualCharge);
        params.put("number", brandCount);
        params.put("productBaseId", rightsProducts.get(0).getBaseProductId());
        params.put("productNo", selectedProductNo);
        params.put("userId", LoginInfo.inst().getUid());

        List<Map<String, Object>> taskParamList = new ArrayList<>();

        // Sends a single task entry. taskType is 0 for applicants, 1 for brand-name tasks and 2
        // for other kinds; non-applicant kinds count the classes in brandTypes.
        if (warnType.equals("申请人")) {
            HashMap<String, Object> taskParam = new HashMap<>();
            taskParam.put("taskId", taskId);
            taskParam.put("taskName", warnName);
            taskParam.put("taskType", 0);
            taskParam.put("number", brandCount);
            taskParamList.add(taskParam);
        }else {
            HashMap<String, Object> taskParam = new HashMap<>();
            taskParam.put("taskId", taskId);
            taskParam.put("taskName", warnName);
            if (warnType.equals("商标名称")) {
                taskParam.put("taskType", 1);
                taskParam.put("number", brandTypes.split(",").length);
            }else {
                taskParam.put("taskType", 2);
                taskParam.put("number", brandTypes.split(",").length);
            }
            taskParamList.add(taskParam);
        }

        // The task list is sent as one JSON string under taskParam, not as nested parameters.
        Gson gson = new Gson();
        String json = gson.toJson(taskParamList);
        params.put("taskParam", json);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://phoenix.api.example/account/userRechargeOrder",
                params, AnalyseReportOrderResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        rightsDialog.dismiss();

                        // The order result supplies the amount actually charged and the order
                        // number for the payment bundle.
                        AnalyseReportOrderResult analyseReportOrderResult = (AnalyseReportOrderResult) result;

                        long actualCharge = analyseReportOrderResult.getActualCharge();
                        String orderNo = analyseReportOrderResult.getOrderNo();

                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 1);
                        bundle.putLong("price", actualCharge);
                        bundle.putString("orderNo", orderNo);
                        bundle.putString("body", "商标监测服务特权");
                        bundle.putString("orderOwner", LoginInfo.inst().getPhoneNum());

                        // Starts payment for the receive id with request code 16, which
                        // onActivityResult checks to unlock rights.
                        getPayConfig(bundle, analyseReportOrderResult.getReceiveId(), 16, false);
                    }
                });
    }

    /**
     * Does nothing if the first product is already selected. Otherwise it highlights tile 1,
     * prices product 0 and shows its savings.
     */
    private void selectFirstProduct(View view_product1, View view_product2, View view_product3, TextView tv_total_price, TextView tv_save_price, View v) {
        if (!selectedProductNo.equals(rightsProducts.get(0).getProductNo())) {
            selectedProductNo = rightsProducts.get(0).getProductNo();
            view_product1.setBackgroundResource(R.drawable.image_square_chose_background);
            view_product2.setBackgroundResource(R.drawable.shape_gray_line_box);
            view_product3.setBackgroundResource(R.drawable.shape_gray_line_box);
            tv_total_price.setText("¥" + Util.centToYuan(calcCharge(brandCount, 0)));

            //省了
            long saveCharge = brandCount * (yearCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge());
            if (saveCharge > 0) {
                tv_save_price.setVisibility(View.VISIBLE);
                tv_save_price.setText("（已省¥" + Util.centToYuan(saveCharge) + "）");
            }else {
                tv_save_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Highlights tile 2 and prices product 1. The savings line uses the first product's years and
     * charge, with the wording for monitoring that many years.
     */
    private void selectSecondProduct(View view_product1, View view_product2, View view_product3, TextView tv_total_price, TextView tv_save_price, View v) {
        if (!selectedProductNo.equals(rightsProducts.get(1).getProductNo())) {
            selectedProductNo = rightsProducts.get(1).getProductNo();
            view_product1.setBackgroundResource(R.drawable.shape_gray_line_box);
            view_product2.setBackgroundResource(R.drawable.image_square_chose_background);
            view_product3.setBackgroundResource(R.drawable.shape_gray_line_box);
            tv_total_price.setText("¥" + Util.centToYuan(calcCharge(brandCount, 1)));

            //省了
            long saveCharge = brandCount * (yearCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge());
            if (saveCharge > 0) {
                tv_save_price.setVisibility(View.VISIBLE);
                tv_save_price.setText("（监测" + rightsProducts.get(0).getYears() + "年可省¥" + Util.centToYuan(saveCharge) + "）");
            }else {
                tv_save_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Highlights tile 3 and prices product 2. The savings text is computed and worded the same way
     * as for tile 2.
     */
    private void selectThirdProduct(View view_product1, View view_product2, View view_product3, TextView tv_total_price, TextView tv_save_price, View v) {
        if (!selectedProductNo.equals(rightsProducts.get(2).getProductNo())) {
            selectedProductNo = rightsProducts.get(2).getProductNo();
            view_product1.setBackgroundResource(R.drawable.shape_gray_line_box);
            view_product2.setBackgroundResource(R.drawable.shape_gray_line_box);
            view_product3.setBackgroundResource(R.drawable.image_square_chose_background);
            tv_total_price.setText("¥" + Util.centToYuan(calcCharge(brandCount, 2)));

            //省了
            long saveCharge = brandCount * (yearCharge * rightsProducts.get(0).getYears() - rightsProducts.get(0).getCharge());
            if (saveCharge > 0) {
                tv_save_price.setVisibility(View.VISIBLE);
                tv_save_price.setText("（监测" + rightsProducts.get(0).getYears() + "年可省¥" + Util.centToYuan(saveCharge) + "）");
            }else {
                tv_save_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every dismissal. Without rights the host activity is finished, so the detail screen
     * stays closed to users who have not bought rights.
     */
    private void onRightsDismiss(DialogInterface dialog) {
        if (!haveRights) {
            getActivityNonNull().finish();
        }
    }

    //-------------------------------------------------------品牌信息----------------------------------------------------------

    //申请号获取申请人名称
    private void loadBrandApplicantInfo() {
        // Fetches applicant and status for a multi-id task from the first id only, the text before
        // the first comma: "123,456" queries "123". The classes are passed as typeCode.
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", brandId.substring(0, brandId.indexOf(",")));
        params.put("typeCode", brandTypes);
        params.put("field", "data_id");
        params.put("page", 0);
        params.put("pageSize", 1);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.api.example/brand/brandSearch", params,
                BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        BrandSearchResult brandSearchInfoResult = (BrandSearchResult) result;

                        ArrayList<BrandSearchItem> brandSearchItemList = brandSearchInfoResult.getItems();

                        // Only the first search hit is used; with no hits the header fields keep
                        // their defaults.
                        if (brandSearchItemList != null && brandSearchItemList.size() > 0) {
                            BrandSearchItem brandItem = brandSearchItemList.get(0);
                            binding.tvNewWarnDetailApplicant.setText(brandItem.getApplicantCn());
                            binding.tvNewWarnDetailBrandStatus.setText(brandItem.getStatusZh());
                        }
                    }
                });
    }

    /**
     * Single-id lookup with no class filter. It fills the applicant, the id line and the status
     * from the first hit.
     */
    private void loadSingleBrandInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("q", brandId);
        params.put("typeCode", "");
        params.put("field", "data_id");
        params.put("page", 0);
        params.put("pageSize", 1);

        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://brand-phoenix.api.example/brand/brandSearch", params,
                BrandSearchResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object result) {
                        BrandSearchResult brandSearchInfoResult = (BrandSearchResult) result;

                        ArrayList<BrandSearchItem> brandSearchItemList = brandSearchInfoResult.getItems();

                        if (brandSearchItemList != null && brandSearchItemList.size() > 0) {
                            BrandSearchItem brandItem = brandSearchItemList.get(0);
                            binding.tvNewWarnDetailApplicant.setText(brandItem.getApplicantCn());
                            binding.tvNewWarnDetailBrandId.setText("申请号 " + brandId);
                            binding.tvNewWarnDetailBrandStatus.setText(brandItem.getStatusZh());

                            // With a single class, the id header shows the formatted class name
                            // from the hit's getIntCls, which must parse as an integer. Several
                            // classes keep the text set by initBrandHeader.
                            if (!brandTypes.contains(",")) {
                                binding.tvNewWarnDetailBrandIdType.setText(
                                        TextUtil.getWarnFullTypeNameWithSpace(Integer.parseInt(brandItem.getIntCls())));
                            }
                        }
                    }
                });
    }
}
