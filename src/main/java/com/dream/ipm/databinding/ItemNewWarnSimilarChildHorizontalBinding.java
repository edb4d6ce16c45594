/*
 * Holds typed references to the views of the item_new_warn_similar_child_horizontal layout: a
 * LinearLayout root with an ImageView and seven TextViews. Compared with the child binding above,
 * it has no action TextView or action LinearLayout, and its dissent view uses the
 * dissent_limit_time id. Control runs from either inflate overload into bind, or from a caller
 * handing bind a tree it inflated itself. bind resolves all eight children before calling the
 * constructor. Many ids are shared with the other child layout, but each bind searches only inside
 * the rootView it is given.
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

public final class ItemNewWarnSimilarChildHorizontalBinding implements ViewBinding {
  /**
   * Set only after a cast in bind, so the layout root must be a LinearLayout.
   */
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

  @NonNull
  public final TextView tvItemNewWarnSimilarChildDissentLimitTime;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildName;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildStatus;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildType;

  /**
   * No validation here; bind supplies views already checked for null.
   */
  public ItemNewWarnSimilarChildHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNewWarnSimilarChildImage,
      @NonNull TextView tvItemNewWarnSimilarChildApplicant,
      @NonNull TextView tvItemNewWarnSimilarChildBrandId,
      @NonNull TextView tvItemNewWarnSimilarChildBrandType,
      @NonNull TextView tvItemNewWarnSimilarChildDissentLimitTime,
      @NonNull TextView tvItemNewWarnSimilarChildName, @NonNull TextView tvItemNewWarnSimilarChildStatus,
      @NonNull TextView tvItemNewWarnSimilarChildType) {
    this.rootView = rootView;
    this.ivItemNewWarnSimilarChildImage = ivItemNewWarnSimilarChildImage;
    this.tvItemNewWarnSimilarChildApplicant = tvItemNewWarnSimilarChildApplicant;
    this.tvItemNewWarnSimilarChildBrandId = tvItemNewWarnSimilarChildBrandId;
    this.tvItemNewWarnSimilarChildBrandType = tvItemNewWarnSimilarChildBrandType;
    this.tvItemNewWarnSimilarChildDissentLimitTime = tvItemNewWarnSimilarChildDissentLimitTime;
    this.tvItemNewWarnSimilarChildName = tvItemNewWarnSimilarChildName;
    this.tvItemNewWarnSimilarChildStatus = tvItemNewWarnSimilarChildStatus;
    this.tvItemNewWarnSimilarChildType = tvItemNewWarnSimilarChildType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWarnSimilarChildHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWarnSimilarChildHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root; if the parent were
    // returned instead, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_new_warn_similar_child_horizontal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWarnSimilarChildHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out with id holding that view's
    // id.
    missingId: {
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

      // This lookup targets dissent_limit_time; a tree offering only a dissent_limit view under
      // this root would fail here.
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

      id = R.id.tv_item_new_warn_similar_child_status;
      TextView tvItemNewWarnSimilarChildStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_type;
      TextView tvItemNewWarnSimilarChildType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildType == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views.
      return new ItemNewWarnSimilarChildHorizontalBinding((LinearLayout) rootView,
          ivItemNewWarnSimilarChildImage, tvItemNewWarnSimilarChildApplicant,
          tvItemNewWarnSimilarChildBrandId, tvItemNewWarnSimilarChildBrandType,
          tvItemNewWarnSimilarChildDissentLimitTime, tvItemNewWarnSimilarChildName,
          tvItemNewWarnSimilarChildStatus, tvItemNewWarnSimilarChildType);
    }
    // Example: if the applicant view is missing, the message reads Missing required view with ID:
    // followed by the full resource name, such as
    // com.dream.ipm:id/tv_item_new_warn_similar_child_applicant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
