/*
 * Maps the item_agent_warn_similar_child_base layout onto typed fields: a LinearLayout root
 * holding one ImageView, ten TextViews and one nested LinearLayout. inflate builds the view tree
 * and hands its root to bind, which callers may also call directly on a view they already hold.
 * bind resolves the twelve children by id in a fixed order and builds the holder only when every
 * lookup succeeds. A single absent child aborts the whole bind with a NullPointerException naming
 * that child's id. No field is reassigned after construction.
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
 * One instance per inflated root; every field is non-null once bind has returned.
 */
public final class ItemAgentWarnSimilarChildBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNewWarnSimilarChildImage;

  /**
   * Views are held as the layout declares them; this class sets no text and no visibility on any
   * of them.
   */
  @NonNull
  public final TextView tvItemNewWarnSimilarChildAnnouncementTime;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildApplicant;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildApplyTime;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildBrandId;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildBrandType;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildName;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildRegTime;

  /**
   * Sits beside viewItemNewWarnSimilarChildSimilarDetail; the two have distinct ids and are
   * separate views, and bind requires both.
   */
  @NonNull
  public final TextView tvItemNewWarnSimilarChildSimilarDetail;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildStatus;

  @NonNull
  public final TextView tvItemNewWarnSimilarChildType;

  /**
   * The id names here are also looked up by ItemAgentWarnSimilarChildDissentBinding for the image,
   * applicant, brand id, brand type, name and type views, so which binding fits is decided by the
   * layout that was inflated, not by those ids.
   */
  @NonNull
  public final LinearLayout viewItemNewWarnSimilarChildSimilarDetail;

  /**
   * Performs no checks; passing views from different trees or nulls is possible here but not
   * through bind.
   */
  public ItemAgentWarnSimilarChildBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemNewWarnSimilarChildImage,
      @NonNull TextView tvItemNewWarnSimilarChildAnnouncementTime,
      @NonNull TextView tvItemNewWarnSimilarChildApplicant,
      @NonNull TextView tvItemNewWarnSimilarChildApplyTime,
      @NonNull TextView tvItemNewWarnSimilarChildBrandId,
      @NonNull TextView tvItemNewWarnSimilarChildBrandType,
      @NonNull TextView tvItemNewWarnSimilarChildName,
      @NonNull TextView tvItemNewWarnSimilarChildRegTime,
      @NonNull TextView tvItemNewWarnSimilarChildSimilarDetail,
      @NonNull TextView tvItemNewWarnSimilarChildStatus,
      @NonNull TextView tvItemNewWarnSimilarChildType,
      @NonNull LinearLayout viewItemNewWarnSimilarChildSimilarDetail) {
    this.rootView = rootView;
    this.ivItemNewWarnSimilarChildImage = ivItemNewWarnSimilarChildImage;
    this.tvItemNewWarnSimilarChildAnnouncementTime = tvItemNewWarnSimilarChildAnnouncementTime;
    this.tvItemNewWarnSimilarChildApplicant = tvItemNewWarnSimilarChildApplicant;
    this.tvItemNewWarnSimilarChildApplyTime = tvItemNewWarnSimilarChildApplyTime;
    this.tvItemNewWarnSimilarChildBrandId = tvItemNewWarnSimilarChildBrandId;
    this.tvItemNewWarnSimilarChildBrandType = tvItemNewWarnSimilarChildBrandType;
    this.tvItemNewWarnSimilarChildName = tvItemNewWarnSimilarChildName;
    this.tvItemNewWarnSimilarChildRegTime = tvItemNewWarnSimilarChildRegTime;
    this.tvItemNewWarnSimilarChildSimilarDetail = tvItemNewWarnSimilarChildSimilarDetail;
    this.tvItemNewWarnSimilarChildStatus = tvItemNewWarnSimilarChildStatus;
    this.tvItemNewWarnSimilarChildType = tvItemNewWarnSimilarChildType;
    this.viewItemNewWarnSimilarChildSimilarDetail = viewItemNewWarnSimilarChildSimilarDetail;
  }

  /**
   * Returns the LinearLayout itself so callers can add it to a parent or set its layout params
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentWarnSimilarChildBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root element are dropped and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentWarnSimilarChildBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of the parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_agent_warn_similar_child_base, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentWarnSimilarChildBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block with id set to that lookup; falling
    // through to the return means all twelve views were found.
    missingId: {
      // The order of these lookups fixes which missing id is reported; with the image and the
      // status view both absent, the image's id is named because it is checked first.
      id = R.id.iv_item_new_warn_similar_child_image;
      ImageView ivItemNewWarnSimilarChildImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNewWarnSimilarChildImage == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_announcement_time;
      TextView tvItemNewWarnSimilarChildAnnouncementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildAnnouncementTime == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_applicant;
      TextView tvItemNewWarnSimilarChildApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildApplicant == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_apply_time;
      TextView tvItemNewWarnSimilarChildApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildApplyTime == null) {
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

      id = R.id.tv_item_new_warn_similar_child_name;
      TextView tvItemNewWarnSimilarChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildName == null) {
        break missingId;
      }

      id = R.id.tv_item_new_warn_similar_child_reg_time;
      TextView tvItemNewWarnSimilarChildRegTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildRegTime == null) {
        break missingId;
      }

      // The TextView for similar detail is resolved before the status and type views, so its
      // absence is reported ahead of theirs.
      id = R.id.tv_item_new_warn_similar_child_similar_detail;
      TextView tvItemNewWarnSimilarChildSimilarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewWarnSimilarChildSimilarDetail == null) {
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

      id = R.id.view_item_new_warn_similar_child_similar_detail;
      LinearLayout viewItemNewWarnSimilarChildSimilarDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewItemNewWarnSimilarChildSimilarDetail == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root class; any other root class throws
      // ClassCastException here after all lookups pass.
      return new ItemAgentWarnSimilarChildBaseBinding((LinearLayout) rootView,
          ivItemNewWarnSimilarChildImage, tvItemNewWarnSimilarChildAnnouncementTime,
          tvItemNewWarnSimilarChildApplicant, tvItemNewWarnSimilarChildApplyTime,
          tvItemNewWarnSimilarChildBrandId, tvItemNewWarnSimilarChildBrandType,
          tvItemNewWarnSimilarChildName, tvItemNewWarnSimilarChildRegTime,
          tvItemNewWarnSimilarChildSimilarDetail, tvItemNewWarnSimilarChildStatus,
          tvItemNewWarnSimilarChildType, viewItemNewWarnSimilarChildSimilarDetail);
    }
    // Resolves the integer id to its package:type/entry name for the message; reaching here means
    // id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
