/*
 * Holds typed references into the fragment_agent_history_order_nice layout: a RecyclerView and a
 * TextView under a LinearLayout root. inflate creates the tree and delegates to bind, which
 * fetches both children by id and returns the binding only when each one exists.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class FragmentAgentHistoryOrderNiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAgentHistoryOrderNice;

  @NonNull
  public final TextView tvUseAgentHistoryOrderNice;

  public FragmentAgentHistoryOrderNiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAgentHistoryOrderNice,
      @NonNull TextView tvUseAgentHistoryOrderNice) {
    this.rootView = rootView;
    this.rvAgentHistoryOrderNice = rvAgentHistoryOrderNice;
    this.tvUseAgentHistoryOrderNice = tvUseAgentHistoryOrderNice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentHistoryOrderNiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentHistoryOrderNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_history_order_nice, parent, false);
    // With attachToParent true the parent must be non-null despite the @Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentHistoryOrderNiceBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the code after the block with id still naming the missing view; the
    // RecyclerView is tried before the TextView.
    missingId: {
      id = R.id.rv_agent_history_order_nice;
      RecyclerView rvAgentHistoryOrderNice = ViewBindings.findChildViewById(rootView, id);
      if (rvAgentHistoryOrderNice == null) {
        break missingId;
      }

      id = R.id.tv_use_agent_history_order_nice;
      TextView tvUseAgentHistoryOrderNice = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAgentHistoryOrderNice == null) {
        break missingId;
      }

      return new FragmentAgentHistoryOrderNiceBinding((LinearLayout) rootView,
          rvAgentHistoryOrderNice, tvUseAgentHistoryOrderNice);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
