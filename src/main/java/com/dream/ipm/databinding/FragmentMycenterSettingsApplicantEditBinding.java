/*
 * Holds typed references to the identified views of the applicant edit layout, so calling code can
 * reach each one without its own findViewById calls. Either inflate overload inflates
 * R.layout.fragment_mycenter_settings_applicant_edit and passes the layout root to bind. bind
 * looks up 73 child views by id in a fixed order and gives them, with the root, to the
 * constructor. Every field is final and set once, so one binding object always describes exactly
 * one inflated hierarchy. If any looked-up id is absent, bind throws instead of returning a
 * partial binding, which is what lets every field be marked non-null.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Binding for the applicant editor: applicant type, name, identity and address fields for domestic and foreign applicants, the qualification pictures, receiver and contact fields.
 */
public final class FragmentMycenterSettingsApplicantEditBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy: the same view bind received, cast to LinearLayout, and the value
   * getRoot returns. A layout whose root element is another class makes bind fail with
   * ClassCastException instead of the missing-view error, and only after all child lookups have
   * passed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every other view field, this is non-null only because bind refuses to build the object
   * when the id is absent. Code that calls the public constructor directly gets no such check.
   */
  @NonNull
  public final EditText comEtAddress;

  @NonNull
  public final EditText comEtName;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same order, so adding or
   * removing a view means editing all three in step. The constructor is positional and many
   * neighbours share a type, so a misplaced EditText argument still compiles and silently binds a
   * field to the wrong view.
   */
  @NonNull
  public final EditText etApplicantEditDomesticReceiverAddress;

  @NonNull
  public final EditText etApplicantEditDomesticReceiverCode;

  @NonNull
  public final EditText etApplicantEditDomesticReceiverEmail;

  @NonNull
  public final EditText etApplicantEditEnAddress;

  @NonNull
  public final EditText etApplicantEditForeignIdNo;

  @NonNull
  public final EditText etApplicantEditForeignName;

  @NonNull
  public final EditText etApplicantEditForeignNameEn;

  @NonNull
  public final EditText etApplicantEditNormalAddress;

  @NonNull
  public final EditText etApplicantEditUnifiedSocialCreditCode;

  /**
   * This class sets no input type, filter, text or listener on any view, including these contact
   * fields. Any such behaviour comes from the layout resource or from the code that uses the
   * binding.
   */
  @NonNull
  public final EditText etApplicantZipCode;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etContactPhone;

  /**
   * First of seven ImageView fields. If one is missing, bind reports it by its resource name, for
   * example iv_applicant_detail_proxy.
   */
  @NonNull
  public final ImageView ivApplicantDetailProxy;

  @NonNull
  public final ImageView ivApplicantDetailProxyStatement;

  @NonNull
  public final ImageView ivCommonApplicantEditBarBack;

  @NonNull
  public final ImageView ivIdCardImageSmall;

  @NonNull
  public final ImageView ivLicenseImageSmall;

  /**
   * ivQualificationImageEn and ivQualificationImageZh are independent fields, each with its own id
   * check. This class loads no image into either, so any picture shown comes from the layout or
   * from calling code.
   */
  @NonNull
  public final ImageView ivQualificationImageEn;

  @NonNull
  public final ImageView ivQualificationImageZh;

  /**
   * layoutCom and layoutPerson are typed LinearLayout, so the layout must use LinearLayout, or a
   * subclass of it, for those ids. Any other view class under these ids fails at its assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCom;

  @NonNull
  public final LinearLayout layoutPerson;

  /**
   * Although it shares the layout prefix with the two fields above, this field is a RadioGroup.
   * The declared type, not the name, decides which methods callers can use without a cast.
   */
  @NonNull
  public final RadioGroup layoutRadioGroup;

  /**
   * Everything is sorted by resource id name. That is why the two person_ EditText fields sit
   * between layout_radio_group and rb_company instead of next to the other EditText fields.
   */
  @NonNull
  public final EditText personEtIdNumber;

  @NonNull
  public final EditText personEtName;

  /**
   * Four RadioButton fields and two RadioGroup fields are bound here. This class does not link
   * buttons to groups or set any checked state, so which button belongs to which group is defined
   * only by the layout.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbCompanyApplicantEditQualificationEn;

  @NonNull
  public final RadioButton rbCompanyApplicantEditQualificationZh;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgApplicantEditQualificationType;

  /**
   * First of 19 TextView fields. EditText extends TextView, so an EditText declared under one of
   * these ids would still bind. A plain TextView under one of the EditText ids would not.
   */
  @NonNull
  public final TextView tvApplicantDelete;

  @NonNull
  public final TextView tvApplicantDetailExampleDownload;

  @NonNull
  public final TextView tvApplicantDetailFileExample;

  @NonNull
  public final TextView tvApplicantDetailFileExampleOne;

  @NonNull
  public final TextView tvApplicantDetailFileExampleTwo;

  @NonNull
  public final TextView tvApplicantEditAddressHead;

  @NonNull
  public final TextView tvApplicantEditAddressTitle;

  @NonNull
  public final TextView tvApplicantEditBookType;

  @NonNull
  public final TextView tvApplicantEditCountry;

  @NonNull
  public final TextView tvApplicantEditDomesticAddressHead;

  @NonNull
  public final TextView tvApplicantEditEmpty;

  @NonNull
  public final TextView tvApplicantEditForeignIdType;

  @NonNull
  public final TextView tvApplicantEditIdDocumentType;

  @NonNull
  public final TextView tvApplicantEditSave;

  @NonNull
  public final TextView tvApplicantEditSubjectProofType;

  @NonNull
  public final TextView tvCommonApplicantEditBarTitle;

  @NonNull
  public final TextView tvLicenseImageTitle;

  @NonNull
  public final TextView tvQualificationImageTitle;

  @NonNull
  public final TextView tvQualificationTypeTitle;

  /**
   * Begins the run of 21 view-prefixed LinearLayout fields. bind checks them in this same order,
   * so a missing one here is reported only if every view before it was found.
   */
  @NonNull
  public final LinearLayout viewApplicantEditAreaChoose;

  @NonNull
  public final LinearLayout viewApplicantEditChinaIdCardView;

  @NonNull
  public final LinearLayout viewApplicantEditChinaQualificationView;

  @NonNull
  public final LinearLayout viewApplicantEditChinaReceiveInfoBottom;

  @NonNull
  public final LinearLayout viewApplicantEditChinaReceiveInfoTop;

  @NonNull
  public final LinearLayout viewApplicantEditCode;

  @NonNull
  public final LinearLayout viewApplicantEditContent;

  @NonNull
  public final LinearLayout viewApplicantEditCountryChoose;

  @NonNull
  public final LinearLayout viewApplicantEditDomesticAreaChoose;

  @NonNull
  public final LinearLayout viewApplicantEditEnAddress;

  @NonNull
  public final LinearLayout viewApplicantEditForeignAddress;

  @NonNull
  public final LinearLayout viewApplicantEditForeignId;

  @NonNull
  public final LinearLayout viewApplicantEditForeignName;

  @NonNull
  public final LinearLayout viewApplicantEditForeignNameEn;

  @NonNull
  public final LinearLayout viewApplicantEditIdDocumentType;

  /**
   * viewApplicantEditQualificationImage and viewApplicantEditQualificationImageEn are separate
   * fields with separate ids. The binding holds no link between them or to any ImageView field, so
   * showing, hiding or pairing them is left to calling code.
   */
  @NonNull
  public final LinearLayout viewApplicantEditQualificationImage;

  @NonNull
  public final LinearLayout viewApplicantEditQualificationImageEn;

  @NonNull
  public final LinearLayout viewApplicantEditQualificationType;

  /**
   * The only field typed as plain View, so bind accepts any view class under
   * view_applicant_edit_status_bar_place. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewApplicantEditStatusBarPlace;

  @NonNull
  public final LinearLayout viewApplicantEditSubjectProofType;

  @NonNull
  public final LinearLayout viewApplicantEditUnifiedSocialCreditCode;

  /**
   * Last field. Its lookup is also the last one in bind, so when only this view is missing, every
   * other lookup has already run before the exception.
   */
  @NonNull
  public final LinearLayout viewNormalApplicantAddress;

  public FragmentMycenterSettingsApplicantEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText comEtAddress,
      @NonNull EditText comEtName,
      @NonNull EditText etApplicantEditDomesticReceiverAddress,
      @NonNull EditText etApplicantEditDomesticReceiverCode,
      @NonNull EditText etApplicantEditDomesticReceiverEmail,
      @NonNull EditText etApplicantEditEnAddress,
      @NonNull EditText etApplicantEditForeignIdNo,
      @NonNull EditText etApplicantEditForeignName,
      @NonNull EditText etApplicantEditForeignNameEn,
      @NonNull EditText etApplicantEditNormalAddress,
      @NonNull EditText etApplicantEditUnifiedSocialCreditCode,
      @NonNull EditText etApplicantZipCode,
      @NonNull EditText etContactEmail,
      @NonNull EditText etContactPerson,
      @NonNull EditText etContactPhone,
      @NonNull ImageView ivApplicantDetailProxy,
      @NonNull ImageView ivApplicantDetailProxyStatement,
      @NonNull ImageView ivCommonApplicantEditBarBack,
      @NonNull ImageView ivIdCardImageSmall,
      @NonNull ImageView ivLicenseImageSmall,
      @NonNull ImageView ivQualificationImageEn,
      @NonNull ImageView ivQualificationImageZh,
      @NonNull LinearLayout layoutCom,
      @NonNull LinearLayout layoutPerson,
      @NonNull RadioGroup layoutRadioGroup,
      @NonNull EditText personEtIdNumber,
      @NonNull EditText personEtName,
      @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbCompanyApplicantEditQualificationEn,
      @NonNull RadioButton rbCompanyApplicantEditQualificationZh,
      @NonNull RadioButton rbPersonal,
      @NonNull RadioGroup rgApplicantEditQualificationType,
      @NonNull TextView tvApplicantDelete,
      @NonNull TextView tvApplicantDetailExampleDownload,
      @NonNull TextView tvApplicantDetailFileExample,
      @NonNull TextView tvApplicantDetailFileExampleOne,
      @NonNull TextView tvApplicantDetailFileExampleTwo,
      @NonNull TextView tvApplicantEditAddressHead,
      @NonNull TextView tvApplicantEditAddressTitle,
      @NonNull TextView tvApplicantEditBookType,
      @NonNull TextView tvApplicantEditCountry,
      @NonNull TextView tvApplicantEditDomesticAddressHead,
      @NonNull TextView tvApplicantEditEmpty,
      @NonNull TextView tvApplicantEditForeignIdType,
      @NonNull TextView tvApplicantEditIdDocumentType,
      @NonNull TextView tvApplicantEditSave,
      @NonNull TextView tvApplicantEditSubjectProofType,
      @NonNull TextView tvCommonApplicantEditBarTitle,
      @NonNull TextView tvLicenseImageTitle,
      @NonNull TextView tvQualificationImageTitle,
      @NonNull TextView tvQualificationTypeTitle,
      @NonNull LinearLayout viewApplicantEditAreaChoose,
      @NonNull LinearLayout viewApplicantEditChinaIdCardView,
      @NonNull LinearLayout viewApplicantEditChinaQualificationView,
      @NonNull LinearLayout viewApplicantEditChinaReceiveInfoBottom,
      @NonNull LinearLayout viewApplicantEditChinaReceiveInfoTop,
      @NonNull LinearLayout viewApplicantEditCode,
      @NonNull LinearLayout viewApplicantEditContent,
      @NonNull LinearLayout viewApplicantEditCountryChoose,
      @NonNull LinearLayout viewApplicantEditDomesticAreaChoose,
      @NonNull LinearLayout viewApplicantEditEnAddress,
      @NonNull LinearLayout viewApplicantEditForeignAddress,
      @NonNull LinearLayout viewApplicantEditForeignId,
      @NonNull LinearLayout viewApplicantEditForeignName,
      @NonNull LinearLayout viewApplicantEditForeignNameEn,
      @NonNull LinearLayout viewApplicantEditIdDocumentType,
      @NonNull LinearLayout viewApplicantEditQualificationImage,
      @NonNull LinearLayout viewApplicantEditQualificationImageEn,
      @NonNull LinearLayout viewApplicantEditQualificationType,
      @NonNull View viewApplicantEditStatusBarPlace,
      @NonNull LinearLayout viewApplicantEditSubjectProofType,
      @NonNull LinearLayout viewApplicantEditUnifiedSocialCreditCode,
      @NonNull LinearLayout viewNormalApplicantAddress) {
    // Each line copies a parameter into the final field of the same name. Java requires a blank
    // final field to be assigned exactly once in the constructor, so dropping one of these lines
    // is a compile error rather than a field left null.
    this.rootView = rootView;
    this.comEtAddress = comEtAddress;
    this.comEtName = comEtName;
    this.etApplicantEditDomesticReceiverAddress = etApplicantEditDomesticReceiverAddress;
    this.etApplicantEditDomesticReceiverCode = etApplicantEditDomesticReceiverCode;
    this.etApplicantEditDomesticReceiverEmail = etApplicantEditDomesticReceiverEmail;
    this.etApplicantEditEnAddress = etApplicantEditEnAddress;
    this.etApplicantEditForeignIdNo = etApplicantEditForeignIdNo;
    this.etApplicantEditForeignName = etApplicantEditForeignName;
    this.etApplicantEditForeignNameEn = etApplicantEditForeignNameEn;
    this.etApplicantEditNormalAddress = etApplicantEditNormalAddress;
    this.etApplicantEditUnifiedSocialCreditCode = etApplicantEditUnifiedSocialCreditCode;
    this.etApplicantZipCode = etApplicantZipCode;
    this.etContactEmail = etContactEmail;
    this.etContactPerson = etContactPerson;
    this.etContactPhone = etContactPhone;
    this.ivApplicantDetailProxy = ivApplicantDetailProxy;
    this.ivApplicantDetailProxyStatement = ivApplicantDetailProxyStatement;
    this.ivCommonApplicantEditBarBack = ivCommonApplicantEditBarBack;
    this.ivIdCardImageSmall = ivIdCardImageSmall;
    this.ivLicenseImageSmall = ivLicenseImageSmall;
    this.ivQualificationImageEn = ivQualificationImageEn;
    this.ivQualificationImageZh = ivQualificationImageZh;
    this.layoutCom = layoutCom;
    this.layoutPerson = layoutPerson;
    this.layoutRadioGroup = layoutRadioGroup;
    this.personEtIdNumber = personEtIdNumber;
    this.personEtName = personEtName;
    this.rbCompany = rbCompany;
    this.rbCompanyApplicantEditQualificationEn = rbCompanyApplicantEditQualificationEn;
    this.rbCompanyApplicantEditQualificationZh = rbCompanyApplicantEditQualificationZh;
    this.rbPersonal = rbPersonal;
    this.rgApplicantEditQualificationType = rgApplicantEditQualificationType;
    this.tvApplicantDelete = tvApplicantDelete;
    this.tvApplicantDetailExampleDownload = tvApplicantDetailExampleDownload;
    this.tvApplicantDetailFileExample = tvApplicantDetailFileExample;
    this.tvApplicantDetailFileExampleOne = tvApplicantDetailFileExampleOne;
    this.tvApplicantDetailFileExampleTwo = tvApplicantDetailFileExampleTwo;
    this.tvApplicantEditAddressHead = tvApplicantEditAddressHead;
    this.tvApplicantEditAddressTitle = tvApplicantEditAddressTitle;
    this.tvApplicantEditBookType = tvApplicantEditBookType;
    this.tvApplicantEditCountry = tvApplicantEditCountry;
    this.tvApplicantEditDomesticAddressHead = tvApplicantEditDomesticAddressHead;
    this.tvApplicantEditEmpty = tvApplicantEditEmpty;
    this.tvApplicantEditForeignIdType = tvApplicantEditForeignIdType;
    this.tvApplicantEditIdDocumentType = tvApplicantEditIdDocumentType;
    this.tvApplicantEditSave = tvApplicantEditSave;
    this.tvApplicantEditSubjectProofType = tvApplicantEditSubjectProofType;
    this.tvCommonApplicantEditBarTitle = tvCommonApplicantEditBarTitle;
    this.tvLicenseImageTitle = tvLicenseImageTitle;
    this.tvQualificationImageTitle = tvQualificationImageTitle;
    this.tvQualificationTypeTitle = tvQualificationTypeTitle;
    this.viewApplicantEditAreaChoose = viewApplicantEditAreaChoose;
    this.viewApplicantEditChinaIdCardView = viewApplicantEditChinaIdCardView;
    this.viewApplicantEditChinaQualificationView = viewApplicantEditChinaQualificationView;
    this.viewApplicantEditChinaReceiveInfoBottom = viewApplicantEditChinaReceiveInfoBottom;
    this.viewApplicantEditChinaReceiveInfoTop = viewApplicantEditChinaReceiveInfoTop;
    this.viewApplicantEditCode = viewApplicantEditCode;
    this.viewApplicantEditContent = viewApplicantEditContent;
    this.viewApplicantEditCountryChoose = viewApplicantEditCountryChoose;
    this.viewApplicantEditDomesticAreaChoose = viewApplicantEditDomesticAreaChoose;
    this.viewApplicantEditEnAddress = viewApplicantEditEnAddress;
    this.viewApplicantEditForeignAddress = viewApplicantEditForeignAddress;
    this.viewApplicantEditForeignId = viewApplicantEditForeignId;
    this.viewApplicantEditForeignName = viewApplicantEditForeignName;
    this.viewApplicantEditForeignNameEn = viewApplicantEditForeignNameEn;
    this.viewApplicantEditIdDocumentType = viewApplicantEditIdDocumentType;
    this.viewApplicantEditQualificationImage = viewApplicantEditQualificationImage;
    this.viewApplicantEditQualificationImageEn = viewApplicantEditQualificationImageEn;
    this.viewApplicantEditQualificationType = viewApplicantEditQualificationType;
    this.viewApplicantEditStatusBarPlace = viewApplicantEditStatusBarPlace;
    this.viewApplicantEditSubjectProofType = viewApplicantEditSubjectProofType;
    this.viewApplicantEditUnifiedSocialCreditCode = viewApplicantEditUnifiedSocialCreditCode;
    this.viewNormalApplicantAddress = viewNormalApplicantAddress;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast. It returns the stored reference and does no
   * new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycenterSettingsApplicantEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The inflated root gets no parent, and
    // because LayoutInflater needs a parent to build LayoutParams, the layout_ attributes on the
    // root element are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. The code calls
   * parent.addView directly, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentMycenterSettingsApplicantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind needs
    // the layout root. Passing parent still lets the inflater build LayoutParams for the root that
    // match the parent's type.
    View root = inflater.inflate(R.layout.fragment_mycenter_settings_applicant_edit, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, keeping the LayoutParams built above. addView with no
      // index appends, so the root becomes the parent's last child.
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the exception is thrown with
    // the root already added to parent, and that view stays in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, or of a hierarchy with the same ids
   * and view classes, and must be a LinearLayout. On success it returns a new binding and never
   * null. Calling it twice on the same root gives two separate objects that reference the same
   * views.
   */
  @NonNull
  public static FragmentMycenterSettingsApplicantEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still available after a break. At
    // any moment it holds the id of the lookup currently being tried.
    int id;
    // The labeled block gives all 73 checks one shared exit. Any null lookup breaks out, skipping
    // the return, and falls through to the error code after the block. Reaching the return at the
    // end of the block means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, not after it. That way, on a break, id names the view
      // that failed rather than the last one found.
      id = R.id.com_et_address;
      // ViewBindings.findChildViewById searches below rootView for this id and returns null when
      // nothing matches. Its generic result is cast to the declared type at this assignment, so a
      // view of the wrong class throws ClassCastException here instead of the missing-view error.
      // If an id occurs more than once, the first match the search reaches is the one bound.
      EditText comEtAddress = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the checks at the first missing id, and later lookups never run. Only
      // one missing view is reported per call, even when several are absent.
      if (comEtAddress == null) {
        break missingId;
      }

      // Every later step repeats the same three moves: set id, look up, break on null. Only the id
      // and the declared type change from step to step.
      id = R.id.com_et_name;
      EditText comEtName = ViewBindings.findChildViewById(rootView, id);
      if (comEtName == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_domestic_receiver_address;
      EditText etApplicantEditDomesticReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditDomesticReceiverAddress == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_domestic_receiver_code;
      EditText etApplicantEditDomesticReceiverCode = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditDomesticReceiverCode == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_domestic_receiver_email;
      EditText etApplicantEditDomesticReceiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditDomesticReceiverEmail == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_en_address;
      EditText etApplicantEditEnAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditEnAddress == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_foreign_id_no;
      EditText etApplicantEditForeignIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditForeignIdNo == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_foreign_name;
      EditText etApplicantEditForeignName = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditForeignName == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_foreign_name_en;
      EditText etApplicantEditForeignNameEn = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditForeignNameEn == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_normal_address;
      EditText etApplicantEditNormalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditNormalAddress == null) {
        break missingId;
      }

      id = R.id.et_applicant_edit_unified_social_credit_code;
      EditText etApplicantEditUnifiedSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantEditUnifiedSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.et_applicant_zip_code;
      EditText etApplicantZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantZipCode == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      EditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.iv_applicant_detail_proxy;
      ImageView ivApplicantDetailProxy = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantDetailProxy == null) {
        break missingId;
      }

      id = R.id.iv_applicant_detail_proxy_statement;
      ImageView ivApplicantDetailProxyStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantDetailProxyStatement == null) {
        break missingId;
      }

      id = R.id.iv_common_applicant_edit_bar_back;
      ImageView ivCommonApplicantEditBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonApplicantEditBarBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_image_small;
      ImageView ivIdCardImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardImageSmall == null) {
        break missingId;
      }

      id = R.id.iv_license_image_small;
      ImageView ivLicenseImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseImageSmall == null) {
        break missingId;
      }

      id = R.id.iv_qualification_image_en;
      ImageView ivQualificationImageEn = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationImageEn == null) {
        break missingId;
      }

      id = R.id.iv_qualification_image_zh;
      ImageView ivQualificationImageZh = ViewBindings.findChildViewById(rootView, id);
      if (ivQualificationImageZh == null) {
        break missingId;
      }

      id = R.id.layout_com;
      LinearLayout layoutCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCom == null) {
        break missingId;
      }

      id = R.id.layout_person;
      LinearLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      // This local is typed RadioGroup to match its field. The type used in each step must match
      // its field and constructor parameter, or the constructor call at the end of the block will
      // not compile.
      id = R.id.layout_radio_group;
      RadioGroup layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.id.person_et_id_number;
      EditText personEtIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (personEtIdNumber == null) {
        break missingId;
      }

      id = R.id.person_et_name;
      EditText personEtName = ViewBindings.findChildViewById(rootView, id);
      if (personEtName == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_company_applicant_edit_qualification_en;
      RadioButton rbCompanyApplicantEditQualificationEn = ViewBindings.findChildViewById(rootView, id);
      if (rbCompanyApplicantEditQualificationEn == null) {
        break missingId;
      }

      id = R.id.rb_company_applicant_edit_qualification_zh;
      RadioButton rbCompanyApplicantEditQualificationZh = ViewBindings.findChildViewById(rootView, id);
      if (rbCompanyApplicantEditQualificationZh == null) {
        break missingId;
      }

      id = R.id.rb_personal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rg_applicant_edit_qualification_type;
      RadioGroup rgApplicantEditQualificationType = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicantEditQualificationType == null) {
        break missingId;
      }

      id = R.id.tv_applicant_delete;
      TextView tvApplicantDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDelete == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_example_download;
      TextView tvApplicantDetailExampleDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailExampleDownload == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_file_example;
      TextView tvApplicantDetailFileExample = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailFileExample == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_file_example_one;
      TextView tvApplicantDetailFileExampleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailFileExampleOne == null) {
        break missingId;
      }

      id = R.id.tv_applicant_detail_file_example_two;
      TextView tvApplicantDetailFileExampleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantDetailFileExampleTwo == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_address_head;
      TextView tvApplicantEditAddressHead = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditAddressHead == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_address_title;
      TextView tvApplicantEditAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_book_type;
      TextView tvApplicantEditBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditBookType == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_country;
      TextView tvApplicantEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditCountry == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_domestic_address_head;
      TextView tvApplicantEditDomesticAddressHead = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditDomesticAddressHead == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_empty;
      TextView tvApplicantEditEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditEmpty == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_foreign_id_type;
      TextView tvApplicantEditForeignIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditForeignIdType == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_id_document_type;
      TextView tvApplicantEditIdDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditIdDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_save;
      TextView tvApplicantEditSave = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditSave == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_subject_proof_type;
      TextView tvApplicantEditSubjectProofType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditSubjectProofType == null) {
        break missingId;
      }

      id = R.id.tv_common_applicant_edit_bar_title;
      TextView tvCommonApplicantEditBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonApplicantEditBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_image_title;
      TextView tvLicenseImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_qualification_image_title;
      TextView tvQualificationImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_qualification_type_title;
      TextView tvQualificationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_area_choose;
      LinearLayout viewApplicantEditAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditAreaChoose == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_china_id_card_view;
      LinearLayout viewApplicantEditChinaIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditChinaIdCardView == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_china_qualification_view;
      LinearLayout viewApplicantEditChinaQualificationView = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditChinaQualificationView == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_china_receive_info_bottom;
      LinearLayout viewApplicantEditChinaReceiveInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditChinaReceiveInfoBottom == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_china_receive_info_top;
      LinearLayout viewApplicantEditChinaReceiveInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditChinaReceiveInfoTop == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_code;
      LinearLayout viewApplicantEditCode = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditCode == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_content;
      LinearLayout viewApplicantEditContent = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditContent == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_country_choose;
      LinearLayout viewApplicantEditCountryChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditCountryChoose == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_domestic_area_choose;
      LinearLayout viewApplicantEditDomesticAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditDomesticAreaChoose == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_en_address;
      LinearLayout viewApplicantEditEnAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditEnAddress == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_foreign_address;
      LinearLayout viewApplicantEditForeignAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditForeignAddress == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_foreign_id;
      LinearLayout viewApplicantEditForeignId = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditForeignId == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_foreign_name;
      LinearLayout viewApplicantEditForeignName = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditForeignName == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_foreign_name_en;
      LinearLayout viewApplicantEditForeignNameEn = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditForeignNameEn == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_id_document_type;
      LinearLayout viewApplicantEditIdDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditIdDocumentType == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_qualification_image;
      LinearLayout viewApplicantEditQualificationImage = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditQualificationImage == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_qualification_image_en;
      LinearLayout viewApplicantEditQualificationImageEn = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditQualificationImageEn == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_qualification_type;
      LinearLayout viewApplicantEditQualificationType = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditQualificationType == null) {
        break missingId;
      }

      // Declared as View, so this step succeeds for any view class carrying the id and cannot
      // throw ClassCastException at the assignment.
      id = R.id.view_applicant_edit_status_bar_place;
      View viewApplicantEditStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditStatusBarPlace == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_subject_proof_type;
      LinearLayout viewApplicantEditSubjectProofType = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditSubjectProofType == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_unified_social_credit_code;
      LinearLayout viewApplicantEditUnifiedSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditUnifiedSocialCreditCode == null) {
        break missingId;
      }

      // The last check. Getting past it means all 73 child views were found.
      id = R.id.view_normal_applicant_address;
      LinearLayout viewNormalApplicantAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalApplicantAddress == null) {
        break missingId;
      }

      // Passes the root, cast to LinearLayout, and the 73 locals in constructor parameter order.
      // This cast is the only check on the root's class, and it fails with ClassCastException
      // after every child lookup has already passed.
      return new FragmentMycenterSettingsApplicantEditBinding((LinearLayout) rootView, comEtAddress, comEtName, etApplicantEditDomesticReceiverAddress, etApplicantEditDomesticReceiverCode, etApplicantEditDomesticReceiverEmail, etApplicantEditEnAddress, etApplicantEditForeignIdNo, etApplicantEditForeignName, etApplicantEditForeignNameEn, etApplicantEditNormalAddress, etApplicantEditUnifiedSocialCreditCode, etApplicantZipCode, etContactEmail, etContactPerson, etContactPhone, ivApplicantDetailProxy, ivApplicantDetailProxyStatement, ivCommonApplicantEditBarBack, ivIdCardImageSmall, ivLicenseImageSmall, ivQualificationImageEn, ivQualificationImageZh, layoutCom, layoutPerson, layoutRadioGroup, personEtIdNumber, personEtName, rbCompany, rbCompanyApplicantEditQualificationEn, rbCompanyApplicantEditQualificationZh, rbPersonal, rgApplicantEditQualificationType, tvApplicantDelete, tvApplicantDetailExampleDownload, tvApplicantDetailFileExample, tvApplicantDetailFileExampleOne, tvApplicantDetailFileExampleTwo, tvApplicantEditAddressHead, tvApplicantEditAddressTitle, tvApplicantEditBookType, tvApplicantEditCountry, tvApplicantEditDomesticAddressHead, tvApplicantEditEmpty, tvApplicantEditForeignIdType, tvApplicantEditIdDocumentType, tvApplicantEditSave, tvApplicantEditSubjectProofType, tvCommonApplicantEditBarTitle, tvLicenseImageTitle, tvQualificationImageTitle, tvQualificationTypeTitle, viewApplicantEditAreaChoose, viewApplicantEditChinaIdCardView, viewApplicantEditChinaQualificationView, viewApplicantEditChinaReceiveInfoBottom, viewApplicantEditChinaReceiveInfoTop, viewApplicantEditCode, viewApplicantEditContent, viewApplicantEditCountryChoose, viewApplicantEditDomesticAreaChoose, viewApplicantEditEnAddress, viewApplicantEditForeignAddress, viewApplicantEditForeignId, viewApplicantEditForeignName, viewApplicantEditForeignNameEn, viewApplicantEditIdDocumentType, viewApplicantEditQualificationImage, viewApplicantEditQualificationImageEn, viewApplicantEditQualificationType, viewApplicantEditStatusBarPlace, viewApplicantEditSubjectProofType, viewApplicantEditUnifiedSocialCreditCode, viewNormalApplicantAddress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry. For example, if et_contact_email is absent, the lookups
    // up to et_applicant_zip_code pass, id then holds R.id.et_contact_email, and the name returned
    // ends in :id/et_contact_email.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a maintainer can find the
    // missing or misnamed element in the layout. NullPointerException is unchecked, so callers of
    // bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
