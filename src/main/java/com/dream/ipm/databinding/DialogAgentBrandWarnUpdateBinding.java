/*
 * Binds the dialog_agent_brand_warn_update layout, a LinearLayout root with one ImageView and
 * three TextViews that must all be present. inflate builds the tree from the layout resource, adds
 * it to a parent by hand only when asked, then hands it to bind. bind checks the four ids in field
 * order and constructs the binding only when none is missing. After construction the fields are
 * fixed references that callers read directly, with getRoot giving the root.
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

public final class DialogAgentBrandWarnUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgentBrandWarnUpdateDialogClose;

  @NonNull
  public final TextView tvAgentBrandWarnUpdateDialogUse;

  @NonNull
  public final TextView tvAgentBrandWarnUpdateTextOne;

  @NonNull
  public final TextView tvAgentBrandWarnUpdateTextTwo;

  /**
   * Plain field assignment with no checks; a binding built here directly skips the id checks that
   * bind performs.
   */
  public DialogAgentBrandWarnUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgentBrandWarnUpdateDialogClose,
      @NonNull TextView tvAgentBrandWarnUpdateDialogUse,
      @NonNull TextView tvAgentBrandWarnUpdateTextOne,
      @NonNull TextView tvAgentBrandWarnUpdateTextTwo) {
    this.rootView = rootView;
    this.ivAgentBrandWarnUpdateDialogClose = ivAgentBrandWarnUpdateDialogClose;
    this.tvAgentBrandWarnUpdateDialogUse = tvAgentBrandWarnUpdateDialogUse;
    this.tvAgentBrandWarnUpdateTextOne = tvAgentBrandWarnUpdateTextOne;
    this.tvAgentBrandWarnUpdateTextTwo = tvAgentBrandWarnUpdateTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentBrandWarnUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBrandWarnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than parent. If
    // attachToParent is true and parent is null, addView below fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agent_brand_warn_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentBrandWarnUpdateBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order decides the error. If both iv_agent_brand_warn_update_dialog_close and
      // tv_agent_brand_warn_update_text_two are missing, only the first is reported, because the
      // first failed lookup leaves the block.
      id = R.id.iv_agent_brand_warn_update_dialog_close;
      ImageView ivAgentBrandWarnUpdateDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBrandWarnUpdateDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_agent_brand_warn_update_dialog_use;
      TextView tvAgentBrandWarnUpdateDialogUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBrandWarnUpdateDialogUse == null) {
        break missingId;
      }

      id = R.id.tv_agent_brand_warn_update_text_one;
      TextView tvAgentBrandWarnUpdateTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBrandWarnUpdateTextOne == null) {
        break missingId;
      }

      id = R.id.tv_agent_brand_warn_update_text_two;
      TextView tvAgentBrandWarnUpdateTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBrandWarnUpdateTextTwo == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new DialogAgentBrandWarnUpdateBinding((LinearLayout) rootView,
          ivAgentBrandWarnUpdateDialogClose, tvAgentBrandWarnUpdateDialogUse,
          tvAgentBrandWarnUpdateTextOne, tvAgentBrandWarnUpdateTextTwo);
    }
    // Reachable only through a break, so id is the first id that was not found; getResourceName
    // turns that int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
