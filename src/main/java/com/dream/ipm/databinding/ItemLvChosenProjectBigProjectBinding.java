/*
 * Binds an item_lv_chosen_project_big_project row: a LinearLayout root with a title TextView and a
 * clear TextView. Both inflate overloads end in bind, which finds the two TextViews by id and
 * returns the binding. If a view is not found, bind throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemLvChosenProjectBigProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLvChosenProjectBigTitle;

  @NonNull
  public final TextView tvItemLvChosenProjectClear;

  public ItemLvChosenProjectBigProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLvChosenProjectBigTitle,
      @NonNull TextView tvItemLvChosenProjectClear) {
    this.rootView = rootView;
    this.tvItemLvChosenProjectBigTitle = tvItemLvChosenProjectBigTitle;
    this.tvItemLvChosenProjectClear = tvItemLvChosenProjectClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvChosenProjectBigProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvChosenProjectBigProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step, so bind always
    // gets the row root.
    View root = inflater.inflate(R.layout.item_lv_chosen_project_big_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvChosenProjectBigProjectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // With the title view missing, the block exits at once and the message names
    // tv_item_lv_chosen_project_big_title, whether or not the clear view exists.
    missingId: {
      id = R.id.tv_item_lv_chosen_project_big_title;
      TextView tvItemLvChosenProjectBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvChosenProjectBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_lv_chosen_project_clear;
      TextView tvItemLvChosenProjectClear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLvChosenProjectClear == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout.
      return new ItemLvChosenProjectBigProjectBinding((LinearLayout) rootView,
          tvItemLvChosenProjectBigTitle, tvItemLvChosenProjectClear);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
