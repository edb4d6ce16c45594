/*
 * Binds one item_client_manage_search_history row, exposing its close icon and name text as final
 * fields. Either inflate overload builds the row and passes it to bind. bind finds both children
 * by ID, checking the close icon first, and hands them to the constructor. getRoot returns the
 * LinearLayout they sit under.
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

public final class ItemClientManageSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemClientManageSearchHistoryClose;

  @NonNull
  public final TextView tvItemClientManageSearchHistoryName;

  public ItemClientManageSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemClientManageSearchHistoryClose,
      @NonNull TextView tvItemClientManageSearchHistoryName) {
    this.rootView = rootView;
    this.ivItemClientManageSearchHistoryClose = ivItemClientManageSearchHistoryClose;
    this.tvItemClientManageSearchHistoryName = tvItemClientManageSearchHistoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientManageSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientManageSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only contributes layout params. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_client_manage_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientManageSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If the close icon is present but the name text is not, the
    // break leaves id set to the name view's ID, and the thrown message names that view.
    missingId: {
      id = R.id.iv_item_client_manage_search_history_close;
      ImageView ivItemClientManageSearchHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivItemClientManageSearchHistoryClose == null) {
        break missingId;
      }

      id = R.id.tv_item_client_manage_search_history_name;
      TextView tvItemClientManageSearchHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClientManageSearchHistoryName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemClientManageSearchHistoryBinding((LinearLayout) rootView,
          ivItemClientManageSearchHistoryClose, tvItemClientManageSearchHistoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
