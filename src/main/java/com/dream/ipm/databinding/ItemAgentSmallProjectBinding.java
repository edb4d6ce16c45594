/*
 * Holds the LinearLayout root of one layout together with five of its children: an ImageView, a
 * RecyclerView and three TextViews. inflate creates the view tree and passes it to bind, which
 * finds each child by ID and stops with a NullPointerException at the first one missing. The
 * constructor only stores the references, and getRoot returns the root. This code sets no adapter
 * on the RecyclerView, so callers must do that after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class ItemAgentSmallProjectBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSmallProjectStatus;

  @NonNull
  public final RecyclerView rvAgentGoods;

  @NonNull
  public final TextView tvItemSmallProjectName;

  @NonNull
  public final TextView tvItemSmallProjectNum;

  @NonNull
  public final TextView tvItemSmallProjectSelectedNum;

  public ItemAgentSmallProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSmallProjectStatus, @NonNull RecyclerView rvAgentGoods,
      @NonNull TextView tvItemSmallProjectName, @NonNull TextView tvItemSmallProjectNum,
      @NonNull TextView tvItemSmallProjectSelectedNum) {
    this.rootView = rootView;
    this.ivItemSmallProjectStatus = ivItemSmallProjectStatus;
    this.rvAgentGoods = rvAgentGoods;
    this.tvItemSmallProjectName = tvItemSmallProjectName;
    this.tvItemSmallProjectNum = tvItemSmallProjectNum;
    this.tvItemSmallProjectSelectedNum = tvItemSmallProjectSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentSmallProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller places the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentSmallProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, the view is added
    // here afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_agent_small_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentSmallProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break from this labeled block leaves it pointing at
    // the first missing view. The checks run in a fixed order, so only that first miss is
    // reported.
    missingId: {
      id = R.id.iv_item_small_project_status;
      ImageView ivItemSmallProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSmallProjectStatus == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView causes a ClassCastException at this
      // assignment rather than a null result.
      id = R.id.rv_agent_goods;
      RecyclerView rvAgentGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_small_project_name;
      TextView tvItemSmallProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSmallProjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_small_project_num;
      TextView tvItemSmallProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSmallProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_item_small_project_selected_num;
      TextView tvItemSmallProjectSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSmallProjectSelectedNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new ItemAgentSmallProjectBinding((LinearLayout) rootView, ivItemSmallProjectStatus,
          rvAgentGoods, tvItemSmallProjectName, tvItemSmallProjectNum, tvItemSmallProjectSelectedNum
          );
    }
    // Example: if tv_item_small_project_selected_num is the only view missing, the four earlier
    // lookups pass, id holds that ID, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
