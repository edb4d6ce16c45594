/*
 * Binds the dialog_brand_report_notice layout, a FrameLayout root with one ImageView and one
 * TextView child, to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind finds both children by id before it constructs the binding, so neither field is ever null.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogBrandReportNoticeBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which is cast to FrameLayout; getRoot returns this same
   * object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogBrandReportNoticeClose;

  @NonNull
  public final TextView tvDialogBrandReportNoticeKnow;

  public DialogBrandReportNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogBrandReportNoticeClose,
      @NonNull TextView tvDialogBrandReportNoticeKnow) {
    this.rootView = rootView;
    this.ivDialogBrandReportNoticeClose = ivDialogBrandReportNoticeClose;
    this.tvDialogBrandReportNoticeKnow = tvDialogBrandReportNoticeKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandReportNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandReportNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent. A
    // non-null parent still supplies layout params. attachToParent true requires a parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_brand_report_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandReportNoticeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run close icon first, then text. If both are missing, id still names the close
      // icon, because the first break leaves the block.
      id = R.id.iv_dialog_brand_report_notice_close;
      ImageView ivDialogBrandReportNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBrandReportNoticeClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_brand_report_notice_know;
      TextView tvDialogBrandReportNoticeKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBrandReportNoticeKnow == null) {
        break missingId;
      }

      return new DialogBrandReportNoticeBinding((FrameLayout) rootView,
          ivDialogBrandReportNoticeClose, tvDialogBrandReportNoticeKnow);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
