/*
 * Maps the item_agent_work_resume layout onto typed fields: a LinearLayout root with one ImageView
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks each child up
 * by id in order and throws, naming the first id not found, instead of returning a partly filled
 * holder.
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

/**
 * Every field is non-null once bind has returned, and none is reassigned.
 */
public final class ItemAgentWorkResumeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAgentWorkMore;

  @NonNull
  public final TextView tvItemAgentWorkName;

  @NonNull
  public final TextView tvItemAgentWorkTime;

  public ItemAgentWorkResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAgentWorkMore, @NonNull TextView tvItemAgentWorkName,
      @NonNull TextView tvItemAgentWorkTime) {
    this.rootView = rootView;
    this.ivItemAgentWorkMore = ivItemAgentWorkMore;
    this.tvItemAgentWorkName = tvItemAgentWorkName;
    this.tvItemAgentWorkTime = tvItemAgentWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentWorkResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentWorkResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of the parent; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.item_agent_work_resume, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentWorkResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id.
    missingId: {
      // The image is checked first, so if it and the name view are both absent, the image's id is
      // reported.
      id = R.id.iv_item_agent_work_more;
      ImageView ivItemAgentWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAgentWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_item_agent_work_name;
      TextView tvItemAgentWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentWorkName == null) {
        break missingId;
      }

      id = R.id.tv_item_agent_work_time;
      TextView tvItemAgentWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentWorkTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown here.
      return new ItemAgentWorkResumeBinding((LinearLayout) rootView, ivItemAgentWorkMore,
          tvItemAgentWorkName, tvItemAgentWorkTime);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
