/*
 * Binds an item_lv_choose_small_project row with a LinearLayout root, two ImageViews and three
 * TextViews, one of which shows a selected count. Inflation yields the row root, attaches it to a
 * parent if asked, and passes it to bind. bind resolves the five children by id in a fixed order,
 * holding each in a local before the next lookup. It builds the binding only after every lookup
 * succeeds, so it never returns a partly bound object.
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

public final class ItemLvChooseSmallProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSmallProjectSearch;

  @NonNull
  public final ImageView ivItemSmallProjectStatus;

  @NonNull
  public final TextView tvItemSmallProjectName;

  @NonNull
  public final TextView tvItemSmallProjectNum;

  @NonNull
  public final TextView tvItemSmallProjectSelectedNum;

  public ItemLvChooseSmallProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSmallProjectSearch, @NonNull ImageView ivItemSmallProjectStatus,
      @NonNull TextView tvItemSmallProjectName, @NonNull TextView tvItemSmallProjectNum,
      @NonNull TextView tvItemSmallProjectSelectedNum) {
    this.rootView = rootView;
    this.ivItemSmallProjectSearch = ivItemSmallProjectSearch;
    this.ivItemSmallProjectStatus = ivItemSmallProjectStatus;
    this.tvItemSmallProjectName = tvItemSmallProjectName;
    this.tvItemSmallProjectNum = tvItemSmallProjectNum;
    this.tvItemSmallProjectSelectedNum = tvItemSmallProjectSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvChooseSmallProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvChooseSmallProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row itself; passing parent still lets its
    // type shape the row's layout params.
    View root = inflater.inflate(R.layout.item_lv_choose_small_project, parent, false);
    if (attachToParent) {
      // This dereference assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvChooseSmallProjectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is overwritten before each lookup so that, on exit, it holds the one that failed; with
    // five lookups, a missing tv_item_small_project_selected_num is reported only after the first
    // four succeed.
    missingId: {
      id = R.id.iv_item_small_project_search;
      ImageView ivItemSmallProjectSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSmallProjectSearch == null) {
        break missingId;
      }

      id = R.id.iv_item_small_project_status;
      ImageView ivItemSmallProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSmallProjectStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_small_project_name;
      TextView tvItemSmallProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSmallProjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_small_project_num;
      TextView tvItemSmallProjectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSmallProjectNum == null) {
        break missingId;
      }

      id = R.id.tv_item_small_project_selected_num;
      TextView tvItemSmallProjectSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSmallProjectSelectedNum == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast, even after every child lookup
      // succeeded.
      return new ItemLvChooseSmallProjectBinding((LinearLayout) rootView, ivItemSmallProjectSearch,
          ivItemSmallProjectStatus, tvItemSmallProjectName, tvItemSmallProjectNum,
          tvItemSmallProjectSelectedNum);
    }
    // getResourceName turns the failing id into its resource name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
