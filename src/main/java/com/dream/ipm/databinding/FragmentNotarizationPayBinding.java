/*
 * Binds the fragment_notarization_pay layout to fifteen typed child views plus its RelativeLayout
 * root. Callers use one of the inflate methods, which inflate the layout and pass the root to
 * bind, or they call bind on a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and calls the constructor only when all are found. Otherwise it turns the id of the first
 * missing view into its resource name and throws. All fields are final and set once, so one
 * binding keeps the same views for its whole life.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentNotarizationPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final CheckBox cbNotarizationPayDocument;

  @NonNull
  public final ImageView ivNotarizationPayAllBrand;

  @NonNull
  public final TextView tvNotarizationPayBrandNo;

  @NonNull
  public final TextView tvNotarizationPayBrandNoAll;

  @NonNull
  public final TextView tvNotarizationPayDocument;

  @NonNull
  public final TextView tvNotarizationPayInName;

  @NonNull
  public final TextView tvNotarizationPayNum;

  @NonNull
  public final TextView tvNotarizationPayOrderNo;

  @NonNull
  public final TextView tvNotarizationPayOutName;

  @NonNull
  public final TextView tvNotarizationPaySubmit;

  @NonNull
  public final TextView tvNotarizationPayTotalPriceBottom;

  @NonNull
  public final TextView tvNotarizationPayTotalPriceTop;

  @NonNull
  public final LinearLayout viewNotarizationPayBottom;

  @NonNull
  public final LinearLayout viewNotarizationPayDocument;

  public FragmentNotarizationPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout action, @NonNull CheckBox cbNotarizationPayDocument,
      @NonNull ImageView ivNotarizationPayAllBrand, @NonNull TextView tvNotarizationPayBrandNo,
      @NonNull TextView tvNotarizationPayBrandNoAll, @NonNull TextView tvNotarizationPayDocument,
      @NonNull TextView tvNotarizationPayInName, @NonNull TextView tvNotarizationPayNum,
      @NonNull TextView tvNotarizationPayOrderNo, @NonNull TextView tvNotarizationPayOutName,
      @NonNull TextView tvNotarizationPaySubmit, @NonNull TextView tvNotarizationPayTotalPriceBottom,
      @NonNull TextView tvNotarizationPayTotalPriceTop,
      @NonNull LinearLayout viewNotarizationPayBottom,
      @NonNull LinearLayout viewNotarizationPayDocument) {
    // The @NonNull marks are not checked here. bind is the path that tests every lookup for null
    // before it calls this constructor.
    this.rootView = rootView;
    this.action = action;
    this.cbNotarizationPayDocument = cbNotarizationPayDocument;
    this.ivNotarizationPayAllBrand = ivNotarizationPayAllBrand;
    this.tvNotarizationPayBrandNo = tvNotarizationPayBrandNo;
    this.tvNotarizationPayBrandNoAll = tvNotarizationPayBrandNoAll;
    this.tvNotarizationPayDocument = tvNotarizationPayDocument;
    this.tvNotarizationPayInName = tvNotarizationPayInName;
    this.tvNotarizationPayNum = tvNotarizationPayNum;
    this.tvNotarizationPayOrderNo = tvNotarizationPayOrderNo;
    this.tvNotarizationPayOutName = tvNotarizationPayOutName;
    this.tvNotarizationPaySubmit = tvNotarizationPaySubmit;
    this.tvNotarizationPayTotalPriceBottom = tvNotarizationPayTotalPriceBottom;
    this.tvNotarizationPayTotalPriceTop = tvNotarizationPayTotalPriceTop;
    this.viewNotarizationPayBottom = viewNotarizationPayBottom;
    this.viewNotarizationPayDocument = viewNotarizationPayDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of the View that ViewBinding declares, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNotarizationPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached;
    // the caller adds it wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotarizationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_notarization_pay, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent.
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotarizationPayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block at once. If action and
      // cb_notarization_pay_document are found but iv_notarization_pay_all_brand is not, id still
      // holds that third id and the later twelve are never searched.
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cb_notarization_pay_document;
      CheckBox cbNotarizationPayDocument = ViewBindings.findChildViewById(rootView, id);
      if (cbNotarizationPayDocument == null) {
        break missingId;
      }

      id = R.id.iv_notarization_pay_all_brand;
      ImageView ivNotarizationPayAllBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivNotarizationPayAllBrand == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_brand_no;
      TextView tvNotarizationPayBrandNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayBrandNo == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_brand_no_all;
      TextView tvNotarizationPayBrandNoAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayBrandNoAll == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_document;
      TextView tvNotarizationPayDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayDocument == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_in_name;
      TextView tvNotarizationPayInName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayInName == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_num;
      TextView tvNotarizationPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayNum == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_order_no;
      TextView tvNotarizationPayOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_out_name;
      TextView tvNotarizationPayOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayOutName == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_submit;
      TextView tvNotarizationPaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPaySubmit == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_total_price_bottom;
      TextView tvNotarizationPayTotalPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayTotalPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_notarization_pay_total_price_top;
      TextView tvNotarizationPayTotalPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarizationPayTotalPriceTop == null) {
        break missingId;
      }

      id = R.id.view_notarization_pay_bottom;
      LinearLayout viewNotarizationPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewNotarizationPayBottom == null) {
        break missingId;
      }

      // This is the fifteenth and last lookup. Passing it means every child was found, and the
      // labeled block ends in a return instead of a break.
      id = R.id.view_notarization_pay_document;
      LinearLayout viewNotarizationPayDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewNotarizationPayDocument == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Two views of the same type in
      // swapped places would compile but fill the wrong fields. The cast expects the layout's root
      // to be a RelativeLayout; any other root type throws ClassCastException.
      return new FragmentNotarizationPayBinding((RelativeLayout) rootView, action,
          cbNotarizationPayDocument, ivNotarizationPayAllBrand, tvNotarizationPayBrandNo,
          tvNotarizationPayBrandNoAll, tvNotarizationPayDocument, tvNotarizationPayInName,
          tvNotarizationPayNum, tvNotarizationPayOrderNo, tvNotarizationPayOutName,
          tvNotarizationPaySubmit, tvNotarizationPayTotalPriceBottom,
          tvNotarizationPayTotalPriceTop, viewNotarizationPayBottom, viewNotarizationPayDocument);
    }
    // Only reached through a break, so id names the view that was not found. getResourceName turns
    // it into the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
