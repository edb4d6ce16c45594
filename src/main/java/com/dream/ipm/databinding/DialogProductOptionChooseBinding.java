/*
 * Binds the views of the dialog_product_option_choose layout into one object of typed, final
 * fields, so callers reach each view without repeated id lookups. Either inflate overload inflates
 * the layout resource and hands the root to bind. bind looks up seventeen views by id and passes
 * them, with the root, to the constructor. bind either returns a fully populated instance or
 * throws, so a layout that lacks any listed id fails at bind time rather than on first use. The
 * instance keeps no state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Instances made through bind hold a non-null reference in every field, because the constructor
 * runs only after each lookup has succeeded.
 */
public final class DialogProductOptionChooseBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it is given to that class; getRoot returns
   * this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView ivProductDetailProjectsClose;

  @NonNull
  public final RecyclerView rvProductDetailItems;

  @NonNull
  public final RecyclerView rvProductDetailProjects;

  @NonNull
  public final RecyclerView rvProductDetailYears;

  @NonNull
  public final TextView tvProductAddNum;

  @NonNull
  public final TextView tvProductBuyNum;

  @NonNull
  public final TextView tvProductCutNum;

  @NonNull
  public final TextView tvProductDetailChooseSubmit;

  @NonNull
  public final TextView tvProductDetailItemsTitle;

  @NonNull
  public final TextView tvProductDetailOfficialPrice;

  @NonNull
  public final TextView tvProductDetailTotalPrice;

  @NonNull
  public final TextView tvProductDetailYearsTitle;

  @NonNull
  public final LinearLayout viewProductDetailItems;

  @NonNull
  public final LinearLayout viewProductDetailOrderNum;

  @NonNull
  public final LinearLayout viewProductDetailYears;

  public DialogProductOptionChooseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout action, @NonNull LinearLayout btnChat,
      @NonNull ImageView ivProductDetailProjectsClose, @NonNull RecyclerView rvProductDetailItems,
      @NonNull RecyclerView rvProductDetailProjects, @NonNull RecyclerView rvProductDetailYears,
      @NonNull TextView tvProductAddNum, @NonNull TextView tvProductBuyNum,
      @NonNull TextView tvProductCutNum, @NonNull TextView tvProductDetailChooseSubmit,
      @NonNull TextView tvProductDetailItemsTitle, @NonNull TextView tvProductDetailOfficialPrice,
      @NonNull TextView tvProductDetailTotalPrice, @NonNull TextView tvProductDetailYearsTitle,
      @NonNull LinearLayout viewProductDetailItems,
      @NonNull LinearLayout viewProductDetailOrderNum, @NonNull LinearLayout viewProductDetailYears) {
    this.rootView = rootView;
    this.action = action;
    this.btnChat = btnChat;
    this.ivProductDetailProjectsClose = ivProductDetailProjectsClose;
    this.rvProductDetailItems = rvProductDetailItems;
    this.rvProductDetailProjects = rvProductDetailProjects;
    this.rvProductDetailYears = rvProductDetailYears;
    this.tvProductAddNum = tvProductAddNum;
    this.tvProductBuyNum = tvProductBuyNum;
    this.tvProductCutNum = tvProductCutNum;
    this.tvProductDetailChooseSubmit = tvProductDetailChooseSubmit;
    this.tvProductDetailItemsTitle = tvProductDetailItemsTitle;
    this.tvProductDetailOfficialPrice = tvProductDetailOfficialPrice;
    this.tvProductDetailTotalPrice = tvProductDetailTotalPrice;
    this.tvProductDetailYearsTitle = tvProductDetailYearsTitle;
    this.viewProductDetailItems = viewProductDetailItems;
    this.viewProductDetailOrderNum = viewProductDetailOrderNum;
    this.viewProductDetailYears = viewProductDetailYears;
  }

  /**
   * Overrides ViewBinding's View-returning method with the narrower FrameLayout type, which Java
   * permits as a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent the inflater builds no layout
   * params for the root from its layout_ attributes.
   */
  @NonNull
  public static DialogProductOptionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOptionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent while leaving it detached; the next step decides whether to add it.
    View root = inflater.inflate(R.layout.dialog_product_option_choose, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated dialog_product_option_choose layout; it searches that root's
   * hierarchy for each id in a fixed order and stops at the first one not found.
   */
  @NonNull
  public static DialogProductOptionChooseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the block with break and falls through to the error lines below; on
    // success the block ends in a return, so those lines run only for a missing view.
    missingId: {
      // The lookup order decides which name is reported: if both btn_chat and tv_product_buy_num
      // were absent, id would hold R.id.btn_chat when the second check breaks out, and the later
      // lookups would never run.
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.iv_product_detail_projects_close;
      ImageView ivProductDetailProjectsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailProjectsClose == null) {
        break missingId;
      }

      id = R.id.rv_product_detail_items;
      RecyclerView rvProductDetailItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailItems == null) {
        break missingId;
      }

      id = R.id.rv_product_detail_projects;
      RecyclerView rvProductDetailProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailProjects == null) {
        break missingId;
      }

      id = R.id.rv_product_detail_years;
      RecyclerView rvProductDetailYears = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetailYears == null) {
        break missingId;
      }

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

      id = R.id.tv_product_cut_num;
      TextView tvProductCutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCutNum == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_choose_submit;
      TextView tvProductDetailChooseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailChooseSubmit == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_items_title;
      TextView tvProductDetailItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_official_price;
      TextView tvProductDetailOfficialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailOfficialPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_total_price;
      TextView tvProductDetailTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_years_title;
      TextView tvProductDetailYearsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailYearsTitle == null) {
        break missingId;
      }

      id = R.id.view_product_detail_items;
      LinearLayout viewProductDetailItems = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailItems == null) {
        break missingId;
      }

      id = R.id.view_product_detail_order_num;
      LinearLayout viewProductDetailOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailOrderNum == null) {
        break missingId;
      }

      id = R.id.view_product_detail_years;
      LinearLayout viewProductDetailYears = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailYears == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root class
      // fails here with ClassCastException instead of the missing-view message.
      return new DialogProductOptionChooseBinding((FrameLayout) rootView, action, btnChat,
          ivProductDetailProjectsClose, rvProductDetailItems, rvProductDetailProjects,
          rvProductDetailYears, tvProductAddNum, tvProductBuyNum, tvProductCutNum,
          tvProductDetailChooseSubmit, tvProductDetailItemsTitle, tvProductDetailOfficialPrice,
          tvProductDetailTotalPrice, tvProductDetailYearsTitle, viewProductDetailItems,
          viewProductDetailOrderNum, viewProductDetailYears);
    }
    // getResourceName turns the stored integer into the full package:type/entry name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only failure signal; callers that catch it
    // get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
