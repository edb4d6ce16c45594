/*
 * Gives typed access to the dialog_nice_recommend_color layout: a root LinearLayout, an ImageView
 * and a TextView. Both inflate overloads build the view tree and pass it to bind, which is also
 * the entry point for a tree inflated elsewhere. bind either returns a filled binding or throws
 * when either of the two children is absent.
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

public final class DialogNiceRecommendColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogNiceRecommendColorClose;

  @NonNull
  public final TextView tvDialogNiceRecommendColorConfirm;

  public DialogNiceRecommendColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogNiceRecommendColorClose,
      @NonNull TextView tvDialogNiceRecommendColorConfirm) {
    this.rootView = rootView;
    this.ivDialogNiceRecommendColorClose = ivDialogNiceRecommendColorClose;
    this.tvDialogNiceRecommendColorConfirm = tvDialogNiceRecommendColorConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNiceRecommendColorBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNiceRecommendColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nice_recommend_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNiceRecommendColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_nice_recommend_color_close;
      ImageView ivDialogNiceRecommendColorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogNiceRecommendColorClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nice_recommend_color_confirm;
      TextView tvDialogNiceRecommendColorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNiceRecommendColorConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A view of another type passed to
      // bind fails here with a ClassCastException, after both children were found.
      return new DialogNiceRecommendColorBinding((LinearLayout) rootView,
          ivDialogNiceRecommendColorClose, tvDialogNiceRecommendColorConfirm);
    }
    // This is reached only through a break, when id holds the ID of the missing child. The full
    // resource name goes into the exception so the missing view can be told apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
