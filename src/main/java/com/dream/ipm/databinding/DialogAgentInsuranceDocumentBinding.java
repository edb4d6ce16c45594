/*
 * Binds the dialog_agent_insurance_document layout, which exposes no child views, only its
 * LinearLayout root. inflate works as in the other bindings, but bind makes no id lookups, so its
 * only checks are the null test and the cast.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dream.ipm.R;

public final class DialogAgentInsuranceDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogAgentInsuranceDocumentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentInsuranceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agent_insurance_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentInsuranceDocumentBinding bind(@NonNull View rootView) {
    // Without this test a null rootView would pass the cast, because casting null does not throw,
    // and would be stored in a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogAgentInsuranceDocumentBinding((LinearLayout) rootView);
  }
}
