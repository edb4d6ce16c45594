/*
 * Inflates or wraps the dialog_agent_warn_add_agency_mask layout and holds its FrameLayout root
 * with three ImageViews and a nested FrameLayout, all required. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and then calls bind. bind can also be
 * called on its own for a view that is already inflated. Views are found once, in a fixed order,
 * and stored in final fields, so later code reads the fields instead of searching the hierarchy
 * again.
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

public final class DialogAgentWarnAddAgencyMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogAgentWarnAddAgencyAddInside;

  @NonNull
  public final ImageView ivDialogAgentWarnAddAgencyAddOutside;

  @NonNull
  public final ImageView ivDialogAgentWarnAddAgencyRedDot;

  /**
   * This field holds a FrameLayout rather than an ImageView; if the view with this id were of
   * another type, the assignment in bind would throw ClassCastException instead of yielding null.
   */
  @NonNull
  public final FrameLayout viewDialogAgentWarnAddAgencyAdd;

  public DialogAgentWarnAddAgencyMaskBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogAgentWarnAddAgencyAddInside,
      @NonNull ImageView ivDialogAgentWarnAddAgencyAddOutside,
      @NonNull ImageView ivDialogAgentWarnAddAgencyRedDot,
      @NonNull FrameLayout viewDialogAgentWarnAddAgencyAdd) {
    this.rootView = rootView;
    this.ivDialogAgentWarnAddAgencyAddInside = ivDialogAgentWarnAddAgencyAddInside;
    this.ivDialogAgentWarnAddAgencyAddOutside = ivDialogAgentWarnAddAgencyAddOutside;
    this.ivDialogAgentWarnAddAgencyRedDot = ivDialogAgentWarnAddAgencyRedDot;
    this.viewDialogAgentWarnAddAgencyAdd = viewDialogAgentWarnAddAgencyAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentWarnAddAgencyMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentWarnAddAgencyMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_warn_add_agency_mask, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentWarnAddAgencyMaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id set to the id whose lookup returned null, and the code after the block
    // uses it for the message; lookups after the first failure never run.
    missingId: {
      id = R.id.iv_dialog_agent_warn_add_agency_add_inside;
      ImageView ivDialogAgentWarnAddAgencyAddInside = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddAgencyAddInside == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_add_agency_add_outside;
      ImageView ivDialogAgentWarnAddAgencyAddOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddAgencyAddOutside == null) {
        break missingId;
      }

      id = R.id.iv_dialog_agent_warn_add_agency_red_dot;
      ImageView ivDialogAgentWarnAddAgencyRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogAgentWarnAddAgencyRedDot == null) {
        break missingId;
      }

      id = R.id.view_dialog_agent_warn_add_agency_add;
      FrameLayout viewDialogAgentWarnAddAgencyAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogAgentWarnAddAgencyAdd == null) {
        break missingId;
      }

      return new DialogAgentWarnAddAgencyMaskBinding((FrameLayout) rootView,
          ivDialogAgentWarnAddAgencyAddInside, ivDialogAgentWarnAddAgencyAddOutside,
          ivDialogAgentWarnAddAgencyRedDot, viewDialogAgentWarnAddAgencyAdd);
    }
    // Example: with iv_dialog_agent_warn_add_agency_red_dot absent, the add_inside and add_outside
    // lookups succeed and the third one breaks. The exception text is then the fixed prefix
    // followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
