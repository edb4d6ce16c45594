/*
 * Lets the user create or edit one applicant record (NewApplicant) inside a host
 * CommonApplicantActivity, then save it to the server or delete it there. onCreate chooses edit
 * mode when arguments carry an applicant and add mode otherwise. initView and initData build the
 * form, and TextWatchers copy each keystroke into the shared applicant object.
 * updateFormByBookType and updateFormByApplicantType show and hide form blocks by region (book
 * type 1 to 5) and by person (0) or company (1). Document pictures go through a permission check,
 * PictureSelector and a FileUploadPost task, whose result uploadHandler stores in the field named
 * by pendingFileType; submitApplicant validates the record and posts it as one parameter map.
 */
package com.dream.ipm.usercenter.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentMycenterSettingsApplicantEditBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.FillEmailDialog;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.imageloader.ImageShowFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.UIUtil;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves three listener roles: onClick dispatches on view id for most taps, onCheckedChanged
 * handles the person/company radio group, and onReturnEmail receives the address typed in the
 * FillEmailDialog. Several paths cast getActivityNonNull() to CommonApplicantActivity, so the host
 * must be that activity for them to work.
 */
public class ApplicantEditFragment extends BaseTakePhotoFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, FillEmailDialog.IEmailInputListener {

    /**
     * Filled only by onReturnEmail from the fill-email dialog and read by sendEmailTemplate, which
     * refuses to send while it is null, empty or not an email.
     */
    public String email;

    /**
     * Scratch copies of a region read from the host activity. setArea and setDomesticArea both
     * overwrite these same three ids, so they hold whichever region was read last.
     */
    public int province;
    public int city;
    public int area;
    /**
     * Postal code the host activity holds for the chosen region. setArea writes it into the
     * applicant and the zip field.
     */
    public String postCode;

    /**
     * 1 shows the book type as mainland and attaches no menu to it. 0 offers the full
     * bookTypeNames list. Any other value offers bookTypeNamesNoMainland, because showBookTypeMenu
     * treats everything but 0 that way.
     */
    public int fixedRegionMode = 0;
    /**
     * Book type code is index + 1 (onBookTypeSelected), so the order here must match the label
     * switch in initView: 1 mainland, 2 foreign, then 3, 4 and 5.
     */
    public List<String> bookTypeNames = Arrays.asList(new String[]{"中国大陆", "国外", "中国台湾", "中国香港", "中国澳门"});
    /**
     * The same labels without the mainland entry. onBookTypeSelectedNoMainland adds 2 to the
     * index, so index 0 still maps to code 2 and the codes line up with bookTypeNames.
     */
    public List<String> bookTypeNamesNoMainland = Arrays.asList(new String[]{"国外", "中国台湾", "中国香港", "中国澳门"});
    /**
     * Personal document names. certificatesType for a person is index + 1, giving 1 to 3, and
     * updateFormByApplicantType reads the label back with get(certificatesType - 1).
     */
    public List<String> foreignIdTypeNames = Arrays.asList(new String[]{"身份证", "护照", "其它"});
    /**
     * personalSubjectType is index + 1. bindApplicantFields defaults it to 1 before it reads
     * get(type - 1).
     */
    public List<String> subjectProofTypeNames = Arrays.asList(new String[]{"个体工商户营业执照", "农村土地承包经营合同复印件", "其它"});
    /**
     * Company document names. onIdDocumentTypeSelected turns an index into a certificatesType
     * code, and updateFormByApplicantType turns the code back into an index.
     */
    public List<String> companyCertificateTypeNames = Arrays.asList(new String[]{"营业执照",
            "事业单位法人证书",
            "社会团体法人登记证书",
            "民办非企业单位登记证书",
            "基金会法人登记证书",
            "律师事务所执业许可证",
            "其它"});

    /**
     * The one model object that every watcher, menu and upload result writes into. It stays null
     * in add mode until initView creates it, and setApplicant can replace it.
     */
    public NewApplicant applicant = null;
    /**
     * Set in onCreate from whether an arguments bundle exists. initView uses it for the title and
     * to show the delete button in edit mode.
     */
    public boolean isAddMode = true;

    /**
     * Created in onCreateView and cleared in onDestroyView, so any callback that touches it must
     * run while the view exists.
     */
    public FragmentMycenterSettingsApplicantEditBinding binding;

    /**
     * Any arguments bundle counts as edit mode, and the applicant is read under the key
     * "ApplicantDetail".
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            applicant = (NewApplicant) arguments.getSerializable("ApplicantDetail");

            // For a mainland applicant (book type 1) with no street but an address, the address is
            // copied into street. The mainland address field and its check work on street, and
            // submitApplicant copies street back into applicantAddress.
            if (applicant.getBookType() == 1) {
                if (Util.isNullOrEmpty(applicant.getStreet())
                        && !Util.isNullOrEmpty(this.applicant.getApplicantAddress())) {
                    this.applicant.setStreet(this.applicant.getApplicantAddress());
                }
            }

            isAddMode = false;
        } else {
            isAddMode = true;
        }
    }

    /**
     * Inflates without attaching to the container; the fragment manager attaches the returned root
     * itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMycenterSettingsApplicantEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Sizes the placeholder view to the status bar height so the custom title bar starts below
        // the system bar.
        ViewGroup.LayoutParams layoutParams = binding.viewApplicantEditStatusBarPlace.getLayoutParams();
        layoutParams.height = UIUtil.getStatusBarHeight(getActivityNonNull());
        binding.viewApplicantEditStatusBarPlace.setLayoutParams(layoutParams);
        binding.tvCommonApplicantEditBarTitle.setText(this.isAddMode ? "添加申请人" : "编辑申请人");
        binding.tvApplicantDelete.setVisibility(this.isAddMode ? View.GONE : View.VISIBLE);

        // In fixed mode the label is preset to mainland and no menu is attached, so the book type
        // label cannot be changed from this screen.
        if (fixedRegionMode == 1) {
            binding.tvApplicantEditBookType.setText("中国大陆");
            binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;
        } else {
            binding.tvApplicantEditBookType.setOnClickListener(view -> showBookTypeMenu(view));
        }

        // Add mode defaults: company type, Chinese materials (subjectType 1), the first company
        // document code 4, empty id and region ids of 0. Book type 0 means none is chosen, so
        // validateApplicant rejects a save until one is picked.
        if (this.applicant == null) {
            applicant = new NewApplicant();
            // The form stays hidden behind the empty hint until a book type is chosen, because
            // updateFormByBookType is what makes the content visible.
            binding.viewApplicantEditContent.setVisibility(View.GONE);
            binding.tvApplicantEditEmpty.setVisibility(View.VISIBLE);
            binding.rbCompany.setChecked(true);
            applicant.setApplicantType(1);
            binding.layoutPerson.setVisibility(View.GONE);
            binding.layoutCom.setVisibility(View.VISIBLE);
            binding.rbCompanyApplicantEditQualificationZh.setChecked(true);
            binding.viewApplicantEditQualificationImageEn.setVisibility(View.GONE);
            applicant.setSubjectType(1);


            applicant.setCertificatesType(4);
            applicant.setApplicantId("");

            applicant.setCity(0);
            applicant.setProv(0);
            applicant.setArea(0);
            applicant.setBookType(0);
        } else {
            binding.viewApplicantEditContent.setVisibility(View.VISIBLE);
            binding.tvApplicantEditEmpty.setVisibility(View.GONE);

            // Labels follow the bookTypeNames order; a code outside 1 to 5 leaves the label as the
            // layout set it.
            int bt = applicant.getBookType();

            switch (bt) {
                case 1:
                    binding.tvApplicantEditBookType.setText("中国大陆");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;
                    break;
                case 2:
                    binding.tvApplicantEditBookType.setText("国外");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;;
                    break;
                case 3:
                    binding.tvApplicantEditBookType.setText("中国台湾");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;;
                    break;
                case 4:
                    binding.tvApplicantEditBookType.setText("中国香港");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;;
                    break;
                case 5:
                    binding.tvApplicantEditBookType.setText("中国澳门");
                    binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;;
                    break;
                default:
                    break;
            }

            // Edit mode builds the visible blocks right away from the stored book type and
            // applicant type.
            updateFormByBookType();
        }

        binding.tvApplicantEditSave.setOnClickListener(view -> onSaveClicked(view));
        binding.ivCommonApplicantEditBarBack.setOnClickListener(view -> onBackClicked(view));

        // bindApplicantFields checks a radio button in this group, so once this listener is
        // attached that call also runs onCheckedChanged and its certificate-type fix-ups.
        binding.layoutRadioGroup.setOnCheckedChangeListener(this);
        binding.tvApplicantDelete.setOnClickListener(this);
        binding.viewApplicantEditAreaChoose.setOnClickListener(this);
        binding.ivLicenseImageSmall.setOnClickListener(this);
        binding.ivIdCardImageSmall.setOnClickListener(this);

        binding.tvApplicantEditForeignIdType.setOnClickListener(this);
        binding.tvApplicantEditIdDocumentType.setOnClickListener(this);
        binding.tvApplicantEditCountry.setOnClickListener(this);
        binding.ivQualificationImageZh.setOnClickListener(this);
        binding.ivQualificationImageEn.setOnClickListener(this);
        binding.ivApplicantDetailProxy.setOnClickListener(this);
        binding.ivApplicantDetailProxyStatement.setOnClickListener(this);
        binding.viewApplicantEditDomesticAreaChoose.setOnClickListener(this);

        // The Chinese/English materials group for non-mainland book types; it drives subjectType
        // and the English-only fields.
        binding.rgApplicantEditQualificationType.setOnCheckedChangeListener((group, checkedId) -> onQualificationTypeChanged(group, checkedId));

        // Paint.setFlags replaces the whole flag set, so anti-aliasing is switched on again right
        // after each underline flag is set.
        binding.tvApplicantDetailFileExample.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvApplicantDetailFileExample.getPaint().setAntiAlias(true);//抗锯齿
        binding.tvApplicantDetailFileExampleOne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvApplicantDetailFileExampleOne.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvApplicantDetailFileExampleTwo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvApplicantDetailFileExampleTwo.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvApplicantDetailExampleDownload.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvApplicantDetailExampleDownload.getPaint().setAntiAlias(true);//抗锯齿


        // The general sample link follows the applicant type, while the two numbered links always
        // open the license sample and the ID sample.
        binding.tvApplicantDetailFileExample.setOnClickListener(view -> showSampleForBookType(view));

        binding.tvApplicantDetailFileExampleOne.setOnClickListener(view -> showLicenseSample(view));

        binding.tvApplicantDetailFileExampleTwo.setOnClickListener(view -> showIdCardSample(view));

        // Opens the dialog that collects an email address for sending the power-of-attorney
        // template.
        binding.tvApplicantDetailExampleDownload.setOnClickListener(view -> showTemplateSendDialog(view));

        binding.tvApplicantEditSubjectProofType.setOnClickListener(view -> showSubjectProofMenu(view));
    }



    /**
     * Stops any running upload and drops queued handler messages before the binding is cleared, so
     * an upload result cannot reach loadImage after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopUpload();
        uploadHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    /**
     * Ends the analytics page started in onResume under the same page name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplicationEditPage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, for example back from the location picker. setArea
        // then pulls the region the host activity now holds, and loadImage redraws the document
        // slots.
        MobclickAgent.onPageStart("ApplicationEditPage");

        loadImage();

        setArea();
    }

    /**
     * Dispatches taps by view id. Each document slot follows one pattern: with no stored path it
     * asks for a picture source, and with a path it hands the applicant to the host and shows the
     * license fragment for that path and file type.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_applicant_delete) {
            DialogUtil.showComonTipDialog(mContext
                    , "删除提示"
                    , "确定要删除这个申请人吗？"
                    , R.string.common_text_confirm, (dialog, which) -> onDeleteConfirmed(dialog, which)
                    , R.string.common_text_cancel, (dialog, which) -> ignoreDeleteCancelClick(dialog, which)).show();
        } else if (id == R.id.view_applicant_edit_area_choose) {
            // NO_LIMIT is passed as true to the picker. setArea later reads the chosen region from
            // the host activity's getters.
            Bundle bundle = new Bundle();
            bundle.putBoolean("NO_LIMIT", true);
            LocationChooseActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, CommonApplicantActivity.CHOOSE_CITY_REQUEST_CODE);
        } else if (id == R.id.view_applicant_edit_domestic_area_choose) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("NO_LIMIT", true);
            LocationChooseActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, CommonApplicantActivity.CHOOSE_DOMESTIC_CITY_REQUEST_CODE);
        } else if (id == R.id.iv_license_image_small) {
            if (Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_IMAGE_CHINA);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", applicant.getApplicantQualification());
                bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_IMAGE_CHINA);

                ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
            }
        } else if (id == R.id.iv_qualification_image_zh) {
            // The Chinese-material slot serves two fields: a company's qualification document or a
            // person's ID card image, chosen by applicant type.
            if (applicant.getApplicantType() == 1) {
                if (Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                    showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_LICENSE_ZH);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", applicant.getApplicantQualification());
                    bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_LICENSE_ZH);

                    ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                    ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
                }
            } else {
                if (Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                    showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_IDCARD_ZH);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", applicant.getApplicantIdCardImg());
                    bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_IDCARD_ZH);

                    ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                    ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
                }
            }
        } else if (id == R.id.iv_qualification_image_en) {
            // The English-material slot likewise holds licenseEnglishPic for a company and
            // idCardEnglishPic for a person.
            if (applicant.getApplicantType() == 1) {
                if (Util.isNullOrEmpty(applicant.getLicenseEnglishPic())) {
                    showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_LICENSE_EN);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", applicant.getLicenseEnglishPic());
                    bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_LICENSE_EN);

                    ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                    ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
                }
            } else {
                if (Util.isNullOrEmpty(applicant.getIdCardEnglishPic())) {
                    showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_IDCARD_EN);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", applicant.getIdCardEnglishPic());
                    bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_IDCARD_EN);

                    ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                    ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
                }
            }
        } else if (id == R.id.iv_id_card_image_small) {
            // The mainland ID card slot shares the IDCARD_ZH code and the applicantIdCardImg field
            // with the person's Chinese-material slot.
            if (Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_IDCARD_ZH);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", applicant.getApplicantIdCardImg());
                bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_IDCARD_ZH);

                ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
            }
        } else if (id == R.id.iv_applicant_detail_proxy) {
            // Power of attorney slot; loadImage shows it for every book type.
            if (Util.isNullOrEmpty(applicant.getApplicantProxy())) {
                showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_PROXY);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", applicant.getApplicantProxy());
                bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_PROXY);

                ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
            }
        } else if (id == R.id.iv_applicant_detail_proxy_statement) {
            // Power of attorney statement slot, handled the same way as the proxy slot.
            if (Util.isNullOrEmpty(applicant.getApplicantProxyStatement())) {
                showImageSourceDialog(CommonApplicantActivity.REQUEST_CODE_PROXY_STATEMENT);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", applicant.getApplicantProxyStatement());
                bundle.putInt("fileType", CommonApplicantActivity.REQUEST_CODE_PROXY_STATEMENT);

                ((CommonApplicantActivity) getActivityNonNull()).setNewApplicant(applicant);
                ((CommonApplicantActivity) getActivityNonNull()).switchToFragment(CommonApplicantActivity.FRAGMENT_TYPE_APPLICANT_LICENSE, bundle);
            }
        } else if (id == R.id.tv_applicant_edit_foreign_id_type) {
            // The bottom menu returns the picked index, and onForeignIdTypeSelected maps it to
            // certificatesType 1 to 3.
            new MenuBottom(getActivityNonNull()).show(foreignIdTypeNames, index -> onForeignIdTypeSelected(index));
        } else if (id == R.id.tv_applicant_edit_id_document_type) {
            // Company document menu; onIdDocumentTypeSelected owns the index-to-code mapping.
            new MenuBottom(getActivityNonNull()).show(companyCertificateTypeNames, index -> onIdDocumentTypeSelected(index));
        } else if (id == R.id.tv_applicant_edit_country) {
            // The country list is a web page opened in OrderWebActivity for a result under
            // CHOOSE_COUNTRY_REQUEST_CODE.
            Bundle bundle = new Bundle();
            bundle.putString("WebUrl", "https://h5.service.example/hhr/country.html?index=3");
            OrderWebActivity.startFragmentActivityForResult(getActivityNonNull(), bundle, CommonApplicantActivity.CHOOSE_COUNTRY_REQUEST_CODE);
        }
    }

    /**
     * Records the applicant type (0 person, 1 company), fixes certificatesType so it fits that
     * type, then rebuilds the type-dependent blocks.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_personal) {
            this.applicant.setApplicantType(0);

            if (this.applicant.getBookType() == 1) {
                // On the mainland, a company document code cannot stay on a person.
                // updateFormByApplicantType then applies the same fix for every book type.
                if (applicant.getCertificatesType() > 3) {
                    applicant.setCertificatesType(1);
                }
            }

            updateFormByApplicantType();
        } else if (checkedId == R.id.rb_company) {
            this.applicant.setApplicantType(1);

            // For a mainland company, a personal code below 3 (or 0) becomes 4, the first company
            // document. Code 3 is kept because personal and company "other" share it.
            if (this.applicant.getBookType() == 1) {
                if (applicant.getCertificatesType() < 3) {
                    applicant.setCertificatesType(4);
                }
            }

            updateFormByApplicantType();
        }
    }

    /**
     * Fields are filled before the watchers are added, so the initial setText calls do not write
     * back into the applicant. Several edit texts share one model field: three name fields write
     * applicantName, and two ID fields write idCard, so the field typed in last wins.
     */
    @Override
    public void initData() {
        refreshViewsIfLoaded();

        binding.comEtName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setApplicantName(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // This company address field writes street, not applicantAddress. Street is what mainland
        // validation checks and what submit copies into the address.
        binding.comEtAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setStreet(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // Trimmed before storing, so validateApplicant's six-character check on the code counts
        // only the digits typed.
        binding.etApplicantZipCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setCode(editable.toString().trim());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.personEtName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setApplicantName(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.personEtIdNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setIdCard(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditUnifiedSocialCreditCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setCreditCode(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etContactPerson.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setContactName(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // Trimmed so the contact phone checks in validateApplicant (starts with "1", length 11)
        // are not upset by stray spaces.
        binding.etContactPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setContactTel(editable.toString().trim());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etContactEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setContactEmail(editable.toString().trim());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditForeignName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setApplicantName(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditForeignNameEn.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setApplicantEnglishName(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditForeignIdNo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setIdCard(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        // The non-mainland address field writes applicantAddress directly, which the foreign and
        // other-region branches of validateApplicant check.
        binding.etApplicantEditNormalAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setApplicantAddress(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditEnAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setApplicantEnglishAddress(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });


        // Domestic receiver values are typed here but re-read from the views and trimmed again in
        // validateApplicant before they are checked.
        binding.etApplicantEditDomesticReceiverAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setDomesticReceiverAddress(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditDomesticReceiverCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setDomesticReceiverCode(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });

        binding.etApplicantEditDomesticReceiverEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                ApplicantEditFragment.this.applicant.setDomesticReceiverEmail(editable.toString());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    /**
     * Copies the region chosen on the host activity into the applicant. A province of 0 or less
     * means nothing was chosen, so the applicant keeps its stored region.
     */
    public void setArea() {
        this.province = ((CommonApplicantActivity) getActivityNonNull()).getProvince();
        this.city = ((CommonApplicantActivity) getActivityNonNull()).getCity();
        this.area = ((CommonApplicantActivity) getActivityNonNull()).getArea();
        this.postCode = ((CommonApplicantActivity) getActivityNonNull()).getCode();

        if (this.province <= 0) {
            return;
        }

        this.applicant.setProv(this.province);
        this.applicant.setCity(this.city);
        this.applicant.setArea(this.area);
        this.applicant.setCode(this.postCode);

        // Names come from the local city table by id. The label drops empty trailing parts: names
        // "A", "B" and "" give "A/B", and an empty city gives just "A".
        DBHelper dBHelper = DBHelper.getInstance();
        String areaName = dBHelper.getBrandCityName(this.area);
        String provinceName = dBHelper.getBrandCityName(this.province);
        String cityName = dBHelper.getBrandCityName(this.city);
        this.applicant.setProvinceName(provinceName);
        this.applicant.setCityName(cityName);
        this.applicant.setAreaName(areaName);
        if (cityName.isEmpty()) {
            binding.tvApplicantEditAddressHead.setText(provinceName);
        } else if (areaName.isEmpty()) {
            binding.tvApplicantEditAddressHead.setText(provinceName + "/" + cityName);
        } else {
            binding.tvApplicantEditAddressHead.setText(provinceName + "/" + cityName + "/" + areaName);
        }

        binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;

        // Setting the zip text also fires the zip watcher, which stores the same code into the
        // applicant again.
        binding.etApplicantZipCode.setText(Util.isNullOrEmpty(this.postCode) ? "" : this.postCode);
    }

    /**
     * Same flow as setArea for the domestic contact region, with no postal code. It reuses and
     * overwrites the province, city and area fields that setArea fills.
     */
    public void setDomesticArea() {
        this.province = ((CommonApplicantActivity) getActivityNonNull()).getDomesticProv();
        this.city = ((CommonApplicantActivity) getActivityNonNull()).getDomesticCity();
        this.area = ((CommonApplicantActivity) getActivityNonNull()).getDomesticArea();

        if (this.province <= 0) {
            return;
        }

        this.applicant.setDomesticProv(this.province);
        this.applicant.setDomesticCity(this.city);
        this.applicant.setDomesticArea(this.area);

        DBHelper dBHelper = DBHelper.getInstance();
        String areaName = dBHelper.getBrandCityName(this.area);
        String provinceName = dBHelper.getBrandCityName(this.province);
        String cityName = dBHelper.getBrandCityName(this.city);
        this.applicant.setDomesticProvinceName(provinceName);
        this.applicant.setDomesticCityName(cityName);
        this.applicant.setDomesticAreaName(areaName);
        if (cityName.isEmpty()) {
            binding.tvApplicantEditDomesticAddressHead.setText(provinceName);
        } else if (areaName.isEmpty()) {
            binding.tvApplicantEditDomesticAddressHead.setText(provinceName + "/" + cityName);
        } else {
            binding.tvApplicantEditDomesticAddressHead.setText(provinceName + "/" + cityName + "/" + areaName);
        }

        binding.tvApplicantEditDomesticAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
    }

    /**
     * Shows countryName as the label and stores countryValue as the country value. The two can
     * differ, and bindApplicantFields later derives the label from countryValue.
     */
    public void setCountry(String countryName, String countryValue) {
        binding.tvApplicantEditCountry.setText(countryName);
        binding.tvApplicantEditCountry.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
        this.applicant.setCountry(countryValue);
    }

    /**
     * Returns the live object, so the caller sees and can change the form's current state.
     */
    public NewApplicant getApplicant() {
        return this.applicant;
    }

    /**
     * Does nothing until an applicant exists. Otherwise it sets the layout for the applicant type
     * first and then fills the fields.
     */
    public final void refreshViewsIfLoaded() {
        if (applicant == null) {
            return;
        }
        updateFormByApplicantType();
        bindApplicantFields();
    }

    /**
     * Pushes the model into every edit text, hidden ones included, so fields that share a model
     * value show the same text; null values become "".
     */
    public final void bindApplicantFields() {
        if (applicant.getApplicantType() == 1) {
            binding.rbCompany.setChecked(true);
        } else {
            binding.rbPersonal.setChecked(true);
        }

        binding.personEtName.setText(applicant.getApplicantName() == null ? "" : applicant.getApplicantName());
        binding.personEtIdNumber.setText(applicant.getIdCard() == null ? "" : applicant.getIdCard());
        binding.etApplicantEditForeignIdNo.setText(applicant.getIdCard() == null ? "" : applicant.getIdCard());
        binding.comEtName.setText(applicant.getApplicantName() == null ? "" : applicant.getApplicantName());
        binding.etApplicantEditEnAddress.setText(applicant.getApplicantEnglishAddress() == null ? "" : applicant.getApplicantEnglishAddress());
        binding.etApplicantEditNormalAddress.setText(applicant.getApplicantAddress() == null ? "" : applicant.getApplicantAddress());
        binding.etApplicantEditForeignNameEn.setText(applicant.getApplicantEnglishName() == null ? "" : applicant.getApplicantEnglishName());
        binding.etApplicantEditForeignName.setText(applicant.getApplicantName() == null ? "" : applicant.getApplicantName());
        binding.etContactPerson.setText(applicant.getContactName() == null ? "" : applicant.getContactName());
        binding.etContactPhone.setText(applicant.getContactTel() == null ? "" : applicant.getContactTel());
        binding.etContactEmail.setText(applicant.getContactEmail() == null ? "" : applicant.getContactEmail());
        binding.etApplicantZipCode.setText(applicant.getCode() == null ? "" : applicant.getCode());
        binding.comEtAddress.setText(applicant.getApplicantAddress() == null ? "" : applicant.getApplicantAddress());

        binding.etApplicantEditUnifiedSocialCreditCode.setText(applicant.getCreditCode() == null ? "" : applicant.getCreditCode());

        binding.etApplicantEditDomesticReceiverEmail.setText(applicant.getDomesticReceiverEmail() == null ? "" : applicant.getDomesticReceiverEmail());
        binding.etApplicantEditDomesticReceiverAddress.setText(applicant.getDomesticReceiverAddress() == null ? "" : applicant.getDomesticReceiverAddress());
        binding.etApplicantEditDomesticReceiverCode.setText(applicant.getDomesticReceiverCode() == null ? "" : applicant.getDomesticReceiverCode());

        // A subject type below 1 is reset to 1 so the label lookup at the end, get(type - 1), gets
        // index 0 rather than -1.
        if (applicant.getPersonalSubjectType() < 1) {
            applicant.setPersonalSubjectType(1);
            binding.tvApplicantEditSubjectProofType.setText(subjectProofTypeNames.get(0));
            binding.tvApplicantEditSubjectProofType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
        }

        // The stored country value is shown by its last space-separated word (see getLastSegment);
        // an empty value shows the choose prompt instead.
        if (Util.isNullOrEmpty(this.applicant.getCountry())) {
            binding.tvApplicantEditCountry.setText("请选择国家或地区");
        } else {
            binding.tvApplicantEditCountry.setText(getLastSegment(applicant.getCountry().trim()));
            binding.tvApplicantEditCountry.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
        }

        // Unlike setArea, the label length here is chosen from the ids: with province 5, city 0
        // and area 0, only the province name is shown.
        if (applicant.getProv() > 0) {
            DBHelper dbHelper = DBHelper.getInstance();
            String provinceName = dbHelper.getBrandCityName(applicant.getProv());
            String cityName = applicant.getCity() > 0 ? DBHelper.getInstance().getBrandCityName(applicant.getCity()) : "";
            String areaName = applicant.getArea() > 0 ? DBHelper.getInstance().getBrandCityName(applicant.getArea()) : "";
            if (applicant.getArea() > 0) {
                binding.tvApplicantEditAddressHead.setText(provinceName + "/" + cityName + "/" + areaName);
            } else if (applicant.getCity() > 0) {
                binding.tvApplicantEditAddressHead.setText(provinceName + "/" + cityName);
            } else {
                binding.tvApplicantEditAddressHead.setText(provinceName);
            }

            binding.tvApplicantEditAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
        }

        // Same label building for the domestic region, driven by the domestic ids.
        if (applicant.getDomesticProv() > 0) {
            DBHelper dbHelper = DBHelper.getInstance();
            String provinceName = dbHelper.getBrandCityName(applicant.getDomesticProv());
            String cityName = applicant.getDomesticCity() > 0 ? DBHelper.getInstance().getBrandCityName(applicant.getDomesticCity()) : "";
            String areaName = applicant.getDomesticArea() > 0 ? DBHelper.getInstance().getBrandCityName(applicant.getDomesticArea()) : "";
            if (applicant.getDomesticArea() > 0) {
                binding.tvApplicantEditDomesticAddressHead.setText(provinceName + "/" + cityName + "/" + areaName);
            } else if (applicant.getDomesticCity() > 0) {
                binding.tvApplicantEditDomesticAddressHead.setText(provinceName + "/" + cityName);
            } else {
                binding.tvApplicantEditDomesticAddressHead.setText(provinceName);
            }

            binding.tvApplicantEditDomesticAddressHead.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
        }

        binding.tvApplicantEditSubjectProofType.setText(subjectProofTypeNames.get(applicant.getPersonalSubjectType() - 1));
        binding.tvApplicantEditSubjectProofType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;

        // Redraws the document slots for the state just bound.
        loadImage();
    }

    /**
     * Company branch: codes below 3 become 4. On the mainland the label maps code 3 to index 6
     * ("other") and other codes to code - 4, so code 9 shows index 5. Outside the mainland the
     * company block and the document type row are hidden.
     */
    public final void updateFormByApplicantType() {
        loadImage();

        if (applicant.getApplicantType() == 1) {
            binding.viewApplicantEditChinaIdCardView.setVisibility(View.GONE);
            binding.layoutPerson.setVisibility(View.GONE);

            if (applicant.getCertificatesType() < 3) {
                applicant.setCertificatesType(4);
            }

            if (this.applicant.getBookType() == 1) {
                binding.layoutCom.setVisibility(View.VISIBLE);
                binding.viewApplicantEditIdDocumentType.setVisibility(View.VISIBLE);

                if (applicant.getCertificatesType() == 3) {
                    binding.tvApplicantEditIdDocumentType.setText(companyCertificateTypeNames.get(6));
                } else {
                    binding.tvApplicantEditIdDocumentType.setText(companyCertificateTypeNames.get(applicant.getCertificatesType() - 4));
                }
                binding.tvApplicantEditIdDocumentType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
            } else {
                binding.layoutCom.setVisibility(View.GONE);
                binding.viewApplicantEditIdDocumentType.setVisibility(View.GONE);
            }

            binding.tvApplicantEditAddressTitle.setText("营业执照地址");

            binding.tvLicenseImageTitle.setText("营业执照副本复印件:");
            binding.viewApplicantEditForeignId.setVisibility(View.GONE);
            binding.viewApplicantEditSubjectProofType.setVisibility(View.GONE);
            binding.tvQualificationImageTitle.setText("主体资格证明文件:");
            binding.tvQualificationTypeTitle.setText("材料是否英文");
            // The credit code row is shown here for mainland companies. For other book types its
            // visibility is left as updateFormByBookType set it.
            if (applicant.getBookType() == 1) {
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
            }
        } else {
            // Person branch: company codes above 3 become 1, so the ID-type label lookup, get(code
            // - 1), stays within the three names. For example, switching a new company record
            // (code 4) to person shows the first name.
            binding.layoutCom.setVisibility(View.GONE);
            binding.tvApplicantEditAddressTitle.setText("营业执照地址");

            binding.tvLicenseImageTitle.setText("个体户营业执照:");

            if (applicant.getCertificatesType() > 3) {
                applicant.setCertificatesType(1);
            }
            binding.tvApplicantEditForeignIdType.setText(foreignIdTypeNames.get(applicant.getCertificatesType() - 1));
            binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;

            // Non-mainland persons see only the foreign ID block. Mainland persons also see it,
            // because validateApplicant reads the ID number from etApplicantEditForeignIdNo,
            // together with the personal block, ID card image, credit code and subject proof rows.
            if (this.applicant.getBookType() != 1) {
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.layoutPerson.setVisibility(View.GONE);
                binding.viewApplicantEditChinaIdCardView.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
                binding.viewApplicantEditSubjectProofType.setVisibility(View.GONE);
            } else {
                binding.layoutPerson.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
                binding.viewApplicantEditChinaIdCardView.setVisibility(View.VISIBLE);

                if (applicant.getPersonalSubjectType() == 1) {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                    binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
                } else {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                }

                binding.viewApplicantEditSubjectProofType.setVisibility(View.VISIBLE);
            }
            binding.viewApplicantEditIdDocumentType.setVisibility(View.GONE);

            binding.tvQualificationImageTitle.setText("身份证明文件:");
            binding.tvQualificationTypeTitle.setText("材料是否英文");
        }
    }

    /**
     * Fills each slot from its stored path: an empty path leaves the slot alone, a path ending in
     * ".pdf" shows the PDF icon as background, and other paths are loaded from the server URL
     * built by MMServerApi.getImageUrlPath. Mainland uses the license and ID card thumbnails,
     * non-mainland persons put ID images in the Chinese/English slots, and non-mainland companies
     * put the qualification and English license there.
     */
    private void loadImage() {
        if (applicant.getBookType() == 1) {
            if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                if (applicant.getApplicantQualification().endsWith(".pdf")) {
                    binding.ivLicenseImageSmall.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivLicenseImageSmall, MMServerApi.getImageUrlPath(applicant.getApplicantQualification()));
                }
            }
            if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                if (applicant.getApplicantIdCardImg().endsWith(".pdf")) {
                    binding.ivIdCardImageSmall.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivIdCardImageSmall, MMServerApi.getImageUrlPath(applicant.getApplicantIdCardImg()));
                }
            }
        } else if (applicant.getBookType() != 1 && applicant.getApplicantType() == 0) {
            if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                if (applicant.getApplicantIdCardImg().endsWith(".pdf")) {
                    binding.ivQualificationImageZh.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivQualificationImageZh, MMServerApi.getImageUrlPath(applicant.getApplicantIdCardImg()));
                }
            }

            if (!Util.isNullOrEmpty(applicant.getIdCardEnglishPic())) {
                if (applicant.getIdCardEnglishPic().endsWith(".pdf")) {
                    binding.ivQualificationImageEn.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivQualificationImageEn, MMServerApi.getImageUrlPath(applicant.getIdCardEnglishPic()));
                }
            }
        } else if (applicant.getBookType() != 1) {
            if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                if (applicant.getApplicantQualification().endsWith(".pdf")) {
                    binding.ivQualificationImageZh.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivQualificationImageZh, MMServerApi.getImageUrlPath(applicant.getApplicantQualification()));
                }
            }

            if (!Util.isNullOrEmpty(applicant.getLicenseEnglishPic())) {
                if (applicant.getLicenseEnglishPic().endsWith(".pdf")) {
                    binding.ivQualificationImageEn.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivQualificationImageEn, MMServerApi.getImageUrlPath(applicant.getLicenseEnglishPic()));
                }
            }
        }

        // The two proxy documents are drawn for every book type and applicant type.
        if (!Util.isNullOrEmpty(applicant.getApplicantProxy())) {
            if (applicant.getApplicantProxy().endsWith(".pdf")) {
                binding.ivApplicantDetailProxy.setBackgroundResource(R.drawable.icon_pdf);
            } else {
                ApiHelper.loadImage(binding.ivApplicantDetailProxy, MMServerApi.getImageUrlPath(applicant.getApplicantProxy()));
            }
        }

        if (!Util.isNullOrEmpty(applicant.getApplicantProxyStatement())) {
            if (applicant.getApplicantProxyStatement().endsWith(".pdf")) {
                binding.ivApplicantDetailProxyStatement.setBackgroundResource(R.drawable.icon_pdf);
            } else {
                ApiHelper.loadImage(binding.ivApplicantDetailProxyStatement, MMServerApi.getImageUrlPath(applicant.getApplicantProxyStatement()));
            }
        }

        // The closing checks set the upload icon as background on each empty slot that the current
        // book and applicant type use, so that slot offers an upload.
        if (Util.isNullOrEmpty(this.applicant.getApplicantQualification()) && applicant.getBookType() == 1) {
            binding.ivLicenseImageSmall.setBackgroundResource(R.drawable.icon_upload_file);
        }

        if (Util.isNullOrEmpty(this.applicant.getApplicantIdCardImg()) && applicant.getBookType() == 1 && applicant.getApplicantType() == 0) {
            binding.ivIdCardImageSmall.setBackgroundResource(R.drawable.icon_upload_file);
        }

        if (applicant.getBookType() != 1 && Util.isNullOrEmpty(this.applicant.getLicenseEnglishPic()) && applicant.getApplicantType() == 1) {
            binding.ivQualificationImageEn.setBackgroundResource(R.drawable.icon_upload_file);
        }

        if (applicant.getBookType() != 1 && Util.isNullOrEmpty(this.applicant.getApplicantQualification()) && applicant.getApplicantType() == 1) {
            binding.ivQualificationImageZh.setBackgroundResource(R.drawable.icon_upload_file);
        }

        if (applicant.getBookType() != 1 && Util.isNullOrEmpty(this.applicant.getApplicantIdCardImg()) && applicant.getApplicantType() == 0) {
            binding.ivQualificationImageZh.setBackgroundResource(R.drawable.icon_upload_file);
        }

        if (applicant.getBookType() != 1 && Util.isNullOrEmpty(this.applicant.getIdCardEnglishPic()) && applicant.getApplicantType() == 0) {
            binding.ivQualificationImageEn.setBackgroundResource(R.drawable.icon_upload_file);
        }
    }

    /**
     * Returns the text after the last space, trimmed: "North Area" gives "Area". With no space,
     * lastIndexOf returns -1, the start becomes 0 and the whole string is returned.
     */
    private String getLastSegment(String text) {
        String trimmed = text.trim();
        return trimmed.substring(trimmed.lastIndexOf(" ") + 1, trimmed.length());
    }

    /**
     * URL of the last successful single-file upload, copied into the applicant field that
     * pendingFileType names.
     */
    public String uploadedFileUrl;

    // what 789 marks an upload result; arg1 9091 is success, 0 is cancel
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        // A result counts as success only with arg1 9091, a data object and exactly one URL,
        // because uploadImage sends one file. Any other outcome clears localImagePath.
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == FileUploadPost.WHAT_RESULT) {
                int uploadState = message.arg1;
                FileUploadModel.Data data = (FileUploadModel.Data) message.obj;
                if (uploadState == 9091 && data != null) {
                    List<String> urls = data.getUrls();
                    if (urls == null || urls.size() != 1) {
                        localImagePath = "";
                    } else {
                        uploadedFileUrl = urls.get(0);
                        // Routes the URL by the slot that started the pick. IMAGE_CHINA and
                        // LICENSE_ZH both fill applicantQualification, and unknown codes store
                        // nothing.
                        switch (pendingFileType) {
                            case CommonApplicantActivity.REQUEST_CODE_IMAGE_CHINA:
                                applicant.setApplicantQualification(uploadedFileUrl);
                                break;
                            case CommonApplicantActivity.REQUEST_CODE_LICENSE_ZH:
                                applicant.setApplicantQualification(uploadedFileUrl);
                                break;
                            case CommonApplicantActivity.REQUEST_CODE_LICENSE_EN:
                                applicant.setLicenseEnglishPic(uploadedFileUrl);
                                break;
                            case CommonApplicantActivity.REQUEST_CODE_IDCARD_ZH:
                                applicant.setApplicantIdCardImg(uploadedFileUrl);
                                break;
                            case CommonApplicantActivity.REQUEST_CODE_IDCARD_EN:
                                applicant.setIdCardEnglishPic(uploadedFileUrl);
                                break;
                            case CommonApplicantActivity.REQUEST_CODE_PROXY:
                                applicant.setApplicantProxy(uploadedFileUrl);
                                break;
                            case CommonApplicantActivity.REQUEST_CODE_PROXY_STATEMENT:
                                applicant.setApplicantProxyStatement(uploadedFileUrl);
                                break;
                        }
                        loadImage();
                    }
                } else if (uploadState == 0) {
                    showCancelUploadToast(ApplicantEditFragment.this, "取消上传");
                    localImagePath = "";
                } else {
                    showUploadFailedToast(ApplicantEditFragment.this, "上传失败");
                    localImagePath = "";
                }

                // After a failure, a cancel or a bad URL list, localImagePath is empty, so the
                // slots are redrawn from the stored paths. A success has already redrawn them at
                // the previous step.
                if (localImagePath.equals("")) {
                    loadImage();
                }
            }
        }
    };

    /**
     * Stops the running task and drops the reference, so at most one upload is tracked at a time.
     */
    private void stopUpload() {
        FileUploadPost fileUploadPost = this.uploadTask;
        if (fileUploadPost != null) {
            fileUploadPost.stop();
            this.uploadTask = null;
        }
    }

    /**
     * Sets which blocks are visible for the current book type, then calls
     * updateFormByApplicantType. That call fixes up certificatesType for the applicant type and
     * overrides some of the visibilities set here.
     */
    public final void updateFormByBookType() {
        // The China receive-info blocks are hidden first and then re-shown per branch, so
        // switching away from the mainland hides the bottom block.
        binding.viewApplicantEditContent.setVisibility(View.VISIBLE);
        binding.tvApplicantEditEmpty.setVisibility(View.GONE);

        binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.GONE);
        binding.viewApplicantEditChinaReceiveInfoBottom.setVisibility(View.GONE);

        int bookType = applicant.getBookType();

        // Mainland: hides the foreign name, country, English address and foreign qualification
        // blocks, and shows the domestic address, mainland qualification and postal code blocks.
        if (bookType == 1) {
            binding.viewApplicantEditForeignName.setVisibility(View.GONE);
            binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
            binding.viewApplicantEditCountryChoose.setVisibility(View.GONE);
            binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
            binding.viewApplicantEditForeignId.setVisibility(View.GONE);
            binding.viewApplicantEditForeignAddress.setVisibility(View.GONE);
            binding.viewApplicantEditQualificationImage.setVisibility(View.GONE);
            binding.viewApplicantEditQualificationType.setVisibility(View.GONE);
            binding.viewNormalApplicantAddress.setVisibility(View.VISIBLE);
            binding.viewApplicantEditChinaQualificationView.setVisibility(View.VISIBLE);
            binding.viewApplicantEditCode.setVisibility(View.VISIBLE);

            if (applicant.getApplicantType() == 0) {
                binding.viewApplicantEditChinaIdCardView.setVisibility(View.VISIBLE);
                binding.viewApplicantEditSubjectProofType.setVisibility(View.VISIBLE);

                if (applicant.getPersonalSubjectType() == 1) {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                } else {
                    binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewApplicantEditChinaIdCardView.setVisibility(View.GONE);
                binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
                binding.etApplicantEditUnifiedSocialCreditCode.setHint("请输入18位信用代码或15位注册号");
            }

            binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.VISIBLE);
            binding.viewApplicantEditChinaReceiveInfoBottom.setVisibility(View.VISIBLE);
        } else if (bookType == 2) {
            binding.viewApplicantEditForeignName.setVisibility(View.VISIBLE);
            binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
            binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
            binding.viewApplicantEditForeignAddress.setVisibility(View.VISIBLE);
            binding.viewApplicantEditCountryChoose.setVisibility(View.VISIBLE);
            binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);

            binding.viewApplicantEditQualificationImage.setVisibility(View.VISIBLE);
            binding.viewApplicantEditQualificationImageEn.setVisibility(View.VISIBLE);
            binding.viewApplicantEditQualificationType.setVisibility(View.GONE);
            binding.viewNormalApplicantAddress.setVisibility(View.GONE);
            binding.viewApplicantEditChinaQualificationView.setVisibility(View.GONE);
            binding.viewApplicantEditCode.setVisibility(View.GONE);
            binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
            binding.viewApplicantEditChinaIdCardView.setVisibility(View.GONE);
            binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.VISIBLE);
        } else {
            binding.viewApplicantEditForeignName.setVisibility(View.VISIBLE);
            binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
            binding.viewApplicantEditForeignId.setVisibility(View.VISIBLE);
            binding.viewApplicantEditForeignAddress.setVisibility(View.VISIBLE);
            binding.viewApplicantEditCountryChoose.setVisibility(View.GONE);
            binding.viewApplicantEditEnAddress.setVisibility(View.GONE);

            binding.viewApplicantEditQualificationImage.setVisibility(View.VISIBLE);
            binding.viewApplicantEditQualificationType.setVisibility(View.VISIBLE);
            binding.viewNormalApplicantAddress.setVisibility(View.GONE);

            if (applicant.getSubjectType() == 1) {
                // Checking the radio button here also fires onQualificationTypeChanged once its
                // listener is attached; it sets the same values again.
                binding.rbCompanyApplicantEditQualificationZh.setChecked(true);
                binding.viewApplicantEditQualificationImageEn.setVisibility(View.GONE);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
                binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
            } else {
                binding.rbCompanyApplicantEditQualificationEn.setChecked(true);
                binding.viewApplicantEditQualificationImageEn.setVisibility(View.VISIBLE);
                binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
                binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);
            }

            binding.viewApplicantEditChinaQualificationView.setVisibility(View.GONE);
            binding.viewApplicantEditCode.setVisibility(View.GONE);
            binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.GONE);
            binding.viewApplicantEditChinaIdCardView.setVisibility(View.GONE);
            binding.viewApplicantEditChinaReceiveInfoTop.setVisibility(View.VISIBLE);
        }

        // Runs last, so its settings for the applicant type win over the visibilities set above.
        updateFormByApplicantType();
    }

    /**
     * The chosen index goes to onSubjectProofTypeSelected.
     */
    private void showSubjectProofMenu(View view) {
        new MenuBottom(getActivityNonNull()).show(this.subjectProofTypeNames, index -> onSubjectProofTypeSelected(index));
    }

    /**
     * Stores index + 1, so index 1 gives subject type 2, the second proof name.
     */
    public final void onSubjectProofTypeSelected(int index) {
        binding.tvApplicantEditSubjectProofType.setText(subjectProofTypeNames.get(index));
        binding.tvApplicantEditSubjectProofType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;
        this.applicant.setPersonalSubjectType(index + 1);

        if (this.applicant.getPersonalSubjectType() == 1) {
            binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
        } else {
            binding.viewApplicantEditUnifiedSocialCreditCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses between the full list and the list without mainland; each list has its own handler
     * with its own index offset.
     */
    private void showBookTypeMenu(View view) {
        MenuBottom menuBottom = new MenuBottom(getActivityNonNull());
        if (fixedRegionMode == 0) {
            menuBottom.show(this.bookTypeNames, index -> onBookTypeSelected(index));
        } else {
            menuBottom.show(this.bookTypeNamesNoMainland, index -> onBookTypeSelectedNoMainland(index));
        }
    }

    /**
     * Index 2 gives code 3, the third label. The form is then rebuilt for the new book type.
     */
    private void onBookTypeSelected(int index) {
        binding.tvApplicantEditBookType.setText(this.bookTypeNames.get(index));
        binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;
        this.applicant.setBookType(index + 1);

        updateFormByBookType();
    }

    /**
     * Hides the keyboard first so validation toasts are not covered by it.
     */
    private void onSaveClicked(View view) {
        KeyboardUtils.hideSoftInput(getActivityNonNull());

        submitApplicant();
    }

    private void onBackClicked(View view) {
        getActivityNonNull().onBackPressed();
    }

    /**
     * Any type other than company (1) gets the ID card sample (2); a company gets the license
     * sample (1).
     */
    private void showSampleForBookType(View view) {
        showSampleImage(this.applicant.getApplicantType() != 1 ? 2 : 1);
    }

    private void showLicenseSample(View view) {
        showSampleImage(1);
    }

    private void showIdCardSample(View view) {
       showSampleImage(2);
    }

    /**
     * This fragment is passed as the IEmailInputListener, so onReturnEmail stores the typed
     * address in email, which the send button's handler then reads.
     */
    private void showTemplateSendDialog(View view) {
        DialogUtil.showFillEmailDialog(mContext, this,
                R.string.common_text_cancel, (dialog, which) -> ignoreConfirmClick(dialog, which),
                R.string.mycenter_text_weiotuoshu_template_send, (dialog, which) -> onTemplateSendConfirmed(dialog, which)).show();
    }

    /**
     * The Chinese option sets subjectType 1 and hides the English-only fields. Any other checked
     * id sets 0 and shows them. submitApplicant and validateApplicant read subjectType to clear or
     * require the English fields.
     */
    public final void onQualificationTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == binding.rbCompanyApplicantEditQualificationZh.getId()) {
            this.applicant.setSubjectType(1);
            binding.viewApplicantEditQualificationImageEn.setVisibility(View.GONE);
            binding.viewApplicantEditForeignNameEn.setVisibility(View.GONE);
            binding.viewApplicantEditEnAddress.setVisibility(View.GONE);
        } else {
            this.applicant.setSubjectType(0);
            binding.viewApplicantEditQualificationImageEn.setVisibility(View.VISIBLE);
            binding.viewApplicantEditForeignNameEn.setVisibility(View.VISIBLE);
            binding.viewApplicantEditEnAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes by applicantIde, the same id submitApplicant sends as applicantId when editing.
     */
    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (this.applicant != null) {
            deleteOneApplicant(this.applicant.getApplicantIde());
        }
    }

    /**
     * Stores index + 1 (1 to 3), the range updateFormByApplicantType reads back for persons.
     */
    public final void onForeignIdTypeSelected(int index) {
        binding.tvApplicantEditForeignIdType.setText(this.foreignIdTypeNames.get(index));
        binding.tvApplicantEditForeignIdType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;

        this.applicant.setCertificatesType(index + 1);
    }

    /**
     * Company document codes skip 1 and 2 so they never collide with the personal ID codes. Index
     * 0 maps to 4 and index 5 to 9, but the last entry (index 6, "其它") maps to 3, the same code as
     * the personal "其它". updateFormByApplicantType reverses this, so any change to the mapping
     * must change both places.
     */
    public final void onIdDocumentTypeSelected(int index) {
        if (index == 6) {
            this.applicant.setCertificatesType(3);
        } else {
            this.applicant.setCertificatesType(index + 4);
        }

        binding.tvApplicantEditIdDocumentType.setText(companyCertificateTypeNames.get(index));
        binding.tvApplicantEditIdDocumentType.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_dark));;
    }


    /**
     * The file type is captured by both source callbacks and written to pendingFileType only once
     * a source is chosen, so cancelling leaves the previous target unchanged.
     */
    public final void showImageSourceDialog(int fileType) {
        DialogUtil.selectImageDialog(mContext, false,
                (dialog, which) -> onCameraSourceChosen(fileType, dialog, which),
                (dialog, which) -> onGallerySourceChosen(fileType, dialog, which),
                null,
                (dialog, which) -> ignoreCameraCancelClick(dialog, which)).show();
    }

    /**
     * pendingFileType must be set before the permission check, because the upload result may
     * arrive later and is routed by it.
     */
    public final void onCameraSourceChosen(int fileType, DialogInterface dialog, int which) {
        pendingFileType = fileType;
        checkCameraPermission();
    }

    public final void onGallerySourceChosen(int fileType, DialogInterface dialog, int which) {
        pendingFileType = fileType;
        checkGalleryPermission();
    }

    public final void onTemplateSendConfirmed(DialogInterface dialog, int which) {
        sendEmailTemplate();
    }

    /**
     * Adds 2 to the index so this shorter list maps to the same codes: index 0 gives code 2, the
     * foreign label.
     */
    public final void onBookTypeSelectedNoMainland(int index) {
        binding.tvApplicantEditBookType.setText(bookTypeNamesNoMainland.get(index));
        binding.tvApplicantEditBookType.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_dark));;
        applicant.setBookType(index + 2);
        updateFormByBookType();
    }

    /**
     * Crop output path of the picture being uploaded. uploadHandler sets it to "" after a failed
     * or cancelled upload, and that empty value triggers the redraw of the slots.
     */
    public String localImagePath;

    /**
     * Replaces the model reference without touching the views; call refreshViewsIfLoaded
     * afterwards to show the new data.
     */
    public void setApplicant(NewApplicant applicant) {
        this.applicant = applicant;
    }

    /**
     * With the camera permission already held, the camera opens at once. Otherwise the request
     * carries a rationale text and opens the camera only on grant; a denial just shows a toast.
     */
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            openCamera();
        } else {
            Map<String, String> permissions = new HashMap<>();
            permissions.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
            PermissionManager.permission(getActivityNonNull(), permissions,
                    new PermissionManager.OnPermissionGrantCallback() {
                        @Override
                        public void onDenied() {
                            showCameraDeniedToast(ApplicantEditFragment.this, "请打开应用的相机权限");
                        }

                        @Override
                        public void onGranted() {
                            openCamera();
                        }
                    }, "MDroidS.permission-group.CAMERA");
        }
    }

    /**
     * Same flow as checkCameraPermission, for storage access before the gallery opens.
     */
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            openGallery();
        } else {
            Map<String, String> permissions = new HashMap<>();
            permissions.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
            PermissionManager.permission(getActivityNonNull(), permissions,
                    new PermissionManager.OnPermissionGrantCallback() {
                        @Override
                        public void onDenied() {
                            showStorageDeniedToast(ApplicantEditFragment.this, "请打开应用的文件读写权限");
                        }

                        @Override
                        public void onGranted() {
                            openGallery();
                        }
                    }, "MDroidS.permission-group.STORAGE");
        }
    }

    /**
     * Takes one photo through the crop engine and uploads the first result's crop path. The whole
     * result list is logged as JSON first.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 16))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        Log.e("ImageSelectFragment", new Gson().toJson(result));
                        localImagePath = result.get(0).getCutPath();
                        uploadImage();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Opens the gallery without the camera tile, with Glide loading thumbnails and the same crop
     * engine. The first result's crop path is then uploaded.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .isDisplayCamera(false)
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9,16))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        localImagePath = result.get(0).getCutPath();
                        uploadImage();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * The running upload, if any. uploadImage stops it before starting another, and onDestroyView
     * stops it when the view goes away.
     */
    public FileUploadPost uploadTask;
    /**
     * Request code of the slot being filled. It is set when a picture source is chosen and read by
     * uploadHandler when the result arrives.
     */
    public int pendingFileType = 0;
    /**
     * Refuses an empty path with a toast. Otherwise it compresses the picture, sends the MD5 of
     * the file list as "files" with type "2", and starts a FileUploadPost that reports to
     * uploadHandler.
     */
    private void uploadImage() {
        if (TextUtils.isEmpty(localImagePath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil mImageUtil = new ImageUtil(getActivityNonNull());
        List<NameValuePair> postParams = new ArrayList<>();
        List<String> filePaths = new ArrayList<>();
        filePaths.add(mImageUtil.compressImage(localImagePath));
        String fileMd5 = FileUploadPost.getMultiFileMd5(filePaths);
        postParams.add(new BasicNameValuePair("files", fileMd5));
        postParams.add(new BasicNameValuePair("type", "2"));

        //开始上传图片
        stopUpload();

        this.uploadTask = new FileUploadPost(mContext, filePaths, "https://upload.service.example/upload", this.uploadHandler);
        this.uploadTask.execute(new List[]{postParams});
    }

    /**
     * Posts the user id and applicant id. On success it shows a toast and goes back; on error it
     * shows the generic API error string.
     */
    public void deleteOneApplicant(String applicantID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("applicantId", applicantID);

        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.service.example/common/deleteApplicant", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showDeleteErrorToast(ApplicantEditFragment.this, R.string.api_error);
            }

            @Override
            public void onSuccess() {
                showDeleteSuccessToast(ApplicantEditFragment.this, "删除成功！");
                getFragmentActivity(ApplicantEditFragment.this).onBackPressed();
            }
        });
    }

    /**
     * Validation runs first and also copies trimmed values from the views into the applicant, so
     * the parameter map reflects the checked values.
     */
    public final void submitApplicant() {
        if (!validateApplicant()) {
            return;
        }

        String creditCode = "";

        int bookType = this.applicant.getBookType();
        // For book types above 2 with Chinese materials (subjectType 1), the English document
        // paths are cleared so stale uploads are not sent.
        if (bookType > 2) {
            if (this.applicant.getSubjectType() == 1) {
                this.applicant.setLicenseEnglishPic("");
                this.applicant.setIdCardEnglishPic("");
            }
        }

        // Mainland records send street as their address; other records send no street and region
        // ids of 0.
        if (this.applicant.getBookType() == 1) {
            this.applicant.setIdCardEnglishPic("");
            this.applicant.setApplicantAddress(this.applicant.getStreet());
        } else {
            this.applicant.setStreet("");
            this.applicant.setCity(0);
            this.applicant.setProv(0);
            this.applicant.setArea(0);
        }

        HashMap<String, Object> params = new HashMap<>();
        // The id is sent only when editing; without it the same endpoint is called to create a new
        // record.
        if (!Util.isNullOrEmpty(this.applicant.getApplicantIde())) {
            params.put("applicantId", this.applicant.getApplicantIde());
        }

        params.put("userId", LoginInfo.inst().getUid());
        params.put("bookType", this.applicant.getBookType());
        params.put("applicantType", this.applicant.getApplicantType());
        params.put("idCard", this.applicant.getIdCard() == null ? "" : this.applicant.getIdCard());
        params.put("certificatesType", this.applicant.getCertificatesType());
        params.put("street", this.applicant.getStreet() == null ? "" : this.applicant.getStreet());
        params.put("applicantIdCardImg", this.applicant.getApplicantIdCardImg() == null ? "" : this.applicant.getApplicantIdCardImg());
        params.put("idCardEnglishPic", this.applicant.getIdCardEnglishPic() == null ? "" : this.applicant.getIdCardEnglishPic());
        params.put("applicantQualification", this.applicant.getApplicantQualification() == null ? "" : this.applicant.getApplicantQualification());
        params.put("licenseEnglishPic", this.applicant.getLicenseEnglishPic() == null ? "" : this.applicant.getLicenseEnglishPic());
        params.put("applicantProxy", this.applicant.getApplicantProxy() == null ? "" : this.applicant.getApplicantProxy());
        params.put("applicantProxyStatement", this.applicant.getApplicantProxyStatement() == null ? "" : this.applicant.getApplicantProxyStatement());
        params.put("city", this.applicant.getCity());
        params.put("area", this.applicant.getArea());
        params.put("prov", this.applicant.getProv());
        params.put("code", this.applicant.getCode() == null ? "" : this.applicant.getCode());
        params.put("applicantAddress", this.applicant.getApplicantAddress() == null ? "" : this.applicant.getApplicantAddress());
        params.put("applicantEnglishAddress", this.applicant.getApplicantEnglishAddress() == null ? "" : this.applicant.getApplicantEnglishAddress());
        params.put("applicantName", this.applicant.getApplicantName() == null ? "" : this.applicant.getApplicantName());
        params.put("applicantEnglishName", this.applicant.getApplicantEnglishName() == null ? "" : this.applicant.getApplicantEnglishName());
        params.put("country", this.applicant.getCountry() == null ? "" : this.applicant.getCountry());
        params.put("contactName", this.applicant.getContactName() == null ? "" : this.applicant.getContactName());
        params.put("contactTel", this.applicant.getContactTel() == null ? "" : this.applicant.getContactTel());
        params.put("contactEmail", this.applicant.getContactEmail() == null ? "" : this.applicant.getContactEmail());
        params.put("contactFixedTel", this.applicant.getContactFixedTel() == null ? "" : this.applicant.getContactFixedTel());

        params.put("subjectType", this.applicant.getSubjectType());
        if (this.applicant.getCreditCode() != null) {
            creditCode = this.applicant.getCreditCode();
        }
        params.put("creditCode", creditCode);
        // roleType is 1 when the agent UI is active and 0 otherwise.
        if (LoginInfo.inst().isAgentUI()) {
            params.put("roleType", 1);
        } else {
            params.put("roleType", 0);
        }
        params.put("cgInfo", this.applicant.getCgInfo());
        params.put("domesticReceiverAddress", this.applicant.getDomesticReceiverAddress());
        params.put("domesticReceiverCode", this.applicant.getDomesticReceiverCode());
        params.put("domesticReceiverEmail", this.applicant.getDomesticReceiverEmail());
        params.put("personalSubjectType", this.applicant.getPersonalSubjectType());
        params.put("provinceName", this.applicant.getProvinceName());
        params.put("cityName", this.applicant.getCityName());
        params.put("areaName", this.applicant.getAreaName());
        params.put("domesticProv", this.applicant.getDomesticProv());
        params.put("domesticCity", this.applicant.getDomesticCity());
        params.put("domesticArea", this.applicant.getDomesticArea());
        params.put("domesticProvinceName", this.applicant.getDomesticProvinceName());
        params.put("domesticCityName", this.applicant.getDomesticCityName());
        params.put("domesticAreaName", this.applicant.getDomesticAreaName());

        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.service.example/common/createEditApplicant", params, new MMActionAdapter.DataHandler() {

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showSaveErrorToast(ApplicantEditFragment.this, errmsg);
            }

            @Override
            public void onSuccess() {
                showSaveSuccessToast(ApplicantEditFragment.this, "成功！");
                ((CommonApplicantActivity) ApplicantEditFragment.getActivityForSave(ApplicantEditFragment.this)).setProvince(0);
                getActivityForBack(ApplicantEditFragment.this).onBackPressed();
            }
        });
    }

    /**
     * Stops at the first failing check, shows a toast and returns false. Fields for other book
     * types are cleared and some values are re-read from the views, so it changes the applicant
     * even when it fails.
     */
    public final boolean validateApplicant() {
        int bookType = this.applicant.getBookType();
        if (bookType == 0) {
            showToast("请选择书式类型");
            return false;
        }
        // Mainland company: the credit code must be 18 or 15 characters long, so a 17-character
        // code is rejected.
        if (bookType == 1) {
            this.applicant.setApplicantEnglishName("");
            this.applicant.setApplicantEnglishAddress("");
            this.applicant.setCountry("");
            if (this.applicant.getApplicantType() == 1) {
                this.applicant.setCreditCode(binding.etApplicantEditUnifiedSocialCreditCode.getText().toString().trim());

                this.applicant.setApplicantName(binding.comEtName.getText().toString().trim());
                if (Util.isNullOrEmpty(this.applicant.getApplicantName())) {
                    showToast("请输入公司名称");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getStreet())) {
                    showToast("请输入营业执照地址");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getCreditCode())) {
                    showToast("请输入统一社会信用代码");
                    return false;
                } else if (this.applicant.getCreditCode().length() != 18 && this.applicant.getCreditCode().length() != 15) {
                    showToast("请输入18位信用代码或15位注册号");
                    return false;
                }
            } else {
                // Mainland person: the ID number must be 18 characters. A credit code is required
                // only for subject type 1, and any code given must still be 15 or 18 characters
                // long.
                this.applicant.setApplicantName(binding.personEtName.getText().toString().trim());
                // The personal ID number is read from etApplicantEditForeignIdNo, which
                // updateFormByApplicantType also shows for mainland persons. Its text replaces
                // whatever personEtIdNumber last wrote.
                this.applicant.setIdCard(binding.etApplicantEditForeignIdNo.getText().toString().trim());
                if (Util.isNullOrEmpty(this.applicant.getApplicantName())) {
                    showToast("请输入个人名称");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getIdCard())) {
                    showToast("请输入身份证号码");
                    return false;
                } else if (this.applicant.getIdCard().length() != 18) {
                    showToast("请输入18位身份证号码");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getStreet())) {
                    showToast("请输入营业执照地址");
                    return false;
                } else if (this.applicant.getPersonalSubjectType() == 1 && Util.isNullOrEmpty(this.applicant.getCreditCode())) {
                    showToast("请输入统一社会信用代码");
                    return false;
                } else if (!Util.isNullOrEmpty(this.applicant.getCreditCode()) && this.applicant.getCreditCode().length() != 18 && this.applicant.getCreditCode().length() != 15) {
                    showToast("请输入18位信用代码或15位注册号");
                    return false;
                }
            }

            // A region with a city is required, so a province-only choice fails. The postal code
            // must be exactly six characters.
            if (this.applicant.getCity() <= 0) {
                showToast("请选择地区");
                return false;
            } else if (!TextUtil.checkRegion(applicant.getStreet())) {
                showToast("营业执照地址需包含省市信息");
                return false;
            } else if (TextUtils.isEmpty(this.applicant.getCode())) {
                showToast("请输入邮政编码");
                return false;
            } else if (this.applicant.getCode().length() != 6) {
                showToast("邮政编码为六位");
                return false;
            }

            // Mainland records also need a six-character receiver postcode and an applicant email
            // in valid form.
            this.applicant.setDomesticReceiverCode(binding.etApplicantEditDomesticReceiverCode.getText().toString().trim());

            if (TextUtils.isEmpty(this.applicant.getDomesticReceiverCode())) {
                showToast("请输入联系地址邮编");
                return false;
            } else if (this.applicant.getDomesticReceiverCode().length() != 6) {
                showToast("联系地址邮编应为六位");
                return false;
            }

            this.applicant.setDomesticReceiverEmail(binding.etApplicantEditDomesticReceiverEmail.getText().toString().trim());

            if (TextUtils.isEmpty(this.applicant.getDomesticReceiverEmail())) {
                showToast("请输入申请人邮箱");
                return false;
            } else if (!Util.isEmail(this.applicant.getDomesticReceiverEmail())) {
                showToast("您输入的申请人邮箱格式不正确");
                return false;
            }

        } else if (bookType == 2) {
            this.applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
            if (Util.isNullOrEmpty(this.applicant.getApplicantName())) {
                showToast("请输入申请人名称");
                return false;
            } else if (Util.isNullOrEmpty(this.applicant.getApplicantAddress())) {
                showToast("请输入申请人地址");
                return false;
            } else if (Util.isNullOrEmpty(this.applicant.getApplicantEnglishName())) {
                showToast("请输入申请人名称(英文)");
                return false;
            } else if (Util.isNullOrEmpty(this.applicant.getApplicantEnglishAddress())) {
                showToast("请输入申请人地址(英文)");
                return false;
            } else if (Util.isNullOrEmpty(this.applicant.getCountry())) {
                showToast("请选择国家或地区");
                return false;
            } else if (this.applicant.getApplicantType() == 0) {
                this.applicant.setIdCard(binding.etApplicantEditForeignIdNo.getText().toString().trim());
                if (this.applicant.getCertificatesType() == 0) {
                    showToast("请选择证件名称");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getIdCard())) {
                    showToast("请填写证件号码");
                    return false;
                }
            }
        } else {
            // Codes 3 to 5: the country is cleared. English name and address are required only
            // with English materials (subjectType 0) and are blanked otherwise.
            this.applicant.setCountry("");
            this.applicant.setApplicantName(binding.etApplicantEditForeignName.getText().toString().trim());
            if (Util.isNullOrEmpty(this.applicant.getApplicantName())) {
                showToast("请输入申请人名称");
                return false;
            } else if (Util.isNullOrEmpty(this.applicant.getApplicantAddress())) {
                showToast("请输入申请人地址");
                return false;
            } else if (this.applicant.getApplicantType() == 0) {

                this.applicant.setIdCard(binding.etApplicantEditForeignIdNo.getText().toString().trim());
                if (this.applicant.getCertificatesType() == 0) {
                    showToast("请选择证件名称");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getIdCard())) {
                    showToast("请填写证件号码");
                    return false;
                }
            }

            if (this.applicant.getSubjectType() == 0) {
                this.applicant.setApplicantEnglishName(binding.etApplicantEditForeignNameEn.getText().toString().trim());
                this.applicant.setApplicantEnglishAddress(binding.etApplicantEditEnAddress.getText().toString().trim());
                if (Util.isNullOrEmpty(this.applicant.getApplicantEnglishName())) {
                    showToast("请填写英文申请人名称");
                    return false;
                } else if (Util.isNullOrEmpty(this.applicant.getApplicantEnglishAddress())) {
                    showToast("请填写英文申请人地址");
                    return false;
                }
            } else {
                this.applicant.setApplicantEnglishName("");
                this.applicant.setApplicantEnglishAddress("");
            }
        }

        if (this.applicant.getDomesticProv() <= 0) {
            showToast("请选择联系人地区");
        }
        // Checks shared by all book types: receiver address, contact name, an 11-character phone
        // starting with "1" (a 10-character value fails) and a valid contact email.
        this.applicant.setDomesticReceiverAddress(binding.etApplicantEditDomesticReceiverAddress.getText().toString().trim());
        if (Util.isNullOrEmpty(this.applicant.getDomesticReceiverAddress())) {
            showToast("请输入申请人联系地址");
            return false;
        } else if (TextUtils.isEmpty(this.applicant.getContactName())) {
            showToast("请输入联系人姓名");
            return false;
        } else if (TextUtils.isEmpty(this.applicant.getContactTel())) {
            showToast("请输入联系电话");
            return false;
        } else if (!this.applicant.getContactTel().startsWith("1") || this.applicant.getContactTel().length() != 11) {
            showToast("请输入11位联系人手机号");
            return false;
        } else if (TextUtils.isEmpty(this.applicant.getContactEmail())) {
            showToast("请输入邮箱地址");
            return false;
        } else if (!Util.isEmail(this.applicant.getContactEmail())) {
            showToast("您输入的邮箱格式不正确");
            return false;
        }

        return true;
    }

    /**
     * Sends the template to the address the dialog returned, and refuses an empty or malformed
     * address with a toast.
     */
    public final void sendEmailTemplate() {
        if (Util.isNullOrEmpty(this.email)) {
            showToast("请填写邮箱地址！");
            return;
        } else if (!Util.isEmail(this.email)) {
            showToast("邮箱地址格式有误");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginInfo.inst().getUid());
        params.put("mail", this.email);

        new MMActionAdapter((Activity) mContext, false).actionDeep("1.0", "https://api.service.example/agent/tuser/templateSend", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                showApiErrorToast(ApplicantEditFragment.this, R.string.api_error);
            }

            @Override
            public void onSuccess() {
                showSendSuccessToast(ApplicantEditFragment.this, "发送成功");
            }
        });
    }

    /**
     * Called by the fill-email dialog with the text the user entered.
     */
    @Override
    public void onReturnEmail(String email) {
        this.email = email;
    }


    /**
     * Empty button callbacks for dialogs whose cancel buttons need no action from this fragment.
     */
    public static void ignoreConfirmClick(DialogInterface dialog, int which) {
    }

    public static void ignoreDeleteCancelClick(DialogInterface dialog, int which) {
    }

    public static void ignoreCameraCancelClick(DialogInterface dialog, int which) {
    }

    /**
     * Type 1 shows the license sample and any other value the ID sample, both in ImageShowFragment
     * inside CommonActivityEx under a fixed title.
     */
    public final void showSampleImage(int typeId) {
        Bundle bundle = new Bundle();

        String imageUrl;
        if (typeId == 1) {
            imageUrl = "https://www.service.example/home/ex-pdf-jpg/gr-yyzz.jpg";
        } else {
            imageUrl = "https://www.service.example/home/ex-pdf-jpg/gr-sfz.jpg";
        }

        bundle.putString("imageUrl", imageUrl);
        bundle.putString("title", "查看示例");

        CommonActivityEx.startFragmentActivity(getActivityNonNull(), ImageShowFragment.class, bundle);
    }

    /**
     * The static helpers below forward to getActivityNonNull or showToast for the given fragment;
     * the anonymous callbacks above call them with ApplicantEditFragment.this.
     */
    public static FragmentActivity getActivityForBack(ApplicantEditFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showSaveSuccessToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showSaveErrorToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static FragmentActivity getActivityForSave(ApplicantEditFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showSendSuccessToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showUploadFailedToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * The int variants pass a string resource id, not literal text, to showToast.
     */
    public static void showApiErrorToast(ApplicantEditFragment fragment, int messageResId) {
        fragment.showToast(messageResId);
    }

    public static void showDeleteErrorToast(ApplicantEditFragment fragment, int messageResId) {
        fragment.showToast(messageResId);
    }

    public static void showDeleteSuccessToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static FragmentActivity getFragmentActivity(ApplicantEditFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showCancelUploadToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showStorageDeniedToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showCameraDeniedToast(ApplicantEditFragment fragment, String message) {
        fragment.showToast(message);
    }
}
