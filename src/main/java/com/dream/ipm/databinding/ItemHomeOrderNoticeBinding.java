/*
 * Binds one item_home_order_notice row, exposing its single notice text view. Both inflate
 * overloads route into bind, which finds that view by ID and either returns the binding or throws
 * with the view's resource name.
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

public final class ItemHomeOrderNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHomeOrderNotice;

  public ItemHomeOrderNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHomeOrderNotice) {
    this.rootView = rootView;
    this.tvItemHomeOrderNotice = tvItemHomeOrderNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the row to parent only if attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_order_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrderNoticeBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break always leaves id as the notice view's ID, and the error
    // names that view.
    missingId: {
      id = R.id.tv_item_home_order_notice;
      TextView tvItemHomeOrderNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeOrderNotice == null) {
        break missingId;
      }

      return new ItemHomeOrderNoticeBinding((LinearLayout) rootView, tvItemHomeOrderNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
