/*
 * Wraps the item_other_business_info layout, a LinearLayout root with six TextViews, in a binding
 * whose final fields point into one inflated tree. Callers get it from inflate, which inflates and
 * then calls bind, or from bind on a view they already have. bind resolves the six children in a
 * fixed order, delete first and price last, and throws on the first missing one, so the
 * constructor is reached only with all six found.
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

public final class ItemOtherBusinessInfoBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout, so another root type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemOtherBusinessDelete;

  @NonNull
  public final TextView tvItemOtherBusinessEdit;

  @NonNull
  public final TextView tvItemOtherBusinessIncome;

  @NonNull
  public final TextView tvItemOtherBusinessName;

  @NonNull
  public final TextView tvItemOtherBusinessNum;

  @NonNull
  public final TextView tvItemOtherBusinessPrice;

  /**
   * Assigns the views unchecked; bind is the entry point that guarantees each is non-null.
   */
  public ItemOtherBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemOtherBusinessDelete, @NonNull TextView tvItemOtherBusinessEdit,
      @NonNull TextView tvItemOtherBusinessIncome, @NonNull TextView tvItemOtherBusinessName,
      @NonNull TextView tvItemOtherBusinessNum, @NonNull TextView tvItemOtherBusinessPrice) {
    this.rootView = rootView;
    this.tvItemOtherBusinessDelete = tvItemOtherBusinessDelete;
    this.tvItemOtherBusinessEdit = tvItemOtherBusinessEdit;
    this.tvItemOtherBusinessIncome = tvItemOtherBusinessIncome;
    this.tvItemOtherBusinessName = tvItemOtherBusinessName;
    this.tvItemOtherBusinessNum = tvItemOtherBusinessNum;
    this.tvItemOtherBusinessPrice = tvItemOtherBusinessPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose XML layout_* attributes are not applied, since no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root, not the parent; the parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.item_other_business_info, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBusinessInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, breaking out with id still set to that
    // view's id.
    missingId: {
      id = R.id.tv_item_other_business_delete;
      TextView tvItemOtherBusinessDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_edit;
      TextView tvItemOtherBusinessEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_income;
      TextView tvItemOtherBusinessIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessIncome == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_name;
      TextView tvItemOtherBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_num;
      TextView tvItemOtherBusinessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessNum == null) {
        break missingId;
      }

      id = R.id.tv_item_other_business_price;
      TextView tvItemOtherBusinessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOtherBusinessPrice == null) {
        break missingId;
      }

      return new ItemOtherBusinessInfoBinding((LinearLayout) rootView, tvItemOtherBusinessDelete,
          tvItemOtherBusinessEdit, tvItemOtherBusinessIncome, tvItemOtherBusinessName,
          tvItemOtherBusinessNum, tvItemOtherBusinessPrice);
    }
    // Example: if the delete and num views were both absent, only delete is reported, because its
    // lookup runs first and breaks out before num is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
