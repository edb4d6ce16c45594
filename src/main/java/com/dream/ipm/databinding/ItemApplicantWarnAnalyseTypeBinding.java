/*
 * Binds the item_applicant_warn_analyse_type layout: a LinearLayout root with three TextViews
 * (name, no and num) held in final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks the three children in that order and builds the object only once all
 * are found. On the first missing id, it throws a NullPointerException that carries the resource
 * name of that view.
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
 * One instance per inflated row; the fields are final and all point into the same view tree as
 * rootView.
 */
public final class ItemApplicantWarnAnalyseTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemApplicantWarnAnalyseTypeName;

  @NonNull
  public final TextView tvItemApplicantWarnAnalyseTypeNo;

  @NonNull
  public final TextView tvItemApplicantWarnAnalyseTypeNum;

  /**
   * Copies the four references with no checks; passing views from different trees goes unnoticed
   * here.
   */
  public ItemApplicantWarnAnalyseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemApplicantWarnAnalyseTypeName,
      @NonNull TextView tvItemApplicantWarnAnalyseTypeNo,
      @NonNull TextView tvItemApplicantWarnAnalyseTypeNum) {
    this.rootView = rootView;
    this.tvItemApplicantWarnAnalyseTypeName = tvItemApplicantWarnAnalyseTypeName;
    this.tvItemApplicantWarnAnalyseTypeNo = tvItemApplicantWarnAnalyseTypeNo;
    this.tvItemApplicantWarnAnalyseTypeNum = tvItemApplicantWarnAnalyseTypeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicantWarnAnalyseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicantWarnAnalyseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the layout root, not parent, is bound;
    // attaching then happens by hand. A null parent together with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_applicant_warn_analyse_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicantWarnAnalyseTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: name is checked before no and num, so with no and num
      // both missing, the message names no.
      id = R.id.tv_item_applicant_warn_analyse_type_name;
      TextView tvItemApplicantWarnAnalyseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantWarnAnalyseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_item_applicant_warn_analyse_type_no;
      TextView tvItemApplicantWarnAnalyseTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantWarnAnalyseTypeNo == null) {
        break missingId;
      }

      id = R.id.tv_item_applicant_warn_analyse_type_num;
      TextView tvItemApplicantWarnAnalyseTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantWarnAnalyseTypeNum == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new ItemApplicantWarnAnalyseTypeBinding((LinearLayout) rootView,
          tvItemApplicantWarnAnalyseTypeName, tvItemApplicantWarnAnalyseTypeNo,
          tvItemApplicantWarnAnalyseTypeNum);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
