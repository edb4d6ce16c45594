/*
 * Inflates or wraps the dialog_agent_warn_add_applicant_mask layout, exposing its FrameLayout
 * root, three ImageViews and one inner FrameLayout through final fields. Every path to an instance
 * except the public constructor goes through bind. inflate creates the view tree and passes it on.
 * bind finds the four children in declaration order and either builds the binding or throws a
 * NullPointerException for the first one it could not find.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentWarnAddApplicantMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogAgentWarnAddApplicantAddInside;

  @NonNull
  public final ImageView ivDialogAgentWarnAddApplicantAddOutside;

  @NonNull
  public final ImageView ivDialogAgentWarnAddApplicantRedDot;

  @NonNull
  public final FrameLayout viewDialogAgentWarnAddApplicantAdd;

  public DialogAgentWarnAddApplicantMaskBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogAgentWarnAddApplicantAddInside,
      @NonNull ImageView ivDialogAgentWarnAddApplicantAddOutside,
      @NonNull ImageView ivDialogAgentWarnAddApplicantRedDot,
      @NonNull FrameLayout viewDialogAgentWarnAddApplicantAdd) {
    this.rootView = rootView;
    this.ivDialogAgentWarnAddApplicantAddInside = ivDialogAgentWarnAddApplicantAddInside;
    this.ivDialogAgentWarnAddApplicantAddOutside = ivDialogAgentWarnAddApplicantAddOutside;
    this.ivDialogAgentWarnAddApplicantRedDot = ivDialogAgentWarnAddApplicantRedDot;
    this.viewDialogAgentWarnAddApplicantAdd = viewDialogAgentWarnAddApplicantAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so adding it to a dialog shows all the
    // bound children.
    return rootView;
  }

  @NonNull
  public static DialogAgentWarnAddApplicantMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentWarnAddApplicantMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated view stays detached and parent serves only for
    // layout parameters. Apart from those parameters, this matches the null parent used by the
    // one-argument form.
    View root = inflater.inflate(R.layout.dialog_agent_warn_add_applicant_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentWarnAddApplicantMaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives all failures one exit: any null lookup breaks here with id naming
    // the missing view.
    missingId: {
      id = R.id.iv_dialog_agent_warn_add_applicant_add_inside;
      ImageView ivDialogAgentWarnAddApplicantAddInside = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddApplicantAddInside == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_add_applicant_add_outside;
      ImageView ivDialogAgentWarnAddApplicantAddOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddApplicantAddOutside == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_add_applicant_red_dot;
      ImageView ivDialogAgentWarnAddApplicantRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddApplicantRedDot == null) {
        break missingId;
      }

      id = R.id.view_dialog_agent_warn_add_applicant_add;
      // Because the generic lookup result is assigned to a FrameLayout, a view of another type
      // under this id throws ClassCastException here rather than returning null.
      FrameLayout viewDialogAgentWarnAddApplicantAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAgentWarnAddApplicantAdd == null) {
        break missingId;
      }

      return new DialogAgentWarnAddApplicantMaskBinding((FrameLayout) rootView,
          ivDialogAgentWarnAddApplicantAddInside, ivDialogAgentWarnAddApplicantAddOutside,
          ivDialogAgentWarnAddApplicantRedDot, viewDialogAgentWarnAddApplicantAdd);
    }
    // getResourceName maps the integer id back to its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
