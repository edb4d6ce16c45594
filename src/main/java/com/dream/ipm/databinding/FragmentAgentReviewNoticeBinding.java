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

public final class FragmentAgentReviewNoticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivShowOrHide;

  @NonNull
  public final TextView tvWorkMonthIncome;

  public FragmentAgentReviewNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivShowOrHide, @NonNull TextView tvWorkMonthIncome) {
    this.rootView = rootView;
    this.ivShowOrHide = ivShowOrHide;
    this.tvWorkMonthIncome = tvWorkMonthIncome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentReviewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentReviewNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is the layout's own FrameLayout;
    // when attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_agent_review_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentReviewNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for error reporting: with both children absent, the message
      // names iv_show_or_hide, since the labelled block is left at the first failure.
      id = R.id.iv_show_or_hide;
      ImageView ivShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOrHide == null) {
        break missingId;
      }

      id = R.id.tv_work_month_income;
      TextView tvWorkMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMonthIncome == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new FragmentAgentReviewNoticeBinding((FrameLayout) rootView, ivShowOrHide,
          tvWorkMonthIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
