/*
 * Maps the item_agent_warn_similar_child_dissent layout onto typed fields: a LinearLayout root
 * with one ImageView and six TextViews. inflate creates that tree and passes its root to bind, and
 * bind can also be called on an existing view. bind finds each child by id in a set order and
 * builds the holder only when all seven are present. If one is absent, it throws with that child's
 * resource name.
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
 * Holds exactly seven child views plus the root; every one is non-null after a successful bind.
 */
public final class ItemAgentWarnSimilarChildDissentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNewWarnSimilarChildImage;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildApplicant;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildBrandId;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildBrandType;

  /**
   * The one view here whose id has no counterpart among the ids looked up by
   * ItemAgentWarnSimilarChildBaseBinding; the other six child ids also appear in that class.
   */
  @NonNull
  public final TextView tvItemNewWarnSimilarChildDissentLimitTime;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildName;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildType;

  /**
   * Assigns without validation; bind is the path that guarantees non-null views found under the
   * given root.
   */
  public ItemAgentWarnSimilarChildDissentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNewWarnSimilarChildImage,
      @NonNull TextView tvItemNewWarnSimilarChildApplicant,
      @NonNull TextView tvItemNewWarnSimilarChildBrandId,
      @NonNull TextView tvItemNewWarnSimilarChildBrandType,
      @NonNull TextView tvItemNewWarnSimilarChildDissentLimitTime,
      @NonNull TextView tvItemNewWarnSimilarChildName,
      @NonNull TextView tvItemNewWarnSimilarChildType) {
    this.rootView = rootView;
    this.ivItemNewWarnSimilarChildImage = ivItemNewWarnSimilarChildImage;
    this.tvItemNewWarnSimilarChildApplicant = tvItemNewWarnSimilarChildApplicant;
    this.tvItemNewWarnSimilarChildBrandId = tvItemNewWarnSimilarChildBrandId;
    this.tvItemNewWarnSimilarChildBrandType = tvItemNewWarnSimilarChildBrandType;
    this.tvItemNewWarnSimilarChildDissentLimitTime = tvItemNewWarnSimilarChildDissentLimitTime;
    this.tvItemNewWarnSimilarChildName = tvItemNewWarnSimilarChildName;
    this.tvItemNewWarnSimilarChildType = tvItemNewWarnSimilarChildType;
  }

  /**
   * Returns the concrete LinearLayout, narrowing ViewBinding's View result.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentWarnSimilarChildDissentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means root layout params from the layout file are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentWarnSimilarChildDissentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, so bind below
    // gets the right view.
    View root = inflater.inflate(R.layout.item_agent_warn_similar_child_dissent, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentWarnSimilarChildDissentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this labeled block skips the return and lands on the throw, with id left at
    // the lookup that failed.
    missingId: {
      // Lookups run in this order, so when both the image and the dissent limit time view are
      // absent, the image's id is reported.
      id = R.id.iv_item_new_warn_similar_child_image;
      ImageView ivItemNewWarnSimilarChildImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNewWarnSimilarChildImage == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_applicant;
      TextView tvItemNewWarnSimilarChildApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildApplicant == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_brand_id;
      TextView tvItemNewWarnSimilarChildBrandId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildBrandId == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_brand_type;
      TextView tvItemNewWarnSimilarChildBrandType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildBrandType == null) {
        break missingId;
      }

      // Checked fifth, after applicant, brand id and brand type, so any of those missing is
      // reported ahead of this one.
      id = R.id.tv_item_new_warn_similar_child_dissent_limit_time;
      TextView tvItemNewWarnSimilarChildDissentLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildDissentLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_name;
      TextView tvItemNewWarnSimilarChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildName == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_type;
      TextView tvItemNewWarnSimilarChildType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class throws ClassCastException here
      // even after every lookup succeeded.
      return new ItemAgentWarnSimilarChildDissentBinding((LinearLayout) rootView,
          ivItemNewWarnSimilarChildImage, tvItemNewWarnSimilarChildApplicant,
          tvItemNewWarnSimilarChildBrandId, tvItemNewWarnSimilarChildBrandType,
          tvItemNewWarnSimilarChildDissentLimitTime, tvItemNewWarnSimilarChildName,
          tvItemNewWarnSimilarChildType);
    }
    // Gives the full package:type/entry name of the first missing id, e.g. one ending in
    // id/tv_item_new_warn_similar_child_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
