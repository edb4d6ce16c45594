/*
 * Binds an item_indusrty_choose_left row: two ImageViews and a TextView found by id under the root
 * LinearLayout, plus a viewItemIndustryLeft field that refers to the root itself. Inflation always
 * goes through bind, which checks the three child views in order and throws an exception naming
 * the first one that is absent. Because the root is stored twice, rootView and
 * viewItemIndustryLeft are the same object, so a change made through either field affects the same
 * layout.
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

public final class ItemIndusrtyChooseLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIndustryChoose;

  @NonNull
  public final ImageView ivItemIndustryMark;

  @NonNull
  public final TextView tvItemIndustryChooseName;

  @NonNull
  public final LinearLayout viewItemIndustryLeft;

  public ItemIndusrtyChooseLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIndustryChoose, @NonNull ImageView ivItemIndustryMark,
      @NonNull TextView tvItemIndustryChooseName, @NonNull LinearLayout viewItemIndustryLeft) {
    this.rootView = rootView;
    this.ivItemIndustryChoose = ivItemIndustryChoose;
    this.ivItemIndustryMark = ivItemIndustryMark;
    this.tvItemIndustryChooseName = tvItemIndustryChooseName;
    this.viewItemIndustryLeft = viewItemIndustryLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndusrtyChooseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndusrtyChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take the parent's layout params,
    // while the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.item_indusrty_choose_left, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndusrtyChooseLeftBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Only three ids are checked; if ivItemIndustryChoose and tvItemIndustryChooseName both fail,
    // the message names iv_item_industry_choose because it is tried first.
    missingId: {
      id = R.id.iv_item_industry_choose;
      ImageView ivItemIndustryChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndustryChoose == null) {
        break missingId;
      }

      id = R.id.iv_item_industry_mark;
      ImageView ivItemIndustryMark = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndustryMark == null) {
        break missingId;
      }

      id = R.id.tv_item_industry_choose_name;
      TextView tvItemIndustryChooseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndustryChooseName == null) {
        break missingId;
      }

      // The left item view is the root layout itself.
      LinearLayout viewItemIndustryLeft = (LinearLayout) rootView;

      // Both casts of rootView throw ClassCastException if the layout's root is not a
      // LinearLayout; no child lookup guards against this.
      return new ItemIndusrtyChooseLeftBinding((LinearLayout) rootView, ivItemIndustryChoose,
          ivItemIndustryMark, tvItemIndustryChooseName, viewItemIndustryLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
