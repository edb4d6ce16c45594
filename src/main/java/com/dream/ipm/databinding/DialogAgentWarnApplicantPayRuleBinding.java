/*
 * Inflates or wraps the dialog_agent_warn_applicant_pay_rule layout and exposes its LinearLayout
 * root with one ImageView and one TextView, both required. Inflation always ends in bind, which
 * looks up both children and throws a NullPointerException naming the first absent id. Any
 * returned binding therefore has all three fields set.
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

public final class DialogAgentWarnApplicantPayRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogAgentWarnApplicantPayRuleClose;

  @NonNull
  public final TextView tvDialogAgentWarnApplicantPayRuleConfirm;

  /**
   * Plain field assignment with no validation; bind performs the lookups and null checks before
   * calling this constructor.
   */
  public DialogAgentWarnApplicantPayRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogAgentWarnApplicantPayRuleClose,
      @NonNull TextView tvDialogAgentWarnApplicantPayRuleConfirm) {
    this.rootView = rootView;
    this.ivDialogAgentWarnApplicantPayRuleClose = ivDialogAgentWarnApplicantPayRuleClose;
    this.tvDialogAgentWarnApplicantPayRuleConfirm = tvDialogAgentWarnApplicantPayRuleConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentWarnApplicantPayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentWarnApplicantPayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because the explicit addView below does
    // the attaching, so the same bind call follows in both cases.
    View root = inflater.inflate(R.layout.dialog_agent_warn_applicant_pay_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentWarnApplicantPayRuleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // With only two children, a missing close view is reported even if the confirm view is also
    // missing, because the first failure breaks out before the second lookup runs.
    missingId: {
      id = R.id.iv_dialog_agent_warn_applicant_pay_rule_close;
      ImageView ivDialogAgentWarnApplicantPayRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnApplicantPayRuleClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_applicant_pay_rule_confirm;
      TextView tvDialogAgentWarnApplicantPayRuleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnApplicantPayRuleConfirm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAgentWarnApplicantPayRuleBinding((LinearLayout) rootView,
          ivDialogAgentWarnApplicantPayRuleClose, tvDialogAgentWarnApplicantPayRuleConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
