/*
 * Binds a layout rooted in a LinearLayout to four child views, one ImageView and three TextViews,
 * and keeps them in public final fields for direct use. Data flows one way: inflate produces the
 * view tree, bind finds each child by ID in a fixed order, and the constructor stores the results.
 * A layout that lacks any of the four children cannot be bound and raises a NullPointerException
 * naming the first one missing.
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

public final class ItemAgentHistoryOrderBinding implements ViewBinding {
  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAgentWorkMore;

  @NonNull
  public final TextView tvItemAgentHistoryOrderApplicant;

  @NonNull
  public final TextView tvItemAgentHistoryOrderName;

  @NonNull
  public final TextView tvItemAgentHistoryOrderNum;

  public ItemAgentHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAgentWorkMore, @NonNull TextView tvItemAgentHistoryOrderApplicant,
      @NonNull TextView tvItemAgentHistoryOrderName, @NonNull TextView tvItemAgentHistoryOrderNum) {
    this.rootView = rootView;
    this.ivItemAgentWorkMore = ivItemAgentWorkMore;
    this.tvItemAgentHistoryOrderApplicant = tvItemAgentHistoryOrderApplicant;
    this.tvItemAgentHistoryOrderName = tvItemAgentHistoryOrderName;
    this.tvItemAgentHistoryOrderNum = tvItemAgentHistoryOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added afterwards; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_agent_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentHistoryOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the error path, with
    // id left at the ID of the failed lookup.
    missingId: {
      id = R.id.iv_item_agent_work_more;
      ImageView ivItemAgentWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAgentWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_item_agent_history_order_applicant;
      TextView tvItemAgentHistoryOrderApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentHistoryOrderApplicant == null) {
        break missingId;
      }

      id = R.id.tv_item_agent_history_order_name;
      TextView tvItemAgentHistoryOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentHistoryOrderName == null) {
        break missingId;
      }

      id = R.id.tv_item_agent_history_order_num;
      TextView tvItemAgentHistoryOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentHistoryOrderNum == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the root is cast to LinearLayout, which
      // throws if the layout's top view has a different type.
      return new ItemAgentHistoryOrderBinding((LinearLayout) rootView, ivItemAgentWorkMore,
          tvItemAgentHistoryOrderApplicant, tvItemAgentHistoryOrderName,
          tvItemAgentHistoryOrderNum);
    }
    // For instance, with the applicant TextView absent, the first lookup (the ImageView) succeeds,
    // the second fails, and the message names R.id.tv_item_agent_history_order_applicant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
