/*
 * Wraps one inflated item_home_warn_list row and keeps direct references to its root LinearLayout,
 * its four TextViews and a spacer View. Both inflate overloads end in bind, which resolves every
 * child by id before the constructor runs. The one-argument inflate passes no parent and does not
 * attach. The fields are final and set once, so a binding stays tied to the view tree it was built
 * from.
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

public final class ItemHomeWarnListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeWarnItemName;

  @NonNull
  public final TextView tvHomeWarnItemStatusNum;

  @NonNull
  public final TextView tvHomeWarnItemTime;

  @NonNull
  public final TextView tvHomeWarnItemWarnNum;

  @NonNull
  public final View viewHomeWarnItemSpace;

  public ItemHomeWarnListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeWarnItemName, @NonNull TextView tvHomeWarnItemStatusNum,
      @NonNull TextView tvHomeWarnItemTime, @NonNull TextView tvHomeWarnItemWarnNum,
      @NonNull View viewHomeWarnItemSpace) {
    this.rootView = rootView;
    this.tvHomeWarnItemName = tvHomeWarnItemName;
    this.tvHomeWarnItemStatusNum = tvHomeWarnItemStatusNum;
    this.tvHomeWarnItemTime = tvHomeWarnItemTime;
    this.tvHomeWarnItemWarnNum = tvHomeWarnItemWarnNum;
    this.viewHomeWarnItemSpace = viewHomeWarnItemSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false, so the call returns the row itself and bind gets the row's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_home_warn_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWarnListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing the exception names the
    // first one; if only the status and time views are absent, id ends as
    // tv_home_warn_item_status_num.
    missingId: {
      id = R.id.tv_home_warn_item_name;
      TextView tvHomeWarnItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWarnItemName == null) {
        break missingId;
      }

      id = R.id.tv_home_warn_item_status_num;
      TextView tvHomeWarnItemStatusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWarnItemStatusNum == null) {
        break missingId;
      }

      id = R.id.tv_home_warn_item_time;
      TextView tvHomeWarnItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWarnItemTime == null) {
        break missingId;
      }

      id = R.id.tv_home_warn_item_warn_num;
      TextView tvHomeWarnItemWarnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWarnItemWarnNum == null) {
        break missingId;
      }

      id = R.id.view_home_warn_item_space;
      View viewHomeWarnItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeWarnItemSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemHomeWarnListBinding((LinearLayout) rootView, tvHomeWarnItemName,
          tvHomeWarnItemStatusNum, tvHomeWarnItemTime, tvHomeWarnItemWarnNum,
          viewHomeWarnItemSpace);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
