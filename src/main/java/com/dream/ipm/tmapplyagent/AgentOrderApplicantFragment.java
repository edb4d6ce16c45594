/*
 * Collects the applicant details for an agent order. A radio group switches between personal (type
 * 0) and company (type 1), and a bottom menu picks the book type; the layout then shows either the
 * mainland field set or a foreign field set. One NewApplicant object is the shared state: text
 * watchers write some fields as the user types, and saveInputToApplicant copies the rest before
 * the user leaves for the area, country or company pickers. onResume restores that object, or
 * takes a company chosen in the host activity, and refreshViews fills the form from it. On submit,
 * agent details are fetched first if they are not cached; validateForm then reads and checks the
 * fields, submitApplicant clears the values that do not apply, and the applicant is handed to
 * AgentOrderEditActivity before it switches to the confirmation fragment.
 */
package com.dream.ipm.tmapplyagent;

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
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.tmapplyagent.model.CompanyInfo;
import com.dream.ipm.usercenter.model.AgentDetailModel;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.usercenter.setting.LocationChooseActivity;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请人信息
 */
public class AgentOrderApplicantFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that touches views must run
     * between those two calls.
     */
    public FragmentAgentOrderApplicantBinding binding;
    /**
     * With 0, the book-type menu offers bookTypes. With 1, onResume fixes the label to 中国大陆 and
     * attaches no menu listener. showBookTypeMenu offers foreignBookTypes for any non-zero value.
     */
    public int bookTypeMode = 0;
    /**
     * Menu order defines the book type code through index + 1: 中国大陆 1, 国外 2, 中国台湾 3, 中国香港 4, 中国澳门
     * 5. This matches the switches in onResume, fillApplicantFields and
     * updateVisibilityByBookType, so reordering the list breaks all of them.
     */
    public List<String> bookTypes = Arrays.asList("中国大陆", "国外", "中国台湾", "中国香港", "中国澳门");
    /**
     * Codes come from index + 2 here, so 国外 at index 0 becomes 2 and 中国澳门 at index 3 becomes 5,
     * the same codes that bookTypes yields.
     */
    public List<String> foreignBookTypes = Arrays.asList("国外", "中国台湾", "中国香港", "中国澳门");
    /**
     * Index + 1 becomes certificatesType: 身份证 1, 护照 2, 其它 3, which is the mapping
     * fillApplicantFields reverses.
     */
    public List<String> idCardTypes = Arrays.asList("身份证", "护照", "其它");
    /**
     * These four fields are copied from the host activity in setArea and then pushed into the
     * applicant; they are not read anywhere else.
     */
    public int province;
    public int city;
    public int area;
    public String zipCode;

    /**
     * Nothing to load; all setup happens in initView and onResume.
     */
    @Override
    public void initData() {

    }

    public NewApplicant getApplicant() {
        return applicant;
    }

    public void setApplicant(NewApplicant applicant) {
        this.applicant = applicant;
    }

    /**
     * Null until onResume creates or restores it. The text watchers and most methods dereference
     * it without a check, so they depend on onResume having run first.
     */
    public NewApplicant applicant = null;

    /**
     * 查询经纪人信息
     */
    private void requestAgentDetail() {
        // handleRequestResult is the callback, so submission continues only after the request has
        // returned.
        LoginInfo.inst().requestAgentDetailInfoHide(mContext, this::handleRequestResult);
    }

    /**
     * A non-null result caches the agent detail, work list and readme in the LoginInfo singleton,
     * so the next submit skips the request, and then continues to submitApplicant. On a null
     * result the generic api_error toast appears only when errorMsg is non-empty; otherwise
     * nothing is shown.
     */
    public void handleRequestResult(int errorCode, String errorMsg, Object result) {
        if (result != null) {
            AgentDetailModel model = (AgentDetailModel) result;
            LoginInfo.inst().setAgentDetailData(model.getAgentDetail());
            LoginInfo.inst().setWorkList(model.getAgentWorkList());
            LoginInfo.inst().setReadMe(model.getAgentReadme());
            submitApplicant();
        } else {
            if (!Util.isNullOrEmpty(errorMsg)) {
                showToast(R.string.api_error);
            }

        }
    }

    /**
     * Returns the text after the last space. With no space, lastIndexOf gives -1 and the whole
     * string is returned. Example: "A B C" becomes "C".
     */
    private String lastSegment(String text) {
        return text.substring(text.lastIndexOf(" ") + 1, text.length());
    }

    @Override
    public void initView() {
        // The watchers below push trimmed text into the applicant on every change, so those fields
        // stay current without saveInputToApplicant. They also fire when fillApplicantFields calls
        // setText, which writes the same values back.
        binding.layoutRadiogrop.setOnCheckedChangeListener(this);
        binding.viewApplicantEditAreaChoose.setOnClickListener(this);
        binding.tvApplicantEditForeignIdType.setOnClickListener(this);
        binding.tvApplicantEditCountry.setOnClickListener(this);
        binding.tvAgentOrderConfirmSubmit.setOnClickListener(this);
        binding.viewAgentChooseApplicant.setOnClickListener(this);
        binding.comEtName.setOnClickListener(this);
        // This watcher and the foreign id watcher both write idCard, and whichever field changed
        // last wins. validateForm later re-reads idCard from the field that belongs to the active
        // book type.
        binding.personEtIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setIdCard(s.toString().trim());
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setContactFixedTel(s.toString().trim());
            }
        });
        binding.etContactPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setContactName(s.toString().trim());
            }
        });
        binding.etContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setContactTel(s.toString().trim());
            }
        });
        binding.etContactEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setContactEmail(s.toString().trim());
            }
        });

        // saveInputToApplicant does not copy the English name or the English address. These two
        // watchers are their only way into the applicant, and validateForm checks the stored
        // values.
        binding.etApplicantEditForeignNameEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setApplicantEnglishName(s.toString().trim());
            }
        });

        binding.etApplicantEditForeignIdNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setIdCard(s.toString().trim());
            }
        });
        binding.etApplicantEditEnAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applicant.setApplicantEnglishAddress(s.toString().trim());
            }
        });
    }

    /**
     * Type 0 means personal and type 1 means company. This also fires when fillApplicantFields
     * calls setChecked, which sets the same type again.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        if (checkId == R.id.rb_personal) {
            applicant.setApplicantType(0);
            updateVisibilityByApplicantType();
        } else if (checkId == R.id.rb_company) {
            applicant.setApplicantType(1);
            updateVisibilityByApplicantType();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Input is saved first because onResume refills every field from the applicant when the
        // picker returns. Text typed but not saved would be overwritten.
        if (id == R.id.view_applicant_edit_area_choose) {
            saveInputToApplicant();
            Bundle provinceData = new Bundle();
            provinceData.putBoolean("NO_LIMIT", true);
            LocationChooseActivity.startFragmentActivityForResult(getActivityNonNull(), provinceData, CommonApplicantActivity.CHOOSE_CITY_REQUEST_CODE);
        } else if (id == R.id.tv_applicant_edit_foreign_id_type) {
            // The chosen index arrives in onIdCardTypeSelected.
            new MenuBottom(getActivityNonNull())
                    .show(idCardTypes, this::onIdCardTypeSelected);
        } else if (id == R.id.tv_applicant_edit_country) {
            // Saved before leaving for the same reason as the area picker. The country comes back
            // through the CHOOSE_COUNTRY_REQUEST_CODE result.
            saveInputToApplicant();
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.agency.example/hhr/country.html?index=3");
            OrderWebActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, CommonApplicantActivity.CHOOSE_COUNTRY_REQUEST_CODE);
        } else if (id == R.id.tv_agent_order_confirm_submit) {
            if (LoginInfo.inst().getAgentDetailData()==null){
                requestAgentDetail();
            }else {
                submitApplicant();
            }
        } else if (id == R.id.view_agent_choose_applicant) {
            // Opens the saved-applicant list with ifCanChoose set and chooseType 2; the pick comes
            // back under APPLICANT_CHOOSE_REQUEST.
            Bundle bundle = new Bundle();
            bundle.putBoolean("ifCanChoose", true);
            bundle.putInt("chooseType", 2);
            CommonApplicantActivity.startFragmentActivityForResult(getContext(), bundle, CommonApplicantActivity.APPLICANT_CHOOSE_REQUEST);
        } else if (id == R.id.com_et_name) {
            // Tapping the company name saves the input and opens the applicant chooser fragment.
            // onResume then takes the chosen company through isCompanyChose.
            saveInputToApplicant();
            ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_CHOOSE_ORDER_APPLICANT, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the fragment container adds the returned root view
        // itself.
        binding = FragmentAgentOrderApplicantBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy so the fragment does not hold it after the views are
        // destroyed.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume starts under the same page name; the two
        // names must match.
        MobclickAgent.onPageEnd("ApplicationEditPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ApplicationEditPage");
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("申请人信息");
        // A company chosen in the host replaces the current applicant only once. The flag is
        // cleared so that later resumes do not discard the user's edits.
        NewApplicant chosenCompany = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant();
        if (((AgentOrderEditActivity) getActivityNonNull()).isCompanyChose() && chosenCompany != null) {
            applicant = chosenCompany;
            ((AgentOrderEditActivity) getActivityNonNull()).setCompanyChose(false);
        }

        // The price text is the host's total prefixed with a yuan sign.
        binding.tvAgentOrderConfirmTotalPrice.setText("¥" + ((AgentOrderEditActivity) getActivityNonNull()).getTotalPrice());

        if (bookTypeMode == 1) {
            binding.tvApplicantEditBookType.setText("中国大陆");
            binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        } else {
            binding.tvApplicantEditBookType.setOnClickListener(view -> showBookTypeMenu(view));
        }

        // A fresh applicant defaults to a mainland company: subjectType 1, certificatesType 1,
        // bookType 1. Region ids of 0 mean none chosen, which setArea and validateForm treat as
        // unset.
        if (applicant == null) {
            applicant = new NewApplicant();
            binding.viewApplicantEditContent.setVisibility(View.VISIBLE);

            binding.rbCompany.setChecked(true);
            applicant.setApplicantType(1);
            binding.layoutPerson.setVisibility(View.GONE);
            binding.layoutCom.setVisibility(View.VISIBLE);

            applicant.setSubjectType(1);
            applicant.setCertificatesType(1);
            applicant.setApplicantId("");
            applicant.setCity(0);
            applicant.setProv(0);
            applicant.setArea(0);
            applicant.setBookType(1);
            binding.tvApplicantEditBookType.setText("中国大陆");
            binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        } else {
            binding.viewApplicantEditContent.setVisibility(View.VISIBLE);
            // There is no case for 1 here, and other values leave the label unchanged.
            // fillApplicantFields sets the label again, including for 1.
            switch (applicant.getBookType()) {
                case 5:
                    binding.tvApplicantEditBookType.setText("中国澳门");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 4:
                    binding.tvApplicantEditBookType.setText("中国香港");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 3:
                    binding.tvApplicantEditBookType.setText("中国台湾");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
                case 2:
                    binding.tvApplicantEditBookType.setText("国外");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                    break;
            }
        }
        // The book-type visibility is applied first; it ends by applying the applicant-type
        // visibility. refreshViews then repeats that step and fills the fields.
        updateVisibilityByBookType();
        refreshViews();
    }

    /**
     * Guards the call from onResume. After onResume has run, the applicant is never null.
     */
    private void refreshViews() {
        if (applicant == null) {
            return;
        }
        updateVisibilityByApplicantType();
        fillApplicantFields();
    }

    /**
     * The name goes into one of three fields: a mainland company uses comEtName, a mainland person
     * uses personEtName, and every other book type uses the foreign name field.
     */
    private void fillApplicantFields() {
        if (applicant.getApplicantType() == 1) {
            binding.rbCompany.setChecked(true);
        } else {
            binding.rbPersonal.setChecked(true);
        }
        switch (applicant.getBookType()) {
            case 5:
                binding.tvApplicantEditBookType.setText("中国澳门");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 4:
                binding.tvApplicantEditBookType.setText("中国香港");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 3:
                binding.tvApplicantEditBookType.setText("中国台湾");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 2:
                binding.tvApplicantEditBookType.setText("国外");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
            case 1:
                binding.tvApplicantEditBookType.setText("中国大陆");
                binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
                break;
        }
        if ((applicant.getBookType() == 1) && (applicant.getApplicantType() == 1)) {
            binding.comEtName.setText(applicant.getApplicantName() == null ? "" : applicant.getApplicantName());
        } else if (applicant.getBookType() == 1) {
            binding.personEtName.setText(applicant.getApplicantName() == null ? "" : applicant.getApplicantName());
        } else {
            binding.etApplicantEditForeignName.setText(applicant.getApplicantName() == null ? "" : applicant.getApplicantName());
        }
        // A mainland address goes to comEtAddress. Any other book type uses the normal address
        // field shown in the foreign layouts.
        if (applicant.getBookType() == 1) {
            binding.comEtAddress.setText(applicant.getApplicantAddress() == null ? "" : applicant.getApplicantAddress());
        } else {
            binding.etApplicantEditNormalAddress.setText(applicant.getApplicantAddress() == null ? "" : applicant.getApplicantAddress());
        }
        // The single idCard value fills the personal id, the foreign id and the credit code
        // fields. validateForm decides which field is read back.
        binding.personEtIdNumber.setText(applicant.getIdCard() == null ? "" : applicant.getIdCard());
        binding.etApplicantEditForeignIdNo.setText(applicant.getIdCard() == null ? "" : applicant.getIdCard());
        binding.etApplicantEditEnAddress.setText(applicant.getApplicantEnglishAddress() == null ? "" : applicant.getApplicantEnglishAddress());
        binding.etApplicantEditForeignNameEn.setText(applicant.getApplicantEnglishName() == null ? "" : applicant.getApplicantEnglishName());
        binding.etPhone.setText(applicant.getContactFixedTel() == null ? "" : applicant.getContactFixedTel());
        binding.etContactPerson.setText(applicant.getContactName() == null ? "" : applicant.getContactName());
        binding.etContactPhone.setText(applicant.getContactTel() == null ? "" : applicant.getContactTel());
        binding.etContactEmail.setText(applicant.getContactEmail() == null ? "" : applicant.getContactEmail());
        binding.etApplicantZipCode.setText(applicant.getCode() == null ? "" : applicant.getCode());
        binding.etApplicantEditUnifiedSocialCreditCode.setText(applicant.getIdCard() == null ? "" : applicant.getIdCard());
        // Codes 1 to 3 follow the order of idCardTypes. Any other value, such as 0, shows the 请选择
        // placeholder in the light color.
        switch (applicant.getCertificatesType()) {
            case 3:
                binding.tvApplicantEditForeignIdType.setText("其它");
                binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
                break;
            case 2:
                binding.tvApplicantEditForeignIdType.setText("护照");
                binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
                break;
            case 1:
                binding.tvApplicantEditForeignIdType.setText("身份证");
                binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
                break;
            default:
                binding.tvApplicantEditForeignIdType.setText("请选择");
                binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_light));
                break;
        }
        // The stored country value is shown only by its last space-separated segment.
        if (Util.isNullOrEmpty(applicant.getCountry())) {
            binding.tvApplicantEditCountry.setText("请选择国家或地区");
        } else {
            binding.tvApplicantEditCountry.setText(lastSegment(applicant.getCountry().trim()));
            binding.tvApplicantEditCountry.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }
        // The region label appears only when a province is set. It shows province/city/area when
        // area > 0, else province/city, with names from DBHelper.
        if (applicant.getProv() > 0) {
            DBHelper dbHelper = DBHelper.getInstance();
            if (applicant.getArea() > 0) {
                binding.tvApplicantEditAddressHead.setText(dbHelper.getBrandCityName(applicant.getProv()) + "/"
                        + dbHelper.getBrandCityName(applicant.getCity()) + "/"
                        + dbHelper.getBrandCityName(applicant.getArea()));
            } else {
                binding.tvApplicantEditAddressHead.setText(dbHelper.getBrandCityName(applicant.getProv()) + "/"
                        + dbHelper.getBrandCityName(applicant.getCity()));
            }
            binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }


        // For a mainland company with a name and a non-empty credit code, searchCompany may
        // replace the code with the one the server returns for that exact name.
        if (!Util.isNullOrEmpty(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString())) {
            if ((applicant.getBookType()) == 1 && applicant.getApplicantType() == 1) {
                String mTempName = applicant.getApplicantName();
                if (!Util.isNullOrEmpty(mTempName))
                    searchCompany(mTempName);
            }
        }
    }

    /**
     * Company: the personal layout is hidden, the company layout is shown only for mainland, the
     * phone row is shown, and the titles refer to the business license. Personal: the company
     * layout and phone row are hidden, and the personal layout is shown for mainland while the
     * foreign id row is shown otherwise.
     */
    private void updateVisibilityByApplicantType() {
        if (applicant.getApplicantType() == 1) {
            binding.layoutPerson.setVisibility(View.GONE);
            if (applicant.getBookType() == 1) {
                binding.layoutCom.setVisibility(View.VISIBLE);
            } else {
                binding.layoutCom.setVisibility(View.GONE);
            }
            binding.viewCommonApplicantEditPhone.setVisibility(View.VISIBLE);
            binding.tvApplicantEditAddressTitle.setText("营业执照地址");
            binding.tvApplicantAddressDetailTitle.setText("营业执照详细地址");
            binding.comEtAddress.setHint("请输入详细地址");
            binding.viewApplicantEditForeignId.setVisibility(View.GONE);
            binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
        } else {
            binding.layoutCom.setVisibility(View.GONE);
            binding.viewCommonApplicantEditPhone.setVisibility(View.GONE);
            binding.tvApplicantEditAddressTitle.setText("所在地区");
            binding.tvApplicantAddressDetailTitle.setText("详细地址");
            binding.comEtAddress.setHint("请输入营业执照或身份证详细地址");
            binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入统一社会信用代码（非必填）");
            if (applicant.getBookType() != 1) {
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.layoutPerson.setVisibility(View.GONE);
            } else {
                binding.layoutPerson.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignId.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Pulls the picked region and zip code from the host activity into the fields and the
     * applicant. A city <= 0 restores the placeholder. If the area name is empty, only two
     * segments are shown; for example province P and city C give "P/C".
     */
    public void setArea() {
        province = ((AgentOrderEditActivity) getActivityNonNull()).getProvince();
        city = ((AgentOrderEditActivity) getActivityNonNull()).getCity();
        area = ((AgentOrderEditActivity) getActivityNonNull()).getArea();
        zipCode = ((AgentOrderEditActivity) getActivityNonNull()).getCode();
        applicant.setProv(province);
        applicant.setCity(city);
        applicant.setArea(area);
        applicant.setCode(zipCode);
        binding.etApplicantZipCode.setText(Util.isNullOrEmpty(zipCode) ? "" : zipCode);
        if (city <= 0) {
            binding.tvApplicantEditAddressHead.setText("省市/区/县");
            binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_light));
        } else {
            DBHelper dbh = DBHelper.getInstance();
            // An empty name from getBrandCityName for the area id is taken to mean no area level,
            // so the label stops at the city.
            if (dbh.getBrandCityName(area).equals("")) {
                binding.tvApplicantEditAddressHead.setText(dbh.getBrandCityName(province) + "/" + dbh.getBrandCityName(city));
            } else {
                binding.tvApplicantEditAddressHead.setText(dbh.getBrandCityName(province) + "/" + dbh.getBrandCityName(city) + "/" + dbh.getBrandCityName(area));
            }
            binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        }
    }

    /**
     * The display name and the stored value are separate. After a later resume,
     * fillApplicantFields shows the last segment of the value rather than this name.
     */
    public void setCountry(String name, String value) {
        binding.tvApplicantEditCountry.setText(name);
        binding.tvApplicantEditCountry.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        applicant.setCountry(value);
    }

    /**
     * Code 2 (国外) shows the English name, country and English address rows. Code 1 shows the
     * mainland address, zip and credit code rows. Codes 3 to 5, and any other value, show only the
     * foreign name, id and address rows. The applicant-type pass at the end decides the foreign id
     * row, which finally shows only for personal non-mainland applicants.
     */
    private void updateVisibilityByBookType() {
        binding.viewApplicantEditContent.setVisibility(View.VISIBLE);
        switch (applicant.getBookType()) {
            case 2:
                binding.viewApplicantEditForeignName.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignAddress.setVisibility(View.VISIBLE);
                binding.viewApplicantEditCountryChoose.setVisibility(View.VISIBLE);
                binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);
                binding.viewNormalApplicantAddress.setVisibility(View.GONE);
                binding.viewApplicantEditCode.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
                break;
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
                break;
            default:
                binding.viewApplicantEditForeignName.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignAddress.setVisibility(View.VISIBLE);
                binding.viewApplicantEditCountryChoose.setVisibility(View.GONE);
                binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
                binding.viewNormalApplicantAddress.setVisibility(View.GONE);
                binding.viewApplicantEditCode.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
                break;
        }
        updateVisibilityByApplicantType();
    }

    /**
     * Posts the keyword with size 20 from offset 0 and parses the "data" array into CompanyInfo. A
     * JSONException yields an empty list. The first entry whose name equals the key exactly fills
     * the credit code if that entry's code is non-empty. Errors are ignored, so the field keeps
     * its current value.
     */
    public final void searchCompany(String key) {
        HashMap<String, Object> postData = new HashMap<>();
        postData.put("keyword", key);
        postData.put("withData", "1");
        postData.put("size", "20");
        postData.put("start", "0");
        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://phoenix.agency.example/account/queryCompanyByKeyword", postData, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onSuccess(Object result) {
                JSONObject data = (JSONObject) result;
                Gson gson = new Gson();
                List<CompanyInfo> companyInfos;
                try {
                    companyInfos = gson.fromJson(data.getString("data"),
                            new TypeToken<List<CompanyInfo>>() {
                            }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                    companyInfos = new ArrayList<>();
                }
                if (companyInfos.size() > 0) {
                    for (int m = 0; m < companyInfos.size(); m++) {
                        if (companyInfos.get(m).getCompanyName().equals(key)) {
                            String mTempCode = companyInfos.get(m).getCreditNo();
                            if (!Util.isNullOrEmpty(mTempCode)) {
                                binding.etApplicantEditUnifiedSocialCreditCode.setText(mTempCode);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {

            }
        });
    }

    /**
     * Index 0 to 2 maps to certificatesType 1 to 3; for example 护照 at index 1 stores 2.
     */
    public final void onIdCardTypeSelected(int index) {
        binding.tvApplicantEditForeignIdType.setText(idCardTypes.get(index));
        binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));
        applicant.setCertificatesType(index + 1);
    }

    /**
     * validateForm runs first and also copies the field values into the applicant. Values that do
     * not apply are then cleared: English pictures for subjectType 1; English name, English
     * address and country unless the book type is 2. Mainland forces certificatesType 1 and sets
     * the address to the street, while other book types clear the street and the region ids.
     */
    public final void submitApplicant() {
        if (!validateForm()) {
            return;
        }
        if (applicant.getSubjectType() == 1) {
            applicant.setLicenseEnglishPic("");
            applicant.setIdCardEnglishPic("");
        }
        if (applicant.getBookType() != 2) {
            applicant.setApplicantEnglishName("");
            applicant.setApplicantEnglishAddress("");
            applicant.setCountry("");
        }
        if (applicant.getBookType() == 1) {
            applicant.setCertificatesType(1);
            applicant.setIdCardEnglishPic("");
            applicant.setApplicantAddress(applicant.getStreet());
        } else {
            applicant.setStreet("");
            applicant.setCity(0);
            applicant.setProv(0);
            applicant.setArea(0);
        }
        ((AgentOrderEditActivity) getActivityNonNull()).setNewApplicant(applicant);
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_AGENT_CONFIRM_ORDER, null);
    }

    /**
     * Reads the current field text into the applicant and stops at the first failed check with a
     * toast. Fields already copied stay in the applicant even on failure. Book type 0 is rejected
     * first; the checks then branch on mainland, 国外 and the other book types, and the contact
     * checks are shared by all.
     */
    private boolean validateForm() {
        if (applicant.getBookType() == 0) {
            showToast("请选择书式类型");
            return false;
        }
        if (applicant.getBookType() == 1) {
            // The credit code is stored as idCard before the branch. The personal branch then
            // overwrites it with the personal id number.
            applicant.setIdCard(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString().trim());
            if (applicant.getApplicantType() == 1) {
                applicant.setApplicantName(binding.comEtName.getText().toString().trim());
                if (Util.isNullOrEmpty(applicant.getApplicantName())) {
                    showToast("请输入公司名称");
                    return false;
                }
                if (Util.isNullOrEmpty(applicant.getIdCard())) {
                    showToast("请输入统一社会信用代码");
                    return false;
                }
                // A code must be exactly 15 or 18 characters: 15 passes and 16 fails. Only the
                // length is checked here.
                if (applicant.getIdCard().length() != 18 && applicant.getIdCard().length() != 15) {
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
                // A personal mainland id must be exactly 18 characters.
                if (applicant.getIdCard().length() != 18) {
                    showToast("请输入18位身份证号码");
                    return false;
                }
                if (!Util.isNullOrEmpty(applicant.getIdCard()) && !(applicant.getIdCard().length() == 18) && !((applicant.getIdCard().length() == 15))) {
                    showToast("请输入18位信用代码或15位注册号");
                    return false;
                }
            }
            // Address and street receive the same text. submitApplicant later copies the street
            // back into the address.
            applicant.setApplicantAddress(binding.comEtAddress.getText().toString().trim());
            applicant.setStreet(binding.comEtAddress.getText().toString().trim());
            if (Util.isNullOrEmpty(applicant.getStreet())) {
                showToast("请输入营业执照地址");
                return false;
            }
            // A city id <= 0 means no region was picked; setArea is what writes it.
            if (applicant.getCity() <= 0) {
                showToast("请选择地区");
                return false;
            }
            // When TextUtil.checkRegion rejects the street, the toast asks for province and city
            // information in the license address.
            if (!TextUtil.checkRegion(applicant.getStreet())) {
                showToast("营业执照地址需包含省市信息");
                return false;
            }
            applicant.setCode(binding.etApplicantZipCode.getText().toString().trim());
            if (TextUtils.isEmpty(applicant.getCode())) {
                showToast("请输入邮政编码");
                return false;
            }
            // Only the length is checked, so 100000 passes and 10000 fails.
            if (applicant.getCode().length() != 6) {
                showToast("邮政编码为六位");
                return false;
            }
        } else {
            if (applicant.getBookType() == 2) {
                applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
                if (Util.isNullOrEmpty(applicant.getApplicantName())) {
                    showToast("请输入申请人名称");
                    return false;
                }

                applicant.setApplicantAddress(binding.etApplicantEditNormalAddress.getText().toString().trim());
                if (Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                    showToast("请输入申请人地址");
                    return false;
                }
                // The English name, English address and country are not read from views here. They
                // come from the watchers and from setCountry.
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
                applicant.setApplicantAddress(binding.etApplicantEditNormalAddress.getText().toString().trim());
                if (Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                    showToast("请输入申请人地址");
                    return false;
                }
            }
        }
        // The contact fields are not re-read here; they hold whatever the watchers last wrote.
        if (TextUtils.isEmpty(applicant.getContactName())) {
            showToast("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(applicant.getContactTel())) {
            showToast("请输入联系电话");
            return false;
        }
        // A phone must start with "1" and have exactly 11 characters: 13000000000 passes, and
        // 23000000000 or 1300000000 fails.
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
     * Copies the same fields that validateForm reads, with no checks, and publishes the applicant
     * to the host so it survives a trip to a picker. The English fields and contacts are not
     * copied here because the watchers already keep them current.
     */
    public final void saveInputToApplicant() {
        if (applicant.getBookType() == 1) {
            applicant.setIdCard(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString().trim());
            if (applicant.getApplicantType() == 1) {
                applicant.setApplicantName(binding.comEtName.getText().toString().trim());
            } else {
                applicant.setApplicantName(binding.personEtName.getText().toString().trim());
                applicant.setIdCard(binding.personEtIdNumber.getText().toString().trim());
            }
            applicant.setApplicantAddress(binding.comEtAddress.getText().toString().trim());
            applicant.setStreet(binding.comEtAddress.getText().toString().trim());
            applicant.setCode(binding.etApplicantZipCode.getText().toString().trim());
        } else {
            if (applicant.getBookType() == 2) {
                applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
                applicant.setApplicantAddress(binding.etApplicantEditNormalAddress.getText().toString().trim());
            } else {
                applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
                applicant.setApplicantAddress(binding.etApplicantEditNormalAddress.getText().toString().trim());
            }
        }
        ((AgentOrderEditActivity) getActivityNonNull()).setNewApplicant(applicant);
    }

    /**
     * 国外 at index 0 stores 2, and 中国澳门 at index 3 stores 5. The visibility is then refreshed for
     * the new book type.
     */
    public final void onForeignBookTypeSelected(int index) {
        binding.tvApplicantEditBookType.setText(foreignBookTypes.get(index));
        binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        applicant.setBookType(index + 2);
        updateVisibilityByBookType();
    }

    /**
     * Chooses the list and callback from bookTypeMode, so each list is paired with the callback
     * that uses the matching index offset.
     */
    public final void showBookTypeMenu(View view) {
        MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
        if (bookTypeMode == 0) {
            menuBottom.show(bookTypes, this::onBookTypeSelected);
        } else {
            menuBottom.show(foreignBookTypes, this::onForeignBookTypeSelected);
        }
    }

    /**
     * Index 0 (中国大陆) stores 1, and index 4 (中国澳门) stores 5.
     */
    public final void onBookTypeSelected(int index) {
        binding.tvApplicantEditBookType.setText(bookTypes.get(index));
        binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));
        applicant.setBookType(index + 1);
        updateVisibilityByBookType();
    }
}
