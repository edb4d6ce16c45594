/*
 * Gives a screen typed references to the root and thirty child views of the product confirm
 * layout, so its code can read and set them without repeated lookups. Either inflate method
 * creates the view tree and passes it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind resolves all thirty IDs in one fixed sequence and returns an instance
 * only when each lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * absent ID. Every field is final and set once in the constructor, so the references stay tied to
 * the tree they were bound from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Implementing ViewBinding lets code that knows only that interface still reach the tree through
 * getRoot.
 */
public final class FragmentProductConfirmBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout there; a tree with a different root
   * type fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names follow the layout IDs with underscores turned into camel case; for example,
   * tv_product_confirm_submit becomes tvProductConfirmSubmit. Both action and btnChat are
   * LinearLayouts, so any listeners are set on the layouts themselves.
   */
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout btnChat;

  /**
   * The checked state lives in the view, not in this class, so callers read it through this
   * reference each time it is needed.
   */
  @NonNull
  public final CheckBox cbProductConfirmDocument;

  /**
   * The four EditText fields are the only editable views bound here; text entered by the user is
   * read back through them.
   */
  @NonNull
  public final EditText etProductConfirmMessage;

  @NonNull
  public final EditText etProductContactEmail;

  @NonNull
  public final EditText etProductContactName;

  @NonNull
  public final EditText etProductContactTel;

  @NonNull
  public final ImageView ivProductConfirmImage;

  @NonNull
  public final TextView officePriceLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView tvProductAddNum;

  @NonNull
  public final TextView tvProductBuyNum;

  @NonNull
  public final TextView tvProductConfirmBrandPrice;

  @NonNull
  public final TextView tvProductConfirmDocument;

  @NonNull
  public final TextView tvProductConfirmItemName;

  @NonNull
  public final TextView tvProductConfirmItemTitle;

  @NonNull
  public final TextView tvProductConfirmName;

  @NonNull
  public final TextView tvProductConfirmNum;

  @NonNull
  public final TextView tvProductConfirmOfficialService;

  @NonNull
  public final TextView tvProductConfirmPriceService;

  @NonNull
  public final TextView tvProductConfirmPriceTotalOne;

  @NonNull
  public final TextView tvProductConfirmSubmit;

  @NonNull
  public final TextView tvProductConfirmTotalPrice;

  @NonNull
  public final TextView tvProductConfirmYearName;

  @NonNull
  public final TextView tvProductCutNum;

  @NonNull
  public final LinearLayout viewProductConfirmBottom;

  @NonNull
  public final LinearLayout viewProductConfirmDocument;

  @NonNull
  public final LinearLayout viewProductConfirmPriceDetail;

  @NonNull
  public final LinearLayout viewProductItem;

  @NonNull
  public final LinearLayout viewProductYear;

  public FragmentProductConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout action, @NonNull LinearLayout btnChat,
      @NonNull CheckBox cbProductConfirmDocument, @NonNull EditText etProductConfirmMessage,
      @NonNull EditText etProductContactEmail, @NonNull EditText etProductContactName,
      @NonNull EditText etProductContactTel, @NonNull ImageView ivProductConfirmImage,
      @NonNull TextView officePriceLabel, @NonNull TextView priceLabel,
      @NonNull TextView tvProductAddNum, @NonNull TextView tvProductBuyNum,
      @NonNull TextView tvProductConfirmBrandPrice, @NonNull TextView tvProductConfirmDocument,
      @NonNull TextView tvProductConfirmItemName, @NonNull TextView tvProductConfirmItemTitle,
      @NonNull TextView tvProductConfirmName, @NonNull TextView tvProductConfirmNum,
      @NonNull TextView tvProductConfirmOfficialService,
      @NonNull TextView tvProductConfirmPriceService,
      @NonNull TextView tvProductConfirmPriceTotalOne, @NonNull TextView tvProductConfirmSubmit,
      @NonNull TextView tvProductConfirmTotalPrice, @NonNull TextView tvProductConfirmYearName,
      @NonNull TextView tvProductCutNum, @NonNull LinearLayout viewProductConfirmBottom,
      @NonNull LinearLayout viewProductConfirmDocument,
      @NonNull LinearLayout viewProductConfirmPriceDetail, @NonNull LinearLayout viewProductItem,
      @NonNull LinearLayout viewProductYear) {
    this.rootView = rootView;
    this.action = action;
    this.btnChat = btnChat;
    this.cbProductConfirmDocument = cbProductConfirmDocument;
    this.etProductConfirmMessage = etProductConfirmMessage;
    this.etProductContactEmail = etProductContactEmail;
    this.etProductContactName = etProductContactName;
    this.etProductContactTel = etProductContactTel;
    this.ivProductConfirmImage = ivProductConfirmImage;
    this.officePriceLabel = officePriceLabel;
    this.priceLabel = priceLabel;
    this.tvProductAddNum = tvProductAddNum;
    this.tvProductBuyNum = tvProductBuyNum;
    this.tvProductConfirmBrandPrice = tvProductConfirmBrandPrice;
    this.tvProductConfirmDocument = tvProductConfirmDocument;
    this.tvProductConfirmItemName = tvProductConfirmItemName;
    this.tvProductConfirmItemTitle = tvProductConfirmItemTitle;
    this.tvProductConfirmName = tvProductConfirmName;
    this.tvProductConfirmNum = tvProductConfirmNum;
    this.tvProductConfirmOfficialService = tvProductConfirmOfficialService;
    this.tvProductConfirmPriceService = tvProductConfirmPriceService;
    this.tvProductConfirmPriceTotalOne = tvProductConfirmPriceTotalOne;
    this.tvProductConfirmSubmit = tvProductConfirmSubmit;
    this.tvProductConfirmTotalPrice = tvProductConfirmTotalPrice;
    this.tvProductConfirmYearName = tvProductConfirmYearName;
    this.tvProductCutNum = tvProductCutNum;
    this.viewProductConfirmBottom = viewProductConfirmBottom;
    this.viewProductConfirmDocument = viewProductConfirmDocument;
    this.viewProductConfirmPriceDetail = viewProductConfirmPriceDetail;
    this.viewProductItem = viewProductItem;
    this.viewProductYear = viewProductYear;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the returned root is detached and the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent, if given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_product_confirm, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true together with a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    // Binding the freshly inflated root means the returned instance refers to the views of this
    // new tree.
    return bind(root);
  }

  @NonNull
  public static FragmentProductConfirmBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out to the throw after this block; only passing all thirty checks
    // reaches the return.
    missingId: {
      id = R.id.action;
      // findChildViewById searches within rootView's children, not the root itself. Its generic
      // result is cast to the variable's type, so a view with the right ID but the wrong class
      // throws ClassCastException here instead of producing the missing-view message.
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so when several views are missing, the
      // alphabetically first one is reported. For example, with both price_label and btn_chat
      // absent, the message names btn_chat.
      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cb_product_confirm_document;
      CheckBox cbProductConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (cbProductConfirmDocument == null) {
        break missingId;
      }

      id = R.id.et_product_confirm_message;
      EditText etProductConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (etProductConfirmMessage == null) {
        break missingId;
      }

      id = R.id.et_product_contact_email;
      EditText etProductContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProductContactEmail == null) {
        break missingId;
      }

      id = R.id.et_product_contact_name;
      EditText etProductContactName = ViewBindings.findChildViewById(rootView, id);
      if (etProductContactName == null) {
        break missingId;
      }

      id = R.id.et_product_contact_tel;
      EditText etProductContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etProductContactTel == null) {
        break missingId;
      }

      id = R.id.iv_product_confirm_image;
      ImageView ivProductConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductConfirmImage == null) {
        break missingId;
      }

      id = R.id.office_price_label;
      TextView officePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (officePriceLabel == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The tv_ lookups follow the label IDs, so a tree lacking both office_price_label and
      // tv_product_add_num reports office_price_label.
      id = R.id.tv_product_add_num;
      TextView tvProductAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddNum == null) {
        break missingId;
      }

      id = R.id.tv_product_buy_num;
      TextView tvProductBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_brand_price;
      TextView tvProductConfirmBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmBrandPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_document;
      TextView tvProductConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmDocument == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_item_name;
      TextView tvProductConfirmItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmItemName == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_item_title;
      TextView tvProductConfirmItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_name;
      TextView tvProductConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmName == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_num;
      TextView tvProductConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmNum == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_official_service;
      TextView tvProductConfirmOfficialService = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmOfficialService == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_price_service;
      TextView tvProductConfirmPriceService = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmPriceService == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_price_total_one;
      TextView tvProductConfirmPriceTotalOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmPriceTotalOne == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_submit;
      TextView tvProductConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_total_price;
      TextView tvProductConfirmTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_confirm_year_name;
      TextView tvProductConfirmYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductConfirmYearName == null) {
        break missingId;
      }

      id = R.id.tv_product_cut_num;
      TextView tvProductCutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCutNum == null) {
        break missingId;
      }

      // The view_ IDs sort last, so one of these is reported only when every earlier ID was found.
      id = R.id.view_product_confirm_bottom;
      LinearLayout viewProductConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewProductConfirmBottom == null) {
        break missingId;
      }

      id = R.id.view_product_confirm_document;
      LinearLayout viewProductConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewProductConfirmDocument == null) {
        break missingId;
      }

      id = R.id.view_product_confirm_price_detail;
      LinearLayout viewProductConfirmPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewProductConfirmPriceDetail == null) {
        break missingId;
      }

      id = R.id.view_product_item;
      LinearLayout viewProductItem = ViewBindings.findChildViewById(rootView, id);
      if (viewProductItem == null) {
        break missingId;
      }

      // This is the thirtieth and final check; getting past it means every required view exists in
      // the tree.
      id = R.id.view_product_year;
      LinearLayout viewProductYear = ViewBindings.findChildViewById(rootView, id);
      if (viewProductYear == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextViews, so
      // swapping two of them still compiles but binds each field to the wrong view.
      return new FragmentProductConfirmBinding((RelativeLayout) rootView, action, btnChat,
          cbProductConfirmDocument, etProductConfirmMessage, etProductContactEmail,
          etProductContactName, etProductContactTel, ivProductConfirmImage, officePriceLabel,
          priceLabel, tvProductAddNum, tvProductBuyNum, tvProductConfirmBrandPrice,
          tvProductConfirmDocument, tvProductConfirmItemName, tvProductConfirmItemTitle,
          tvProductConfirmName, tvProductConfirmNum, tvProductConfirmOfficialService,
          tvProductConfirmPriceService, tvProductConfirmPriceTotalOne, tvProductConfirmSubmit,
          tvProductConfirmTotalPrice, tvProductConfirmYearName, tvProductCutNum,
          viewProductConfirmBottom, viewProductConfirmDocument, viewProductConfirmPriceDetail,
          viewProductItem, viewProductYear);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which is easier
    // to read in the exception than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view stop at bind time, rather than later
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
