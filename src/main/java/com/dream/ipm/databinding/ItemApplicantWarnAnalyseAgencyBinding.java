/*
 * Binds the item_applicant_warn_analyse_agency layout: a LinearLayout root with three TextViews
 * for name, num and time. The inflate overloads inflate that layout and pass the result to bind. A
 * view that was inflated elsewhere can go to bind directly. bind resolves the children in the
 * order name, num, time. An instance is returned only after all three are found, so its public
 * fields never hold null. A failed lookup ends in a NullPointerException that names the missing
 * resource.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Holds references into one inflated view tree; the fields never change after construction.
 */
public final class ItemApplicantWarnAnalyseAgencyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemApplicantWarnAnalyseAgencyName;

  @NonNull
  public final TextView tvItemApplicantWarnAnalyseAgencyNum;

  @NonNull
  public final TextView tvItemApplicantWarnAnalyseAgencyTime;

  /**
   * Trusts its arguments completely; bind is the only path shown that checks them first.
   */
  public ItemApplicantWarnAnalyseAgencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemApplicantWarnAnalyseAgencyName,
      @NonNull TextView tvItemApplicantWarnAnalyseAgencyNum,
      @NonNull TextView tvItemApplicantWarnAnalyseAgencyTime) {
    this.rootView = rootView;
    this.tvItemApplicantWarnAnalyseAgencyName = tvItemApplicantWarnAnalyseAgencyName;
    this.tvItemApplicantWarnAnalyseAgencyNum = tvItemApplicantWarnAnalyseAgencyNum;
    this.tvItemApplicantWarnAnalyseAgencyTime = tvItemApplicantWarnAnalyseAgencyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicantWarnAnalyseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicantWarnAnalyseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself; attaching is
    // then done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_applicant_warn_analyse_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicantWarnAnalyseAgencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup first writes its id into the shared local, so a break carries the id of the
      // view that just failed. For example, if num is absent, id is
      // tv_item_applicant_warn_analyse_agency_num.
      id = R.id.tv_item_applicant_warn_analyse_agency_name;
      TextView tvItemApplicantWarnAnalyseAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantWarnAnalyseAgencyName == null) {
        break missingId;
      }

      id = R.id.tv_item_applicant_warn_analyse_agency_num;
      TextView tvItemApplicantWarnAnalyseAgencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantWarnAnalyseAgencyNum == null) {
        break missingId;
      }

      id = R.id.tv_item_applicant_warn_analyse_agency_time;
      TextView tvItemApplicantWarnAnalyseAgencyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantWarnAnalyseAgencyTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException for any other root type.
      return new ItemApplicantWarnAnalyseAgencyBinding((LinearLayout) rootView,
          tvItemApplicantWarnAnalyseAgencyName, tvItemApplicantWarnAnalyseAgencyNum,
          tvItemApplicantWarnAnalyseAgencyTime);
    }
    // The resource name, not the int id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
