/*
 * Binds the dialog_brand_warn_buy_rights layout to typed final fields: three image views, thirteen
 * text views and seven containers under a LinearLayout root. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up all twenty-three children by id in declaration order
 * and only then calls the constructor, so every field of a binding it returns is non-null. The
 * product views come in parallel sets named One, Two and Three, each a FrameLayout container with
 * price and time TextViews. Each call to bind creates a new binding object, and no state is shared
 * between instances.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogBrandWarnBuyRightsBinding implements ViewBinding {
  /**
   * Root view passed to bind and cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three ImageView fields start here. bind assigns each lookup to an ImageView variable, so a
   * layout that gives one of these ids a view that is not an ImageView throws ClassCastException
   * in bind, not the missing-view exception.
   */
  @NonNull
  public final ImageView ivDialogWarnBuyRightsClose;

  @NonNull
  public final ImageView ivDialogWarnBuyRightsDiscountStatus;

  @NonNull
  public final ImageView ivDialogWarnBuyRightsSeeBrand;

  /**
   * The TextView fields run from here through tvTitle in alphabetical order of name, so the
   * product sets appear as One, Three, Two. The constructor parameters and the bind lookups follow
   * that same order.
   */
  @NonNull
  public final TextView tvDialogWarnBuyRightsBrandNum;

  @NonNull
  public final TextView tvDialogWarnBuyRightsDiscountIntro;

  @NonNull
  public final TextView tvDialogWarnBuyRightsMoneySave;

  @NonNull
  public final TextView tvDialogWarnBuyRightsPriceNotes;

  @NonNull
  public final TextView tvDialogWarnBuyRightsProductOnePrice;

  @NonNull
  public final TextView tvDialogWarnBuyRightsProductOneTime;

  @NonNull
  public final TextView tvDialogWarnBuyRightsProductThreePrice;

  @NonNull
  public final TextView tvDialogWarnBuyRightsProductThreeTime;

  @NonNull
  public final TextView tvDialogWarnBuyRightsProductTwoPrice;

  @NonNull
  public final TextView tvDialogWarnBuyRightsProductTwoTime;

  @NonNull
  public final TextView tvDialogWarnBuyRightsTaskNum;

  @NonNull
  public final TextView tvDialogWarnBuyRightsTotalPrice;

  /**
   * The id name tv_title is also looked up by other dialog bindings. Each search is confined to
   * its own root view, so the shared name does not mix views between dialogs.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Seven containers follow: four LinearLayouts and three FrameLayouts for the products. Changing
   * a container's type in the layout means changing its declared type here, in the constructor and
   * in bind together.
   */
  @NonNull
  public final LinearLayout viewDialogWarnBuyRightsBrandList;

  @NonNull
  public final LinearLayout viewDialogWarnBuyRightsCreateOrder;

  @NonNull
  public final LinearLayout viewDialogWarnBuyRightsDiscountDetail;

  @NonNull
  public final FrameLayout viewDialogWarnBuyRightsProductOne;

  @NonNull
  public final FrameLayout viewDialogWarnBuyRightsProductThree;

  @NonNull
  public final FrameLayout viewDialogWarnBuyRightsProductTwo;

  @NonNull
  public final LinearLayout viewDialogWarnBuyRightsSeeDiscount;

  /**
   * Takes twenty-four arguments in field order. Most share the TextView type, so two swapped
   * arguments still compile and store views in the wrong fields. No null check is made here; only
   * bind guarantees non-null views.
   */
  public DialogBrandWarnBuyRightsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogWarnBuyRightsClose,
      @NonNull ImageView ivDialogWarnBuyRightsDiscountStatus,
      @NonNull ImageView ivDialogWarnBuyRightsSeeBrand,
      @NonNull TextView tvDialogWarnBuyRightsBrandNum,
      @NonNull TextView tvDialogWarnBuyRightsDiscountIntro,
      @NonNull TextView tvDialogWarnBuyRightsMoneySave,
      @NonNull TextView tvDialogWarnBuyRightsPriceNotes,
      @NonNull TextView tvDialogWarnBuyRightsProductOnePrice,
      @NonNull TextView tvDialogWarnBuyRightsProductOneTime,
      @NonNull TextView tvDialogWarnBuyRightsProductThreePrice,
      @NonNull TextView tvDialogWarnBuyRightsProductThreeTime,
      @NonNull TextView tvDialogWarnBuyRightsProductTwoPrice,
      @NonNull TextView tvDialogWarnBuyRightsProductTwoTime,
      @NonNull TextView tvDialogWarnBuyRightsTaskNum,
      @NonNull TextView tvDialogWarnBuyRightsTotalPrice, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewDialogWarnBuyRightsBrandList,
      @NonNull LinearLayout viewDialogWarnBuyRightsCreateOrder,
      @NonNull LinearLayout viewDialogWarnBuyRightsDiscountDetail,
      @NonNull FrameLayout viewDialogWarnBuyRightsProductOne,
      @NonNull FrameLayout viewDialogWarnBuyRightsProductThree,
      @NonNull FrameLayout viewDialogWarnBuyRightsProductTwo,
      @NonNull LinearLayout viewDialogWarnBuyRightsSeeDiscount) {
    // Plain field assignment; the binding keeps references to the views and owns none of their
    // state.
    this.rootView = rootView;
    this.ivDialogWarnBuyRightsClose = ivDialogWarnBuyRightsClose;
    this.ivDialogWarnBuyRightsDiscountStatus = ivDialogWarnBuyRightsDiscountStatus;
    this.ivDialogWarnBuyRightsSeeBrand = ivDialogWarnBuyRightsSeeBrand;
    this.tvDialogWarnBuyRightsBrandNum = tvDialogWarnBuyRightsBrandNum;
    this.tvDialogWarnBuyRightsDiscountIntro = tvDialogWarnBuyRightsDiscountIntro;
    this.tvDialogWarnBuyRightsMoneySave = tvDialogWarnBuyRightsMoneySave;
    this.tvDialogWarnBuyRightsPriceNotes = tvDialogWarnBuyRightsPriceNotes;
    this.tvDialogWarnBuyRightsProductOnePrice = tvDialogWarnBuyRightsProductOnePrice;
    this.tvDialogWarnBuyRightsProductOneTime = tvDialogWarnBuyRightsProductOneTime;
    this.tvDialogWarnBuyRightsProductThreePrice = tvDialogWarnBuyRightsProductThreePrice;
    this.tvDialogWarnBuyRightsProductThreeTime = tvDialogWarnBuyRightsProductThreeTime;
    this.tvDialogWarnBuyRightsProductTwoPrice = tvDialogWarnBuyRightsProductTwoPrice;
    this.tvDialogWarnBuyRightsProductTwoTime = tvDialogWarnBuyRightsProductTwoTime;
    this.tvDialogWarnBuyRightsTaskNum = tvDialogWarnBuyRightsTaskNum;
    this.tvDialogWarnBuyRightsTotalPrice = tvDialogWarnBuyRightsTotalPrice;
    this.tvTitle = tvTitle;
    this.viewDialogWarnBuyRightsBrandList = viewDialogWarnBuyRightsBrandList;
    this.viewDialogWarnBuyRightsCreateOrder = viewDialogWarnBuyRightsCreateOrder;
    this.viewDialogWarnBuyRightsDiscountDetail = viewDialogWarnBuyRightsDiscountDetail;
    this.viewDialogWarnBuyRightsProductOne = viewDialogWarnBuyRightsProductOne;
    this.viewDialogWarnBuyRightsProductThree = viewDialogWarnBuyRightsProductThree;
    this.viewDialogWarnBuyRightsProductTwo = viewDialogWarnBuyRightsProductTwo;
    this.viewDialogWarnBuyRightsSeeDiscount = viewDialogWarnBuyRightsSeeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandWarnBuyRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no layout params from a parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandWarnBuyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself, which keeps the returned view as the layout
    // root that bind expects. A non-null parent only supplies layout params, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_brand_warn_buy_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandWarnBuyRightsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block replaces twenty-three nested ifs. Any break jumps straight past the
    // constructor call to the exception, and id still holds the value set just before the failed
    // lookup.
    missingId: {
      // Each step assigns id before searching, so id always matches the lookup in progress.
      id = R.id.iv_dialog_warn_buy_rights_close;
      ImageView ivDialogWarnBuyRightsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWarnBuyRightsClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_warn_buy_rights_discount_status;
      ImageView ivDialogWarnBuyRightsDiscountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWarnBuyRightsDiscountStatus == null) {
        break missingId;
      }

      id = R.id.iv_dialog_warn_buy_rights_see_brand;
      ImageView ivDialogWarnBuyRightsSeeBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogWarnBuyRightsSeeBrand == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_brand_num;
      TextView tvDialogWarnBuyRightsBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsBrandNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_discount_intro;
      TextView tvDialogWarnBuyRightsDiscountIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsDiscountIntro == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_money_save;
      TextView tvDialogWarnBuyRightsMoneySave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsMoneySave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_price_notes;
      TextView tvDialogWarnBuyRightsPriceNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsPriceNotes == null) {
        break missingId;
      }

      // The three product sets are looked up price then time for each, in the order One, Three,
      // Two, following the alphabetical field order rather than product number.
      id = R.id.tv_dialog_warn_buy_rights_product_one_price;
      TextView tvDialogWarnBuyRightsProductOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsProductOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_product_one_time;
      TextView tvDialogWarnBuyRightsProductOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsProductOneTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_product_three_price;
      TextView tvDialogWarnBuyRightsProductThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsProductThreePrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_product_three_time;
      TextView tvDialogWarnBuyRightsProductThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsProductThreeTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_product_two_price;
      TextView tvDialogWarnBuyRightsProductTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsProductTwoPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_product_two_time;
      TextView tvDialogWarnBuyRightsProductTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsProductTwoTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_task_num;
      TextView tvDialogWarnBuyRightsTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_warn_buy_rights_total_price;
      TextView tvDialogWarnBuyRightsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarnBuyRightsTotalPrice == null) {
        break missingId;
      }

      // If this lookup fails, the sixteen lookups before it have succeeded and the exception names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The container lookups start here; a missing container is reported exactly like a missing
      // text or image view.
      id = R.id.view_dialog_warn_buy_rights_brand_list;
      LinearLayout viewDialogWarnBuyRightsBrandList = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsBrandList == null) {
        break missingId;
      }

      id = R.id.view_dialog_warn_buy_rights_create_order;
      LinearLayout viewDialogWarnBuyRightsCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsCreateOrder == null) {
        break missingId;
      }

      id = R.id.view_dialog_warn_buy_rights_discount_detail;
      LinearLayout viewDialogWarnBuyRightsDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsDiscountDetail == null) {
        break missingId;
      }

      // The product containers are assigned to FrameLayout variables, unlike the other containers,
      // so each of these ids must be a FrameLayout in the layout.
      id = R.id.view_dialog_warn_buy_rights_product_one;
      FrameLayout viewDialogWarnBuyRightsProductOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsProductOne == null) {
        break missingId;
      }

      id = R.id.view_dialog_warn_buy_rights_product_three;
      FrameLayout viewDialogWarnBuyRightsProductThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsProductThree == null) {
        break missingId;
      }

      id = R.id.view_dialog_warn_buy_rights_product_two;
      FrameLayout viewDialogWarnBuyRightsProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsProductTwo == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-three views exist with the expected
      // types.
      id = R.id.view_dialog_warn_buy_rights_see_discount;
      LinearLayout viewDialogWarnBuyRightsSeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogWarnBuyRightsSeeDiscount == null) {
        break missingId;
      }

      // The cast checks that the root itself is a LinearLayout. A root of another type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new DialogBrandWarnBuyRightsBinding((LinearLayout) rootView,
          ivDialogWarnBuyRightsClose, ivDialogWarnBuyRightsDiscountStatus,
          ivDialogWarnBuyRightsSeeBrand, tvDialogWarnBuyRightsBrandNum,
          tvDialogWarnBuyRightsDiscountIntro, tvDialogWarnBuyRightsMoneySave,
          tvDialogWarnBuyRightsPriceNotes, tvDialogWarnBuyRightsProductOnePrice,
          tvDialogWarnBuyRightsProductOneTime, tvDialogWarnBuyRightsProductThreePrice,
          tvDialogWarnBuyRightsProductThreeTime, tvDialogWarnBuyRightsProductTwoPrice,
          tvDialogWarnBuyRightsProductTwoTime, tvDialogWarnBuyRightsTaskNum,
          tvDialogWarnBuyRightsTotalPrice, tvTitle, viewDialogWarnBuyRightsBrandList,
          viewDialogWarnBuyRightsCreateOrder, viewDialogWarnBuyRightsDiscountDetail,
          viewDialogWarnBuyRightsProductOne, viewDialogWarnBuyRightsProductThree,
          viewDialogWarnBuyRightsProductTwo, viewDialogWarnBuyRightsSeeDiscount);
    }
    // Worked case: if only view_dialog_warn_buy_rights_see_discount is missing, twenty-two lookups
    // pass and id stays at that last id. The message then ends with its package:type/entry
    // resource name, so one failure names exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
