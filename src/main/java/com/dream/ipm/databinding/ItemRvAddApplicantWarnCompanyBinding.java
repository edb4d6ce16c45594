/*
 * Binds the item_rv_add_applicant_warn_company layout to final typed fields: a LinearLayout root
 * with an EditText, a delete ImageView, a mismatch TextView and a plain View. Both inflate
 * overloads end in bind, which checks the four ids one after another and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. A binding from bind therefore has every field set, or there is no binding at
 * all.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemRvAddApplicantWarnCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etItemAddApplicantWarnCompany;

  @NonNull
  public final ImageView ivItemAddApplicantWarnDelete;

  @NonNull
  public final TextView tvItemAddApplicantWarnMismatch;

  /**
   * Typed only as View, so a caller needing a subclass must cast it themselves.
   */
  @NonNull
  public final View viewItemAddApplicantWarnLine;

  public ItemRvAddApplicantWarnCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemAddApplicantWarnCompany,
      @NonNull ImageView ivItemAddApplicantWarnDelete,
      @NonNull TextView tvItemAddApplicantWarnMismatch, @NonNull View viewItemAddApplicantWarnLine) {
    this.root = rootView;
    this.etItemAddApplicantWarnCompany = etItemAddApplicantWarnCompany;
    this.ivItemAddApplicantWarnDelete = ivItemAddApplicantWarnDelete;
    this.tvItemAddApplicantWarnMismatch = tvItemAddApplicantWarnMismatch;
    this.viewItemAddApplicantWarnLine = viewItemAddApplicantWarnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRvAddApplicantWarnCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAddApplicantWarnCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root, so bind
    // below sees the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_rv_add_applicant_warn_company, parent, false);
    // With attachToParent true and a null parent, addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAddApplicantWarnCompanyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both the EditText and the delete icon are missing, only
      // the EditText's id is named in the error.
      id = R.id.et_item_add_applicant_warn_company;
      EditText etItemAddApplicantWarnCompany = ViewBindings.findChildViewById(rootView, id);
      if (etItemAddApplicantWarnCompany == null) {
        break missingId;
      }

      id = R.id.iv_item_add_applicant_warn_delete;
      ImageView ivItemAddApplicantWarnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAddApplicantWarnDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_add_applicant_warn_mismatch;
      TextView tvItemAddApplicantWarnMismatch = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddApplicantWarnMismatch == null) {
        break missingId;
      }

      id = R.id.view_item_add_applicant_warn_line;
      View viewItemAddApplicantWarnLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemAddApplicantWarnLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemRvAddApplicantWarnCompanyBinding((LinearLayout) rootView,
          etItemAddApplicantWarnCompany, ivItemAddApplicantWarnDelete, tvItemAddApplicantWarnMismatch,
          viewItemAddApplicantWarnLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
