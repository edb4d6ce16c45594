/*
 * Gathers typed references to the views of the fragment_agent_order_confirm layout so callers
 * reach each view through a field instead of doing their own id lookups. Both inflate methods
 * build the view tree from that layout and hand its root to bind. Bind can also be called alone on
 * a tree built elsewhere. Bind resolves each child id under the root and passes the results, in a
 * fixed order, to the constructor, which stores them in final fields. getRoot returns the root
 * RelativeLayout. Nothing here sets text, listeners or adapters, and a missing child makes bind
 * throw rather than return a partial binding.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every other member is a public
 * final view reference, so a caller reads fields such as binding.tvAgentOrderConfirmTmName
 * directly and never casts. A change to the layout's ids or view classes has to be mirrored in
 * three places that must stay in step: the field list, the constructor parameters and the lookups
 * in bind.
 */
public final class FragmentAgentOrderConfirmBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed as RelativeLayout because bind casts the view it receives
   * to that class. getRoot returns this same object, so attaching it to a container places every
   * view below it on screen.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only CheckBox field. Bind looks it up before any other view, so if it is absent the error
   * names it even when other ids are missing too.
   */
  @NonNull
  public final CheckBox cbAgentApplyConfirmDocument;

  /**
   * The only editable field. getText returns the user's current input as an Editable, not a
   * number, so any numeric use must parse it and handle empty or non-numeric text.
   */
  @NonNull
  public final EditText etConfirmTmOrderTotalPrice;

  @NonNull
  public final ImageView ivAgentOrderConfirmTmImage;

  /**
   * The four file image fields are looked up in name order (four, one, three, two), not numeric
   * order. This only changes which id a failure reports first.
   */
  @NonNull
  public final ImageView ivTmOrderFileFour;

  @NonNull
  public final ImageView ivTmOrderFileOne;

  @NonNull
  public final ImageView ivTmOrderFileThree;

  @NonNull
  public final ImageView ivTmOrderFileTwo;

  /**
   * Bind sets no adapter or layout manager on this RecyclerView, and a RecyclerView shows no rows
   * until both are set on it.
   */
  @NonNull
  public final RecyclerView rvAgentOrderConfirmGoods;

  @NonNull
  public final TextView tvAgentApplyConfirmDocument;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantAddress;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantAddressTitle;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantContactMail;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantContactMobilePhone;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantContactName;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantCountry;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantDomesticReceiverAddress;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantDomesticReceiverCode;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantDomesticReceiverEmail;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantEnglishAddress;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantEnglishName;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantIdNo;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantIdType;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantName;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantNameTitle;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantType;

  @NonNull
  public final TextView tvAgentOrderConfirmApplicantZipCode;

  @NonNull
  public final TextView tvAgentOrderConfirmBookType;

  @NonNull
  public final TextView tvAgentOrderConfirmGoodsNum;

  /**
   * Bind attaches no listeners to any view, so TextViews used as buttons do nothing here on tap.
   */
  @NonNull
  public final TextView tvAgentOrderConfirmOrderSubmit;

  @NonNull
  public final TextView tvAgentOrderConfirmPriceWarn;

  @NonNull
  public final TextView tvAgentOrderConfirmSaveOrder;

  @NonNull
  public final TextView tvAgentOrderConfirmSendFileSimple;

  @NonNull
  public final TextView tvAgentOrderConfirmTmName;

  @NonNull
  public final TextView tvAgentOrderConfirmUploadFileNotice;

  @NonNull
  public final TextView tvTmOrderFileOne;

  @NonNull
  public final TextView tvTmOrderFileThree;

  @NonNull
  public final TextView tvTmOrderFileTwo;

  /**
   * The LinearLayout fields are containers typed by class only. If the layout later gives one of
   * these ids to a different class, the mismatch shows up as a ClassCastException inside bind, not
   * as a compile error.
   */
  @NonNull
  public final LinearLayout viewAgentApplyConfirmDocument;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantCode;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantCountry;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantEnglishAddress;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantEnglishName;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantIdNo;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantIdType;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmApplicantInfoEdit;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmBottom;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmButton;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmChinaApplicantInfo;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmClientDetailEdit;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmFile;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmGoodsEdit;

  /**
   * The only ScrollView field. Bind only requires it to exist somewhere under the root; the
   * binding records nothing about which of the other views sit inside it.
   */
  @NonNull
  public final ScrollView viewAgentOrderConfirmMain;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmTmImage;

  @NonNull
  public final LinearLayout viewAgentOrderConfirmTmName;

  @NonNull
  public final LinearLayout viewTmOrderFileLineTwo;

  public FragmentAgentOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgentApplyConfirmDocument, @NonNull EditText etConfirmTmOrderTotalPrice,
      @NonNull ImageView ivAgentOrderConfirmTmImage, @NonNull ImageView ivTmOrderFileFour,
      @NonNull ImageView ivTmOrderFileOne, @NonNull ImageView ivTmOrderFileThree,
      @NonNull ImageView ivTmOrderFileTwo, @NonNull RecyclerView rvAgentOrderConfirmGoods,
      @NonNull TextView tvAgentApplyConfirmDocument,
      @NonNull TextView tvAgentOrderConfirmApplicantAddress,
      @NonNull TextView tvAgentOrderConfirmApplicantAddressTitle,
      @NonNull TextView tvAgentOrderConfirmApplicantContactMail,
      @NonNull TextView tvAgentOrderConfirmApplicantContactMobilePhone,
      @NonNull TextView tvAgentOrderConfirmApplicantContactName,
      @NonNull TextView tvAgentOrderConfirmApplicantCountry,
      @NonNull TextView tvAgentOrderConfirmApplicantDomesticReceiverAddress,
      @NonNull TextView tvAgentOrderConfirmApplicantDomesticReceiverCode,
      @NonNull TextView tvAgentOrderConfirmApplicantDomesticReceiverEmail,
      @NonNull TextView tvAgentOrderConfirmApplicantEnglishAddress,
      @NonNull TextView tvAgentOrderConfirmApplicantEnglishName,
      @NonNull TextView tvAgentOrderConfirmApplicantIdNo,
      @NonNull TextView tvAgentOrderConfirmApplicantIdType,
      @NonNull TextView tvAgentOrderConfirmApplicantName,
      @NonNull TextView tvAgentOrderConfirmApplicantNameTitle,
      @NonNull TextView tvAgentOrderConfirmApplicantType,
      @NonNull TextView tvAgentOrderConfirmApplicantZipCode,
      @NonNull TextView tvAgentOrderConfirmBookType, @NonNull TextView tvAgentOrderConfirmGoodsNum,
      @NonNull TextView tvAgentOrderConfirmOrderSubmit,
      @NonNull TextView tvAgentOrderConfirmPriceWarn,
      @NonNull TextView tvAgentOrderConfirmSaveOrder,
      @NonNull TextView tvAgentOrderConfirmSendFileSimple,
      @NonNull TextView tvAgentOrderConfirmTmName,
      @NonNull TextView tvAgentOrderConfirmUploadFileNotice, @NonNull TextView tvTmOrderFileOne,
      @NonNull TextView tvTmOrderFileThree, @NonNull TextView tvTmOrderFileTwo,
      @NonNull LinearLayout viewAgentApplyConfirmDocument,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantCode,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantCountry,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantEnglishAddress,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantEnglishName,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantIdNo,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantIdType,
      @NonNull LinearLayout viewAgentOrderConfirmApplicantInfoEdit,
      @NonNull LinearLayout viewAgentOrderConfirmBottom,
      @NonNull LinearLayout viewAgentOrderConfirmButton,
      @NonNull LinearLayout viewAgentOrderConfirmChinaApplicantInfo,
      @NonNull LinearLayout viewAgentOrderConfirmClientDetailEdit,
      @NonNull LinearLayout viewAgentOrderConfirmFile,
      @NonNull LinearLayout viewAgentOrderConfirmGoodsEdit,
      @NonNull ScrollView viewAgentOrderConfirmMain,
      @NonNull LinearLayout viewAgentOrderConfirmTmImage,
      @NonNull LinearLayout viewAgentOrderConfirmTmName,
      @NonNull LinearLayout viewTmOrderFileLineTwo) {
    // Each field is assigned exactly once here. Because they are final, a binding always refers to
    // the views it was built with, and a freshly inflated tree needs a new binding object.
    this.rootView = rootView;
    this.cbAgentApplyConfirmDocument = cbAgentApplyConfirmDocument;
    this.etConfirmTmOrderTotalPrice = etConfirmTmOrderTotalPrice;
    this.ivAgentOrderConfirmTmImage = ivAgentOrderConfirmTmImage;
    this.ivTmOrderFileFour = ivTmOrderFileFour;
    this.ivTmOrderFileOne = ivTmOrderFileOne;
    this.ivTmOrderFileThree = ivTmOrderFileThree;
    this.ivTmOrderFileTwo = ivTmOrderFileTwo;
    // Holds the same RecyclerView instance the tree holds, so adapter or layout changes made
    // through this field act on the list that is on screen.
    this.rvAgentOrderConfirmGoods = rvAgentOrderConfirmGoods;
    this.tvAgentApplyConfirmDocument = tvAgentApplyConfirmDocument;
    this.tvAgentOrderConfirmApplicantAddress = tvAgentOrderConfirmApplicantAddress;
    this.tvAgentOrderConfirmApplicantAddressTitle = tvAgentOrderConfirmApplicantAddressTitle;
    this.tvAgentOrderConfirmApplicantContactMail = tvAgentOrderConfirmApplicantContactMail;
    this.tvAgentOrderConfirmApplicantContactMobilePhone = tvAgentOrderConfirmApplicantContactMobilePhone;
    this.tvAgentOrderConfirmApplicantContactName = tvAgentOrderConfirmApplicantContactName;
    this.tvAgentOrderConfirmApplicantCountry = tvAgentOrderConfirmApplicantCountry;
    this.tvAgentOrderConfirmApplicantDomesticReceiverAddress = tvAgentOrderConfirmApplicantDomesticReceiverAddress;
    this.tvAgentOrderConfirmApplicantDomesticReceiverCode = tvAgentOrderConfirmApplicantDomesticReceiverCode;
    this.tvAgentOrderConfirmApplicantDomesticReceiverEmail = tvAgentOrderConfirmApplicantDomesticReceiverEmail;
    this.tvAgentOrderConfirmApplicantEnglishAddress = tvAgentOrderConfirmApplicantEnglishAddress;
    this.tvAgentOrderConfirmApplicantEnglishName = tvAgentOrderConfirmApplicantEnglishName;
    this.tvAgentOrderConfirmApplicantIdNo = tvAgentOrderConfirmApplicantIdNo;
    this.tvAgentOrderConfirmApplicantIdType = tvAgentOrderConfirmApplicantIdType;
    this.tvAgentOrderConfirmApplicantName = tvAgentOrderConfirmApplicantName;
    this.tvAgentOrderConfirmApplicantNameTitle = tvAgentOrderConfirmApplicantNameTitle;
    this.tvAgentOrderConfirmApplicantType = tvAgentOrderConfirmApplicantType;
    this.tvAgentOrderConfirmApplicantZipCode = tvAgentOrderConfirmApplicantZipCode;
    this.tvAgentOrderConfirmBookType = tvAgentOrderConfirmBookType;
    this.tvAgentOrderConfirmGoodsNum = tvAgentOrderConfirmGoodsNum;
    this.tvAgentOrderConfirmOrderSubmit = tvAgentOrderConfirmOrderSubmit;
    this.tvAgentOrderConfirmPriceWarn = tvAgentOrderConfirmPriceWarn;
    this.tvAgentOrderConfirmSaveOrder = tvAgentOrderConfirmSaveOrder;
    this.tvAgentOrderConfirmSendFileSimple = tvAgentOrderConfirmSendFileSimple;
    this.tvAgentOrderConfirmTmName = tvAgentOrderConfirmTmName;
    this.tvAgentOrderConfirmUploadFileNotice = tvAgentOrderConfirmUploadFileNotice;
    this.tvTmOrderFileOne = tvTmOrderFileOne;
    this.tvTmOrderFileThree = tvTmOrderFileThree;
    this.tvTmOrderFileTwo = tvTmOrderFileTwo;
    this.viewAgentApplyConfirmDocument = viewAgentApplyConfirmDocument;
    this.viewAgentOrderConfirmApplicantCode = viewAgentOrderConfirmApplicantCode;
    this.viewAgentOrderConfirmApplicantCountry = viewAgentOrderConfirmApplicantCountry;
    this.viewAgentOrderConfirmApplicantEnglishAddress = viewAgentOrderConfirmApplicantEnglishAddress;
    this.viewAgentOrderConfirmApplicantEnglishName = viewAgentOrderConfirmApplicantEnglishName;
    this.viewAgentOrderConfirmApplicantIdNo = viewAgentOrderConfirmApplicantIdNo;
    this.viewAgentOrderConfirmApplicantIdType = viewAgentOrderConfirmApplicantIdType;
    this.viewAgentOrderConfirmApplicantInfoEdit = viewAgentOrderConfirmApplicantInfoEdit;
    this.viewAgentOrderConfirmBottom = viewAgentOrderConfirmBottom;
    this.viewAgentOrderConfirmButton = viewAgentOrderConfirmButton;
    this.viewAgentOrderConfirmChinaApplicantInfo = viewAgentOrderConfirmChinaApplicantInfo;
    this.viewAgentOrderConfirmClientDetailEdit = viewAgentOrderConfirmClientDetailEdit;
    this.viewAgentOrderConfirmFile = viewAgentOrderConfirmFile;
    this.viewAgentOrderConfirmGoodsEdit = viewAgentOrderConfirmGoodsEdit;
    // Stored like the rest, with no link to its children; scrolling it has to go through the
    // ScrollView methods on this field.
    this.viewAgentOrderConfirmMain = viewAgentOrderConfirmMain;
    this.viewAgentOrderConfirmTmImage = viewAgentOrderConfirmTmImage;
    this.viewAgentOrderConfirmTmName = viewAgentOrderConfirmTmName;
    this.viewTmOrderFileLineTwo = viewTmOrderFileLineTwo;
  }

  /**
   * Returns the stored RelativeLayout without any lookup. The narrower return type lets callers
   * use RelativeLayout methods without a cast, while code written against ViewBinding still
   * receives a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container yet: it delegates with parent null and attachToParent false.
   * With no parent, LayoutInflater does not turn the layout_ attributes of the root element into
   * layout params, so the root's params come from whatever container it is later added to.
   */
  @NonNull
  public static FragmentAgentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root element. Attaching is a separate
   * step, controlled by attachToParent.
   */
  @NonNull
  public static FragmentAgentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. With true, inflate would return the parent rather
    // than the layout root, and bind needs the layout root itself. With a non-null parent the root
    // still receives params generated from the parent's layout type.
    View root = inflater.inflate(R.layout.fragment_agent_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    // Attaching happens before bind, so if bind then throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a view surfaces here as the NullPointerException thrown at the end of
    // bind.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only on a RelativeLayout root whose descendants carry every id
   * looked up below. A tree inflated from another layout fails at the first id it lacks.
   */
  @NonNull
  public static FragmentAgentOrderConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id in id before looking it up, so a break leaves id holding exactly the
    // id that failed. When every check passes, the return inside the block runs, so the code after
    // the block runs only on failure. For example, if tv_agent_order_confirm_price_warn is absent
    // but all earlier ids exist, the break happens with id equal to
    // R.id.tv_agent_order_confirm_price_warn, and the error message names that entry.
    missingId: {
      id = R.id.cb_agent_apply_confirm_document;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. Its result is cast to the declared local type, so a
      // view with the right id but another class throws ClassCastException here rather than taking
      // the missing-id path.
      CheckBox cbAgentApplyConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (cbAgentApplyConfirmDocument == null) {
        break missingId;
      }

      id = R.id.et_confirm_tm_order_total_price;
      EditText etConfirmTmOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmTmOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.iv_agent_order_confirm_tm_image;
      ImageView ivAgentOrderConfirmTmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentOrderConfirmTmImage == null) {
        break missingId;
      }

      // File image four is checked before one, two and three because lookups follow field-name
      // order throughout. With several ids missing, only the first in this sequence is reported;
      // after restoring it, the next missing id surfaces on the next run.
      id = R.id.iv_tm_order_file_four;
      ImageView ivTmOrderFileFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTmOrderFileFour == null) {
        break missingId;
      }

      id = R.id.iv_tm_order_file_one;
      ImageView ivTmOrderFileOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTmOrderFileOne == null) {
        break missingId;
      }

      id = R.id.iv_tm_order_file_three;
      ImageView ivTmOrderFileThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTmOrderFileThree == null) {
        break missingId;
      }

      id = R.id.iv_tm_order_file_two;
      ImageView ivTmOrderFileTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTmOrderFileTwo == null) {
        break missingId;
      }

      // Only the presence of the RecyclerView is checked; it is returned with no adapter, layout
      // manager or items.
      id = R.id.rv_agent_order_confirm_goods;
      RecyclerView rvAgentOrderConfirmGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentOrderConfirmGoods == null) {
        break missingId;
      }

      id = R.id.tv_agent_apply_confirm_document;
      TextView tvAgentApplyConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentApplyConfirmDocument == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_address;
      TextView tvAgentOrderConfirmApplicantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_address_title;
      TextView tvAgentOrderConfirmApplicantAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_contact_mail;
      TextView tvAgentOrderConfirmApplicantContactMail = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantContactMail == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_contact_mobile_phone;
      TextView tvAgentOrderConfirmApplicantContactMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantContactMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_contact_name;
      TextView tvAgentOrderConfirmApplicantContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantContactName == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_country;
      TextView tvAgentOrderConfirmApplicantCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantCountry == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_domestic_receiver_address;
      TextView tvAgentOrderConfirmApplicantDomesticReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantDomesticReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_domestic_receiver_code;
      TextView tvAgentOrderConfirmApplicantDomesticReceiverCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantDomesticReceiverCode == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_domestic_receiver_email;
      TextView tvAgentOrderConfirmApplicantDomesticReceiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantDomesticReceiverEmail == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_english_address;
      TextView tvAgentOrderConfirmApplicantEnglishAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantEnglishAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_english_name;
      TextView tvAgentOrderConfirmApplicantEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_id_no;
      TextView tvAgentOrderConfirmApplicantIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantIdNo == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_id_type;
      TextView tvAgentOrderConfirmApplicantIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantIdType == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_name;
      TextView tvAgentOrderConfirmApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantName == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_name_title;
      TextView tvAgentOrderConfirmApplicantNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_type;
      TextView tvAgentOrderConfirmApplicantType = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantType == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_applicant_zip_code;
      TextView tvAgentOrderConfirmApplicantZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmApplicantZipCode == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_book_type;
      TextView tvAgentOrderConfirmBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmBookType == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_goods_num;
      TextView tvAgentOrderConfirmGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_order_submit;
      TextView tvAgentOrderConfirmOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmOrderSubmit == null) {
        break missingId;
      }

      // Text views are only found here, never read or written, so their content is whatever the
      // layout declares until a caller sets it.
      id = R.id.tv_agent_order_confirm_price_warn;
      TextView tvAgentOrderConfirmPriceWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmPriceWarn == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_save_order;
      TextView tvAgentOrderConfirmSaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmSaveOrder == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_send_file_simple;
      TextView tvAgentOrderConfirmSendFileSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmSendFileSimple == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_tm_name;
      TextView tvAgentOrderConfirmTmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmTmName == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_confirm_upload_file_notice;
      TextView tvAgentOrderConfirmUploadFileNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderConfirmUploadFileNotice == null) {
        break missingId;
      }

      id = R.id.tv_tm_order_file_one;
      TextView tvTmOrderFileOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTmOrderFileOne == null) {
        break missingId;
      }

      id = R.id.tv_tm_order_file_three;
      TextView tvTmOrderFileThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTmOrderFileThree == null) {
        break missingId;
      }

      id = R.id.tv_tm_order_file_two;
      TextView tvTmOrderFileTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTmOrderFileTwo == null) {
        break missingId;
      }

      // From here the lookups turn to container views. A container found here may still be empty,
      // since its children are checked by their own ids, not by where they sit.
      id = R.id.view_agent_apply_confirm_document;
      LinearLayout viewAgentApplyConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentApplyConfirmDocument == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_code;
      LinearLayout viewAgentOrderConfirmApplicantCode = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantCode == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_country;
      LinearLayout viewAgentOrderConfirmApplicantCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantCountry == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_english_address;
      LinearLayout viewAgentOrderConfirmApplicantEnglishAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantEnglishAddress == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_english_name;
      LinearLayout viewAgentOrderConfirmApplicantEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantEnglishName == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_id_no;
      LinearLayout viewAgentOrderConfirmApplicantIdNo = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantIdNo == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_id_type;
      LinearLayout viewAgentOrderConfirmApplicantIdType = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantIdType == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_applicant_info_edit;
      LinearLayout viewAgentOrderConfirmApplicantInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmApplicantInfoEdit == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_bottom;
      LinearLayout viewAgentOrderConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmBottom == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_button;
      LinearLayout viewAgentOrderConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmButton == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_china_applicant_info;
      LinearLayout viewAgentOrderConfirmChinaApplicantInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmChinaApplicantInfo == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_client_detail_edit;
      LinearLayout viewAgentOrderConfirmClientDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmClientDetailEdit == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_file;
      LinearLayout viewAgentOrderConfirmFile = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmFile == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_goods_edit;
      LinearLayout viewAgentOrderConfirmGoodsEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmGoodsEdit == null) {
        break missingId;
      }

      // The ScrollView is found like any other descendant; bind does not check that it holds the
      // views before or after it in this sequence.
      id = R.id.view_agent_order_confirm_main;
      ScrollView viewAgentOrderConfirmMain = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmMain == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_tm_image;
      LinearLayout viewAgentOrderConfirmTmImage = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmTmImage == null) {
        break missingId;
      }

      id = R.id.view_agent_order_confirm_tm_name;
      LinearLayout viewAgentOrderConfirmTmName = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentOrderConfirmTmName == null) {
        break missingId;
      }

      // This is the last check. Once it passes, control reaches the return and the block exits
      // without running the failure code below.
      id = R.id.view_tm_order_file_line_two;
      LinearLayout viewTmOrderFileLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTmOrderFileLineTwo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every argument is non-null. The cast of
      // rootView to RelativeLayout happens only here, so a root of another class throws
      // ClassCastException even after every child was found. The arguments follow the
      // constructor's parameter order and must stay aligned with it.
      return new FragmentAgentOrderConfirmBinding((RelativeLayout) rootView,
          cbAgentApplyConfirmDocument, etConfirmTmOrderTotalPrice, ivAgentOrderConfirmTmImage,
          ivTmOrderFileFour, ivTmOrderFileOne, ivTmOrderFileThree, ivTmOrderFileTwo,
          rvAgentOrderConfirmGoods, tvAgentApplyConfirmDocument, tvAgentOrderConfirmApplicantAddress,
          tvAgentOrderConfirmApplicantAddressTitle, tvAgentOrderConfirmApplicantContactMail,
          tvAgentOrderConfirmApplicantContactMobilePhone, tvAgentOrderConfirmApplicantContactName,
          tvAgentOrderConfirmApplicantCountry, tvAgentOrderConfirmApplicantDomesticReceiverAddress,
          tvAgentOrderConfirmApplicantDomesticReceiverCode,
          tvAgentOrderConfirmApplicantDomesticReceiverEmail,
          tvAgentOrderConfirmApplicantEnglishAddress, tvAgentOrderConfirmApplicantEnglishName,
          tvAgentOrderConfirmApplicantIdNo, tvAgentOrderConfirmApplicantIdType,
          tvAgentOrderConfirmApplicantName, tvAgentOrderConfirmApplicantNameTitle,
          tvAgentOrderConfirmApplicantType, tvAgentOrderConfirmApplicantZipCode,
          tvAgentOrderConfirmBookType, tvAgentOrderConfirmGoodsNum, tvAgentOrderConfirmOrderSubmit,
          tvAgentOrderConfirmPriceWarn, tvAgentOrderConfirmSaveOrder,
          tvAgentOrderConfirmSendFileSimple, tvAgentOrderConfirmTmName,
          tvAgentOrderConfirmUploadFileNotice, tvTmOrderFileOne, tvTmOrderFileThree,
          tvTmOrderFileTwo, viewAgentApplyConfirmDocument, viewAgentOrderConfirmApplicantCode,
          viewAgentOrderConfirmApplicantCountry, viewAgentOrderConfirmApplicantEnglishAddress,
          viewAgentOrderConfirmApplicantEnglishName, viewAgentOrderConfirmApplicantIdNo,
          viewAgentOrderConfirmApplicantIdType, viewAgentOrderConfirmApplicantInfoEdit,
          viewAgentOrderConfirmBottom, viewAgentOrderConfirmButton,
          viewAgentOrderConfirmChinaApplicantInfo, viewAgentOrderConfirmClientDetailEdit,
          viewAgentOrderConfirmFile, viewAgentOrderConfirmGoodsEdit, viewAgentOrderConfirmMain,
          viewAgentOrderConfirmTmImage, viewAgentOrderConfirmTmName, viewTmOrderFileLineTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id name instead of a bare integer. This line runs only after a break from the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind and on both
    // inflate methods. A caller that catches this exception reads the missing id's name after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
