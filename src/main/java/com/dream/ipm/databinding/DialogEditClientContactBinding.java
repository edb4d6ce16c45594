/*
 * Inflates the dialog_edit_client_contact layout and holds typed references to its root
 * LinearLayout, three EditText fields, a close icon and a save text view. Every path to an
 * instance goes through bind, which looks up each of the five children by ID. bind stops and
 * throws at the first child that is absent; otherwise it passes them all to the constructor.
 * inflate only creates the hierarchy and feeds its root to bind.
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

public final class DialogEditClientContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the view itself, not its text, so reads see whatever is currently typed.
   */
  @NonNull
  public final EditText etDialogEditWarnContactMail;

  @NonNull
  public final EditText etDialogEditWarnContactName;

  @NonNull
  public final EditText etDialogEditWarnContactPhone;

  @NonNull
  public final ImageView ivDialogEditWarnContactClose;

  @NonNull
  public final TextView tvDialogEditWarnContactSave;

  public DialogEditClientContactBinding(@NonNull LinearLayout root,
      @NonNull EditText etDialogEditWarnContactMail, @NonNull EditText etDialogEditWarnContactName,
      @NonNull EditText etDialogEditWarnContactPhone,
      @NonNull ImageView ivDialogEditWarnContactClose,
      @NonNull TextView tvDialogEditWarnContactSave) {
    this.root = root;
    this.etDialogEditWarnContactMail = etDialogEditWarnContactMail;
    this.etDialogEditWarnContactName = etDialogEditWarnContactName;
    this.etDialogEditWarnContactPhone = etDialogEditWarnContactPhone;
    this.ivDialogEditWarnContactClose = ivDialogEditWarnContactClose;
    this.tvDialogEditWarnContactSave = tvDialogEditWarnContactSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEditClientContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding from this overload is unattached. The root's layout_ attributes are not applied
    // because the inflater gets no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_client_contact, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating with attach false, lets the method return a binding
      // over the dialog's own root. A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditClientContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_dialog_edit_warn_contact_mail;
      EditText etDialogEditWarnContactMail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditWarnContactMail == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_warn_contact_name;
      EditText etDialogEditWarnContactName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditWarnContactName == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_warn_contact_phone;
      EditText etDialogEditWarnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditWarnContactPhone == null) {
        break missingId;
      }

      id = R.id.iv_dialog_edit_warn_contact_close;
      ImageView ivDialogEditWarnContactClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogEditWarnContactClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_warn_contact_save;
      TextView tvDialogEditWarnContactSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditWarnContactSave == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new DialogEditClientContactBinding((LinearLayout) rootView,
          etDialogEditWarnContactMail, etDialogEditWarnContactName, etDialogEditWarnContactPhone,
          ivDialogEditWarnContactClose, tvDialogEditWarnContactSave);
    }
    // The message joins the fixed text with the full resource name of the ID left in id, such as
    // one ending in id/et_dialog_edit_warn_contact_phone when the phone field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
