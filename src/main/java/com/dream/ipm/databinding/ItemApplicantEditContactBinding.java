/*
 * Binds the item_applicant_edit_contact layout: a LinearLayout with three EditText fields (email,
 * name, phone) and one TextView title. Every path to an instance goes through bind, either from
 * the inflate overloads or called directly. bind fills a single local id before each lookup, so
 * that on failure the error can name exactly which view was absent. Because the EditText fields
 * are final and resolved once, a holder that keeps this object keeps the same three input views
 * for its whole life. It reads or writes their text through the fields.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Each instance wraps one inflated row; the fields point into that view tree and are not shared
 * with other rows.
 */
public final class ItemApplicantEditContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etItemApplicantEditContactEmail;

  @NonNull
  public final EditText etItemApplicantEditContactName;

  @NonNull
  public final EditText etItemApplicantEditContactPhone;

  @NonNull
  public final TextView tvItemApplicantEditContactTitle;

  /**
   * Argument order is email, name, phone, title, the same order bind uses, so a direct caller that
   * swaps the three EditText arguments gets the wrong fields and no error.
   */
  public ItemApplicantEditContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemApplicantEditContactEmail, @NonNull EditText etItemApplicantEditContactName,
      @NonNull EditText etItemApplicantEditContactPhone,
      @NonNull TextView tvItemApplicantEditContactTitle) {
    this.rootView = rootView;
    this.etItemApplicantEditContactEmail = etItemApplicantEditContactEmail;
    this.etItemApplicantEditContactName = etItemApplicantEditContactName;
    this.etItemApplicantEditContactPhone = etItemApplicantEditContactPhone;
    this.tvItemApplicantEditContactTitle = tvItemApplicantEditContactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicantEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicantEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true the inflater would return parent, and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.item_applicant_edit_contact, parent, false);
    // When attachToParent is true, parent is required; a null parent throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicantEditContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in the order email, name, phone, title. When name and phone are both
      // missing, id stops at the name id, so the message names only that view.
      id = R.id.et_item_applicant_edit_contact_email;
      EditText etItemApplicantEditContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etItemApplicantEditContactEmail == null) {
        break missingId;
      }

      id = R.id.et_item_applicant_edit_contact_name;
      EditText etItemApplicantEditContactName = ViewBindings.findChildViewById(rootView, id);
      if (etItemApplicantEditContactName == null) {
        break missingId;
      }

      id = R.id.et_item_applicant_edit_contact_phone;
      EditText etItemApplicantEditContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etItemApplicantEditContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_applicant_edit_contact_title;
      TextView tvItemApplicantEditContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplicantEditContactTitle == null) {
        break missingId;
      }

      // A ClassCastException comes from this cast when the root is not a LinearLayout, even if all
      // four children were found.
      return new ItemApplicantEditContactBinding((LinearLayout) rootView,
          etItemApplicantEditContactEmail, etItemApplicantEditContactName,
          etItemApplicantEditContactPhone, tvItemApplicantEditContactTitle);
    }
    // Runs only after a break, with id left at the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
