/*
 * Connects the fragment_agent_history_order layout to typed references under a LinearLayout root:
 * a search field of the project's ClearEditText type, a RecyclerView and an empty-result
 * LinearLayout. Both inflate overloads funnel into bind, which resolves the three children in a
 * fixed order. It then either constructs the binding or throws for the first id that is absent,
 * and getRoot returns the same view that bind received.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;

public final class FragmentAgentHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAgentHistoryOrderSearch;

  @NonNull
  public final RecyclerView rvAgentHistoryOrder;

  @NonNull
  public final LinearLayout viewNoHistoryOrderResult;

  public FragmentAgentHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAgentHistoryOrderSearch,
      @NonNull RecyclerView rvAgentHistoryOrder, @NonNull LinearLayout viewNoHistoryOrderResult) {
    this.rootView = rootView;
    this.etAgentHistoryOrderSearch = etAgentHistoryOrderSearch;
    this.rvAgentHistoryOrder = rvAgentHistoryOrder;
    this.viewNoHistoryOrderResult = viewNoHistoryOrderResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // it without adding the view, so bind receives the layout's own root; attaching, when asked,
    // happens by addView.
    View root = inflater.inflate(R.layout.fragment_agent_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentHistoryOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is search field, list, empty view; a break leaves id at the failing lookup, so
    // if the list and empty view are both absent the message names rv_agent_history_order.
    missingId: {
      id = R.id.et_agent_history_order_search;
      ClearEditText etAgentHistoryOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAgentHistoryOrderSearch == null) {
        break missingId;
      }

      id = R.id.rv_agent_history_order;
      RecyclerView rvAgentHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentHistoryOrder == null) {
        break missingId;
      }

      id = R.id.view_no_history_order_result;
      LinearLayout viewNoHistoryOrderResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHistoryOrderResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAgentHistoryOrderBinding((LinearLayout) rootView, etAgentHistoryOrderSearch,
          rvAgentHistoryOrder, viewNoHistoryOrderResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
