/*
 * Binds one item_company_search_info row, exposing its single name text view. Both inflate
 * overloads end in bind, which looks up that view by ID and either builds the binding or throws
 * with the missing view's resource name.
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

public final class ItemCompanySearchInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCompanySearchName;

  public ItemCompanySearchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCompanySearchName) {
    this.rootView = rootView;
    this.tvItemCompanySearchName = tvItemCompanySearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching, the parent receives the row through
    // addView below and must then be non-null.
    View root = inflater.inflate(R.layout.item_company_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySearchInfoBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the break can only come from the name lookup, so the error
    // always names that ID.
    missingId: {
      id = R.id.tv_item_company_search_name;
      TextView tvItemCompanySearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanySearchName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws a ClassCastException.
      return new ItemCompanySearchInfoBinding((LinearLayout) rootView, tvItemCompanySearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
