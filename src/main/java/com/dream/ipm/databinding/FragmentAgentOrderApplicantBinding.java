/*
 * Connects the views of the fragment_agent_order_applicant layout to typed, final fields so
 * calling code can use them without its own findViewById calls. Data flows one way: inflate turns
 * the layout resource into a view tree, bind looks up every required child id under that tree's
 * root, and the private-by-convention constructor stores the results. The lookups run in a fixed
 * order, and the first id that finds no view stops binding with a NullPointerException naming that
 * id. Once built, the object holds only view references and has no other state, so every read of
 * user input goes through the views themselves.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * A view binding class for the layout: fragment_agent_order_applicant.xml.
 */
public final class FragmentAgentOrderApplicantBinding implements ViewBinding {
  /**
   * The root of the inflated tree itself, not a child found by id. bind casts the view it is given
   * to LinearLayout, so a layout whose root is another type fails there, after all child lookups
   * have already succeeded.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound by the first lookup in bind, so a layout that lacks this id is reported before any other
   * missing view.
   */
  @NonNull
  public final LinearLayout action;

  /**
   * Like every child field, this holds exactly the view bind found for its id and is never
   * reassigned. Text typed by the user lives in the EditText itself; the binding keeps no copy, so
   * callers read it with getText when they need it.
   */
  @NonNull
  public final EditText comEtAddress;

  @NonNull
  public final EditText comEtName;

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

  @NonNull
  public final EditText etApplicantZipCode;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etPhone;

  /**
   * These two containers are only referenced here; the binding sets no visibility, so showing one
   * and hiding the other is left entirely to the calling code.
   */
  @NonNull
  public final LinearLayout layoutCom;

  @NonNull
  public final LinearLayout layoutPerson;

  /**
   * Found by its own id, independently of rbCompany and rbPersonal. bind does not check that those
   * buttons are children of this group, so exclusive checking between them depends on how the
   * layout nests them.
   */
  @NonNull
  public final RadioGroup layoutRadiogrop;

  @NonNull
  public final EditText personEtIdNumber;

  @NonNull
  public final EditText personEtName;

  /**
   * Each RadioButton is bound separately, so its checked state can be read directly here or
   * through the checked id of whichever RadioGroup contains it.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbCompanyApplicantEditQualificationEn;

  @NonNull
  public final RadioButton rbCompanyApplicantEditQualificationZh;

  @NonNull
  public final RadioButton rbPersonal;

  /**
   * A second RadioGroup, looked up the same way as layoutRadiogrop and just as independent of the
   * buttons bound below and above it.
   */
  @NonNull
  public final RadioGroup rgApplicantEditQualificationType;

  /**
   * TextView fields accept any view whose class is TextView or a subclass such as Button, because
   * the generic lookup in bind only casts to the declared field type.
   */
  @NonNull
  public final TextView tvAgentOrderConfirmSubmit;

  @NonNull
  public final TextView tvAgentOrderConfirmTotalPrice;

  @NonNull
  public final TextView tvApplicantAddressDetailTitle;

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
  public final TextView tvApplicantEditDomesticAddressTitle;

  @NonNull
  public final TextView tvApplicantEditForeignIdType;

  @NonNull
  public final TextView tvApplicantEditIdDocumentTitle;

  @NonNull
  public final TextView tvApplicantEditIdDocumentType;

  @NonNull
  public final TextView tvApplicantEditSubjectProofType;

  @NonNull
  public final TextView tvOrderApplicantEdit;

  @NonNull
  public final TextView tvQualificationTypeTitle;

  /**
   * The LinearLayout fields from here on are containers. If the layout gives one of these ids to a
   * view that is not a LinearLayout, the implicit cast in bind throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final LinearLayout viewAgentChooseApplicant;

  @NonNull
  public final LinearLayout viewApplicantEditAreaChoose;

  @NonNull
  public final LinearLayout viewApplicantEditBookTypeChoose;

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
  public final LinearLayout viewApplicantEditForeignIdType;

  @NonNull
  public final LinearLayout viewApplicantEditForeignName;

  @NonNull
  public final LinearLayout viewApplicantEditForeignNameEn;

  @NonNull
  public final LinearLayout viewApplicantEditIdDocumentType;

  @NonNull
  public final LinearLayout viewApplicantEditNormalAddress;

  @NonNull
  public final LinearLayout viewApplicantEditQualificationType;

  @NonNull
  public final LinearLayout viewApplicantEditSubjectProofType;

  @NonNull
  public final LinearLayout viewApplicantEditUnifiedSocialCreditCode;

  @NonNull
  public final LinearLayout viewCommonApplicantEditPhone;

  @NonNull
  public final LinearLayout viewNormalApplicantAddress;

  /**
   * Only stores its arguments; it checks none of them for null and relies on bind to pass views it
   * has already found. The parameters are positional and many share a type, so swapping two
   * EditText or LinearLayout arguments still compiles but wires a field to the wrong view; keep
   * this order in step with the fields and with the call at the end of bind.
   */
  public FragmentAgentOrderApplicantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action, @NonNull EditText comEtAddress, @NonNull EditText comEtName,
      @NonNull EditText etApplicantEditDomesticReceiverAddress,
      @NonNull EditText etApplicantEditDomesticReceiverCode,
      @NonNull EditText etApplicantEditDomesticReceiverEmail,
      @NonNull EditText etApplicantEditEnAddress, @NonNull EditText etApplicantEditForeignIdNo,
      @NonNull EditText etApplicantEditForeignName,
      @NonNull EditText etApplicantEditForeignNameEn,
      @NonNull EditText etApplicantEditNormalAddress,
      @NonNull EditText etApplicantEditUnifiedSocialCreditCode,
      @NonNull EditText etApplicantZipCode, @NonNull EditText etContactEmail,
      @NonNull EditText etContactPerson, @NonNull EditText etContactPhone,
      @NonNull EditText etPhone, @NonNull LinearLayout layoutCom,
      @NonNull LinearLayout layoutPerson, @NonNull RadioGroup layoutRadiogrop,
      @NonNull EditText personEtIdNumber, @NonNull EditText personEtName,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbCompanyApplicantEditQualificationEn,
      @NonNull RadioButton rbCompanyApplicantEditQualificationZh, @NonNull RadioButton rbPersonal,
      @NonNull RadioGroup rgApplicantEditQualificationType,
      @NonNull TextView tvAgentOrderConfirmSubmit,
      @NonNull TextView tvAgentOrderConfirmTotalPrice,
      @NonNull TextView tvApplicantAddressDetailTitle,
      @NonNull TextView tvApplicantEditAddressHead,
      @NonNull TextView tvApplicantEditAddressTitle,
      @NonNull TextView tvApplicantEditBookType, @NonNull TextView tvApplicantEditCountry,
      @NonNull TextView tvApplicantEditDomesticAddressHead,
      @NonNull TextView tvApplicantEditDomesticAddressTitle,
      @NonNull TextView tvApplicantEditForeignIdType,
      @NonNull TextView tvApplicantEditIdDocumentTitle,
      @NonNull TextView tvApplicantEditIdDocumentType,
      @NonNull TextView tvApplicantEditSubjectProofType,
      @NonNull TextView tvOrderApplicantEdit, @NonNull TextView tvQualificationTypeTitle,
      @NonNull LinearLayout viewAgentChooseApplicant,
      @NonNull LinearLayout viewApplicantEditAreaChoose,
      @NonNull LinearLayout viewApplicantEditBookTypeChoose,
      @NonNull LinearLayout viewApplicantEditChinaReceiveInfoBottom,
      @NonNull LinearLayout viewApplicantEditChinaReceiveInfoTop,
      @NonNull LinearLayout viewApplicantEditCode, @NonNull LinearLayout viewApplicantEditContent,
      @NonNull LinearLayout viewApplicantEditCountryChoose,
      @NonNull LinearLayout viewApplicantEditDomesticAreaChoose,
      @NonNull LinearLayout viewApplicantEditEnAddress,
      @NonNull LinearLayout viewApplicantEditForeignAddress,
      @NonNull LinearLayout viewApplicantEditForeignId,
      @NonNull LinearLayout viewApplicantEditForeignIdType,
      @NonNull LinearLayout viewApplicantEditForeignName,
      @NonNull LinearLayout viewApplicantEditForeignNameEn,
      @NonNull LinearLayout viewApplicantEditIdDocumentType,
      @NonNull LinearLayout viewApplicantEditNormalAddress,
      @NonNull LinearLayout viewApplicantEditQualificationType,
      @NonNull LinearLayout viewApplicantEditSubjectProofType,
      @NonNull LinearLayout viewApplicantEditUnifiedSocialCreditCode,
      @NonNull LinearLayout viewCommonApplicantEditPhone,
      @NonNull LinearLayout viewNormalApplicantAddress) {
    // The parameter is called rootView but lands in rootLayout, the field getRoot returns.
    this.rootLayout = rootView;
    this.action = action;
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
    this.etPhone = etPhone;
    this.layoutCom = layoutCom;
    this.layoutPerson = layoutPerson;
    this.layoutRadiogrop = layoutRadiogrop;
    this.personEtIdNumber = personEtIdNumber;
    this.personEtName = personEtName;
    this.rbCompany = rbCompany;
    this.rbCompanyApplicantEditQualificationEn = rbCompanyApplicantEditQualificationEn;
    this.rbCompanyApplicantEditQualificationZh = rbCompanyApplicantEditQualificationZh;
    this.rbPersonal = rbPersonal;
    this.rgApplicantEditQualificationType = rgApplicantEditQualificationType;
    this.tvAgentOrderConfirmSubmit = tvAgentOrderConfirmSubmit;
    this.tvAgentOrderConfirmTotalPrice = tvAgentOrderConfirmTotalPrice;
    this.tvApplicantAddressDetailTitle = tvApplicantAddressDetailTitle;
    this.tvApplicantEditAddressHead = tvApplicantEditAddressHead;
    this.tvApplicantEditAddressTitle = tvApplicantEditAddressTitle;
    this.tvApplicantEditBookType = tvApplicantEditBookType;
    this.tvApplicantEditCountry = tvApplicantEditCountry;
    this.tvApplicantEditDomesticAddressHead = tvApplicantEditDomesticAddressHead;
    this.tvApplicantEditDomesticAddressTitle = tvApplicantEditDomesticAddressTitle;
    this.tvApplicantEditForeignIdType = tvApplicantEditForeignIdType;
    this.tvApplicantEditIdDocumentTitle = tvApplicantEditIdDocumentTitle;
    this.tvApplicantEditIdDocumentType = tvApplicantEditIdDocumentType;
    this.tvApplicantEditSubjectProofType = tvApplicantEditSubjectProofType;
    this.tvOrderApplicantEdit = tvOrderApplicantEdit;
    this.tvQualificationTypeTitle = tvQualificationTypeTitle;
    this.viewAgentChooseApplicant = viewAgentChooseApplicant;
    this.viewApplicantEditAreaChoose = viewApplicantEditAreaChoose;
    this.viewApplicantEditBookTypeChoose = viewApplicantEditBookTypeChoose;
    this.viewApplicantEditChinaReceiveInfoBottom = viewApplicantEditChinaReceiveInfoBottom;
    this.viewApplicantEditChinaReceiveInfoTop = viewApplicantEditChinaReceiveInfoTop;
    this.viewApplicantEditCode = viewApplicantEditCode;
    this.viewApplicantEditContent = viewApplicantEditContent;
    this.viewApplicantEditCountryChoose = viewApplicantEditCountryChoose;
    this.viewApplicantEditDomesticAreaChoose = viewApplicantEditDomesticAreaChoose;
    this.viewApplicantEditEnAddress = viewApplicantEditEnAddress;
    this.viewApplicantEditForeignAddress = viewApplicantEditForeignAddress;
    this.viewApplicantEditForeignId = viewApplicantEditForeignId;
    this.viewApplicantEditForeignIdType = viewApplicantEditForeignIdType;
    this.viewApplicantEditForeignName = viewApplicantEditForeignName;
    this.viewApplicantEditForeignNameEn = viewApplicantEditForeignNameEn;
    this.viewApplicantEditIdDocumentType = viewApplicantEditIdDocumentType;
    this.viewApplicantEditNormalAddress = viewApplicantEditNormalAddress;
    this.viewApplicantEditQualificationType = viewApplicantEditQualificationType;
    this.viewApplicantEditSubjectProofType = viewApplicantEditSubjectProofType;
    this.viewApplicantEditUnifiedSocialCreditCode = viewApplicantEditUnifiedSocialCreditCode;
    this.viewCommonApplicantEditPhone = viewCommonApplicantEditPhone;
    this.viewNormalApplicantAddress = viewNormalApplicantAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers get the concrete root
    // type without a cast.
    return rootLayout;
  }

  @NonNull
  public static FragmentAgentOrderApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build layout params from,
    // so attributes on the root element that need a parent are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * The inflated tree is built first and attached afterwards by hand, which keeps one code path
   * for inflating whether or not the caller wants the view added to parent.
   */
  @NonNull
  public static FragmentAgentOrderApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent; parent, when non-null, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_agent_order_applicant, parent, false);
    // Precondition: attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so on a missing id the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as it matches the layout: the
   * root must be a LinearLayout and every id looked up below must exist beneath it.
   */
  @NonNull
  public static FragmentAgentOrderApplicantBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed and the error message can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw that follows; only a run in which every lookup succeeds reaches the
    // return inside.
    missingId: {
      // Each step first records the id it is about to look up, then searches, then checks the
      // result; that order is what makes id correct at the moment of any break.
      id = R.id.action;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the declared local type, so an id bound to a view of another class throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      // A missing view is never stored as null: the break means no binding object is built at all.
      if (action == null) {
        break missingId;
      }

      id = R.id.com_et_address;
      EditText comEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (comEtAddress == null) {
        break missingId;
      }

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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.layout_radiogrop;
      // Looked up as a RadioGroup; the same id used on a plain LinearLayout would fail this cast
      // even though RadioGroup itself extends LinearLayout.
      RadioGroup layoutRadiogrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadiogrop == null) {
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
      // The buttons are searched from the root like every other id, not from the group they sit
      // in, so moving a button between groups in the layout needs no change here.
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

      id = R.id.tv_agent_order_confirm_submit;
      TextView tvAgentOrderConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_total_price;
      TextView tvAgentOrderConfirmTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_applicant_address_detail_title;
      TextView tvApplicantAddressDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantAddressDetailTitle == null) {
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

      id = R.id.tv_applicant_edit_domestic_address_title;
      TextView tvApplicantEditDomesticAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditDomesticAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_foreign_id_type;
      TextView tvApplicantEditForeignIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditForeignIdType == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_id_document_title;
      TextView tvApplicantEditIdDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditIdDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_id_document_type;
      TextView tvApplicantEditIdDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditIdDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_applicant_edit_subject_proof_type;
      TextView tvApplicantEditSubjectProofType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantEditSubjectProofType == null) {
        break missingId;
      }

      id = R.id.tv_order_applicant_edit;
      TextView tvOrderApplicantEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApplicantEdit == null) {
        break missingId;
      }

      id = R.id.tv_qualification_type_title;
      TextView tvQualificationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_agent_choose_applicant;
      // From here the lookups switch to container views; the order of steps is alphabetical by
      // field name, which also fixes which missing id is reported when several are absent.
      LinearLayout viewAgentChooseApplicant = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentChooseApplicant == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_area_choose;
      LinearLayout viewApplicantEditAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditAreaChoose == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_book_type_choose;
      LinearLayout viewApplicantEditBookTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditBookTypeChoose == null) {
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

      id = R.id.view_applicant_edit_foreign_id_type;
      LinearLayout viewApplicantEditForeignIdType = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditForeignIdType == null) {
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

      id = R.id.view_applicant_edit_normal_address;
      LinearLayout viewApplicantEditNormalAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditNormalAddress == null) {
        break missingId;
      }

      id = R.id.view_applicant_edit_qualification_type;
      LinearLayout viewApplicantEditQualificationType = ViewBindings.findChildViewById(rootView, id);
      if (viewApplicantEditQualificationType == null) {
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

      id = R.id.view_common_applicant_edit_phone;
      LinearLayout viewCommonApplicantEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonApplicantEditPhone == null) {
        break missingId;
      }

      id = R.id.view_normal_applicant_address;
      // The last lookup: passing this check means every required view in the layout was found.
      LinearLayout viewNormalApplicantAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewNormalApplicantAddress == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a tree with the wrong root type still
      // reports a missing child id first if one is absent. The argument order here must match the
      // constructor's parameters one for one.
      return new FragmentAgentOrderApplicantBinding((LinearLayout) rootView, action, comEtAddress,
          comEtName, etApplicantEditDomesticReceiverAddress, etApplicantEditDomesticReceiverCode,
          etApplicantEditDomesticReceiverEmail, etApplicantEditEnAddress, etApplicantEditForeignIdNo,
          etApplicantEditForeignName, etApplicantEditForeignNameEn,
          etApplicantEditNormalAddress, etApplicantEditUnifiedSocialCreditCode,
          etApplicantZipCode, etContactEmail, etContactPerson, etContactPhone, etPhone, layoutCom,
          layoutPerson, layoutRadiogrop, personEtIdNumber, personEtName, rbCompany,
          rbCompanyApplicantEditQualificationEn, rbCompanyApplicantEditQualificationZh, rbPersonal,
          rgApplicantEditQualificationType, tvAgentOrderConfirmSubmit,
          tvAgentOrderConfirmTotalPrice, tvApplicantAddressDetailTitle,
          tvApplicantEditAddressHead, tvApplicantEditAddressTitle, tvApplicantEditBookType,
          tvApplicantEditCountry, tvApplicantEditDomesticAddressHead,
          tvApplicantEditDomesticAddressTitle, tvApplicantEditForeignIdType,
          tvApplicantEditIdDocumentTitle, tvApplicantEditIdDocumentType,
          tvApplicantEditSubjectProofType, tvOrderApplicantEdit, tvQualificationTypeTitle,
          viewAgentChooseApplicant, viewApplicantEditAreaChoose, viewApplicantEditBookTypeChoose,
          viewApplicantEditChinaReceiveInfoBottom, viewApplicantEditChinaReceiveInfoTop,
          viewApplicantEditCode, viewApplicantEditContent, viewApplicantEditCountryChoose,
          viewApplicantEditDomesticAreaChoose, viewApplicantEditEnAddress,
          viewApplicantEditForeignAddress, viewApplicantEditForeignId,
          viewApplicantEditForeignIdType, viewApplicantEditForeignName,
          viewApplicantEditForeignNameEn, viewApplicantEditIdDocumentType,
          viewApplicantEditNormalAddress, viewApplicantEditQualificationType,
          viewApplicantEditSubjectProofType, viewApplicantEditUnifiedSocialCreditCode,
          viewCommonApplicantEditPhone, viewNormalApplicantAddress);
    }
    // Turns the numeric id left by the failed step into its full resource name. For example, if
    // com_et_name is absent, id holds R.id.com_et_name and this yields a name in
    // package:type/entry form ending in id/com_et_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that name, so a log shows which view
    // the layout lacked without decoding a raw id number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
