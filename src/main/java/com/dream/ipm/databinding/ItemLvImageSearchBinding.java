/*
 * Maps the list-item layout item_lv_image_search onto typed fields: a LinearLayout root, one
 * ImageView and six TextViews. The inflate overloads inflate that layout, attach it to the given
 * parent only when told to, and pass the result to bind. bind looks each child up by id in a fixed
 * sequence. It builds the binding only after all seven are found; otherwise it throws a
 * NullPointerException that names the first missing id. The constructor simply copies its
 * arguments into the public final fields.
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

public final class ItemLvImageSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns this same
   * reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImageSearchImage;

  @NonNull
  public final TextView tvItemImageSearchApplicant;

  @NonNull
  public final TextView tvItemImageSearchApplyTime;

  @NonNull
  public final TextView tvItemImageSearchBrandId;

  @NonNull
  public final TextView tvItemImageSearchName;

  @NonNull
  public final TextView tvItemImageSearchStatus;

  @NonNull
  public final TextView tvItemImageSearchType;

  public ItemLvImageSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImageSearchImage, @NonNull TextView tvItemImageSearchApplicant,
      @NonNull TextView tvItemImageSearchApplyTime, @NonNull TextView tvItemImageSearchBrandId,
      @NonNull TextView tvItemImageSearchName, @NonNull TextView tvItemImageSearchStatus,
      @NonNull TextView tvItemImageSearchType) {
    this.rootView = rootView;
    this.ivItemImageSearchImage = ivItemImageSearchImage;
    this.tvItemImageSearchApplicant = tvItemImageSearchApplicant;
    this.tvItemImageSearchApplyTime = tvItemImageSearchApplyTime;
    this.tvItemImageSearchBrandId = tvItemImageSearchBrandId;
    this.tvItemImageSearchName = tvItemImageSearchName;
    this.tvItemImageSearchStatus = tvItemImageSearchStatus;
    this.tvItemImageSearchType = tvItemImageSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without adding the child; the
    // separate addView call attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lv_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvImageSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The image is looked up first, so if it and later children are both missing, the error
      // names iv_item_image_search_image.
      id = R.id.iv_item_image_search_image;
      ImageView ivItemImageSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageSearchImage == null) {
        break missingId;
      }

      id = R.id.tv_item_image_search_applicant;
      TextView tvItemImageSearchApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSearchApplicant == null) {
        break missingId;
      }

      id = R.id.tv_item_image_search_apply_time;
      TextView tvItemImageSearchApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSearchApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_image_search_brand_id;
      TextView tvItemImageSearchBrandId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSearchBrandId == null) {
        break missingId;
      }

      id = R.id.tv_item_image_search_name;
      TextView tvItemImageSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSearchName == null) {
        break missingId;
      }

      id = R.id.tv_item_image_search_status;
      TextView tvItemImageSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSearchStatus == null) {
        break missingId;
      }

      // Last of seven checks; after it passes, every local view is non-null, so the constructor
      // receives no nulls.
      id = R.id.tv_item_image_search_type;
      TextView tvItemImageSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSearchType == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; binding a view of another root
      // class throws ClassCastException here.
      return new ItemLvImageSearchBinding((LinearLayout) rootView, ivItemImageSearchImage,
          tvItemImageSearchApplicant, tvItemImageSearchApplyTime, tvItemImageSearchBrandId,
          tvItemImageSearchName, tvItemImageSearchStatus, tvItemImageSearchType);
    }
    // getResourceName turns the id left over from the failed step into its package:type/entry
    // name; for example, a missing brand id view yields a message ending in
    // "id/tv_item_image_search_brand_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
