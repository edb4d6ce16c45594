/*
 * Inflates or wraps the dialog_agent_warn_buy_applicant_product_notice layout, exposing its
 * FrameLayout root, two Buttons and three TextViews as final fields. The three-argument inflate
 * creates the view tree and always passes it to bind. bind finds the five children in field order
 * and returns a binding only when all of them were found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogAgentWarnBuyApplicantProductNoticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as Button despite the tv prefix; the field type, not the name, decides what the
   * lookup result is cast to, so the layout must place a Button under this id.
   */
  @NonNull
  public final Button tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogMessage;

  @NonNull
  public final Button tvCommonDialogSubmit;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final TextView tvDialogAgentWarnBuyNoticePrice;

  public DialogAgentWarnBuyApplicantProductNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull Button tvCommonDialogCancel, @NonNull TextView tvCommonDialogMessage,
      @NonNull Button tvCommonDialogSubmit, @NonNull TextView tvCommonDialogTitle,
      @NonNull TextView tvDialogAgentWarnBuyNoticePrice) {
    this.rootView = rootView;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogMessage = tvCommonDialogMessage;
    this.tvCommonDialogSubmit = tvCommonDialogSubmit;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.tvDialogAgentWarnBuyNoticePrice = tvDialogAgentWarnBuyNoticePrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentWarnBuyApplicantProductNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentWarnBuyApplicantProductNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters, while attaching is left to the addView call so
    // that it depends only on attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_agent_warn_buy_applicant_product_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentWarnBuyApplicantProductNoticeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Order matters only for the error: if both tv_common_dialog_title and
    // tv_dialog_agent_warn_buy_notice_price are absent, id holds the title's id when the break
    // happens, so only the title appears in the message.
    missingId: {
      id = R.id.tv_common_dialog_cancel;
      Button tvCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_message;
      TextView tvCommonDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_submit;
      Button tvCommonDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agent_warn_buy_notice_price;
      TextView tvDialogAgentWarnBuyNoticePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgentWarnBuyNoticePrice == null) {
        break missingId;
      }

      // By this point all five lookups have returned non-null views; the cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new DialogAgentWarnBuyApplicantProductNoticeBinding((FrameLayout) rootView,
          tvCommonDialogCancel, tvCommonDialogMessage, tvCommonDialogSubmit, tvCommonDialogTitle,
          tvDialogAgentWarnBuyNoticePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
