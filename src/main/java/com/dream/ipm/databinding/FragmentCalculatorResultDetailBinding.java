/*
 * Binds the ten text views of the calculator result detail layout, held under a ScrollView root,
 * so callers can fill each income detail line without their own id lookups. Instances come from
 * bind, either directly on an inflated view or through an inflate overload that inflates the
 * layout first. Every text view is required: bind checks them one at a time and stops at the first
 * absent id with an exception naming it.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentCalculatorResultDetailBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout; getRoot hands back this view, not any of the
   * text views.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvIncomeDetailBusinessType;

  @NonNull
  public final TextView tvIncomeDetailFinalIncome;

  @NonNull
  public final TextView tvIncomeDetailOfficial;

  @NonNull
  public final TextView tvIncomeDetailOrderNum;

  @NonNull
  public final TextView tvIncomeDetailOthers;

  @NonNull
  public final TextView tvIncomeDetailPartnerRatio;

  @NonNull
  public final TextView tvIncomeDetailPlatform;

  @NonNull
  public final TextView tvIncomeDetailService;

  @NonNull
  public final TextView tvIncomeDetailTaxes;

  @NonNull
  public final TextView tvIncomeDetailThird;

  /**
   * Each argument is stored as given in a public final field, so the references stay fixed for the
   * life of the binding.
   */
  public FragmentCalculatorResultDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvIncomeDetailBusinessType, @NonNull TextView tvIncomeDetailFinalIncome,
      @NonNull TextView tvIncomeDetailOfficial, @NonNull TextView tvIncomeDetailOrderNum,
      @NonNull TextView tvIncomeDetailOthers, @NonNull TextView tvIncomeDetailPartnerRatio,
      @NonNull TextView tvIncomeDetailPlatform, @NonNull TextView tvIncomeDetailService,
      @NonNull TextView tvIncomeDetailTaxes, @NonNull TextView tvIncomeDetailThird) {
    this.rootView = rootView;
    this.tvIncomeDetailBusinessType = tvIncomeDetailBusinessType;
    this.tvIncomeDetailFinalIncome = tvIncomeDetailFinalIncome;
    this.tvIncomeDetailOfficial = tvIncomeDetailOfficial;
    this.tvIncomeDetailOrderNum = tvIncomeDetailOrderNum;
    this.tvIncomeDetailOthers = tvIncomeDetailOthers;
    this.tvIncomeDetailPartnerRatio = tvIncomeDetailPartnerRatio;
    this.tvIncomeDetailPlatform = tvIncomeDetailPlatform;
    this.tvIncomeDetailService = tvIncomeDetailService;
    this.tvIncomeDetailTaxes = tvIncomeDetailTaxes;
    this.tvIncomeDetailThird = tvIncomeDetailThird;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentCalculatorResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here keeps the inflater from attaching the root. The parent
    // is used only for layout parameters, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.fragment_calculator_result_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers wanting attachment must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorResultDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. Suppose
    // tv_income_detail_order_num is absent. The first three lookups succeed, the fourth returns
    // null, and the break leaves id set to R.id.tv_income_detail_order_num. The remaining six
    // lookups never run, and the exception names that id.
    missingId: {
      id = R.id.tv_income_detail_business_type;
      TextView tvIncomeDetailBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_final_income;
      TextView tvIncomeDetailFinalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailFinalIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_official;
      TextView tvIncomeDetailOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailOfficial == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_order_num;
      TextView tvIncomeDetailOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_others;
      TextView tvIncomeDetailOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailOthers == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_partner_ratio;
      TextView tvIncomeDetailPartnerRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailPartnerRatio == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_platform;
      TextView tvIncomeDetailPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailPlatform == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_service;
      TextView tvIncomeDetailService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailService == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_taxes;
      TextView tvIncomeDetailTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailTaxes == null) {
        break missingId;
      }

      id = R.id.tv_income_detail_third;
      TextView tvIncomeDetailThird = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetailThird == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups returned views. The cast then needs the
      // root to be a ScrollView, otherwise a ClassCastException is thrown instead of the
      // missing-view exception.
      return new FragmentCalculatorResultDetailBinding((ScrollView) rootView,
          tvIncomeDetailBusinessType, tvIncomeDetailFinalIncome, tvIncomeDetailOfficial,
          tvIncomeDetailOrderNum, tvIncomeDetailOthers, tvIncomeDetailPartnerRatio,
          tvIncomeDetailPlatform, tvIncomeDetailService, tvIncomeDetailTaxes, tvIncomeDetailThird);
    }
    // The message uses the resource name, not the raw int id, so the absent view can be found in
    // the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
