/*
 * Binds the views of the fragment_other_business layout to typed public fields, so calling code
 * can use them without doing its own lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind finds every child by its resource id in a fixed order. It stops and throws at the first one
 * it cannot find; otherwise it hands all the views to the constructor, which only stores them. The
 * resulting object keeps no other state, and getRoot exposes the root LinearLayout as ViewBinding
 * requires.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * views of the single inflation it was built from; inflating the layout again needs a new binding.
 */
public final class FragmentOtherBusinessBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind passes this same object here and to viewOtherBusinessRoot,
   * so both fields name one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btOtherBusinessAddNum;

  @NonNull
  public final ImageView btOtherBusinessCutNum;

  @NonNull
  public final EditText etConfirmTmOrderNotes;

  @NonNull
  public final EditText etOtherBusinessClientEmail;

  @NonNull
  public final EditText etOtherBusinessClientName;

  @NonNull
  public final EditText etOtherBusinessClientPhone;

  @NonNull
  public final EditText etOtherBusinessPrice;

  @NonNull
  public final ImageView ivOtherBusinessClientSelect;

  @NonNull
  public final LinearLayout rvBusinessSaveOne;

  @NonNull
  public final LinearLayout rvBusinessSaveTwo;

  @NonNull
  public final TextView tvBusinessEditCancel;

  @NonNull
  public final TextView tvBusinessEditSave;

  @NonNull
  public final TextView tvConfirmOrderNotesNum;

  @NonNull
  public final TextView tvOrderPriceNotice;

  @NonNull
  public final TextView tvOtherBusinessIncome;

  @NonNull
  public final TextView tvOtherBusinessIncomeTaxes;

  @NonNull
  public final TextView tvOtherBusinessOrderNum;

  @NonNull
  public final TextView tvOtherBusinessPriceDetail;

  @NonNull
  public final TextView tvOtherBusinessService;

  @NonNull
  public final TextView tvOtherBusinessServiceSecond;

  @NonNull
  public final TextView tvOtherBusinessServiceThird;

  @NonNull
  public final TextView tvOtherBusinessServiceThirdTitle;

  @NonNull
  public final TextView tvOtherBusinessTotalNum;

  @NonNull
  public final TextView tvOtherBusinessTotalPrice;

  @NonNull
  public final TextView tvOtherBusinessType;

  @NonNull
  public final TextView tvSaveOtherBusinessOrder;

  @NonNull
  public final LinearLayout viewAddBusiness;

  @NonNull
  public final LinearLayout viewBusinessEdit;

  @NonNull
  public final LinearLayout viewOtherBusinessBottom;

  /**
   * Not looked up by id in bind: it is the root view cast to LinearLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout viewOtherBusinessRoot;

  @NonNull
  public final LinearLayout viewOtherBusinessService;

  @NonNull
  public final LinearLayout viewOtherBusinessServiceSecond;

  @NonNull
  public final LinearLayout viewOtherBusinessServiceThird;

  @NonNull
  public final LinearLayout viewOtherBusinessType;

  public FragmentOtherBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btOtherBusinessAddNum, @NonNull ImageView btOtherBusinessCutNum,
      @NonNull EditText etConfirmTmOrderNotes, @NonNull EditText etOtherBusinessClientEmail,
      @NonNull EditText etOtherBusinessClientName, @NonNull EditText etOtherBusinessClientPhone,
      @NonNull EditText etOtherBusinessPrice, @NonNull ImageView ivOtherBusinessClientSelect,
      @NonNull LinearLayout rvBusinessSaveOne, @NonNull LinearLayout rvBusinessSaveTwo,
      @NonNull TextView tvBusinessEditCancel, @NonNull TextView tvBusinessEditSave,
      @NonNull TextView tvConfirmOrderNotesNum, @NonNull TextView tvOrderPriceNotice,
      @NonNull TextView tvOtherBusinessIncome, @NonNull TextView tvOtherBusinessIncomeTaxes,
      @NonNull TextView tvOtherBusinessOrderNum, @NonNull TextView tvOtherBusinessPriceDetail,
      @NonNull TextView tvOtherBusinessService, @NonNull TextView tvOtherBusinessServiceSecond,
      @NonNull TextView tvOtherBusinessServiceThird,
      @NonNull TextView tvOtherBusinessServiceThirdTitle,
      @NonNull TextView tvOtherBusinessTotalNum, @NonNull TextView tvOtherBusinessTotalPrice,
      @NonNull TextView tvOtherBusinessType, @NonNull TextView tvSaveOtherBusinessOrder,
      @NonNull LinearLayout viewAddBusiness, @NonNull LinearLayout viewBusinessEdit,
      @NonNull LinearLayout viewOtherBusinessBottom, @NonNull LinearLayout viewOtherBusinessRoot,
      @NonNull LinearLayout viewOtherBusinessService,
      @NonNull LinearLayout viewOtherBusinessServiceSecond,
      @NonNull LinearLayout viewOtherBusinessServiceThird,
      @NonNull LinearLayout viewOtherBusinessType) {
    // Plain reference stores in parameter order; no view is copied or inspected.
    this.rootView = rootView;
    this.btOtherBusinessAddNum = btOtherBusinessAddNum;
    this.btOtherBusinessCutNum = btOtherBusinessCutNum;
    this.etConfirmTmOrderNotes = etConfirmTmOrderNotes;
    this.etOtherBusinessClientEmail = etOtherBusinessClientEmail;
    this.etOtherBusinessClientName = etOtherBusinessClientName;
    this.etOtherBusinessClientPhone = etOtherBusinessClientPhone;
    this.etOtherBusinessPrice = etOtherBusinessPrice;
    this.ivOtherBusinessClientSelect = ivOtherBusinessClientSelect;
    this.rvBusinessSaveOne = rvBusinessSaveOne;
    this.rvBusinessSaveTwo = rvBusinessSaveTwo;
    this.tvBusinessEditCancel = tvBusinessEditCancel;
    this.tvBusinessEditSave = tvBusinessEditSave;
    this.tvConfirmOrderNotesNum = tvConfirmOrderNotesNum;
    this.tvOrderPriceNotice = tvOrderPriceNotice;
    this.tvOtherBusinessIncome = tvOtherBusinessIncome;
    this.tvOtherBusinessIncomeTaxes = tvOtherBusinessIncomeTaxes;
    this.tvOtherBusinessOrderNum = tvOtherBusinessOrderNum;
    this.tvOtherBusinessPriceDetail = tvOtherBusinessPriceDetail;
    this.tvOtherBusinessService = tvOtherBusinessService;
    this.tvOtherBusinessServiceSecond = tvOtherBusinessServiceSecond;
    this.tvOtherBusinessServiceThird = tvOtherBusinessServiceThird;
    this.tvOtherBusinessServiceThirdTitle = tvOtherBusinessServiceThirdTitle;
    this.tvOtherBusinessTotalNum = tvOtherBusinessTotalNum;
    this.tvOtherBusinessTotalPrice = tvOtherBusinessTotalPrice;
    this.tvOtherBusinessType = tvOtherBusinessType;
    this.tvSaveOtherBusinessOrder = tvSaveOtherBusinessOrder;
    this.viewAddBusiness = viewAddBusiness;
    this.viewBusinessEdit = viewBusinessEdit;
    this.viewOtherBusinessBottom = viewOtherBusinessBottom;
    this.viewOtherBusinessRoot = viewOtherBusinessRoot;
    this.viewOtherBusinessService = viewOtherBusinessService;
    this.viewOtherBusinessServiceSecond = viewOtherBusinessServiceSecond;
    this.viewOtherBusinessServiceThird = viewOtherBusinessServiceThird;
    this.viewOtherBusinessType = viewOtherBusinessType;
  }

  /**
   * Satisfies ViewBinding by returning the root with its narrower LinearLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOtherBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentOtherBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, while
    // false keeps the inflater from attaching; attaching is left to the next step so it happens
    // only on request.
    View root = inflater.inflate(R.layout.fragment_other_business, parent, false);
    // For example, inflate(inflater, container, true) appends the new root as the last child of
    // container before binding; with false the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Finds all of the layout's child views by id and builds the binding, failing with an exception
   * rather than returning a partly filled one. rootView must be a LinearLayout, otherwise the
   * casts at the end throw ClassCastException.
   */
  @NonNull
  public static FragmentOtherBusinessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing, which
    // the error message below relies on.
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the return, so control reaches
    // the throw only when a required view is absent.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so this first
      // lookup fails and the error names bt_other_business_add_num.
      id = R.id.bt_other_business_add_num;
      // findChildViewById searches only the children of the root and their descendants. Its result
      // is cast to the declared type, so a view with this id but another class raises
      // ClassCastException here.
      ImageView btOtherBusinessAddNum = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so when several views are absent only the first one in the
      // order is reported. For example, if both tv_business_edit_cancel and view_add_business are
      // gone, the message names tv_business_edit_cancel.
      if (btOtherBusinessAddNum == null) {
        break missingId;
      }

      id = R.id.bt_other_business_cut_num;
      ImageView btOtherBusinessCutNum = ViewBindings.findChildViewById(rootView, id);
      if (btOtherBusinessCutNum == null) {
        break missingId;
      }

      id = R.id.et_confirm_tm_order_notes;
      EditText etConfirmTmOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmTmOrderNotes == null) {
        break missingId;
      }

      id = R.id.et_other_business_client_email;
      EditText etOtherBusinessClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (etOtherBusinessClientEmail == null) {
        break missingId;
      }

      id = R.id.et_other_business_client_name;
      EditText etOtherBusinessClientName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherBusinessClientName == null) {
        break missingId;
      }

      id = R.id.et_other_business_client_phone;
      EditText etOtherBusinessClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOtherBusinessClientPhone == null) {
        break missingId;
      }

      id = R.id.et_other_business_price;
      EditText etOtherBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOtherBusinessPrice == null) {
        break missingId;
      }

      id = R.id.iv_other_business_client_select;
      ImageView ivOtherBusinessClientSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherBusinessClientSelect == null) {
        break missingId;
      }

      // Each step sets id before the lookup and test, so id always holds the current view when a
      // break happens; a new lookup must keep that order.
      id = R.id.rv_business_save_one;
      LinearLayout rvBusinessSaveOne = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessSaveOne == null) {
        break missingId;
      }

      id = R.id.rv_business_save_two;
      LinearLayout rvBusinessSaveTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessSaveTwo == null) {
        break missingId;
      }

      id = R.id.tv_business_edit_cancel;
      TextView tvBusinessEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_business_edit_save;
      TextView tvBusinessEditSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEditSave == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order_notes_num;
      TextView tvConfirmOrderNotesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderNotesNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price_notice;
      TextView tvOrderPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceNotice == null) {
        break missingId;
      }

      id = R.id.tv_other_business_income;
      TextView tvOtherBusinessIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessIncome == null) {
        break missingId;
      }

      id = R.id.tv_other_business_income_taxes;
      TextView tvOtherBusinessIncomeTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessIncomeTaxes == null) {
        break missingId;
      }

      id = R.id.tv_other_business_order_num;
      TextView tvOtherBusinessOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_other_business_price_detail;
      TextView tvOtherBusinessPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_other_business_service;
      TextView tvOtherBusinessService = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessService == null) {
        break missingId;
      }

      id = R.id.tv_other_business_service_second;
      TextView tvOtherBusinessServiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessServiceSecond == null) {
        break missingId;
      }

      id = R.id.tv_other_business_service_third;
      TextView tvOtherBusinessServiceThird = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessServiceThird == null) {
        break missingId;
      }

      id = R.id.tv_other_business_service_third_title;
      TextView tvOtherBusinessServiceThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessServiceThirdTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_business_total_num;
      TextView tvOtherBusinessTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_other_business_total_price;
      TextView tvOtherBusinessTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_business_type;
      TextView tvOtherBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_save_other_business_order;
      TextView tvSaveOtherBusinessOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOtherBusinessOrder == null) {
        break missingId;
      }

      id = R.id.view_add_business;
      LinearLayout viewAddBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBusiness == null) {
        break missingId;
      }

      id = R.id.view_business_edit;
      LinearLayout viewBusinessEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessEdit == null) {
        break missingId;
      }

      id = R.id.view_other_business_bottom;
      LinearLayout viewOtherBusinessBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherBusinessBottom == null) {
        break missingId;
      }

      // The root is bound directly by cast rather than searched for, because the lookups only
      // cover views beneath the root. It is the one entry without a null check.
      LinearLayout viewOtherBusinessRoot = (LinearLayout) rootView;

      id = R.id.view_other_business_service;
      LinearLayout viewOtherBusinessService = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherBusinessService == null) {
        break missingId;
      }

      id = R.id.view_other_business_service_second;
      LinearLayout viewOtherBusinessServiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherBusinessServiceSecond == null) {
        break missingId;
      }

      id = R.id.view_other_business_service_third;
      LinearLayout viewOtherBusinessServiceThird = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherBusinessServiceThird == null) {
        break missingId;
      }

      id = R.id.view_other_business_type;
      LinearLayout viewOtherBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherBusinessType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must match the constructor's
      // parameter order exactly: many neighbouring parameters share a type, so a swap would still
      // compile but bind the wrong views.
      return new FragmentOtherBusinessBinding((LinearLayout) rootView, btOtherBusinessAddNum,
          btOtherBusinessCutNum, etConfirmTmOrderNotes, etOtherBusinessClientEmail,
          etOtherBusinessClientName, etOtherBusinessClientPhone, etOtherBusinessPrice,
          ivOtherBusinessClientSelect, rvBusinessSaveOne, rvBusinessSaveTwo, tvBusinessEditCancel,
          tvBusinessEditSave, tvConfirmOrderNotesNum, tvOrderPriceNotice, tvOtherBusinessIncome,
          tvOtherBusinessIncomeTaxes, tvOtherBusinessOrderNum, tvOtherBusinessPriceDetail,
          tvOtherBusinessService, tvOtherBusinessServiceSecond, tvOtherBusinessServiceThird,
          tvOtherBusinessServiceThirdTitle, tvOtherBusinessTotalNum, tvOtherBusinessTotalPrice,
          tvOtherBusinessType, tvSaveOtherBusinessOrder, viewAddBusiness, viewBusinessEdit,
          viewOtherBusinessBottom, viewOtherBusinessRoot, viewOtherBusinessService,
          viewOtherBusinessServiceSecond, viewOtherBusinessServiceThird, viewOtherBusinessType);
    }
    // Turns the id of the missing view into its full resource name in package:type/entry form, so
    // the message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name appended. For example, when
    // the tv_order_price_notice TextView is not in the layout, the message ends in
    // id/tv_order_price_notice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
