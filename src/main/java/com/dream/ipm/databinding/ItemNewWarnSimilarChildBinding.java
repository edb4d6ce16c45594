/*
 * Gives typed, non-null access to the views of the item_new_warn_similar_child layout: a
 * LinearLayout root holding an ImageView, eight TextViews and a nested LinearLayout. Both inflate
 * overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind finds each
 * required child by id in a fixed order and calls the constructor only once all ten are found, so
 * a binding built that way holds no null view. The fields are final, so each binding stays tied to
 * the one tree it was built from.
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

public final class ItemNewWarnSimilarChildBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNewWarnSimilarChildImage;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildAction;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildApplicant;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildBrandId;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildBrandType;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildDissentLimit;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildName;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildStatus;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildType;

  /**
   * The one child bound as a LinearLayout rather than a TextView; if the view under its id has
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewItemNewWarnSimilarChildAction;

  /**
   * Stores the views as given with no checks of its own; going through bind is what ensures they
   * are non-null and come from one tree.
   */
  public ItemNewWarnSimilarChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNewWarnSimilarChildImage,
      @NonNull TextView tvItemNewWarnSimilarChildAction,
      @NonNull TextView tvItemNewWarnSimilarChildApplicant,
      @NonNull TextView tvItemNewWarnSimilarChildBrandId,
      @NonNull TextView tvItemNewWarnSimilarChildBrandType,
      @NonNull TextView tvItemNewWarnSimilarChildDissentLimit,
      @NonNull TextView tvItemNewWarnSimilarChildName, @NonNull TextView tvItemNewWarnSimilarChildStatus,
      @NonNull TextView tvItemNewWarnSimilarChildType,
      @NonNull LinearLayout viewItemNewWarnSimilarChildAction) {
    this.rootView = rootView;
    this.ivItemNewWarnSimilarChildImage = ivItemNewWarnSimilarChildImage;
    this.tvItemNewWarnSimilarChildAction = tvItemNewWarnSimilarChildAction;
    this.tvItemNewWarnSimilarChildApplicant = tvItemNewWarnSimilarChildApplicant;
    this.tvItemNewWarnSimilarChildBrandId = tvItemNewWarnSimilarChildBrandId;
    this.tvItemNewWarnSimilarChildBrandType = tvItemNewWarnSimilarChildBrandType;
    this.tvItemNewWarnSimilarChildDissentLimit = tvItemNewWarnSimilarChildDissentLimit;
    this.tvItemNewWarnSimilarChildName = tvItemNewWarnSimilarChildName;
    this.tvItemNewWarnSimilarChildStatus = tvItemNewWarnSimilarChildStatus;
    this.tvItemNewWarnSimilarChildType = tvItemNewWarnSimilarChildType;
    this.viewItemNewWarnSimilarChildAction = viewItemNewWarnSimilarChildAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWarnSimilarChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the XML root are not applied and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWarnSimilarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false: the parent still supplies layout params, and LayoutInflater
    // then returns the inflated root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_new_warn_similar_child, parent, false);
    // Attaching happens by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWarnSimilarChildBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below with id still naming the failed view.
    missingId: {
      // id is set before each lookup so the error names the exact view; lookups stop at the first
      // miss.
      id = R.id.iv_item_new_warn_similar_child_image;
      ImageView ivItemNewWarnSimilarChildImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNewWarnSimilarChildImage == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_action;
      TextView tvItemNewWarnSimilarChildAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildAction == null) {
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

      id = R.id.tv_item_new_warn_similar_child_dissent_limit;
      TextView tvItemNewWarnSimilarChildDissentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildDissentLimit == null) {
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

      id = R.id.view_item_new_warn_similar_child_action;
      LinearLayout viewItemNewWarnSimilarChildAction = ViewBindings.findChildViewById(rootView, id);
      if (viewItemNewWarnSimilarChildAction == null) {
        break missingId;
      }

      return new ItemNewWarnSimilarChildBinding((LinearLayout) rootView,
          ivItemNewWarnSimilarChildImage, tvItemNewWarnSimilarChildAction,
          tvItemNewWarnSimilarChildApplicant, tvItemNewWarnSimilarChildBrandId,
          tvItemNewWarnSimilarChildBrandType, tvItemNewWarnSimilarChildDissentLimit,
          tvItemNewWarnSimilarChildName, tvItemNewWarnSimilarChildStatus, tvItemNewWarnSimilarChildType,
          viewItemNewWarnSimilarChildAction);
    }
    // Example: with the status TextView absent, id holds
    // R.id.tv_item_new_warn_similar_child_status and getResourceName yields
    // com.dream.ipm:id/tv_item_new_warn_similar_child_status, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
