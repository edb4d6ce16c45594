/*
 * Binds the views of the dialog_bottom_safe_register_intro layout to typed final fields, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds eight children by id in a fixed order and passes them,
 * with the root, to the constructor. A binding never holds a null view, because bind throws before
 * constructing one if any required id is absent. getRoot returns the root LinearLayout unchanged.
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

public final class DialogBottomSafeRegisterIntroBinding implements ViewBinding {
  /**
   * Root view given to bind. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSafeRegisterConfirmDocument;

  @NonNull
  public final ImageView ivSafeRegisterIntroClose;

  @NonNull
  public final ImageView ivSafeRegisterIntroOption;

  @NonNull
  public final TextView tvSafeRegisterIntroKnow;

  @NonNull
  public final TextView tvSeeAgentSafeRegisterAgreement;

  @NonNull
  public final TextView tvSeeAgentSafeRegisterAgreementTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewSafeRegisterConfirmDocument;

  /**
   * Stores the views as given without checking them. bind is the path that looks them up and
   * ensures that none is null.
   */
  public DialogBottomSafeRegisterIntroBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSafeRegisterConfirmDocument,
      @NonNull ImageView ivSafeRegisterIntroClose, @NonNull ImageView ivSafeRegisterIntroOption,
      @NonNull TextView tvSafeRegisterIntroKnow, @NonNull TextView tvSeeAgentSafeRegisterAgreement,
      @NonNull TextView tvSeeAgentSafeRegisterAgreementTop, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewSafeRegisterConfirmDocument) {
    this.rootView = rootView;
    this.cbSafeRegisterConfirmDocument = cbSafeRegisterConfirmDocument;
    this.ivSafeRegisterIntroClose = ivSafeRegisterIntroClose;
    this.ivSafeRegisterIntroOption = ivSafeRegisterIntroOption;
    this.tvSafeRegisterIntroKnow = tvSafeRegisterIntroKnow;
    this.tvSeeAgentSafeRegisterAgreement = tvSeeAgentSafeRegisterAgreement;
    this.tvSeeAgentSafeRegisterAgreementTop = tvSeeAgentSafeRegisterAgreementTop;
    this.tvTitle = tvTitle;
    this.viewSafeRegisterConfirmDocument = viewSafeRegisterConfirmDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSafeRegisterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree; the caller places getRoot
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSafeRegisterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step. With attachToParent true and a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_safe_register_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSafeRegisterIntroBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the view that was
      // absent. Assigning the result to a CheckBox variable also throws ClassCastException if the
      // layout uses another view type for this id.
      id = R.id.cb_safe_register_confirm_document;
      CheckBox cbSafeRegisterConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (cbSafeRegisterConfirmDocument == null) {
        break missingId;
      }

      id = R.id.iv_safe_register_intro_close;
      ImageView ivSafeRegisterIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeRegisterIntroClose == null) {
        break missingId;
      }

      id = R.id.iv_safe_register_intro_option;
      ImageView ivSafeRegisterIntroOption = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeRegisterIntroOption == null) {
        break missingId;
      }

      id = R.id.tv_safe_register_intro_know;
      TextView tvSafeRegisterIntroKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeRegisterIntroKnow == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_safe_register_confirm_document;
      LinearLayout viewSafeRegisterConfirmDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewSafeRegisterConfirmDocument == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new DialogBottomSafeRegisterIntroBinding((LinearLayout) rootView,
          cbSafeRegisterConfirmDocument, ivSafeRegisterIntroClose, ivSafeRegisterIntroOption,
          tvSafeRegisterIntroKnow, tvSeeAgentSafeRegisterAgreement,
          tvSeeAgentSafeRegisterAgreementTop, tvTitle, viewSafeRegisterConfirmDocument);
    }
    // Worked case: if tv_title is absent, the six lookups before it succeed and id stays
    // R.id.tv_title. The message then ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
