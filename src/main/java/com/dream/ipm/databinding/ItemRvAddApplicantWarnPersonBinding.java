/*
 * Binds the item_rv_add_applicant_warn_person layout to final typed fields: a LinearLayout holding
 * two EditTexts, a delete ImageView, a mismatch TextView and a plain View. inflate creates the
 * tree and delegates to bind. bind resolves the five ids in a fixed order inside a labeled block
 * and returns a binding only when every one resolves. A missing id ends the block early and is
 * reported by resource name in a NullPointerException, so bind never returns a half-filled
 * binding.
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

public final class ItemRvAddApplicantWarnPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText etItemAddApplicantWarnAddress;

  @NonNull
  public final EditText etItemAddApplicantWarnName;

  @NonNull
  public final ImageView ivItemAddApplicantWarnDelete;

  @NonNull
  public final TextView tvItemAddApplicantWarnMismatch;

  @NonNull
  public final View viewItemAddApplicantWarnLine;

  /**
   * Public, so callers can build a binding from views they already hold; it stores the references
   * without checking them.
   */
  public ItemRvAddApplicantWarnPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemAddApplicantWarnAddress,
      @NonNull EditText etItemAddApplicantWarnName,
      @NonNull ImageView ivItemAddApplicantWarnDelete,
      @NonNull TextView tvItemAddApplicantWarnMismatch, @NonNull View viewItemAddApplicantWarnLine) {
    this.root = rootView;
    this.etItemAddApplicantWarnAddress = etItemAddApplicantWarnAddress;
    this.etItemAddApplicantWarnName = etItemAddApplicantWarnName;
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
  public static ItemRvAddApplicantWarnPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvAddApplicantWarnPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated LinearLayout itself; parent, if
    // given, only lends its layout params at this point.
    View root = inflater.inflate(R.layout.item_rv_add_applicant_warn_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvAddApplicantWarnPersonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // Order matters for the message. If the address field is found but both the name field and
      // the delete icon are absent, the block breaks at the name lookup, and id still holds
      // et_item_add_applicant_warn_name.
      id = R.id.et_item_add_applicant_warn_address;
      EditText etItemAddApplicantWarnAddress = ViewBindings.findChildViewById(rootView, id);
      if (etItemAddApplicantWarnAddress == null) {
        break missingId;
      }

      id = R.id.et_item_add_applicant_warn_name;
      EditText etItemAddApplicantWarnName = ViewBindings.findChildViewById(rootView, id);
      if (etItemAddApplicantWarnName == null) {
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

      return new ItemRvAddApplicantWarnPersonBinding((LinearLayout) rootView,
          etItemAddApplicantWarnAddress, etItemAddApplicantWarnName, ivItemAddApplicantWarnDelete,
          tvItemAddApplicantWarnMismatch, viewItemAddApplicantWarnLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It would itself throw Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
