/*
 * Inflates the dialog_export_file_email layout and exposes its LinearLayout root, two Buttons, an
 * inner LinearLayout, a TextView and an EditText as final fields. inflate creates the view tree,
 * optionally adds it to a parent, then hands it to bind. bind resolves the five children in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogExportFileEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btDialogExportFileMailCancel;

  @NonNull
  public final Button btDialogExportFileMailSend;

  /**
   * Bound as a LinearLayout, so the view with this id must be one, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout commonDialogBtnRoot;

  @NonNull
  public final TextView commonDialogTitleTv;

  @NonNull
  public final EditText etDialogExportFileMail;

  public DialogExportFileEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogExportFileMailCancel, @NonNull Button btDialogExportFileMailSend,
      @NonNull LinearLayout commonDialogBtnRoot, @NonNull TextView commonDialogTitleTv,
      @NonNull EditText etDialogExportFileMail) {
    this.rootView = rootView;
    this.btDialogExportFileMailCancel = btDialogExportFileMailCancel;
    this.btDialogExportFileMailSend = btDialogExportFileMailSend;
    this.commonDialogBtnRoot = commonDialogBtnRoot;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.etDialogExportFileMail = etDialogExportFileMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportFileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportFileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the layout root
    // rather than the parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_export_file_email, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportFileEmailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_dialog_export_file_mail_cancel;
      Button btDialogExportFileMailCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDialogExportFileMailCancel == null) {
        break missingId;
      }

      id = R.id.bt_dialog_export_file_mail_send;
      Button btDialogExportFileMailSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDialogExportFileMailSend == null) {
        break missingId;
      }

      id = R.id.common_dialog_btn_root;
      // Both the id match and the cast must hold. A view found under this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout commonDialogBtnRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBtnRoot == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.et_dialog_export_file_mail;
      EditText etDialogExportFileMail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogExportFileMail == null) {
        break missingId;
      }

      return new DialogExportFileEmailBinding((LinearLayout) rootView, btDialogExportFileMailCancel,
          btDialogExportFileMailSend, commonDialogBtnRoot, commonDialogTitleTv, etDialogExportFileMail);
    }
    // Example: if only the send button is absent, the cancel lookup succeeds and the send lookup
    // breaks with id set to bt_dialog_export_file_mail_send. That name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
