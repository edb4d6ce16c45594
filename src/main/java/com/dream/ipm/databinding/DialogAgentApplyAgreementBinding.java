/*
 * Binds the dialog_agent_apply_agreement layout, whose root is a LinearLayout, to a close
 * ImageView and three TextViews. The path is inflate, then bind, then the constructor. inflate
 * creates the view tree, bind resolves the four children by id, and the constructor stores them in
 * final public fields. If any child is missing, bind throws instead of returning a partly filled
 * binding, so holders of an instance can use every field without null checks.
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

/**
 * Instances are made through inflate or bind; the constructor only stores what it is given.
 */
public final class DialogAgentApplyAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAgentApplyAgreementClose;

  @NonNull
  public final TextView tvDialogAgentApplyAgreementAgree;

  @NonNull
  public final TextView tvDialogAgentApplyAgreementCancel;

  @NonNull
  public final TextView tvDialogAgentApplyAgreementContent;

  /**
   * Arguments are taken in the same order as the fields. bind passes the three TextViews by
   * position, so swapping two of them still compiles but wires the wrong view.
   */
  public DialogAgentApplyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogAgentApplyAgreementClose,
      @NonNull TextView tvDialogAgentApplyAgreementAgree,
      @NonNull TextView tvDialogAgentApplyAgreementCancel,
      @NonNull TextView tvDialogAgentApplyAgreementContent) {
    this.rootView = rootView;
    this.ivDialogAgentApplyAgreementClose = ivDialogAgentApplyAgreementClose;
    this.tvDialogAgentApplyAgreementAgree = tvDialogAgentApplyAgreementAgree;
    this.tvDialogAgentApplyAgreementCancel = tvDialogAgentApplyAgreementCancel;
    this.tvDialogAgentApplyAgreementContent = tvDialogAgentApplyAgreementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout inflated from the layout, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static DialogAgentApplyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that add the view themselves, for example as a dialog's content. With
    // no parent, the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentApplyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching. Otherwise LayoutInflater would return
    // parent, and bind would search the wrong tree and cast a possibly different type.
    View root = inflater.inflate(R.layout.dialog_agent_apply_agreement, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentApplyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the single throw below. id
    // always holds the id that was being looked up at that moment.
    missingId: {
      id = R.id.iv_dialog_agent_apply_agreement_close;
      ImageView ivDialogAgentApplyAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentApplyAgreementClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_apply_agreement_agree;
      TextView tvDialogAgentApplyAgreementAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentApplyAgreementAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_apply_agreement_cancel;
      TextView tvDialogAgentApplyAgreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentApplyAgreementCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_apply_agreement_content;
      TextView tvDialogAgentApplyAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentApplyAgreementContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is changed away from LinearLayout.
      return new DialogAgentApplyAgreementBinding((LinearLayout) rootView,
          ivDialogAgentApplyAgreementClose, tvDialogAgentApplyAgreementAgree,
          tvDialogAgentApplyAgreementCancel, tvDialogAgentApplyAgreementContent);
    }
    // getResourceName turns the int id into its package-qualified name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
