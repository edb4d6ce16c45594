/*
 * Gives typed access to the dialog_balance_intro layout, which has a LinearLayout root and one
 * required TextView. Both inflate overloads end in bind, so each instance comes from a root that
 * has passed the same id check.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogBalanceIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogBalanceIntroIKnow;

  public DialogBalanceIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogBalanceIntroIKnow) {
    this.rootView = rootView;
    this.tvDialogBalanceIntroIKnow = tvDialogBalanceIntroIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent-based layout params are built for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root for that parent without adding it.
    // Adding is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_balance_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceIntroBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id
    // still set to tv_dialog_balance_intro_i_know.
    missingId: {
      id = R.id.tv_dialog_balance_intro_i_know;
      TextView tvDialogBalanceIntroIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBalanceIntroIKnow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new DialogBalanceIntroBinding((LinearLayout) rootView, tvDialogBalanceIntroIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
