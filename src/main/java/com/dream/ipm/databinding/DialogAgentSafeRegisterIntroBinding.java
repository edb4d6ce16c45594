/*
 * Inflates or wraps the dialog_agent_safe_register_intro layout and exposes its root LinearLayout
 * and six required child views as final fields. Both inflate overloads end in bind, which is the
 * one place that finds the children by id. A view already built from this layout can therefore be
 * wrapped by calling bind directly. Construction either returns a binding with every field set or
 * stops with a NullPointerException naming the first child id that could not be found, so no
 * partly filled binding is ever returned.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentSafeRegisterIntroBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout it was cast to; getRoot returns this same
   * instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgentSafeRegisterConfirmDocument;

  @NonNull
  public final ImageView ivAgentSafeRegisterClose;

  @NonNull
  public final TextView tvAgentSafeRegisterIntroKnow;

  @NonNull
  public final TextView tvSeeAgentSafeRegisterAgreement;

  @NonNull
  public final TextView tvSeeAgentSafeRegisterAgreementTop;

  @NonNull
  public final LinearLayout viewAgentSafeRegisterConfirmDocument;

  /**
   * Only stores its arguments, since all lookups and null checks happen in bind; code that calls
   * this constructor directly must supply non-null views itself.
   */
  public DialogAgentSafeRegisterIntroBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgentSafeRegisterConfirmDocument,
      @NonNull ImageView ivAgentSafeRegisterClose,
      @NonNull TextView tvAgentSafeRegisterIntroKnow,
      @NonNull TextView tvSeeAgentSafeRegisterAgreement,
      @NonNull TextView tvSeeAgentSafeRegisterAgreementTop,
      @NonNull LinearLayout viewAgentSafeRegisterConfirmDocument) {
    this.rootView = rootView;
    this.cbAgentSafeRegisterConfirmDocument = cbAgentSafeRegisterConfirmDocument;
    this.ivAgentSafeRegisterClose = ivAgentSafeRegisterClose;
    this.tvAgentSafeRegisterIntroKnow = tvAgentSafeRegisterIntroKnow;
    this.tvSeeAgentSafeRegisterAgreement = tvSeeAgentSafeRegisterAgreement;
    this.tvSeeAgentSafeRegisterAgreementTop = tvSeeAgentSafeRegisterAgreementTop;
    this.viewAgentSafeRegisterConfirmDocument = viewAgentSafeRegisterConfirmDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentSafeRegisterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching, so the caller
    // must add getRoot() to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentSafeRegisterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets a given parent supply layout
    // parameters, while attaching depends only on attachToParent; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_agent_safe_register_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentSafeRegisterIntroBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.cb_agent_safe_register_confirm_document;
      CheckBox cbAgentSafeRegisterConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (cbAgentSafeRegisterConfirmDocument == null) {
        break missingId;
      }

      id = R.id.iv_agent_safe_register_close;
      ImageView ivAgentSafeRegisterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentSafeRegisterClose == null) {
        break missingId;
      }

      id = R.id.tv_agent_safe_register_intro_know;
      TextView tvAgentSafeRegisterIntroKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentSafeRegisterIntroKnow == null) {
        break missingId;
      }

      id = R.id.tv_see_agent_safe_register_agreement;
      TextView tvSeeAgentSafeRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAgentSafeRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_see_agent_safe_register_agreement_top;
      TextView tvSeeAgentSafeRegisterAgreementTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAgentSafeRegisterAgreementTop == null) {
        break missingId;
      }

      id = R.id.view_agent_safe_register_confirm_document;
      LinearLayout viewAgentSafeRegisterConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewAgentSafeRegisterConfirmDocument == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogAgentSafeRegisterIntroBinding((LinearLayout) rootView,
          cbAgentSafeRegisterConfirmDocument, ivAgentSafeRegisterClose,
          tvAgentSafeRegisterIntroKnow, tvSeeAgentSafeRegisterAgreement,
          tvSeeAgentSafeRegisterAgreementTop, viewAgentSafeRegisterConfirmDocument);
    }
    // Example: if tv_see_agent_safe_register_agreement is absent, the first three lookups succeed
    // and id still holds that id at the break. The two later lookups never run, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
