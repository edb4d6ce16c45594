/*
 * Maps the item_agent_warn_similar layout onto typed fields: a FrameLayout root holding one
 * ImageView, six TextViews and one LinearLayout. Callers either inflate the layout through
 * inflate, which passes the new root to bind, or call bind on a view they already hold. bind looks
 * up each child by id in a fixed order and builds the holder only when all eight are found.
 * Otherwise it throws, naming the first id that failed. The fields are final, so a holder keeps
 * pointing at the same views for its whole life.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

/**
 * Each instance wraps exactly one inflated root; after bind returns, none of its references is
 * null.
 */
public final class ItemAgentWarnSimilarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemNewWarnSimilarImage;

  @NonNull
  public final TextView tvItemNewWarnSimilarApplyTime;

  @NonNull
  public final TextView tvItemNewWarnSimilarBrandChildNum;

  @NonNull
  public final TextView tvItemNewWarnSimilarBrandType;

  @NonNull
  public final TextView tvItemNewWarnSimilarName;

  @NonNull
  public final TextView tvItemNewWarnSimilarNo;

  @NonNull
  public final TextView tvItemNewWarnSimilarStatus;

  /**
   * The only container among the fields; this binding resolves no views inside it.
   */
  @NonNull
  public final LinearLayout viewItemNewWarnSimilarChildes;

  /**
   * Stores the views as given without checking them; only bind guarantees they are non-null and
   * were found under the given root.
   */
  public ItemAgentWarnSimilarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemNewWarnSimilarImage,
      @NonNull TextView tvItemNewWarnSimilarApplyTime,
      @NonNull TextView tvItemNewWarnSimilarBrandChildNum,
      @NonNull TextView tvItemNewWarnSimilarBrandType, @NonNull TextView tvItemNewWarnSimilarName,
      @NonNull TextView tvItemNewWarnSimilarNo, @NonNull TextView tvItemNewWarnSimilarStatus,
      @NonNull LinearLayout viewItemNewWarnSimilarChildes) {
    this.rootView = rootView;
    this.ivItemNewWarnSimilarImage = ivItemNewWarnSimilarImage;
    this.tvItemNewWarnSimilarApplyTime = tvItemNewWarnSimilarApplyTime;
    this.tvItemNewWarnSimilarBrandChildNum = tvItemNewWarnSimilarBrandChildNum;
    this.tvItemNewWarnSimilarBrandType = tvItemNewWarnSimilarBrandType;
    this.tvItemNewWarnSimilarName = tvItemNewWarnSimilarName;
    this.tvItemNewWarnSimilarNo = tvItemNewWarnSimilarNo;
    this.tvItemNewWarnSimilarStatus = tvItemNewWarnSimilarStatus;
    this.viewItemNewWarnSimilarChildes = viewItemNewWarnSimilarChildes;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentWarnSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout params declared on the layout's root, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentWarnSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_agent_warn_similar, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentWarnSimilarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding that
    // lookup's id. The return at its end is reached only when all eight views were found.
    missingId: {
      // Lookup order decides which id is reported: if both the image and the status view are
      // absent, the image's id is set first and is the one named.
      id = R.id.iv_item_new_warn_similar_image;
      ImageView ivItemNewWarnSimilarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNewWarnSimilarImage == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_apply_time;
      TextView tvItemNewWarnSimilarApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_brand_child_num;
      TextView tvItemNewWarnSimilarBrandChildNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarBrandChildNum == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_brand_type;
      TextView tvItemNewWarnSimilarBrandType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarBrandType == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_name;
      TextView tvItemNewWarnSimilarName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarName == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_no;
      TextView tvItemNewWarnSimilarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarNo == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_status;
      TextView tvItemNewWarnSimilarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarStatus == null) {
        break missingId;
      }

      id = R.id.view_item_new_warn_similar_childes;
      LinearLayout viewItemNewWarnSimilarChildes = ViewBindings.findChildViewById(rootView, id);
      if (viewItemNewWarnSimilarChildes == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another class can pass every lookup
      // and then fail here with ClassCastException.
      return new ItemAgentWarnSimilarBinding((FrameLayout) rootView, ivItemNewWarnSimilarImage,
          tvItemNewWarnSimilarApplyTime, tvItemNewWarnSimilarBrandChildNum,
          tvItemNewWarnSimilarBrandType, tvItemNewWarnSimilarName, tvItemNewWarnSimilarNo,
          tvItemNewWarnSimilarStatus, viewItemNewWarnSimilarChildes);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/tv_item_new_warn_similar_status when only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
