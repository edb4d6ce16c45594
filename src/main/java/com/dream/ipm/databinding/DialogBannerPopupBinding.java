/*
 * Binds the dialog_banner_popup layout to typed fields: a LinearLayout root, two ImageViews and a
 * third child bound only as a plain View. Whether the layout is created through inflate or passed
 * in as an existing root, construction goes through bind. bind looks up the three children in
 * declaration order and throws at the first missing one. The fields are final and non-null, so
 * holders of an instance can use every view without null checks.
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

public final class DialogBannerPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogBannerPopupClose;

  @NonNull
  public final ImageView ivDialogBannerPopupContent;

  /**
   * Declared as View, so any widget type carrying this id satisfies the lookup and no narrower
   * methods are available through this field.
   */
  @NonNull
  public final View viewDialogBannerPopupClick;

  public DialogBannerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogBannerPopupClose, @NonNull ImageView ivDialogBannerPopupContent,
      @NonNull View viewDialogBannerPopupClick) {
    this.rootView = rootView;
    this.ivDialogBannerPopupClose = ivDialogBannerPopupClose;
    this.ivDialogBannerPopupContent = ivDialogBannerPopupContent;
    this.viewDialogBannerPopupClick = viewDialogBannerPopupClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent-derived layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_banner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id still naming that view. For example, a missing
    // view_dialog_banner_popup_click is reported after both images were found.
    missingId: {
      id = R.id.iv_dialog_banner_popup_close;
      ImageView ivDialogBannerPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBannerPopupClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_banner_popup_content;
      ImageView ivDialogBannerPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBannerPopupContent == null) {
        break missingId;
      }

      id = R.id.view_dialog_banner_popup_click;
      View viewDialogBannerPopupClick = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBannerPopupClick == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root is a different
      // type.
      return new DialogBannerPopupBinding((LinearLayout) rootView, ivDialogBannerPopupClose,
          ivDialogBannerPopupContent, viewDialogBannerPopupClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
