/*
 * Lets the user fill in or edit the applicant for an order, switching the form between a person
 * (type 0) and a company (type 1) and checking the fields before moving on. On first display it
 * defaults to company and, when no applicant is held yet, requests the user's saved applicant
 * list; once an applicant is held, the form is refilled from it. onPause copies the form into the
 * applicant field and onResume copies it back, so edits survive leaving and returning to the page.
 * onResume also refreshes four attachment status labels from the host activity. nextStep validates
 * the form and passes a new applicant to the host in a Bundle.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.ApplicantListCallback2;
import com.dream.ipm.ApplicantTypeCheckedListener;
import com.dream.ipm.ApplicantsMenuClickListener;
import com.dream.ipm.IdCardImageClickListener;
import com.dream.ipm.LicenseImageClickListener;
import com.dream.ipm.PriorityImageClickListener;
import com.dream.ipm.ProxyImageClickListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.ApplicantListModel;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Must be hosted by ApplyOrderEditActivity, because onResume, updateAttachmentStatus and nextStep
 * all cast getActivity() to it and would throw ClassCastException under any other host.
 */
public class OrderApplicantEditFragment extends BaseFragment {
    /**
     * View fields are filled by the view binder and reset to null when the view is destroyed; the
     * public ones can also be reached from other classes.
     */
    @Bind(R.id.rb_tm_apply_applicant_company)
    public RadioButton rbTmApplyApplicantCompany;
    @Bind(R.id.rb_tm_apply_applicant_person)
    RadioButton rbTmApplyApplicantPerson;
    //------------------公司名称、个人姓名-------------------------------
    @Bind(R.id.tv_tm_apply_applicant_name_title)
    public TextView tvTmApplyApplicantNameTitle;
    @Bind(R.id.rg_tm_apply_applicant)
    RadioGroup rgTmApplyApplicant;

    @Bind(R.id.et_tm_apply_applicant_name)
    EditText etTmApplyApplicantName;
    @Bind(R.id.et_tm_apply_applicant_company_address)
    EditText etTmApplyApplicantCompanyAddress;
    @Bind(R.id.et_tm_apply_applicant_id_card)
    EditText etTmApplyApplicantIdCard;
    @Bind(R.id.et_tm_apply_applicant_company_phone)
    EditText etTmApplyApplicantCompanyPhone;
    @Bind(R.id.et_tm_apply_applicant_contact_name)
    EditText etTmApplyApplicantContactName;
    @Bind(R.id.et_tm_apply_applicant_contact_phone)
    EditText etTmApplyApplicantContactPhone;
    @Bind(R.id.et_tm_apply_applicant_contact_email)
    EditText etTmApplyApplicantContactEmail;
    @Bind(R.id.bt_tm_apply_applicant_next)
    Button btTmApplyApplicantNext;
    @Bind(R.id.view_tm_apply_applicant_company_address)
    public LinearLayout viewTmApplyApplicantCompanyAddress;
    @Bind(R.id.view_tm_apply_applicant_id_card)
    public LinearLayout viewTmApplyApplicantIdCard;
    @Bind(R.id.tv_tm_apply_applicant_phone_title)
    public TextView tvTmApplyApplicantPhoneTitle;
    @Bind(R.id.tv_tm_apply_id_card_image_status)
    TextView tvTmApplyIdCardImageStatus;
    @Bind(R.id.view_tm_apply_id_card_image)
    public LinearLayout viewTmApplyIdCardImage;
    @Bind(R.id.tv_tm_apply_license_image_status)
    TextView tvTmApplyLicenseImageStatus;
    @Bind(R.id.view_tm_apply_license_image)
    LinearLayout viewTmApplyLicenseImage;
    @Bind(R.id.tv_tm_apply_proxy_image_status)
    TextView tvTmApplyProxyImageStatus;
    @Bind(R.id.view_tm_apply_proxy_image)
    LinearLayout viewTmApplyProxyImage;
    @Bind(R.id.tv_tm_apply_priority_image_status)
    TextView tvTmApplyPriorityImageStatus;
    @Bind(R.id.view_tm_apply_priority_image)
    LinearLayout viewTmApplyPriorityImage;
    @Bind(R.id.tv_tm_apply_license_title)
    public TextView tvTmApplyLicenseTitle;
    /**
     * restoreFormFromApplicant maps Ftype 0 to 0 and any other value to 1, so only these two
     * values come from it, while setApplicantType stores whatever it is given.
     */
    private int applicantType = 1;// 0 selected  person ;1  selected company

    /**
     * Working copies of the trimmed form values, overwritten on every save and on every next step.
     */
    private String name;
    private String companyAddress;
    private String idCardNumber;
    private String phoneNumber;
    private String contactName;
    private String contactPhone;
    private String contactEmail;

    /**
     * Null until one is set through setApplicant or created by saveFormToApplicant; nextStep
     * replaces it with a new object.
     */
    private ApplicantListModel.Applicant applicant;
    /**
     * Written only through setApplicantList and read only through getApplicantList.
     */
    private ArrayList<ApplicantListModel.Applicant> applicantList;
    /**
     * Attachment paths read from the host activity on each resume; only whether each is empty is
     * used here.
     */
    private String proxyImagePath;
    private String priorityImagePath;
    private String licenseImagePath;
    private String idCardImagePath;

    /**
     * These static helpers give other classes that hold a fragment reference access to its private
     * state and methods; each setter returns the value it stored.
     */
    public static ApplicantListModel.Applicant getApplicant(OrderApplicantEditFragment fragmnt) {
        return fragmnt.applicant;
    }

    public static void showToastByResId(OrderApplicantEditFragment fragmnt, int resid) {
        fragmnt.showToast(resid);
    }

    public static void restoreForm(OrderApplicantEditFragment fragmnt) {
        fragmnt.restoreFormFromApplicant();
    }

    /**
     * No range check: with a value other than 0 or 1, nextStep skips the ID card, address and
     * empty-phone checks, because each of those tests for exactly 0 or 1.
     */
    public static int setApplicantType(OrderApplicantEditFragment fragmnt, int val) {
        fragmnt.applicantType = val;
        return val;
    }

    public static ApplicantListModel.Applicant setApplicant(OrderApplicantEditFragment fragmnt, ApplicantListModel.Applicant val) {
        fragmnt.applicant = val;
        return val;
    }

    public static ArrayList setApplicantList(OrderApplicantEditFragment fragmnt, ArrayList val) {
        fragmnt.applicantList = val;
        return val;
    }

    public static ArrayList getApplicantList(OrderApplicantEditFragment fragmnt) {
        return fragmnt.applicantList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_applicant;
    }


    @Override
    public void initData() {

    }


    /**
     * Runs on every return to the page. It retitles the shared action bar and gives its right icon
     * an ApplicantsMenuClickListener, then refreshes the attachment labels, which happens even
     * when no applicant is held.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderApplicantEditPage"); //统计页面
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setTitle("申请人信息");
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setLeftViewForImage(R.drawable.back);
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.applicants);
        ((ApplyOrderEditActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new ApplicantsMenuClickListener(this));
        this.updateAttachmentStatus();
        // Skipped while applicant is null, which lasts until an applicant is set or onPause has
        // saved the form once.
        if (applicant != null) {
            this.restoreFormFromApplicant();
        }
    }


    /**
     * Android calls onPause before onDestroyView, so the bound EditTexts are still present here.
     * After the first pause applicant is never null, so the next onResume refills the form from
     * what was typed.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderApplicantEditPage");
        this.saveFormToApplicant();
    }

    /**
     * Sets up the company layout as the starting state, matching applicantType's default of 1. If
     * an applicant is held, the restore below overrides this state; otherwise the saved applicant
     * list is requested.
     */
    @Override
    public void initView() {
        rbTmApplyApplicantCompany.setChecked(true);
        viewTmApplyApplicantIdCard.setVisibility(View.GONE);
        viewTmApplyIdCardImage.setVisibility(View.GONE);
        viewTmApplyApplicantCompanyAddress.setVisibility(View.VISIBLE);
        tvTmApplyApplicantNameTitle.setText("企业名称：");

        // Attached after the setChecked call above, so that initial check does not reach the
        // listener.
        rgTmApplyApplicant.setOnCheckedChangeListener(new ApplicantTypeCheckedListener(this));
        if (this.applicant != null) {
            this.restoreFormFromApplicant();
        } else {
            this.loadApplicantList();
        }
    }

    /**
     * 将当前界面的表单值保存到申请人对象中
     */
    private void saveFormToApplicant() {
        // All seven fields are read whatever the type, so hidden fields such as the ID card number
        // for a company are saved too.
        name = etTmApplyApplicantName.getText().toString().trim();
        companyAddress = etTmApplyApplicantCompanyAddress.getText().toString().trim();
        idCardNumber = etTmApplyApplicantIdCard.getText().toString().trim();
        phoneNumber = etTmApplyApplicantCompanyPhone.getText().toString().trim();
        contactName = etTmApplyApplicantContactName.getText().toString().trim();
        contactPhone = etTmApplyApplicantContactPhone.getText().toString().trim();
        contactEmail = etTmApplyApplicantContactEmail.getText().toString().trim();
        // Created on the first save so that later restores have a source; an existing applicant
        // keeps any fields not set below.
        if (this.applicant == null) {
            this.applicant = new ApplicantListModel.Applicant();
        }
        applicant.setFname(name);
        applicant.setFaddress(companyAddress);
        applicant.setFownerphone(contactPhone);
        applicant.setFphone(phoneNumber);
        applicant.setFtype(applicantType);
        applicant.setFusername(contactName);
        applicant.setIdcard(idCardNumber);
        applicant.setUserMail(contactEmail);
    }

    /**
     * 加载用户申请人的列表
     */
    private void loadApplicantList() {
        // Asks for page 1 with a page size of 100, so at most the first 100 saved applicants come
        // back; the response goes to ApplicantListCallback2 along with this fragment.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        Log.i("Uid", LoginInfo.inst().getUid());
        paramsMap.put("userId", LoginInfo.inst().getUid());
        paramsMap.put("pageNo", 1);
        paramsMap.put("pageSize", 100);
        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://service.example/user/tuser/userFreOwnerList", paramsMap, ApplicantListModel.class, new ApplicantListCallback2(this));
    }

    /**
     * 将当前申请人的信息，恢复到表单当中
     */
    private void restoreFormFromApplicant() {
        // Only Ftype 0 selects the person layout; any other value falls to the company branch and
        // resets applicantType to 1. Both branches set the same views, titles and type, so the
        // form never keeps parts of the other layout.
        if (applicant.getFtype() == 0) {
            rbTmApplyApplicantPerson.setChecked(true);
            viewTmApplyApplicantIdCard.setVisibility(View.VISIBLE);
            viewTmApplyIdCardImage.setVisibility(View.VISIBLE);
            viewTmApplyApplicantCompanyAddress.setVisibility(View.GONE);
            tvTmApplyLicenseTitle.setText(getString(R.string.person_license));
            tvTmApplyApplicantNameTitle.setText("个人姓名：");
            tvTmApplyApplicantPhoneTitle.setText("个人电话：");
            applicantType = 0;
        } else {
            rbTmApplyApplicantCompany.setChecked(true);
            viewTmApplyApplicantIdCard.setVisibility(View.GONE);
            viewTmApplyIdCardImage.setVisibility(View.GONE);
            viewTmApplyApplicantCompanyAddress.setVisibility(View.VISIBLE);
            tvTmApplyLicenseTitle.setText(getString(R.string.business_license));
            tvTmApplyApplicantNameTitle.setText("企业名称：");
            tvTmApplyApplicantPhoneTitle.setText("公司电话：");
            applicantType = 1;
        }
        // Every field is refilled whatever the type, so fields that are hidden still receive the
        // stored values.
        etTmApplyApplicantName.setText(applicant.getFname());
        etTmApplyApplicantCompanyAddress.setText(applicant.getFaddress());
        etTmApplyApplicantCompanyPhone.setText(applicant.getFphone());
        etTmApplyApplicantIdCard.setText(applicant.getIdcard());
        etTmApplyApplicantContactName.setText(applicant.getFusername());
        etTmApplyApplicantContactPhone.setText(applicant.getFownerphone());
        // An empty or null stored email clears the email field.
        if (applicant.getUserMail() != null && !applicant.getUserMail().equals("")) {
            etTmApplyApplicantContactEmail.setText(applicant.getUserMail());
        } else {
            etTmApplyApplicantContactEmail.setText("");
        }
    }

    /**
     * Each of the four labels shows not_upload in the normal text color when its path is null or
     * empty, and have_upload in the theme orange otherwise. The license and ID card paths come
     * from the host's applicant and fall back to null when the host has none. The click listeners
     * are recreated on each call and replace the previous ones.
     */
    private void updateAttachmentStatus() {
        // The upload page keeps each uploaded file's path on the host activity and its applicant.
        ApplyOrderEditActivity activity = (ApplyOrderEditActivity) getActivity();
        proxyImagePath = activity.getProxyFile();
        priorityImagePath = activity.getPriorityFile();
        NewApplicant hostApplicant = activity.getApplicant();
        licenseImagePath = hostApplicant == null ? null : hostApplicant.getLicensePic();
        idCardImagePath = hostApplicant == null ? null : hostApplicant.getIdCardPic();
        if (TextUtils.isEmpty(proxyImagePath)) {
            tvTmApplyProxyImageStatus.setText(getString(R.string.not_upload));
            tvTmApplyProxyImageStatus.setTextColor(getResources().getColor(R.color.text_color_normal));
        } else {
            tvTmApplyProxyImageStatus.setText(getString(R.string.have_upload));
            tvTmApplyProxyImageStatus.setTextColor(getResources().getColor(R.color.theme_orange));
        }
        if (TextUtils.isEmpty(priorityImagePath)) {
            tvTmApplyPriorityImageStatus.setText(getString(R.string.not_upload));
            tvTmApplyPriorityImageStatus.setTextColor(getResources().getColor(R.color.text_color_normal));
        } else {
            tvTmApplyPriorityImageStatus.setText(getString(R.string.have_upload));
            tvTmApplyPriorityImageStatus.setTextColor(getResources().getColor(R.color.theme_orange));
        }
        if (TextUtils.isEmpty(licenseImagePath)) {
            tvTmApplyLicenseImageStatus.setText(getString(R.string.not_upload));
            tvTmApplyLicenseImageStatus.setTextColor(getResources().getColor(R.color.text_color_normal));
        } else {
            tvTmApplyLicenseImageStatus.setText(getString(R.string.have_upload));
            tvTmApplyLicenseImageStatus.setTextColor(getResources().getColor(R.color.theme_orange));
        }
        if (TextUtils.isEmpty(idCardImagePath)) {
            tvTmApplyIdCardImageStatus.setText(getString(R.string.not_upload));
            tvTmApplyIdCardImageStatus.setTextColor(getResources().getColor(R.color.text_color_normal));
        } else {
            tvTmApplyIdCardImageStatus.setText(getString(R.string.have_upload));
            tvTmApplyIdCardImageStatus.setTextColor(getResources().getColor(R.color.theme_orange));
        }
        viewTmApplyProxyImage.setOnClickListener(new ProxyImageClickListener(this));
        viewTmApplyPriorityImage.setOnClickListener(new PriorityImageClickListener(this));
        viewTmApplyLicenseImage.setOnClickListener(new LicenseImageClickListener(this));
        viewTmApplyIdCardImage.setOnClickListener(new IdCardImageClickListener(this));

    }


    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast; nothing is
     * stored or switched until every check passes. A person needs an 18-character ID number and a
     * company needs an address. Both need a phone number of 8 to 11 characters, a contact name,
     * and a contact phone of exactly 11 characters starting with 1. Email is optional but must
     * pass Util.isEmail if given; for example, contact phone 12345678901 passes and 1234567890
     * fails on length.
     */
    @OnClick(R.id.bt_tm_apply_applicant_next)
    public void nextStep() {
        // The field is replaced before validation, so after a failed check it holds an empty
        // applicant until the next save fills it.
        applicant = new ApplicantListModel.Applicant();
        name = etTmApplyApplicantName.getText().toString().trim();
        companyAddress = etTmApplyApplicantCompanyAddress.getText().toString().trim();
        idCardNumber = etTmApplyApplicantIdCard.getText().toString().trim();
        phoneNumber = etTmApplyApplicantCompanyPhone.getText().toString().trim();
        contactName = etTmApplyApplicantContactName.getText().toString().trim();
        contactPhone = etTmApplyApplicantContactPhone.getText().toString().trim();
        contactEmail = etTmApplyApplicantContactEmail.getText().toString().trim();
        if (name.equals("")) {
            if (applicantType == 0) {
                ToastUtil.showToast(getActivity(), "请输入个人姓名");
            } else {
                ToastUtil.showToast(getActivity(), "请输入企业名称");
            }
        } else if (idCardNumber.equals("") && applicantType == 0) {
            ToastUtil.showToast(getActivity(), "请输入身份证号");
        } else if (idCardNumber.length() != 18 && applicantType == 0) {
            ToastUtil.showToast(getActivity(), "身份证号长度有误");
        } else if ((companyAddress.equals("")) && (applicantType == 1)) {
            ToastUtil.showToast(getActivity(), "请输入公司地址");
        } else if ((phoneNumber.equals("")) && (applicantType == 0)) {
            ToastUtil.showToast(getActivity(), "请输入个人电话");
        } else if ((phoneNumber.equals("")) && (applicantType == 1)) {
            ToastUtil.showToast(getActivity(), "请输入公司电话");
        } else if ((phoneNumber.length() < 8 || phoneNumber.length() > 11)) {
            if (applicantType == 0) {
                ToastUtil.showToast(getActivity(), "个人电话格式有误");
            } else {
                ToastUtil.showToast(getActivity(), "公司电话格式有误");
            }
        } else if (contactName.equals("")) {
            ToastUtil.showToast(getActivity(), "请输入联系人名称");
        } else if (contactPhone.equals("") || (!contactPhone.startsWith("1")) || contactPhone.length() != 11) {
            ToastUtil.showToast(getActivity(), "联系人电话有误");
        } else if (contactEmail.length() > 0 && !Util.isEmail(contactEmail)) {
            ToastUtil.showToast(getActivity(), "联系人邮箱格式有误");
        } else {
            applicant.setFname(name);
            applicant.setFaddress(companyAddress);
            applicant.setFownerphone(contactPhone);
            applicant.setFphone(phoneNumber);
            applicant.setFtype(applicantType);
            applicant.setFusername(contactName);
            applicant.setIdcard(idCardNumber);
            applicant.setUserMail(contactEmail);
            // All seven values go into the new applicant whatever the type; the host's
            // switchToFragment is called with 3 and this Bundle, where the applicant is stored
            // under the key applicant.
            Bundle args = new Bundle();
            args.putSerializable("applicant", applicant);
            ((ApplyOrderEditActivity) getActivity()).switchToFragment(3, args);
        }
    }

    /**
     * Binds the view returned by the base class before returning it, so the view fields are set by
     * the time this method's caller receives the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls every view field, so no code here may touch them afterwards; onPause, which
     * reads them, has already run by this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
