/*
 * Inflates the dialog_common_view layout, whose root is a RoundLinearLayout from the flyco
 * roundview library. It holds the title, the content text, the bottom operation row and the left
 * and right RoundTextViews. inflate builds the hierarchy and passes its root to bind, which
 * resolves five children by ID before it constructs the binding. If any child is missing, bind
 * throws instead of returning.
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class DialogCommonViewBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot returns that type and callers need no cast of their
   * own.
   */
  @NonNull
  public final RoundLinearLayout root;

  @NonNull
  public final LinearLayout llBottomOperation;

  @NonNull
  public final RoundTextView rtvLeft;

  @NonNull
  public final RoundTextView rtvRight;

  @NonNull
  public final TextView tvDialogContent;

  /**
   * The title is a RoundTextView, not a plain TextView, so bind requests that type for
   * tv_dialog_title.
   */
  @NonNull
  public final RoundTextView tvDialogTitle;

  public DialogCommonViewBinding(@NonNull RoundLinearLayout root,
      @NonNull LinearLayout llBottomOperation, @NonNull RoundTextView rtvLeft,
      @NonNull RoundTextView rtvRight, @NonNull TextView tvDialogContent,
      @NonNull RoundTextView tvDialogTitle) {
    this.root = root;
    this.llBottomOperation = llBottomOperation;
    this.rtvLeft = rtvLeft;
    this.rtvRight = rtvRight;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. Attaching
    // happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null breaks out with id holding
      // that ID. For example, a layout without rtv_right fails on the third check even if later
      // views are also absent.
      id = R.id.ll_bottom_operation;
      LinearLayout llBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperation == null) {
        break missingId;
      }

      id = R.id.rtv_left;
      RoundTextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeft == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      RoundTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      RoundTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogCommonViewBinding((RoundLinearLayout) rootView, llBottomOperation, rtvLeft,
          rtvRight, tvDialogContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
