/*
 * Binds the dialog_agent_brand_warn_intro layout, whose LinearLayout root holds one required
 * ImageView, ivAgentBrandWarnIntroClose. Both inflate overloads end in bind. bind looks up that
 * single id under the root and either builds the binding or throws NullPointerException naming the
 * missing resource.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentBrandWarnIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgentBrandWarnIntroClose;

  public DialogAgentBrandWarnIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgentBrandWarnIntroClose) {
    this.rootView = rootView;
    this.ivAgentBrandWarnIntroClose = ivAgentBrandWarnIntroClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentBrandWarnIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBrandWarnIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching to parent happens below
    // only on request, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agent_brand_warn_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentBrandWarnIntroBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_agent_brand_warn_intro_close;
      ImageView ivAgentBrandWarnIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBrandWarnIntroClose == null) {
        break missingId;
      }

      // The root type is not checked before this cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogAgentBrandWarnIntroBinding((LinearLayout) rootView,
          ivAgentBrandWarnIntroClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
