/*
 * Lets the user fill in or change an order applicant held in a NewApplicant, which onCreate takes
 * from the hosting OrderApplicantEditActivity and initView replaces with defaults when it is null.
 * Text watchers copy each edit into that shared object. showFieldsByBookType and
 * updateApplicantTypeViews switch field groups on the book type (1 to 5) and the applicant type (0
 * person, 1 company). Before the region and country pages open, saveApplicantInputs hands the
 * object back to the activity, and each resume runs setArea to pull the chosen region. Submitting
 * runs validateApplicantInput, then submitBlackListCheck.
 */
package com.dream.ipm.tmapplyagent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.databinding.FragmentAgentOrderApplicantBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.usercenter.setting.LocationChooseActivity;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is itself the click listener for the pickers and the edit control, and the checked
 * listener of the person/company radio group, so onClick and onCheckedChanged route by view id.
 * Several methods cast getActivityNonNull() to OrderApplicantEditActivity, which ties the fragment
 * to that host.
 */
public class OrderApplicantEditFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view read and write in this class
     * goes through it.
     */
    public FragmentAgentOrderApplicantBinding binding;
    /**
     * The one model that all watchers, pickers and validation steps write to. It comes from the
     * activity in onCreate, gets defaults in initView when that is null, is stored back on the
     * activity by saveApplicantInputs and is serialized on a successful submit.
     */
    public NewApplicant applicant = null;
    /**
     * Read from the activity in initView. With 0 the picker lists bookTypes and stores position +
     * 1. With any value other than 0 or 1 it lists foreignBookTypes and stores position + 2, so
     * both menus yield the same codes 2 to 5.
     */
    public int allowChooseType = 0; // 允许选择的书式类型：1 仅中国大陆，0 全部，其它为非大陆
    /**
     * provinceId, cityId and areaId are written by both setArea and setDomesticArea, so they hold
     * whichever region was read last.
     */
    public int provinceId; // 省
    public int cityId; // 市
    public int areaId; // 区
    /**
     * Written only by setArea, and copied into the applicant only when the region differs from the
     * stored one.
     */
    public String zipCode; // 邮编
    // 书式类型
    public List<String> bookTypes = Arrays.asList("中国大陆", "国外", "中国台湾", "中国香港", "中国澳门");
    // 非大陆书式类型
    public List<String> foreignBookTypes = Arrays.asList("国外", "中国台湾", "中国香港", "中国澳门");
    // 个人证件类型
    public List<String> idCardTypes = Arrays.asList("身份证", "护照",  "其它");
    // 个人主体资格证明类型
    public List<String> subjectProofTypes = Arrays.asList("个体工商户营业执照", "农村土地承包经营合同复印件", "其它");
    // 企业证件类型
    public List<String> idDocumentTypes = Arrays.asList(
            "营业执照", "事业单位法人证书", "社会团体法人登记证书", "民办非企业单位登记证书",
            "基金会法人登记证书", "律师事务所执业许可证", "其它");

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = FragmentAgentOrderApplicantBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity may return null here; initView then builds a default applicant instead.
        applicant = ((OrderApplicantEditActivity) getActivityNonNull()).getNewApplicant();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((OrderApplicantEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("编辑申请人");
        // Re-applying visibility and field text on each resume shows what changed while another
        // page was open. Every setText in fillApplicantFields runs the watchers from initData,
        // which write the same values back.
        if (applicant != null) {
            showFieldsByBookType();
            fillApplicantFields();
        }

        // Pulls the region chosen on the location page from the activity; it returns without
        // changes while the activity's city is 0 or less.
        setArea();
    }

    /**
     * Fills views from the applicant, then attaches one watcher per input that copies its text
     * into the applicant after each change.
     */
    @Override
    public void initData() {
        // Runs before any watcher exists, so this first fill does not write back into the
        // applicant.
        refreshApplicantViews();

        // comEtName, personEtName and etApplicantEditForeignName all write applicantName, so the
        // field edited last decides the name; fillApplicantFields puts the same name into all
        // three.
        binding.comEtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setApplicantName(s.toString());
            }
        });
        binding.comEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // This field feeds street, not applicantAddress. Because fillApplicantFields
                // writes applicantAddress into comEtAddress, each later fill also sets street to
                // that address, and submitBlackListCheck copies street back into applicantAddress
                // for book type 1.
                applicant.setStreet(s.toString());
            }
        });
        binding.etApplicantZipCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The only watcher that trims, so spaces around the postal code do not count
                // toward the six-character check in validateApplicantInput.
                applicant.setCode(s.toString().trim());
            }
        });


        binding.personEtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setApplicantName(s.toString());
            }
        });

        binding.personEtIdNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // personEtIdNumber and etApplicantEditForeignIdNo both write idCard, so the last
                // one edited wins. For book type 1, validateApplicantInput and saveApplicantInputs
                // overwrite it again from the views.
                applicant.setIdCard(s.toString());
            }
        });

        binding.etApplicantEditUnifiedSocialCreditCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // creditCode for persons comes only from here; for a mainland company,
                // validateApplicantInput re-reads this field into both creditCode and idCard.
                applicant.setCreditCode(s.toString());
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored as contactFixedTel; validateApplicantInput has no rule for it.
                applicant.setContactFixedTel(s.toString());
            }
        });

        binding.etContactPerson.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Contact name, mobile and email are read from the applicant by
                // validateApplicantInput, not from the views, so these watchers are how typed
                // contact data reaches the model.
                applicant.setContactName(s.toString());
            }
        });

        binding.etContactPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setContactTel(s.toString());
            }
        });

        binding.etContactEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setContactEmail(s.toString());
            }
        });

        binding.etApplicantEditForeignName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Book types other than 1 use this as the name, and validateApplicantInput
                // re-reads it from the view for them.
                applicant.setApplicantName(s.toString());
            }
        });

        binding.etApplicantEditForeignNameEn.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For book type 2 the English name and address are checked as the watchers left
                // them; for book types 3 to 5 with subjectType 0 they are re-read from the views.
                applicant.setApplicantEnglishName(s.toString());
            }
        });

        binding.etApplicantEditForeignIdNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setIdCard(s.toString());
            }
        });

        binding.etApplicantEditNormalAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // applicantAddress for book types other than 1; saveApplicantInputs copies this
                // field into it as well.
                applicant.setApplicantAddress(editable.toString());
            }
        });

        binding.etApplicantEditEnAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                applicant.setApplicantEnglishAddress(editable.toString());
            }
        });

    }

    /**
     * Sets up the book-type picker according to allowChooseType, builds or labels the applicant,
     * and attaches every click and checked listener.
     */
    @Override
    public void initView() {
        // The chooser row and the action area are hidden, leaving tvOrderApplicantEdit as the
        // submit control.
        binding.viewAgentChooseApplicant.setVisibility(View.GONE);
        binding.action.setVisibility(View.GONE);
        binding.tvOrderApplicantEdit.setVisibility(View.VISIBLE);

        allowChooseType = ((OrderApplicantEditActivity) getActivityNonNull()).getAllowChooseType();
        if (allowChooseType == 1) { // 选择国内
            // When the type is fixed to mainland no click listener is set, so the label cannot be
            // changed from this screen.
            binding.tvApplicantEditBookType.setText("中国大陆");
            binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        } else {
            binding.tvApplicantEditBookType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
                    if (allowChooseType == 0) {
                        menuBottom.show(bookTypes, (position) -> {
                            binding.tvApplicantEditBookType.setText(bookTypes.get(position));
                            binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                            // Example: 中国香港 is index 3 in bookTypes, giving code 4.
                            applicant.setBookType(position + 1);
                            // Re-lays out the rows for the new code, which ends by running
                            // updateApplicantTypeViews.
                            showFieldsByBookType();
                        });
                    } else {
                        menuBottom.show(foreignBookTypes, (position) -> {
                            binding.tvApplicantEditBookType.setText(foreignBookTypes.get(position));
                            binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                            // 中国香港 is index 2 in foreignBookTypes, and 2 + 2 also gives code 4.
                            applicant.setBookType(position + 2);
                            showFieldsByBookType();
                        });
                    }
                }
            });
        }

        if (applicant == null) {
            // A new applicant starts as a person (type 0) with certificatesType 1, the first
            // idCardTypes entry, and subjectType 1, which matches the ZH qualification radio. Book
            // type 0 is not a listed choice, and validateApplicantInput rejects it with a toast.
            applicant = new NewApplicant();
            binding.viewApplicantEditContent.setVisibility(View.VISIBLE);
            applicant.setApplicantType(0);
            binding.layoutPerson.setVisibility(View.VISIBLE);
            binding.layoutCom.setVisibility(View.GONE);
            applicant.setSubjectType(1);
            applicant.setCertificatesType(1);
            applicant.setApplicantId("");
            // Region ids of 0 mean no choice yet: fillApplicantFields draws no address header, and
            // validation asks for a region while city is 0.
            applicant.setCity(0);
            applicant.setProv(0);
            applicant.setArea(0);
            applicant.setBookType(0);
        } else {
            binding.viewApplicantEditContent.setVisibility(View.VISIBLE);

            int bookType = applicant.getBookType();

            // Codes 1 to 5 follow the order of bookTypes. Any other value leaves the label
            // unchanged.
            switch (bookType) {
                case 1:
                    binding.tvApplicantEditBookType.setText("中国大陆");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 2:
                    binding.tvApplicantEditBookType.setText("国外");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 3:
                    binding.tvApplicantEditBookType.setText("中国台湾");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 4:
                    binding.tvApplicantEditBookType.setText("中国香港");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 5:
                    binding.tvApplicantEditBookType.setText("中国澳门");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
            }
            // Runs after the label switch so the visible groups match the stored code.
            showFieldsByBookType();
        }

        // subjectType 1 (the ZH radio) hides the English name and address rows; any other choice
        // sets 0 and shows them. For book types 3 to 5, validateApplicantInput demands the English
        // fields only when subjectType is 0.
        binding.rgApplicantEditQualificationType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == binding.rbCompanyApplicantEditQualificationZh.getId()) {
                applicant.setSubjectType(1);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
                binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
            } else {
                applicant.setSubjectType(0);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
                binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);

            }
        });

        // The fragment handles this group itself; see onCheckedChanged.
        binding.layoutRadiogrop.setOnCheckedChangeListener(this);
        // These views are dispatched by id in onClick.
        binding.viewApplicantEditAreaChoose.setOnClickListener(this);
        binding.tvApplicantEditForeignIdType.setOnClickListener(this);
        binding.tvApplicantEditIdDocumentType.setOnClickListener(this);
        binding.tvApplicantEditCountry.setOnClickListener(this);
        binding.tvAgentOrderConfirmSubmit.setOnClickListener(this); // 提交订单
        binding.viewAgentChooseApplicant.setOnClickListener(this);
        binding.tvOrderApplicantEdit.setOnClickListener(this);
        binding.viewApplicantEditDomesticAreaChoose.setOnClickListener(this);
        // position + 1 gives 1 to 3, matching subjectProofTypes. fillApplicantFields indexes the list
        // with this value minus 1.
        binding.tvApplicantEditSubjectProofType.setOnClickListener((view) -> {
            MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
            menuBottom.show(subjectProofTypes, (position) -> {
                binding.tvApplicantEditSubjectProofType.setText(subjectProofTypes.get(position));
                binding.tvApplicantEditSubjectProofType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                // validateApplicantInput makes the credit code mandatory for a mainland person
                // only when this code is 1.
                applicant.setPersonalSubjectType(position + 1);

                if (applicant.getPersonalSubjectType() == 1) {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                } else {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    /**
     * Shows the person or the company layout for applicantType and moves certificatesType into the
     * range of the active list before indexing it. Person codes 1 to 3 are idCardTypes index +
     * 1. Company codes 4 to 9 are idDocumentTypes index + 4, and 3 stands for 其它 (index 6).
     * Because both lists use 3 for 其它, that choice survives a switch.
     */
    private void updateApplicantTypeViews() {
        if (applicant.getApplicantType() == 1) {
            binding.layoutPerson.setVisibility(View.GONE);

            // Codes 1 and 2 belong to persons only, so a switch to company turns them into 4, the
            // first idDocumentTypes entry, while 3 is kept. Example: a person with 护照 (2) becomes
            // 4 and the label shows index 0.
            if (applicant.getCertificatesType() < 3) {
                applicant.setCertificatesType(4);
            }

            // The company layout and the document-type row appear only for mainland book type; for
            // any other code both are hidden.
            if (applicant.getBookType() == 1) {
                binding.layoutCom.setVisibility(View.VISIBLE);
                binding.viewApplicantEditIdDocumentType.setVisibility(View.VISIBLE);

                if (applicant.getCertificatesType() == 3) {
                    binding.tvApplicantEditIdDocumentType.setText(idDocumentTypes.get(6));
                } else {
                    // Example: code 9 gives index 5, and 4 gives index 0.
                    binding.tvApplicantEditIdDocumentType.setText(idDocumentTypes.get(applicant.getCertificatesType() - 4));
                }

                binding.tvApplicantEditIdDocumentType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
            } else {
                binding.layoutCom.setVisibility(View.GONE);
                binding.viewApplicantEditIdDocumentType.setVisibility(View.GONE);
            }

            // The fixed-phone row is shown for companies; the person branch hides it.
            binding.viewCommonApplicantEditPhone.setVisibility(View.VISIBLE);
            binding.tvApplicantEditAddressTitle.setText("营业执照地址");
            binding.viewApplicantEditForeignId.setVisibility(View.GONE);
            binding.viewApplicantEditSubjectProofType.setVisibility(View.GONE);

            // For non-mainland companies the credit-code row keeps whatever visibility
            // showFieldsByBookType gave it.
            if (applicant.getBookType() == 1) {
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);

                binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
            }
        } else {
            binding.layoutCom.setVisibility(View.GONE);
            binding.viewCommonApplicantEditPhone.setVisibility(View.GONE);

            binding.tvApplicantEditAddressTitle.setText("营业执照地址");

            // Company codes 4 to 9 fall back to 1, while 3 stays and maps to index 2, the 其它 entry
            // of idCardTypes. Example: 6 becomes 1 and the label shows index 0.
            if (applicant.getCertificatesType() > 3) {
                applicant.setCertificatesType(1);
            }

            binding.tvApplicantEditForeignIdType.setText(idCardTypes.get(applicant.getCertificatesType() - 1));
            binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));

            // Non-mainland persons use the foreign ID row alone; mainland persons get layoutPerson
            // plus the ID, credit-code and subject-proof rows.
            if (applicant.getBookType() != 1) {
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.layoutPerson.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
                binding.viewApplicantEditSubjectProofType.setVisibility(View.GONE);
            } else {
                binding.layoutPerson.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);

                if (applicant.getPersonalSubjectType() == 1) {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);

                    binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
                } else {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                }

                binding.viewApplicantEditSubjectProofType.setVisibility(View.VISIBLE);
            }

            binding.viewApplicantEditIdDocumentType.setVisibility(View.GONE);
            binding.tvApplicantEditForeignIdType.setText(idCardTypes.get(applicant.getCertificatesType() - 1));
            binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }
    }

    /**
     * Does nothing while applicant is null; initData calls it once before the watchers are
     * attached.
     */
    private void refreshApplicantViews() {
        if (applicant == null) {
            return;
        }

        updateApplicantTypeViews();
        fillApplicantFields();
    }

    /**
     * Pushes every applicant value into the views: the type radio, the book-type label, all text
     * fields, the country, both region headers and the subject-proof label.
     */
    private void fillApplicantFields() {
        // Checking a radio runs onCheckedChanged when the check actually changes, which normalizes
        // certificatesType and redraws the type views.
        if (applicant.getApplicantType() == 1) {
            binding.rbCompany.setChecked(true);
        } else {
            binding.rbPersonal.setChecked(true);
        }

        int bookType = applicant.getBookType();

        // Mirrors the label switch in initView, so a resume after a picker shows the stored type.
        switch (bookType) {
            case 1:
                binding.tvApplicantEditBookType.setText("中国大陆");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 2:
                binding.tvApplicantEditBookType.setText("国外");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 3:
                binding.tvApplicantEditBookType.setText("中国台湾");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 4:
                binding.tvApplicantEditBookType.setText("中国香港");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 5:
                binding.tvApplicantEditBookType.setText("中国澳门");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
        }

        // Null fields become empty text. Each setText below fires its watcher, so values flow
        // straight back; because comEtAddress gets applicantAddress, street is overwritten with
        // it.
        String applicantName = this.applicant.getApplicantName() == null ? "":this.applicant.getApplicantName();

        binding.personEtName.setText(applicantName);
        binding.personEtIdNumber.setText(this.applicant.getIdCard() == null ? "" : this.applicant.getIdCard());
        binding.etApplicantEditForeignIdNo.setText(this.applicant.getIdCard() == null ? "" : this.applicant.getIdCard());
        binding.comEtName.setText(this.applicant.getApplicantName() == null ? "" : this.applicant.getApplicantName());
        binding.etApplicantEditEnAddress.setText(this.applicant.getApplicantEnglishAddress() == null  ? "" : this.applicant.getApplicantEnglishAddress());
        binding.etApplicantEditNormalAddress.setText(this.applicant.getApplicantAddress() == null  ? "" : this.applicant.getApplicantAddress());
        binding.etApplicantEditForeignNameEn.setText(this.applicant.getApplicantEnglishName() == null  ? "" : this.applicant.getApplicantEnglishName());
        binding.etApplicantEditForeignName.setText(this.applicant.getApplicantName() == null  ? "" : this.applicant.getApplicantName());
        binding.etPhone.setText(this.applicant.getContactFixedTel() == null  ? "" : this.applicant.getContactFixedTel());
        binding.etContactPerson.setText(this.applicant.getContactName() == null ? "" : this.applicant.getContactName());
        binding.etContactPhone.setText(this.applicant.getContactTel() == null  ? "" : this.applicant.getContactTel());
        binding.etContactEmail.setText(this.applicant.getContactEmail() == null  ? "" : this.applicant.getContactEmail());
        binding.etApplicantZipCode.setText(this.applicant.getCode() == null  ? "" : this.applicant.getCode());
        binding.comEtAddress.setText(this.applicant.getApplicantAddress() == null  ? "" : this.applicant.getApplicantAddress());
        binding.etApplicantEditUnifiedSocialCreditCode.setText(this.applicant.getCreditCode() == null  ? "" : this.applicant.getCreditCode());
        binding.etApplicantEditDomesticReceiverEmail.setText(this.applicant.getDomesticReceiverEmail() == null  ? "" : this.applicant.getDomesticReceiverEmail());
        binding.etApplicantEditDomesticReceiverAddress.setText(this.applicant.getDomesticReceiverAddress() == null  ? "" : this.applicant.getDomesticReceiverAddress());
        binding.etApplicantEditDomesticReceiverCode.setText(this.applicant.getDomesticReceiverCode() == null  ? "" : this.applicant.getDomesticReceiverCode());

        // A code below 1 would make the index near the end of this method negative, so it is
        // raised to 1. Example: 0 becomes 1, which reads index 0.
        if (applicant.getPersonalSubjectType() < 1) {
            applicant.setPersonalSubjectType(1);
            binding.tvApplicantEditSubjectProofType.setText(subjectProofTypes.get(0));
            binding.tvApplicantEditSubjectProofType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }

        if (Util.isNullOrEmpty(applicant.getCountry())) {
            binding.tvApplicantEditCountry.setText("请选择国家或地区");
        } else {
            // Only the part after the last space is shown, through lastWordOf; the full string
            // stays in the applicant.
            binding.tvApplicantEditCountry.setText(lastWordOf(applicant.getCountry().trim()));
            binding.tvApplicantEditCountry.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        }

        // Only positive ids are looked up by name in DBHelper. Example: a province and city with
        // area 0 show "province/city".
        if (applicant.getProv() > 0) {
            DBHelper dbHelper = DBHelper.getInstance();
            String thisProvince = dbHelper.getBrandCityName(applicant.getProv());
            String thisCity = "";
            String thisArea = "";

            if (applicant.getCity() > 0) {
                thisCity = dbHelper.getBrandCityName(applicant.getCity());
            }

            if (applicant.getArea() > 0) {
                thisArea = dbHelper.getBrandCityName(applicant.getArea());
            }

            if (applicant.getArea() > 0) {
                binding.tvApplicantEditAddressHead.setText(thisProvince + "/" + thisCity + "/" + thisArea);
            } else if (applicant.getCity() > 0) {
                binding.tvApplicantEditAddressHead.setText(thisProvince + "/" + thisCity);
            } else {
                binding.tvApplicantEditAddressHead.setText(thisProvince);
            }

            binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }

        // Same header logic for the domestic receiver region, shown in its own header view.
        if (applicant.getDomesticProv() > 0) {
            DBHelper dbHelper = DBHelper.getInstance();
            String thisProvince = dbHelper.getBrandCityName(applicant.getDomesticProv());
            String thisCity = "";
            String thisArea = "";

            if (applicant.getDomesticCity() > 0) {
                thisCity = dbHelper.getBrandCityName(applicant.getDomesticCity());
            }

            if (applicant.getDomesticArea() > 0) {
                thisArea = dbHelper.getBrandCityName(applicant.getDomesticArea());
            }

            if (applicant.getDomesticArea() > 0) {
                binding.tvApplicantEditDomesticAddressHead.setText(thisProvince + "/" + thisCity + "/" + thisArea);
            } else if (applicant.getDomesticCity() > 0) {
                binding.tvApplicantEditDomesticAddressHead.setText(thisProvince + "/" + thisCity);
            } else {
                binding.tvApplicantEditDomesticAddressHead.setText(thisProvince);
            }

            binding.tvApplicantEditDomesticAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }

        // The check above keeps the code at 1 or more; the subject-proof picker stores 1 to 3.
        binding.tvApplicantEditSubjectProofType.setText(subjectProofTypes.get(applicant.getPersonalSubjectType() - 1));
        binding.tvApplicantEditSubjectProofType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));

        if (applicant.getPersonalSubjectType() == 1 && applicant.getBookType() == 1) {
            binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Switching to person clears a company document code here only for mainland.
        // updateApplicantTypeViews then applies its own range fix for every book type and redraws.
        if (checkedId == R.id.rb_personal) {
            applicant.setApplicantType(0);

            if (applicant.getBookType() == 1 && applicant.getCertificatesType() > 3) {
                applicant.setCertificatesType(1);
            }

            updateApplicantTypeViews();
        } else if (checkedId == R.id.rb_company) {
            applicant.setApplicantType(1);

            // Switching to company moves person-only codes 1 and 2 to 4 before the views are
            // redrawn.
            if (applicant.getBookType() == 1 && applicant.getCertificatesType() < 3) {
                applicant.setCertificatesType(4);
            }

            updateApplicantTypeViews();
        }
    }

    /**
     * Dispatches by view id. The picker branches store codes at once, while the page branches open
     * for a result with a request code from CommonApplicantActivity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Inputs are stored on the activity first so they survive the trip to the location page;
        // setArea reads the chosen region back on resume.
        if (id == R.id.view_applicant_edit_area_choose) {
            saveApplicantInputs();

            Bundle bundle = new Bundle();
            bundle.putBoolean("NO_LIMIT", true);
            LocationChooseActivity.startFragmentActivityForResult(this.mContext, bundle, CommonApplicantActivity.CHOOSE_CITY_REQUEST_CODE);
        } else if (id == R.id.view_applicant_edit_domestic_area_choose) {
            // The domestic region has its own request code; setDomesticArea reads it from the
            // activity's separate domestic getters.
            Bundle bundle = new Bundle();
            bundle.putBoolean("NO_LIMIT", true);
            LocationChooseActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, CommonApplicantActivity.CHOOSE_DOMESTIC_CITY_REQUEST_CODE);
        } else if (id == R.id.tv_applicant_edit_foreign_id_type) {
            MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
            menuBottom.show(idCardTypes, (position) -> {
                binding.tvApplicantEditForeignIdType.setText(idCardTypes.get(position));
                binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
                // Codes 1 to 3 follow idCardTypes order, so index 1 stores 2.
                applicant.setCertificatesType(position + 1);
            });
        } else if (id == R.id.tv_applicant_edit_id_document_type) {
            MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
            menuBottom.show(idDocumentTypes, (position) -> {
                // 其它 at index 6 is stored as 3, the code both lists share for it; any other entry
                // adds 4. Example: index 2 stores 6.
                if (position == 6) {
                    applicant.setCertificatesType(3);
                } else {
                    applicant.setCertificatesType(position + 4);
                }

                binding.tvApplicantEditIdDocumentType.setText(idDocumentTypes.get(position));
                binding.tvApplicantEditIdDocumentType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
            });
        } else if (id == R.id.tv_applicant_edit_country) {
            // The inputs are stored on the activity before the country page opens with request
            // code CHOOSE_COUNTRY_REQUEST_CODE.
            saveApplicantInputs();
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.app.example/hhr/country.html?index=3");
            OrderWebActivity.startFragmentActivityForResult(mContext, bundle, CommonApplicantActivity.CHOOSE_COUNTRY_REQUEST_CODE);


        } else if (id == R.id.view_agent_choose_applicant) {
            // Picks an existing applicant, with request code APPLICANT_CHOOSE_REQUEST.
            Bundle bundle = new Bundle();
            // Both values go to the chooser page as extras.
            bundle.putBoolean("ifCanChoose", true);
            bundle.putInt("chooseType", 2);
            CommonApplicantActivity.startFragmentActivityForResult(mContext, bundle, CommonApplicantActivity.APPLICANT_CHOOSE_REQUEST);
        } else if (id == R.id.tv_order_applicant_edit) {
            // Validation also writes trimmed view text into the applicant, so the lookup sends
            // what the views hold.
            if (validateApplicantInput()) {
                submitBlackListCheck();
            }
        }
    }

    /**
     * Sends ID, name, address, owner type and book type for the blacklist lookup. If "data" is
     * above 0, the applicant is flagged: a dialog is shown, the address and ID fields are cleared,
     * and the screen stays open. Otherwise the activity finishes with APPLICANT_CHOOSE_RESULT, and the
     * applicant JSON is put under "applicantChoose".
     */
    public final void submitBlackListCheck() {
        // For book type 1 idCard was set during validation: a company sends the credit-code field,
        // a person the personEtIdNumber field.
        HashMap<String, Object> params = new HashMap<>();
        params.put("identityNo", applicant.getIdCard());
        params.put("applicantName", applicant.getApplicantName());
        // For book type 1 this is applicantAddress as it stood before the street copy made on
        // success below.
        params.put("applicantAddress", applicant.getApplicantAddress());
        params.put("ownerType", applicant.getApplicantType());
        params.put("bookType", applicant.getBookType());

        MMDataArrayAdapter adapter = new MMDataArrayAdapter((Activity) mContext);
        adapter.refreshDeep("1.0",  "https://api.app.example/common/queryBlackListApi", params, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                // The result object is cast to JSONObject.
                JSONObject jsonObject = (JSONObject) object;
                try {
                    // A missing or non-integer data value throws JSONException, which is printed,
                    // and control then falls through to the success path below.
                    int dataStatus  = jsonObject.getInt("data");
                    if (dataStatus > 0) {
                        // Both dialog listeners are empty, so the button only closes it and the
                        // user stays on this screen to change the applicant.
                        DialogUtil.showComonTipDialog(mContext, "疑似囤标申请人提示", "抱歉您所输入的申请人曾属违反商标法第四条、第十五条或第三十二条规定情形，根据商标法及相关规定，示例平台拒绝接受该申请人的商标业务委托。如有疑问请联系400-000-0000，感谢理解和支持。", null, null, "更换申请人", (dialog, which) -> {

                        }).show();

                        // 重置
                        binding.etApplicantEditNormalAddress.setText("");
                        // Each setText fires its watcher, so street, applicantAddress, creditCode
                        // and idCard are emptied in the model as well as on screen.
                        binding.comEtAddress.setText("");
                        applicant.setApplicantAddress("");
                        binding.etApplicantEditUnifiedSocialCreditCode.setText("");
                        binding.etApplicantEditForeignIdNo.setText("");
                        binding.personEtIdNumber.setText("");
                        applicant.setIdCard("");

                        return;


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Stamps the logged-in nickname as userName before the applicant is returned.
                applicant.setUserName(LoginInfo.inst().getNickName());
                // Mainland applicants return street, the text typed in comEtAddress, as their
                // address.
                if (applicant.getBookType() == 1) {
                    applicant.setApplicantAddress(applicant.getStreet());
                }
                Gson gson = new Gson();
                Intent intent = new Intent();
                // Gson serializes the whole model, including the region ids and names set by
                // setArea and setDomesticArea.
                intent.putExtra("applicantChoose", gson.toJson(applicant));
                getActivityNonNull().setResult(CommonApplicantActivity.APPLICANT_CHOOSE_RESULT, intent);
                getActivityNonNull().finish();
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                super.onError(serverError, code, msg);
                // Errors only raise a toast; the screen stays open so the user can submit again.
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Chooses the field rows for the current book type, then hands off to updateApplicantTypeViews
     * for the person/company split.
     */
    private void showFieldsByBookType() {
        binding.viewApplicantEditContent.setVisibility(View.VISIBLE);
        // Both receive-info rows start hidden so each branch begins from the same state.
        binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.GONE);
        binding.viewApplicantEditChinaReceiveInfoBottom.setVisibility(View.GONE);

        int bookType = applicant.getBookType();

        // Mainland (1) shows the domestic address, postal code and credit code. Foreign (2) shows
        // the English fields and the country. Codes 3 to 5, and 0, show the qualification radios
        // instead of the country picker.
        switch(bookType) {
            case 1:
                binding.viewApplicantEditForeignName.setVisibility(View.GONE);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
                binding.viewApplicantEditCountryChoose.setVisibility(View.GONE);
                binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
                binding.viewApplicantEditForeignId.setVisibility(View.GONE);
                binding.viewApplicantEditForeignAddress.setVisibility(View.GONE);
                binding.viewNormalApplicantAddress.setVisibility(View.VISIBLE);

                binding.viewApplicantEditCode.setVisibility(View.VISIBLE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                binding.viewApplicantEditQualificationType.setVisibility(View.GONE);
                binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.VISIBLE);
                binding.viewApplicantEditChinaReceiveInfoBottom.setVisibility(View.VISIBLE);

                // Persons get the subject-proof row; companies get the credit-code hint.
                if (applicant.getApplicantType() == 0) {
                    binding.viewApplicantEditSubjectProofType.setVisibility(View.VISIBLE);
                    if (applicant.getPersonalSubjectType() == 1) {
                        binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                    binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
                }
                break;
            case 2:  // 国外
                binding.viewApplicantEditForeignName.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignAddress.setVisibility(View.VISIBLE);
                binding.viewApplicantEditCountryChoose.setVisibility(View.VISIBLE);
                binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);
                binding.viewNormalApplicantAddress.setVisibility(View.GONE);

                binding.viewApplicantEditCode.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
                binding.viewApplicantEditQualificationType.setVisibility(View.GONE);
                // Only the top receive-info row returns for non-mainland codes; the bottom one
                // stays hidden.
                binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.VISIBLE);
                break;
            default:
                binding.viewApplicantEditForeignName.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignAddress.setVisibility(View.VISIBLE);
                binding.viewApplicantEditCountryChoose.setVisibility(View.GONE);
                binding.viewNormalApplicantAddress.setVisibility(View.GONE);

                binding.viewApplicantEditCode.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
                binding.viewApplicantEditQualificationType.setVisibility(View.VISIBLE);
                // setChecked runs the qualification listener from initView when the check changes,
                // which applies the same subjectType and visibility again.
                if (applicant.getSubjectType() == 1) {
                    binding.rbCompanyApplicantEditQualificationZh.setChecked(true);
                    binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
                    binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
                } else {
                    binding.rbCompanyApplicantEditQualificationEn.setChecked(true);
                    binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
                    binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);
                }

                binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.VISIBLE);
                break;
        }

        // Runs last, so its per-type choices override rows set above; for a non-mainland person it
        // shows the foreign ID row again.
        updateApplicantTypeViews();
    }

    /**
     * Called before the location and country pages open, so text typed so far reaches the
     * activity's copy of the applicant.
     */
    private void saveApplicantInputs() {
        if (applicant.getBookType() == 1) {
            // For book type 1 idCard is first the credit-code field; a person then overwrites it
            // with personEtIdNumber, so only a company keeps the credit code as idCard.
            applicant.setIdCard(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString().trim());
            if (applicant.getApplicantType() == 1) {
                applicant.setApplicantName(binding.comEtName.getText().toString().trim());
            } else {
                applicant.setApplicantName(binding.personEtName.getText().toString().trim());
                applicant.setIdCard(binding.personEtIdNumber.getText().toString().trim());
            }

            applicant.setDomesticReceiverAddress(binding.etApplicantEditDomesticReceiverAddress.getText().toString().trim());
            applicant.setDomesticReceiverCode(binding.etApplicantEditDomesticReceiverCode.getText().toString().trim());
            applicant.setDomesticReceiverEmail(binding.etApplicantEditDomesticReceiverEmail.getText().toString().trim());
        } else if (applicant.getBookType() == 2) {
            applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
            applicant.setApplicantAddress(binding.etApplicantEditNormalAddress.getText().toString().trim());
        } else {
            applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
            applicant.setApplicantAddress(binding.etApplicantEditNormalAddress.getText().toString().trim());
        }

        ((OrderApplicantEditActivity) getActivityNonNull()).setNewApplicant(applicant);
    }

    /**
     * Returns false at the first failing rule after a toast. Reads from views along the way change
     * the applicant even when the result is false.
     */
    private boolean validateApplicantInput() {
        // Code 0 means no book type has been picked yet.
        if (applicant.getBookType() == 0) {
            showToast("请选择书式类型");
            return false;
        }

        if (applicant.getBookType() == 1) {
            // A company stores the credit-code field as both idCard and creditCode.
            applicant.setIdCard(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString().trim());
            if (applicant.getApplicantType() == 1) {
                applicant.setCreditCode(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString().trim());
                applicant.setApplicantName(binding.comEtName.getText().toString().trim());
                if (Util.isNullOrEmpty(applicant.getApplicantName())) {
                    showToast("请输入公司名称");
                    return false;
                }
                if (Util.isNullOrEmpty(applicant.getStreet())) {
                    showToast("请输入营业执照地址");
                    return false;
                }
                if (Util.isNullOrEmpty(applicant.getCreditCode())) {
                    showToast("请输入统一社会信用代码");
                    return false;
                }
                // Only the length is checked: 18 or 15 characters pass, so 16 fails.
                if (applicant.getCreditCode().length() != 18 && applicant.getCreditCode().length() != 15) {
                    showToast("请输入18位信用代码或15位注册号");
                    return false;
                }
            } else {
                applicant.setApplicantName(binding.personEtName.getText().toString().trim());
                applicant.setIdCard(binding.personEtIdNumber.getText().toString().trim());
                if (Util.isNullOrEmpty(applicant.getApplicantName())) {
                    showToast("请输入个人名称");
                    return false;
                }
                if (Util.isNullOrEmpty(applicant.getIdCard())) {
                    showToast("请输入身份证号码");
                    return false;
                }

                // Exactly 18 characters; the content itself is not checked here.
                if (applicant.getIdCard().length() != 18) {
                    showToast("请输入18位身份证号码");
                    return false;
                }
                if (Util.isNullOrEmpty(applicant.getStreet())) {
                    showToast("请输入营业执照地址");
                    return false;
                }

                // Subject proof code 1 makes the credit code mandatory; with 2 or 3 it may be
                // empty, but a non-empty one must still be 15 or 18 long.
                if (applicant.getPersonalSubjectType() == 1) {
                    if (Util.isNullOrEmpty(applicant.getCreditCode())) {
                        showToast("请输入统一社会信用代码");
                        return false;
                    }
                }

                if (!Util.isNullOrEmpty(applicant.getCreditCode())) {
                    if ((applicant.getCreditCode().length() != 18 && applicant.getCreditCode().length() != 15)) {
                        showToast("请输入18位信用代码或15位注册号");
                        return false;
                    }
                }

            }

            // Only the city id is checked; setArea stores a city only when the activity's city is
            // above 0.
            if (applicant.getCity() == 0) {
                showToast("请选择地区");
                return false;
            }

            // getCode comes from the trimmed zip watcher or from setArea, and its length must be
            // exactly 6.
            if (TextUtils.isEmpty(applicant.getCode())) {
                showToast("请输入邮政编码");
                return false;
            }

            if (applicant.getCode().length() != 6) {
                showToast("邮政编码为六位");
                return false;
            }

            // The receiver postal code and email have no watchers, so they are read from the views
            // here.
            applicant.setDomesticReceiverCode(binding.etApplicantEditDomesticReceiverCode.getText().toString().trim());
            if (TextUtils.isEmpty(applicant.getDomesticReceiverCode())) {
                showToast("请输入联系地址邮编");
                return false;
            }

            if (applicant.getDomesticReceiverCode().length() != 6) {
                showToast("联系地址邮编应为六位");
                return false;
            }

            applicant.setDomesticReceiverEmail(binding.etApplicantEditDomesticReceiverEmail.getText().toString().trim());
            if (TextUtils.isEmpty(applicant.getDomesticReceiverEmail())) {
                showToast("请输入申请人邮箱");
                return false;
            }

            if (!Util.isEmail(applicant.getDomesticReceiverEmail())) {
                showToast("您输入的申请人邮箱格式不正确");
                return false;
            }

        } else if (applicant.getBookType() == 2) {
            // The name is re-read from its view, but address, English name and English address
            // come from the watchers, and the country comes from setCountry.
            applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
            if (Util.isNullOrEmpty(applicant.getApplicantName())) {
                showToast("请输入申请人名称");
                return false;
            }

            if (Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                showToast("请输入申请人地址");
                return false;
            }

            if (Util.isNullOrEmpty(applicant.getApplicantEnglishName())) {
                showToast("请输入申请人名称(英文)");
                return false;
            }

            if (Util.isNullOrEmpty(applicant.getApplicantEnglishAddress())) {
                showToast("请输入申请人地址(英文)");
                return false;
            }

            if (Util.isNullOrEmpty(applicant.getCountry())) {
                showToast("请选择国家或地区");
                return false;
            }
        } else {
            applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
            if (Util.isNullOrEmpty(applicant.getApplicantName())) {
                showToast("请输入申请人名称");
                return false;
            }

            if (Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                showToast("请输入申请人地址");
                return false;
            }
            // subjectType 0 needs the English name and address, read from the views; subjectType 1
            // blanks them so earlier English text is not sent.
            if (applicant.getSubjectType() == 0) {
                applicant.setApplicantEnglishName(binding.etApplicantEditForeignNameEn.getText().toString().trim());
                applicant.setApplicantEnglishAddress(binding.etApplicantEditEnAddress.getText().toString().trim());

                if (Util.isNullOrEmpty(applicant.getApplicantEnglishName())) {
                    showToast("请填写英文申请人名称");
                    return false;
                }
                if (Util.isNullOrEmpty(applicant.getApplicantEnglishAddress())) {
                    showToast("请填写英文申请人地址");
                    return false;
                }
            } else {
                applicant.setApplicantEnglishName("");
                applicant.setApplicantEnglishAddress("");
            }
        }

        if (applicant.getDomesticProv() <= 0) {
            showToast("请选择联系人地区");
        }
        // Runs for every book type: the receiver address is read from its view and must not be
        // empty.
        applicant.setDomesticReceiverAddress(binding.etApplicantEditDomesticReceiverAddress.getText().toString().trim());
        if (Util.isNullOrEmpty(applicant.getDomesticReceiverAddress())) {
            showToast("请输入申请人联系地址");
            return false;
        }


        // Contact values come only from their watchers.
        if (TextUtils.isEmpty(applicant.getContactName())) {
            showToast("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(applicant.getContactTel())) {
            showToast("请输入联系电话");
            return false;
        }
        // Must start with 1 and be 11 characters long; a 10-character number starting with 1
        // fails.
        if (!applicant.getContactTel().startsWith("1") || applicant.getContactTel().length() != 11) {
            showToast("请输入11位联系人手机号");
            return false;
        }
        if (TextUtils.isEmpty(applicant.getContactEmail())) {
            showToast("请输入邮箱地址");
            return false;
        }

        if (!Util.isEmail(applicant.getContactEmail())) {
            showToast("您输入的邮箱格式不正确");
            return false;
        }

        return true;
    }



    /**
     * Returns the text after the last space; with no space lastIndexOf gives -1, so the whole
     * string comes back. Example: "A B C" gives "C".
     */
    private String lastWordOf(String country) {
        return country.substring(country.lastIndexOf(" ") + 1, country.length());
    }

    /**
     * The shown text and the stored country are separate values, so the label may differ from what
     * is saved; the next fillApplicantFields shows lastWordOf of the stored value.
     */
    public void setCountry(String dest, String country) {
        binding.tvApplicantEditCountry.setText(dest);
        binding.tvApplicantEditCountry.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));

        applicant.setCountry(country);
    }

    /**
     * Copies the activity's region into the applicant, and its postal code only when that region
     * differs from the applicant's, but returns before changing
     * anything when the city is 0 or less. The header shows
     * province, province/city, or province/city/area. Writing the zip field fires its watcher,
     * which stores the code trimmed, and a null code becomes "".
     */
    public void setArea() {
        // These reads overwrite the shared id fields, which setDomesticArea also uses.
        provinceId = ((OrderApplicantEditActivity) getActivityNonNull()).getProvince();
        cityId = ((OrderApplicantEditActivity) getActivityNonNull()).getCity();
        areaId = ((OrderApplicantEditActivity) getActivityNonNull()).getArea();
        zipCode = ((OrderApplicantEditActivity) getActivityNonNull()).getCode();

        if (cityId <= 0) {
            return;
        }
        // Example: applicant city 20 and activity city 21 make regionChanged true, so the
        // activity's code replaces the typed one; when the same region comes back on a later
        // resume, the user's code is kept.
        boolean regionChanged = applicant.getProv() != provinceId || applicant.getCity() != cityId || applicant.getArea() != areaId;
        applicant.setProv(provinceId);
        applicant.setCity(cityId);
        applicant.setArea(areaId);
        if (regionChanged) {
            applicant.setCode(zipCode);
        }

        DBHelper dbHelper = DBHelper.getInstance();
        // The header shape below depends on whether the looked-up names are empty, not on the ids
        // as in fillApplicantFields.
        String thisArea = dbHelper.getBrandCityName(areaId);
        String thisProvince = dbHelper.getBrandCityName(provinceId);
        String thisCity = dbHelper.getBrandCityName(cityId);

        // Names are stored so the serialized applicant carries the region as text as well as ids.
        applicant.setProvinceName(thisProvince);
        applicant.setCityName(thisCity);
        applicant.setAreaName(thisArea);

        if (thisCity.isEmpty()) {
            binding.tvApplicantEditAddressHead.setText(thisProvince);
        } else if(thisArea.isEmpty()) {
            binding.tvApplicantEditAddressHead.setText(thisProvince + "/" + thisCity);
        } else {
            binding.tvApplicantEditAddressHead.setText(thisProvince + "/" + thisCity + "/" + thisArea);
        }

        binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        if (regionChanged) {
            binding.etApplicantZipCode.setText(Util.isNullOrEmpty(zipCode) ? "" : zipCode);
        }
    }

    /**
     * Mirrors setArea for the receiver region, without a postal code and without a change check;
     * it returns early while the domestic city is 0 or less.
     */
    public void setDomesticArea() {
        provinceId = ((OrderApplicantEditActivity) getActivityNonNull()).getDomesticProv();
        cityId = ((OrderApplicantEditActivity) getActivityNonNull()).getDomesticCity();
        areaId = ((OrderApplicantEditActivity) getActivityNonNull()).getDomesticArea();


        if (cityId <= 0) {
            return;
        }

        applicant.setDomesticProv(provinceId);
        applicant.setDomesticCity(cityId);
        applicant.setDomesticArea(areaId);

        DBHelper dbHelper = DBHelper.getInstance();
        String thisArea = dbHelper.getBrandCityName(areaId);
        String thisProvince = dbHelper.getBrandCityName(provinceId);
        String thisCity = dbHelper.getBrandCityName(cityId);

        applicant.setDomesticProvinceName(thisProvince);
        applicant.setDomesticCityName(thisCity);
        applicant.setDomesticAreaName(thisArea);

        if (thisCity.isEmpty()) {
            binding.tvApplicantEditDomesticAddressHead.setText(thisProvince);
        } else if(thisArea.isEmpty()) {
            binding.tvApplicantEditDomesticAddressHead.setText(thisProvince + "/" + thisCity);
        } else {
            binding.tvApplicantEditDomesticAddressHead.setText(thisProvince + "/" + thisCity + "/" + thisArea);
        }

        binding.tvApplicantEditDomesticAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
    }

    /**
     * Returns the live model, so edits made through it show up in later fills and on submit.
     */
    public NewApplicant getApplicant() {
        return applicant;
    }

    /**
     * Replaces the reference only; views are not refreshed, and the watchers write to whichever
     * object is current.
     */
    public void setApplicant(NewApplicant applicant) {
        this.applicant = applicant;
    }
}
