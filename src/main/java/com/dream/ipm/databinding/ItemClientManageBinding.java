/*
 * Wraps one inflated item_client_manage row so callers reach its eight text views through final
 * fields instead of repeated lookups. Either inflate overload passes the row to bind, which
 * resolves each required child by ID and hands them to the constructor. getRoot then returns the
 * LinearLayout the row was built from. The only state is the set of view references fixed at
 * construction, so a binding stays tied to the one view tree it was bound against.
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

public final class ItemClientManageBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it so callers
   * can add or measure the whole row.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemClientManageCaseMoney;

  @NonNull
  public final TextView tvItemClientManageCaseNum;

  @NonNull
  public final TextView tvItemClientManageChangeNum;

  @NonNull
  public final TextView tvItemClientManageDissentNum;

  @NonNull
  public final TextView tvItemClientManageLevel;

  @NonNull
  public final TextView tvItemClientManageName;

  @NonNull
  public final TextView tvItemClientManageRenewalNum;

  @NonNull
  public final TextView tvItemClientManageStatus;

  /**
   * The constructor only stores the given references, so views passed here directly are not
   * checked against the layout the way bind checks them.
   */
  public ItemClientManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemClientManageCaseMoney, @NonNull TextView tvItemClientManageCaseNum,
      @NonNull TextView tvItemClientManageChangeNum,
      @NonNull TextView tvItemClientManageDissentNum, @NonNull TextView tvItemClientManageLevel,
      @NonNull TextView tvItemClientManageName, @NonNull TextView tvItemClientManageRenewalNum,
      @NonNull TextView tvItemClientManageStatus) {
    this.rootView = rootView;
    this.tvItemClientManageCaseMoney = tvItemClientManageCaseMoney;
    this.tvItemClientManageCaseNum = tvItemClientManageCaseNum;
    this.tvItemClientManageChangeNum = tvItemClientManageChangeNum;
    this.tvItemClientManageDissentNum = tvItemClientManageDissentNum;
    this.tvItemClientManageLevel = tvItemClientManageLevel;
    this.tvItemClientManageName = tvItemClientManageName;
    this.tvItemClientManageRenewalNum = tvItemClientManageRenewalNum;
    this.tvItemClientManageStatus = tvItemClientManageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so the parent still
    // supplies layout params while bind receives the row itself rather than the parent. parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_client_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break leaves id naming the first absent view.
    // For example, if the case money and case num views are found but the change num view is not,
    // the exception reports the change num resource name and the later views are never searched.
    missingId: {
      id = R.id.tv_item_client_manage_case_money;
      TextView tvItemClientManageCaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageCaseMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_case_num;
      TextView tvItemClientManageCaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageCaseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_change_num;
      TextView tvItemClientManageChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_dissent_num;
      TextView tvItemClientManageDissentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageDissentNum == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_level;
      TextView tvItemClientManageLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_name;
      TextView tvItemClientManageName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageName == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_renewal_num;
      TextView tvItemClientManageRenewalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageRenewalNum == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_status;
      TextView tvItemClientManageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException after all eight views were found.
      return new ItemClientManageBinding((LinearLayout) rootView, tvItemClientManageCaseMoney,
          tvItemClientManageCaseNum, tvItemClientManageChangeNum, tvItemClientManageDissentNum,
          tvItemClientManageLevel, tvItemClientManageName, tvItemClientManageRenewalNum,
          tvItemClientManageStatus);
    }
    // Reached only through a break, this turns the stored id into its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
