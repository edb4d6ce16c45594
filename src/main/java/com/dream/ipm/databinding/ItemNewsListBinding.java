/*
 * Binds the item_news_list layout, a LinearLayout root holding a RoundedImageView and four
 * TextViews, to final fields. inflate creates the tree and hands it to bind, which looks up the
 * five children in order and throws on the first one missing, so the constructor only sees found
 * views.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the RoundedImageView library class; the view under iv_items_news_list_image must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivItemsNewsListImage;

  @NonNull
  public final TextView tvItemNewsListComment;

  @NonNull
  public final TextView tvItemNewsListGood;

  @NonNull
  public final TextView tvItemNewsListReed;

  @NonNull
  public final TextView tvItemNewsListTitle;

  public ItemNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivItemsNewsListImage, @NonNull TextView tvItemNewsListComment,
      @NonNull TextView tvItemNewsListGood, @NonNull TextView tvItemNewsListReed,
      @NonNull TextView tvItemNewsListTitle) {
    this.rootView = rootView;
    this.ivItemsNewsListImage = ivItemsNewsListImage;
    this.tvItemNewsListComment = tvItemNewsListComment;
    this.tvItemNewsListGood = tvItemNewsListGood;
    this.tvItemNewsListReed = tvItemNewsListReed;
    this.tvItemNewsListTitle = tvItemNewsListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with its XML layout_* attributes
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching stays with the addView below so
    // inflate returns the item root.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id set to the id just tried, which the throw below reports.
    missingId: {
      id = R.id.iv_items_news_list_image;
      RoundedImageView ivItemsNewsListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemsNewsListImage == null) {
        break missingId;
      }

      id = R.id.tv_item_news_list_comment;
      TextView tvItemNewsListComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewsListComment == null) {
        break missingId;
      }

      id = R.id.tv_item_news_list_good;
      TextView tvItemNewsListGood = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewsListGood == null) {
        break missingId;
      }

      id = R.id.tv_item_news_list_reed;
      TextView tvItemNewsListReed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewsListReed == null) {
        break missingId;
      }

      id = R.id.tv_item_news_list_title;
      TextView tvItemNewsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNewsListTitle == null) {
        break missingId;
      }

      // Reached once all five views are found; the cast requires rootView to be a LinearLayout.
      return new ItemNewsListBinding((LinearLayout) rootView, ivItemsNewsListImage,
          tvItemNewsListComment, tvItemNewsListGood, tvItemNewsListReed, tvItemNewsListTitle);
    }
    // Example: with the title view absent, the message ends with the resource name of
    // tv_item_news_list_title, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
