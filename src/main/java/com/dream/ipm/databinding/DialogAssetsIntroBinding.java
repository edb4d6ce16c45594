/*
 * Binds the dialog_assets_intro layout to a LinearLayout root and one required TextView. inflate
 * creates the tree and delegates to bind, which fails fast with the missing id if the TextView
 * cannot be found.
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

public final class DialogAssetsIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAssetsIntroIKnow;

  public DialogAssetsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogAssetsIntroIKnow) {
    this.rootView = rootView;
    this.tvDialogAssetsIntroIKnow = tvDialogAssetsIntroIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout_ attributes are not applied and the returned view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView ourselves keeps the parent's
    // layout params while letting attachToParent alone control attachment. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assets_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsIntroBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, reaching the code after this block always means
    // tv_dialog_assets_intro_i_know was not found under rootView.
    missingId: {
      id = R.id.tv_dialog_assets_intro_i_know;
      TextView tvDialogAssetsIntroIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAssetsIntroIKnow == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a LinearLayout.
      return new DialogAssetsIntroBinding((LinearLayout) rootView, tvDialogAssetsIntroIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
