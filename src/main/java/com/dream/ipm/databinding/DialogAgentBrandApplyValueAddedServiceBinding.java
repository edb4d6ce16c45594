/*
 * Binds the dialog_agent_brand_apply_value_added_service layout to its sixteen child views: three
 * ImageViews, two Switches and eleven TextViews, under a LinearLayout root. inflate builds the
 * view tree and hands the root to bind. bind looks up each child by id in a fixed order and stops
 * at the first absent one with a NullPointerException naming that id. When all are found, bind
 * passes them in one call to the constructor, which keeps them in final public fields for the life
 * of the binding. Callers read and change the views only through those fields, for example
 * toggling a Switch or setting a price TextView's text.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Immutable once built: every reference is final and checked non-null by bind before construction.
 */
public final class DialogAgentBrandApplyValueAddedServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgentOrderSafeRegisterIntro;

  @NonNull
  public final ImageView ivAgentOrderServiceClose;

  @NonNull
  public final ImageView ivAgentOrderWarnIntro;

  /**
   * Both Switch fields are android.widget.Switch; the layout must declare these ids with that
   * type, or the typed lookup result will not match.
   */
  @NonNull
  public final Switch switchAgentOrderPayWarn;

  @NonNull
  public final Switch switchAgentOrderSafeRegister;

  @NonNull
  public final TextView tvAgentOrderSafeRegisterDocument;

  /**
   * The six product TextViews are looked up and passed in the alphabetical order of their names
   * (Five, Four, One, Six, Three, Two), not numeric order.
   */
  @NonNull
  public final TextView tvAgentOrderSafeRegisterProductFive;

  @NonNull
  public final TextView tvAgentOrderSafeRegisterProductFour;

  @NonNull
  public final TextView tvAgentOrderSafeRegisterProductOne;

  @NonNull
  public final TextView tvAgentOrderSafeRegisterProductSix;

  @NonNull
  public final TextView tvAgentOrderSafeRegisterProductThree;

  @NonNull
  public final TextView tvAgentOrderSafeRegisterProductTwo;

  @NonNull
  public final TextView tvAgentOrderServiceDialogNext;

  @NonNull
  public final TextView tvAgentOrderServiceDialogPrice;

  @NonNull
  public final TextView tvAgentOrderServiceDialogPriceDetail;

  @NonNull
  public final TextView tvAgentOrderWarnPrice;

  /**
   * Parameter order matches field order. Eleven of the parameters share the TextView type, so a
   * reordered argument list in bind would compile but assign views to the wrong fields.
   */
  public DialogAgentBrandApplyValueAddedServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgentOrderSafeRegisterIntro, @NonNull ImageView ivAgentOrderServiceClose,
      @NonNull ImageView ivAgentOrderWarnIntro, @NonNull Switch switchAgentOrderPayWarn,
      @NonNull Switch switchAgentOrderSafeRegister,
      @NonNull TextView tvAgentOrderSafeRegisterDocument,
      @NonNull TextView tvAgentOrderSafeRegisterProductFive,
      @NonNull TextView tvAgentOrderSafeRegisterProductFour,
      @NonNull TextView tvAgentOrderSafeRegisterProductOne,
      @NonNull TextView tvAgentOrderSafeRegisterProductSix,
      @NonNull TextView tvAgentOrderSafeRegisterProductThree,
      @NonNull TextView tvAgentOrderSafeRegisterProductTwo,
      @NonNull TextView tvAgentOrderServiceDialogNext,
      @NonNull TextView tvAgentOrderServiceDialogPrice,
      @NonNull TextView tvAgentOrderServiceDialogPriceDetail,
      @NonNull TextView tvAgentOrderWarnPrice) {
    this.rootView = rootView;
    this.ivAgentOrderSafeRegisterIntro = ivAgentOrderSafeRegisterIntro;
    this.ivAgentOrderServiceClose = ivAgentOrderServiceClose;
    this.ivAgentOrderWarnIntro = ivAgentOrderWarnIntro;
    this.switchAgentOrderPayWarn = switchAgentOrderPayWarn;
    this.switchAgentOrderSafeRegister = switchAgentOrderSafeRegister;
    this.tvAgentOrderSafeRegisterDocument = tvAgentOrderSafeRegisterDocument;
    this.tvAgentOrderSafeRegisterProductFive = tvAgentOrderSafeRegisterProductFive;
    this.tvAgentOrderSafeRegisterProductFour = tvAgentOrderSafeRegisterProductFour;
    this.tvAgentOrderSafeRegisterProductOne = tvAgentOrderSafeRegisterProductOne;
    this.tvAgentOrderSafeRegisterProductSix = tvAgentOrderSafeRegisterProductSix;
    this.tvAgentOrderSafeRegisterProductThree = tvAgentOrderSafeRegisterProductThree;
    this.tvAgentOrderSafeRegisterProductTwo = tvAgentOrderSafeRegisterProductTwo;
    this.tvAgentOrderServiceDialogNext = tvAgentOrderServiceDialogNext;
    this.tvAgentOrderServiceDialogPrice = tvAgentOrderServiceDialogPrice;
    this.tvAgentOrderServiceDialogPriceDetail = tvAgentOrderServiceDialogPriceDetail;
    this.tvAgentOrderWarnPrice = tvAgentOrderWarnPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root itself, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static DialogAgentBrandApplyValueAddedServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. Layout parameters on the XML root are
    // therefore not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBrandApplyValueAddedServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to LayoutInflater in all cases, with parent used only to
    // build layout parameters. Letting LayoutInflater attach would return parent rather than the
    // inflated root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_agent_brand_apply_value_added_service, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentBrandApplyValueAddedServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. After a break, id identifies the first missing
    // view, and lookups after it are skipped.
    missingId: {
      id = R.id.iv_agent_order_safe_register_intro;
      ImageView ivAgentOrderSafeRegisterIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentOrderSafeRegisterIntro == null) {
        break missingId;
      }

      id = R.id.iv_agent_order_service_close;
      ImageView ivAgentOrderServiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentOrderServiceClose == null) {
        break missingId;
      }

      id = R.id.iv_agent_order_warn_intro;
      ImageView ivAgentOrderWarnIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentOrderWarnIntro == null) {
        break missingId;
      }

      id = R.id.switch_agent_order_pay_warn;
      Switch switchAgentOrderPayWarn = ViewBindings.findChildViewById(rootView, id);
      if (switchAgentOrderPayWarn == null) {
        break missingId;
      }

      id = R.id.switch_agent_order_safe_register;
      Switch switchAgentOrderSafeRegister = ViewBindings.findChildViewById(rootView, id);
      if (switchAgentOrderSafeRegister == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_safe_register_document;
      TextView tvAgentOrderSafeRegisterDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterDocument == null) {
        break missingId;
      }

      // Order decides what is reported when several views are missing. If both product_one and
      // product_five are absent, product_five is checked earlier and its name appears in the
      // message.
      id = R.id.tv_agent_order_safe_register_product_five;
      TextView tvAgentOrderSafeRegisterProductFive = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterProductFive == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_safe_register_product_four;
      TextView tvAgentOrderSafeRegisterProductFour = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterProductFour == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_safe_register_product_one;
      TextView tvAgentOrderSafeRegisterProductOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterProductOne == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_safe_register_product_six;
      TextView tvAgentOrderSafeRegisterProductSix = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterProductSix == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_safe_register_product_three;
      TextView tvAgentOrderSafeRegisterProductThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterProductThree == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_safe_register_product_two;
      TextView tvAgentOrderSafeRegisterProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderSafeRegisterProductTwo == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_service_dialog_next;
      TextView tvAgentOrderServiceDialogNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderServiceDialogNext == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_service_dialog_price;
      TextView tvAgentOrderServiceDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderServiceDialogPrice == null) {
        break missingId;
      }

      id = R.id.tv_agent_order_service_dialog_price_detail;
      TextView tvAgentOrderServiceDialogPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderServiceDialogPriceDetail == null) {
        break missingId;
      }

      // Last check; passing it means all sixteen children were found, and control falls through to
      // the return instead of the throw.
      id = R.id.tv_agent_order_warn_price;
      TextView tvAgentOrderWarnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentOrderWarnPrice == null) {
        break missingId;
      }

      // The root cast is unchecked until runtime: a layout whose root is not a LinearLayout throws
      // ClassCastException here, even after every child was found.
      return new DialogAgentBrandApplyValueAddedServiceBinding((LinearLayout) rootView,
          ivAgentOrderSafeRegisterIntro, ivAgentOrderServiceClose, ivAgentOrderWarnIntro,
          switchAgentOrderPayWarn, switchAgentOrderSafeRegister, tvAgentOrderSafeRegisterDocument,
          tvAgentOrderSafeRegisterProductFive, tvAgentOrderSafeRegisterProductFour,
          tvAgentOrderSafeRegisterProductOne, tvAgentOrderSafeRegisterProductSix,
          tvAgentOrderSafeRegisterProductThree, tvAgentOrderSafeRegisterProductTwo,
          tvAgentOrderServiceDialogNext, tvAgentOrderServiceDialogPrice,
          tvAgentOrderServiceDialogPriceDetail, tvAgentOrderWarnPrice);
    }
    // Runs only after a break. The failing id is resolved to its package-qualified resource name,
    // so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
