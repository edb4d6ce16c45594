/*
 * Exposes the views of the dialog_agent_warn_detail_export_data layout as typed final fields.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up the five
 * required children and calls the constructor only once all are found. bind can also be called
 * directly on a tree inflated elsewhere, but the top element must be a LinearLayout because bind
 * casts it to that type.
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

public final class DialogAgentWarnDetailExportDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDialogAgentWarnDetailExportDataEmail;

  @NonNull
  public final ImageView ivDialogAgentWarnDetailExportData;

  @NonNull
  public final TextView tvDialogAgentWarnDetailExportDataNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewDialogAgentWarnDetailExportDataExport;

  /**
   * Public, but bind is the path that guarantees each argument was found under rootView; views
   * taken from another tree would give a binding whose fields do not belong to getRoot().
   */
  public DialogAgentWarnDetailExportDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogAgentWarnDetailExportDataEmail,
      @NonNull ImageView ivDialogAgentWarnDetailExportData,
      @NonNull TextView tvDialogAgentWarnDetailExportDataNum, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewDialogAgentWarnDetailExportDataExport) {
    this.rootView = rootView;
    this.etDialogAgentWarnDetailExportDataEmail = etDialogAgentWarnDetailExportDataEmail;
    this.ivDialogAgentWarnDetailExportData = ivDialogAgentWarnDetailExportData;
    this.tvDialogAgentWarnDetailExportDataNum = tvDialogAgentWarnDetailExportDataNum;
    this.tvTitle = tvTitle;
    this.viewDialogAgentWarnDetailExportDataExport = viewDialogAgentWarnDetailExportDataExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * container type to become LayoutParams, and the tree stays detached.
   */
  @NonNull
  public static DialogAgentWarnDetailExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentWarnDetailExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type; attaching is done separately so bind always receives the inflated root rather
    // than the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agent_warn_detail_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentWarnDetailExportDataBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_dialog_agent_warn_detail_export_data_email;
      EditText etDialogAgentWarnDetailExportDataEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAgentWarnDetailExportDataEmail == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_detail_export_data;
      ImageView ivDialogAgentWarnDetailExportData = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnDetailExportData == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_detail_export_data_num;
      TextView tvDialogAgentWarnDetailExportDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnDetailExportDataNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_agent_warn_detail_export_data_export;
      LinearLayout viewDialogAgentWarnDetailExportDataExport = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAgentWarnDetailExportDataExport == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogAgentWarnDetailExportDataBinding((LinearLayout) rootView,
          etDialogAgentWarnDetailExportDataEmail, ivDialogAgentWarnDetailExportData,
          tvDialogAgentWarnDetailExportDataNum, tvTitle, viewDialogAgentWarnDetailExportDataExport);
    }
    // Runs only after a break, so id still holds the lookup that failed; for a missing tv_title
    // the message reads like 'Missing required view with ID: <package>:id/tv_title'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
