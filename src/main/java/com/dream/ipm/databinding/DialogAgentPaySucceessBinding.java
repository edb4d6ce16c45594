/*
 * Binds the dialog_agent_pay_succeess layout, a LinearLayout root holding an ImageView, a TextView
 * and a nested LinearLayout, all required. inflate builds the tree detached, adds it to a parent
 * only on request, and passes it to bind. bind finds the three ids in order and fails on the first
 * one absent. The constructed binding's fields never change afterwards.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentPaySucceessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaySuccessClose;

  @NonNull
  public final TextView tvPaySuccessContactService;

  /**
   * A LinearLayout child separate from rootView; both have the same type, so only the id lookup in
   * bind tells them apart.
   */
  @NonNull
  public final LinearLayout viewPaySuccessDownloadFile;

  public DialogAgentPaySucceessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaySuccessClose, @NonNull TextView tvPaySuccessContactService,
      @NonNull LinearLayout viewPaySuccessDownloadFile) {
    this.rootView = rootView;
    this.ivPaySuccessClose = ivPaySuccessClose;
    this.tvPaySuccessContactService = tvPaySuccessContactService;
    this.viewPaySuccessDownloadFile = viewPaySuccessDownloadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentPaySucceessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentPaySucceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_pay_succeess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentPaySucceessBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if tv_pay_success_contact_service is missing, iv_pay_success_close is found
      // first, id holds R.id.tv_pay_success_contact_service at the break, and
      // view_pay_success_download_file is never looked up.
      id = R.id.iv_pay_success_close;
      ImageView ivPaySuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySuccessClose == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_contact_service;
      TextView tvPaySuccessContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessContactService == null) {
        break missingId;
      }

      id = R.id.view_pay_success_download_file;
      LinearLayout viewPaySuccessDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (viewPaySuccessDownloadFile == null) {
        break missingId;
      }

      // Reached only with all three children non-null. rootView is cast last, so a wrong root type
      // shows up as ClassCastException only after every child has been found.
      return new DialogAgentPaySucceessBinding((LinearLayout) rootView, ivPaySuccessClose,
          tvPaySuccessContactService, viewPaySuccessDownloadFile);
    }
    // Reachable only through a break, so id is the first missing one; its resource name, not the
    // bare int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
