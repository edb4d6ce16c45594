/*
 * Inflates the dialog_edit_warn_task_contact layout and wraps it in an object that exposes its
 * root LinearLayout and ten child views as final typed fields. Callers usually go through inflate,
 * which builds the view tree and hands it to bind. bind can also be called directly on a tree that
 * is already inflated. bind finds every child by id before the constructor runs, so an instance
 * exists only once all ten views were found; otherwise it throws and returns no binding.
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

/**
 * Every field is final and set once by the constructor, so the references never follow views that
 * are later replaced in the tree.
 */
public final class DialogEditWarnTaskContactBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDialogEditWarnContactMail;

  @NonNull
  public final EditText etDialogEditWarnContactName;

  @NonNull
  public final EditText etDialogEditWarnContactPhone;

  @NonNull
  public final ImageView ivDialogEditWarnContactClose;

  @NonNull
  public final TextView tvDialogEditWarnContactAddress;

  @NonNull
  public final TextView tvDialogEditWarnContactAnalyse;

  @NonNull
  public final TextView tvDialogEditWarnContactDomain;

  @NonNull
  public final TextView tvDialogEditWarnContactSave;

  @NonNull
  public final TextView tvDialogEditWarnContactStatus;

  @NonNull
  public final TextView tvDialogEditWarnContactType;

  /**
   * Stores the references as given, without checks. Only bind guarantees that each view was found,
   * so a direct caller must pass non-null views itself.
   */
  public DialogEditWarnTaskContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogEditWarnContactMail, @NonNull EditText etDialogEditWarnContactName,
      @NonNull EditText etDialogEditWarnContactPhone, @NonNull ImageView ivDialogEditWarnContactClose,
      @NonNull TextView tvDialogEditWarnContactAddress,
      @NonNull TextView tvDialogEditWarnContactAnalyse,
      @NonNull TextView tvDialogEditWarnContactDomain,
      @NonNull TextView tvDialogEditWarnContactSave,
      @NonNull TextView tvDialogEditWarnContactStatus,
      @NonNull TextView tvDialogEditWarnContactType) {
    this.rootView = rootView;
    this.etDialogEditWarnContactMail = etDialogEditWarnContactMail;
    this.etDialogEditWarnContactName = etDialogEditWarnContactName;
    this.etDialogEditWarnContactPhone = etDialogEditWarnContactPhone;
    this.ivDialogEditWarnContactClose = ivDialogEditWarnContactClose;
    this.tvDialogEditWarnContactAddress = tvDialogEditWarnContactAddress;
    this.tvDialogEditWarnContactAnalyse = tvDialogEditWarnContactAnalyse;
    this.tvDialogEditWarnContactDomain = tvDialogEditWarnContactDomain;
    this.tvDialogEditWarnContactSave = tvDialogEditWarnContactSave;
    this.tvDialogEditWarnContactStatus = tvDialogEditWarnContactStatus;
    this.tvDialogEditWarnContactType = tvDialogEditWarnContactType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWarnTaskContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. Layout params declared on the layout's root are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWarnTaskContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so root is the inflated layout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_edit_warn_task_contact, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogEditWarnTaskContactBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, which the error message then reports.
    int id;
    // Each step assigns id, looks the view up under rootView and breaks out on null. Lookups run
    // in field order, so if several views are missing, the first one in this order is the one
    // named.
    missingId: {
      id = R.id.et_dialog_edit_warn_contact_mail;
      EditText etDialogEditWarnContactMail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditWarnContactMail == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_warn_contact_name;
      EditText etDialogEditWarnContactName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditWarnContactName == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_warn_contact_phone;
      EditText etDialogEditWarnContactPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditWarnContactPhone == null) {
        break missingId;
      }

      id = R.id.iv_dialog_edit_warn_contact_close;
      ImageView ivDialogEditWarnContactClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogEditWarnContactClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_address;
      TextView tvDialogEditWarnContactAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_analyse;
      TextView tvDialogEditWarnContactAnalyse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_domain;
      TextView tvDialogEditWarnContactDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactDomain == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_save;
      TextView tvDialogEditWarnContactSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_status;
      TextView tvDialogEditWarnContactStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactStatus == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_type;
      TextView tvDialogEditWarnContactType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast of rootView assumes the layout's top
      // element is a LinearLayout.
      return new DialogEditWarnTaskContactBinding((LinearLayout) rootView, etDialogEditWarnContactMail,
          etDialogEditWarnContactName, etDialogEditWarnContactPhone, ivDialogEditWarnContactClose,
          tvDialogEditWarnContactAddress, tvDialogEditWarnContactAnalyse,
          tvDialogEditWarnContactDomain, tvDialogEditWarnContactSave, tvDialogEditWarnContactStatus,
          tvDialogEditWarnContactType);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, the name
    // ends in id/et_dialog_edit_warn_contact_mail when the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely, so a partial binding with null fields is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
